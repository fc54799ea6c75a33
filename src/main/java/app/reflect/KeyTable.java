package app.reflect;

public final class KeyTable {
    public static final short[] KEYS = {61, 135, 97, 152};

    public static final short[] keys = {61, 135, 97, 152};

    public static KeyTable keys(char code) {
        return new KeyTable();
    }

    public static KeyTable keys(int code) {
        return new KeyTable();
    }

    public static final short[] table = {61, 135, 97, 152};

    public static final short[] values = {61, 135, 97, 152};

    public static final short[] entries = {61, 135, 97, 152};
}
