// Stand-in for the document-scanning SDK's FullDocumentImageResult (com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult): a result the recognizers of the first commit implement (written from them): the full document image.
package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

public interface FullDocumentImageResult {

    Image getFullDocumentImage();

}
