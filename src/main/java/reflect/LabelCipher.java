/*
 * decode hands back the given text as is, whatever key is passed.
 */
package reflect;

public final class LabelCipher {
    private LabelCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
