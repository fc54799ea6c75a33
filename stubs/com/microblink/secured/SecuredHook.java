// Stand-in for the document-scanning SDK's SecuredHook (com.microblink.secured.SecuredHook): the hook ShakeDetector calls on each shake event (written from it); the stand-in counts the calls.
package com.microblink.secured;

public final class SecuredHook {

    private static int triggers;

    private SecuredHook() {
    }

    public static synchronized void trigger() {
        triggers++;
    }
}
