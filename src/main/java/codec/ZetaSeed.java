/*
 * current() returns one constant int with no side effects.
 */
package codec;

public final class ZetaSeed {
    private ZetaSeed() {
    }

    public static int current() {
        return 1455;
    }
}
