// Stand-in for the document-scanning SDK's MrzResult (com.microblink.entities.recognizers.blinkid.mrtd.MrzResult): the machine readable zone read off a document (written from the recognizers that build it on a native context, keeping their result alive).
package com.microblink.entities.recognizers.blinkid.mrtd;

public final class MrzResult {

    private final long nativeContext;
    private final Object owner;

    public MrzResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }
}
