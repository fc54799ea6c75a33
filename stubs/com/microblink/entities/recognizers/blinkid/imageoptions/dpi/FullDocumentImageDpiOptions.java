// Stand-in for the document-scanning SDK's FullDocumentImageDpiOptions (com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions): an option the recognizers of the first commit implement (written from them): the DPI of the full document image.
package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

public interface FullDocumentImageDpiOptions {

    void setFullDocumentImageDpi(int dpi);

    int getFullDocumentImageDpi();

}
