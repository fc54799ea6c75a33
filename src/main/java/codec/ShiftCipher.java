/*
 * decode returns the text unchanged, and the key applies no shift.
 */
package codec;

public final class ShiftCipher {
    private ShiftCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
