// Stand-in for the document-scanning SDK's FullDocumentImageExtensionOptions (com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions): an option the recognizers of the first commit implement (written from them): how far the full document image reaches past the document.
package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

public interface FullDocumentImageExtensionOptions {

    void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors);

    ImageExtensionFactors getFullDocumentImageExtensionFactors();

}
