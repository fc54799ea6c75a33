// Stand-in for the document-scanning SDK's FullDocumentImageOptions (com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions): an option the recognizers of the first commit implement (written from them): whether to return the full document image.
package com.microblink.entities.recognizers.blinkid.imageoptions;

public interface FullDocumentImageOptions {

    void setReturnFullDocumentImage(boolean returnFullDocumentImage);

    boolean shouldReturnFullDocumentImage();

}
