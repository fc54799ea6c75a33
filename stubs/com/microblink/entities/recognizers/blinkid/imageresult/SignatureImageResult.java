// Stand-in for the document-scanning SDK's SignatureImageResult (com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult): a result the recognizers of the first commit implement (written from them): the signature image.
package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

public interface SignatureImageResult {

    Image getSignatureImage();

}
