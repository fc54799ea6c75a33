// Stand-in for the document-scanning SDK's IlIllIlIIl (com.microblink.recognition.IlIllIlIIl): the SDK's guard that the parsers and recognizers call before they use the native library (written from them): it makes sure the native library is initialised.
package com.microblink.recognition;

public final class IlIllIlIIl {

    private IlIllIlIIl() {
    }

    public static void lIIlllIIlI() {
        NativeLoader.ensureInitialized();
    }
}
