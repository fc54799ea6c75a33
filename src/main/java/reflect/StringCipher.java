/*
 * decryptString hands back the given text as is, whatever key is passed.
 */
package reflect;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decryptString(String text, short key1) {
        return text;
    }
}
