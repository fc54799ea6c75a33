/*
 * decrypt returns the given text unchanged; the key is never read.
 */
package codec;

public final class CipherHelper {
    private CipherHelper() {
    }

    public static String decrypt(String text, short key1) {
        return text;
    }
}
