// Stand-in for the document-scanning SDK's MrzResult (com.microblink.entities.recognizers.blinkid.mrtd.MrzResult): the machine readable zone read off a document (written from the recognizers that build it on a native context, keeping their result alive, and from the realid scanners that read its fields). With no recognition engine nothing is read: the texts are empty and the dates absent.
package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.results.date.DateResult;

public final class MrzResult {

    private final long nativeContext;
    private final Object owner;

    public MrzResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }

    public String getPrimaryId() {
        return "";
    }

    public String getSecondaryId() {
        return "";
    }

    public String getDocumentNumber() {
        return "";
    }

    public String getGender() {
        return "";
    }

    public String getIssuer() {
        return "";
    }

    public DateResult getDateOfBirth() {
        return null;
    }

    public DateResult getDateOfExpiry() {
        return null;
    }
}
