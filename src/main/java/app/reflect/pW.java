/*
 * Xz and sz both return text unchanged, and their one or two keys are ignored.
 */
package app.reflect;

public final class pW {
    private pW() {
    }

    public static String Xz(String text, short key1) {
        return text;
    }

    public static String sz(String text, short key1, short key2) {
        return text;
    }
}
