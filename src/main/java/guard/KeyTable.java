package guard;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {142, 113, 156, 39};

    public static final short[] entries = {142, 113, 156, 39};

    public static final short[] keys = {142, 113, 156, 39};

    public static final short[] table = {142, 113, 156, 39};

    public static final short[] values = {142, 113, 156, 39};
}
