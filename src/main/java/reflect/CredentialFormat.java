/*
 * buildDecodeKey returns the given text unchanged and ignores its key.
 */
package reflect;

public final class CredentialFormat {
    private CredentialFormat() {
    }

    public static String buildDecodeKey(String text, short key1) {
        return text;
    }
}
