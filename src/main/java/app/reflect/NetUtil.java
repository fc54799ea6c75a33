/*
 * Static helpers in which each String method returns its text unchanged, seed returns a fixed int,
 * and intToBytes packs an int into four bytes. The class keeps no state, so methods may be called
 * in any order.
 */
package app.reflect;

public final class NetUtil {
    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods.
     */
    private NetUtil() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeReversed(String text, short key1) {
        return text;
    }

    public static String decodeScrambled(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * seed keeps no state and gives 7497 on each call.
     */
    public static int seed() {
        return 7497;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    /**
     * ByteBuffer is big-endian by default, so 258 becomes {0, 0, 1, 2} and -1 becomes four bytes
     * of -1.
     */
    public static byte[] intToBytes(int value) {
        return java.nio.ByteBuffer.allocate(4).putInt(value).array();
    }

    public static String decodeValue(String text, short key1, short key2) {
        return text;
    }
}
