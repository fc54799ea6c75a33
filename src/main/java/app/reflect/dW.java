/*
 * Wz and rz both return text unchanged, and their one or two keys are ignored.
 */
package app.reflect;

public final class dW {
    private dW() {
    }

    public static String Wz(String text, short key1, short key2) {
        return text;
    }

    public static String rz(String text, short key1) {
        return text;
    }
}
