/*
 * The static methods dz, qz and wz each return their text argument unchanged, and the keys have no
 * effect.
 */
package app.reflect;

public final class EW {
    private EW() {
    }

    public static String dz(String text, short key1, short key2) {
        return text;
    }

    public static String qz(String text, short key1) {
        return text;
    }

    public static String wz(String text, short key1, short key2) {
        return text;
    }
}
