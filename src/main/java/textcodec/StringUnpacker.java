/*
 * Static-only holder whose decode hands back the given text, whatever both keys are.
 */
package textcodec;

public final class StringUnpacker {
    private StringUnpacker() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
