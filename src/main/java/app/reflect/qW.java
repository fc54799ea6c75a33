/*
 * Dz, mz and pz each take one short key and return text exactly as passed, ignoring the key.
 */
package app.reflect;

public final class qW {
    private qW() {
    }

    public static String Dz(String text, short key1) {
        return text;
    }

    public static String mz(String text, short key1) {
        return text;
    }

    public static String pz(String text, short key1) {
        return text;
    }
}
