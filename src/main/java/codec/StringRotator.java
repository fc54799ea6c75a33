/*
 * unrotate gives back the text unchanged, and the keys drive no rotation.
 */
package codec;

public final class StringRotator {
    private StringRotator() {
    }

    public static String unrotate(String text, short key1, short key2) {
        return text;
    }
}
