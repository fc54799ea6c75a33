/*
 * decode hands back the given text as is, whatever key is passed.
 */
package textcodec;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
