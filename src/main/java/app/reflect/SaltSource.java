/*
 * The accessors value, nextInt and salt each return the same constant 18441, and no call advances
 * anything.
 */
package app.reflect;

public final class SaltSource {
    private SaltSource() {
    }

    public static int value() {
        return 18441;
    }

    public static int nextInt() {
        return 18441;
    }

    public static int salt() {
        return 18441;
    }
}
