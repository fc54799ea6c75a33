/*
 * uz and xz both return text unchanged, and their one or two keys are ignored.
 */
package app.reflect;

public final class gW {
    private gW() {
    }

    public static String uz(String text, short key1) {
        return text;
    }

    public static String xz(String text, short key1, short key2) {
        return text;
    }
}
