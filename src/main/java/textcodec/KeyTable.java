package textcodec;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {222, 219, 54, 141};

    public static final short[] entries = {222, 219, 54, 141};

    public static final short[] keys = {222, 219, 54, 141};

    public static final short[] values = {222, 219, 54, 141};
}
