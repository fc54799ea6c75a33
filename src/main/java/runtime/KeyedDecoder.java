/*
 * decode hands back the given text as is, whatever the two keys are.
 */
package runtime;

public final class KeyedDecoder {
    private KeyedDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
