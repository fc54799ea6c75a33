/*
 * decode hands back the given text as is, whatever key is passed.
 */
package protect;

public final class SimpleDecoder {
    private SimpleDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
