/*
 * reveal returns the text argument exactly as given for any key1.
 */
package guard;

public final class CodedText {
    private CodedText() {
    }

    public static String reveal(String text, short key1) {
        return text;
    }
}
