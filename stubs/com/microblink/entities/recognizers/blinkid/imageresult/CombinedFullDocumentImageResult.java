// Stand-in for the document-scanning SDK's CombinedFullDocumentImageResult (com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult): a result the recognizers of the first commit implement (written from them): the images of both sides.
package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

public interface CombinedFullDocumentImageResult {

    Image getFullDocumentFrontImage();

    Image getFullDocumentBackImage();

}
