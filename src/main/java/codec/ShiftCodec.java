/*
 * decodeShifted returns its text argument as is and ignores the key.
 */
package codec;

public final class ShiftCodec {
    private ShiftCodec() {
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }
}
