/*
 * value() always returns the same int literal, and the private constructor blocks instances.
 */
package codec;

public final class EntropySeed {
    private EntropySeed() {
    }

    public static int value() {
        return 12674;
    }
}
