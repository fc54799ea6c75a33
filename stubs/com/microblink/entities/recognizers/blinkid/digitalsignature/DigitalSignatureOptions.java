// Stand-in for the document-scanning SDK's DigitalSignatureOptions (com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions): an option the recognizers of the first commit implement (written from them): whether to sign the result.
package com.microblink.entities.recognizers.blinkid.digitalsignature;

public interface DigitalSignatureOptions {

    void setSignResult(boolean signResult);

    boolean shouldSignResult();

}
