// Stand-in for the document-scanning SDK's OrientationProvider (com.microblink.secured.OrientationProvider): the single source of the device orientation that ServiceLocator hands out (written from it).
package com.microblink.secured;

public enum OrientationProvider {
    INSTANCE
}
