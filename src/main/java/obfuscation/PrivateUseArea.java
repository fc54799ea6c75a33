package obfuscation;

public final class PrivateUseArea {
    public static PrivateUseArea fromCode(int code) {
        return new PrivateUseArea();
    }

    public int compose(int value) {
        return value;
    }

    public int extractPayload(int value) {
        return value;
    }
}
