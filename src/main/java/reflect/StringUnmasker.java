/*
 * decode returns the text it is given; both short keys go unused.
 */
package reflect;

public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
