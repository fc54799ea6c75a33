package codec;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {243, 62, 79, 19};

    public static final short[] keys = {243, 62, 79, 19};

    public static final short[] table = {243, 62, 79, 19};

    public static final short[] values = {243, 62, 79, 19};
}
