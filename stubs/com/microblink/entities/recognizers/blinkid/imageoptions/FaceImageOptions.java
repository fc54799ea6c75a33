// Stand-in for the document-scanning SDK's FaceImageOptions (com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions): an option the recognizers of the first commit implement (written from them): whether to return the face image.
package com.microblink.entities.recognizers.blinkid.imageoptions;

public interface FaceImageOptions {

    void setReturnFaceImage(boolean returnFaceImage);

    boolean shouldReturnFaceImage();

}
