// Stand-in for the document-scanning SDK's SignatureImageDpiOptions (com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions): an option the recognizers of the first commit implement (written from them): the DPI of the signature image.
package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

public interface SignatureImageDpiOptions {

    void setSignatureImageDpi(int dpi);

    int getSignatureImageDpi();

}
