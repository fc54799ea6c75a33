/*
 * Factories and code conversions that pass every value through unchanged. Both factories ignore
 * the given code and return a new instance with no state.
 */
package obfuscation;

public final class PrivateUseArea {
    public static PrivateUseArea fromCode(char code) {
        return new PrivateUseArea();
    }

    public static PrivateUseArea fromCode(int code) {
        return new PrivateUseArea();
    }

    public int compose(char value) {
        return value;
    }

    public int compose(int value) {
        return value;
    }

    public int extractPayload(char value) {
        return value;
    }

    public int extractPayload(int value) {
        return value;
    }
}
