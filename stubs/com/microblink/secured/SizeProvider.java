// Stand-in for the document-scanning SDK's SizeProvider (com.microblink.secured.SizeProvider): the single source of the preview sizes that ServiceLocator hands out (written from it).
package com.microblink.secured;

public enum SizeProvider {
    INSTANCE
}
