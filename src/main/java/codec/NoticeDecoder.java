/*
 * decode hands back the given text, and its key has no effect.
 */
package codec;

public final class NoticeDecoder {
    private NoticeDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
