// Stand-in for the document-scanning SDK's ScreenConfig (com.microblink.secured.ScreenConfig): the single source of the screen configuration that ServiceLocator hands out (written from it).
package com.microblink.secured;

public enum ScreenConfig {
    INSTANCE
}
