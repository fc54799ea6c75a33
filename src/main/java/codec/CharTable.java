/*
 * The factory ignores its code, and fromIndex and toIndex each return the index they receive.
 */
package codec;

public final class CharTable {
    public static CharTable of(int code) {
        return new CharTable();
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
