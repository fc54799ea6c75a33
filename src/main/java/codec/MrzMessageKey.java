/*
 * get() returns one fixed int, and no instances can be created.
 */
package codec;

public final class MrzMessageKey {
    private MrzMessageKey() {
    }

    public static int get() {
        return 4221;
    }
}
