/*
 * Static-only holder whose decode hands back the given text, whatever the key.
 */
package textcodec;

public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
