/*
 * current() yields the same fixed int each time; nothing is stored or updated.
 */
package codec;

public final class DeltaSeed {
    private DeltaSeed() {
    }

    public static int current() {
        return 27129;
    }
}
