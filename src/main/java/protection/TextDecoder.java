/*
 * decode returns its text argument unchanged; both keys are ignored.
 */
package protection;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
