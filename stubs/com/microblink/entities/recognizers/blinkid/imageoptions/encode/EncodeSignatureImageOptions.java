// Stand-in for the document-scanning SDK's EncodeSignatureImageOptions (com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions): an option the recognizers of the first commit implement (written from them): whether to JPEG-encode the signature image.
package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

public interface EncodeSignatureImageOptions {

    void setEncodeSignatureImage(boolean encodeSignatureImage);

    boolean shouldEncodeSignatureImage();

}
