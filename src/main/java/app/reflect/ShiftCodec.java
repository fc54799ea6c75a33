/*
 * unmask returns its text argument unchanged and ignores key1.
 */
package app.reflect;

public final class ShiftCodec {
    private ShiftCodec() {
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
