/*
 * Fz, fz and zz each return their text unchanged, and Fz and fz differ only in the case of their
 * names.
 */
package app.reflect;

public final class JW {
    private JW() {
    }

    public static String Fz(String text, short key1, short key2) {
        return text;
    }

    public static String fz(String text, short key1, short key2) {
        return text;
    }

    public static String zz(String text, short key1) {
        return text;
    }
}
