/*
 * value() returns the fixed int 26926 on every call and keeps no state.
 */
package app.reflect;

public final class ErrorTextSeed {
    private ErrorTextSeed() {
    }

    public static int value() {
        return 26926;
    }
}
