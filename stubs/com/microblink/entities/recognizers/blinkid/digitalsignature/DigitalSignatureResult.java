// Stand-in for the document-scanning SDK's DigitalSignatureResult (com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult): a result the recognizers of the first commit implement (written from them): the signature of the result.
package com.microblink.entities.recognizers.blinkid.digitalsignature;

public interface DigitalSignatureResult {

    byte[] getDigitalSignature();

    long getDigitalSignatureVersion();

}
