// Stand-in for the document-scanning SDK's ImageSize (com.microblink.secured.ImageSize): the single source of the image size that ServiceLocator hands out (written from it).
package com.microblink.secured;

public enum ImageSize {
    INSTANCE
}
