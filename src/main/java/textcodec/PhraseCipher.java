/*
 * decode returns the text it is given; both short keys go unused.
 */
package textcodec;

public final class PhraseCipher {
    private PhraseCipher() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
