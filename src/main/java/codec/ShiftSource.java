/*
 * Static value() returns one constant int every time.
 */
package codec;

public final class ShiftSource {
    private ShiftSource() {
    }

    public static int value() {
        return 21685;
    }
}
