package cipher;

public final class CodePointMapper {
    public static CodePointMapper forCodePoint(int code) {
        return new CodePointMapper();
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
