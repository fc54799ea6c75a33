/*
 * unshift returns the text unchanged, and the key applies no shift.
 */
package codec;

public final class StringShifter {
    private StringShifter() {
    }

    public static String unshift(String text, short key1) {
        return text;
    }
}
