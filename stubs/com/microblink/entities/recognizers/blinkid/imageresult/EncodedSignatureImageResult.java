// Stand-in for the document-scanning SDK's EncodedSignatureImageResult (com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult): a result the recognizers of the first commit implement (written from them): the JPEG of the signature image.
package com.microblink.entities.recognizers.blinkid.imageresult;

public interface EncodedSignatureImageResult {

    byte[] getEncodedSignatureImage();

}
