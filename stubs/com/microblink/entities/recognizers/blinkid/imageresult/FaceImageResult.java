// Stand-in for the document-scanning SDK's FaceImageResult (com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult): a result the recognizers of the first commit implement (written from them): the face image.
package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

public interface FaceImageResult {

    Image getFaceImage();

}
