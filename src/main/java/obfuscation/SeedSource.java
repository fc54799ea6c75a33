/*
 * Gives callers one constant int through seed(), with no input and no state.
 */
package obfuscation;

public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 20083;
    }
}
