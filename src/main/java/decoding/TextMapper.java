/*
 * Returns the text argument exactly as given for any key1.
 */
package decoding;

public final class TextMapper {
    private TextMapper() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
