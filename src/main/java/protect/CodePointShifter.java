package protect;

public final class CodePointShifter {
    public static CodePointShifter forCodePoint(int code) {
        return new CodePointShifter();
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
