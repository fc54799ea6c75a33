/*
 * current() gives back one constant int and keeps no state.
 */
package codec;

public final class GammaSeed {
    private GammaSeed() {
    }

    public static int current() {
        return 4464;
    }
}
