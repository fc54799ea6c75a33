/*
 * get() returns a fixed int literal on each call.
 */
package codec;

public final class ResultTextKey {
    private ResultTextKey() {
    }

    public static int get() {
        return 10231;
    }
}
