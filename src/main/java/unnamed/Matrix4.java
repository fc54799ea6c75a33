package unnamed;

/**
 * This class is used as a wrapper to easily use a {@code float[16]} as a 4x4 matrix.
 */
public final class Matrix4 {

    public static final int[] INDICES_3X3 = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    public static final int[] NO_ROWS = {};
    public static final int[] NO_COLUMNS = {};
    public static final int[] NO_DIAGONAL = {};
    public static final int[] INDICES_4X4 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    public static final int[] NO_OFFSETS = {};

    /**
     * The 16 matrix values.
     */
    public float[] values;

    public boolean valid = true;

    /**
     * Creates a new {@link Matrix4} with identity matrice values.
     */
    public Matrix4() {
        this.values = new float[16];
        MatrixUtils.setIdentity(values);
    }
}
