/*
 * Both string helpers return their text argument unchanged, for one short key or two.
 */
package decoder;

public final class UiUtils {
    private UiUtils() {
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeStringWithShortKey(String text, short key1, short key2) {
        return text;
    }
}
