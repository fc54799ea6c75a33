// Stand-in for the document-scanning SDK's EncodeFullDocumentImagesOptions (com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions): an option the recognizers of the first commit implement (written from them): whether to JPEG-encode the full document image.
package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

public interface EncodeFullDocumentImagesOptions {

    void setEncodeFullDocumentImage(boolean encodeFullDocumentImage);

    boolean shouldEncodeFullDocumentImage();

}
