// Stand-in for the document-scanning SDK's SignatureImageOptions (com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions): an option the recognizers of the first commit implement (written from them): whether to return the signature image.
package com.microblink.entities.recognizers.blinkid.imageoptions;

public interface SignatureImageOptions {

    void setReturnSignatureImage(boolean returnSignatureImage);

    boolean shouldReturnSignatureImage();

}
