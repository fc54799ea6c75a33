package obfuscation;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {100, 204, 243, 60};

    public static final short[] VALUES = {100, 204, 243, 60};

    public static final short[] keys = {100, 204, 243, 60};

    public static final short[] table = {100, 204, 243, 60};

    public static final short[] values = {100, 204, 243, 60};
}
