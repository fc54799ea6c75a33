/*
 * Static current() returns the same int literal every time it runs.
 */
package codec;

public final class EtaSeed {
    private EtaSeed() {
    }

    public static int current() {
        return 18377;
    }
}
