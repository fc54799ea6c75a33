/*
 * Gives callers one constant int through seed(), the same from call to call.
 */
package obfuscation;

public final class SeedCache {
    private SeedCache() {
    }

    public static int seed() {
        return 21984;
    }
}
