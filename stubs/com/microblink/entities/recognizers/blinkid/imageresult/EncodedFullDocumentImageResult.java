// Stand-in for the document-scanning SDK's EncodedFullDocumentImageResult (com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult): a result the recognizers of the first commit implement (written from them): the JPEG of the full document image.
package com.microblink.entities.recognizers.blinkid.imageresult;

public interface EncodedFullDocumentImageResult {

    byte[] getEncodedFullDocumentImage();

}
