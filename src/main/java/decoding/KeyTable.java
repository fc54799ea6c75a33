package decoding;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] ENTRIES = {196, 184, 174, 43};

    public static final short[] entries = {196, 184, 174, 43};

    public static final short[] keys = {196, 184, 174, 43};

    public static final short[] table = {196, 184, 174, 43};

    public static final short[] values = {196, 184, 174, 43};
}
