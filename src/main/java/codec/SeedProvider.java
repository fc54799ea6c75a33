/*
 * get() supplies a constant int and keeps no state between calls.
 */
package codec;

public final class SeedProvider {
    private SeedProvider() {
    }

    public static int get() {
        return 4488;
    }
}
