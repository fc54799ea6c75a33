/*
 * Exposes keys, a four-entry short array indexed 0 to 3.
 */
package app.reflect;

public final class ShiftTable {
    private ShiftTable() {
    }

    public static final short[] keys = {24, 35, 72, 18};
}
