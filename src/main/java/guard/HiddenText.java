/*
 * Returns the text argument as is; the key is never read, so null text comes back as null.
 */
package guard;

public final class HiddenText {
    private HiddenText() {
    }

    public static String reveal(String text, short key1) {
        return text;
    }
}
