/*
 * Holds a single public four-entry short array named table.
 */
package strings;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] table = {39, 132, 97, 216};
}
