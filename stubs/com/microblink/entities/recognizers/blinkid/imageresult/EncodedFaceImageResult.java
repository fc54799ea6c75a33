// Stand-in for the document-scanning SDK's EncodedFaceImageResult (com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult): a result the recognizers of the first commit implement (written from them): the JPEG of the face image.
package com.microblink.entities.recognizers.blinkid.imageresult;

public interface EncodedFaceImageResult {

    byte[] getEncodedFaceImage();

}
