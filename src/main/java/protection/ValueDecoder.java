/*
 * decode hands back the given text as is, whatever key is passed.
 */
package protection;

public final class ValueDecoder {
    private ValueDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
