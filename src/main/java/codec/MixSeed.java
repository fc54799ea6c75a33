/*
 * Holds value(), a static method returning one fixed int.
 */
package codec;

public final class MixSeed {
    private MixSeed() {
    }

    public static int value() {
        return 12917;
    }
}
