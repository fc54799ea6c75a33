// Stand-in for the document-scanning SDK's EncodedCombinedFullDocumentImageResult (com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult): a result the recognizers of the first commit implement (written from them): the JPEGs of both sides.
package com.microblink.entities.recognizers.blinkid.imageresult;

public interface EncodedCombinedFullDocumentImageResult {

    byte[] getEncodedFrontFullDocumentImage();

    byte[] getEncodedBackFullDocumentImage();

}
