/*
 * decryptString returns its text argument unchanged; both keys are ignored.
 */
package runtime;

public final class CryptoInitializer {
    private CryptoInitializer() {
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }
}
