package decoder;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {155, 115, 28, 71};

    public static final short[] VALUES = {155, 115, 28, 71};

    public static final short[] entries = {155, 115, 28, 71};

    public static final short[] keys = {155, 115, 28, 71};

    public static final short[] table = {155, 115, 28, 71};

    public static final short[] values = {155, 115, 28, 71};
}
