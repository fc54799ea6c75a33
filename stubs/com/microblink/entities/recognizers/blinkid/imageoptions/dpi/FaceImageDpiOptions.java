// Stand-in for the document-scanning SDK's FaceImageDpiOptions (com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions): an option the recognizers of the first commit implement (written from them): the DPI of the face image.
package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

public interface FaceImageDpiOptions {

    void setFaceImageDpi(int dpi);

    int getFaceImageDpi();

}
