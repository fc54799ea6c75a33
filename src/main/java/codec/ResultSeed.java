/*
 * Static value() returns the same constant int every time.
 */
package codec;

public final class ResultSeed {
    private ResultSeed() {
    }

    public static int value() {
        return 27412;
    }
}
