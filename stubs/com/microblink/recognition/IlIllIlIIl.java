// Stand-in for the document-scanning SDK's IlIllIlIIl (com.microblink.recognition.IlIllIlIIl): the SDK's guard that the parsers and recognizers call before they use the native library (written from them): it makes sure the native recognition library is there, which it is not in this stand-in.
package com.microblink.recognition;

public final class IlIllIlIIl {

    private IlIllIlIIl() {
    }

    public static void lIIlllIIlI() {
        throw new UnsatisfiedLinkError("the recognition library is not part of this build");
    }
}
