/*
 * get() returns one constant int, and no counter is incremented.
 */
package codec;

public final class SeedCounter {
    private SeedCounter() {
    }

    public static int get() {
        return 9123;
    }
}
