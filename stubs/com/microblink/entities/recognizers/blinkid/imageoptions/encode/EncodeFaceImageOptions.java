// Stand-in for the document-scanning SDK's EncodeFaceImageOptions (com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions): an option the recognizers of the first commit implement (written from them): whether to JPEG-encode the face image.
package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

public interface EncodeFaceImageOptions {

    void setEncodeFaceImage(boolean encodeFaceImage);

    boolean shouldEncodeFaceImage();

}
