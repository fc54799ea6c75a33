/*
 * decode returns the text it receives and ignores the key.
 */
package codec;

public final class TemplateTextDecoder {
    private TemplateTextDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
