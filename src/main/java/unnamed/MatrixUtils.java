package unnamed;

/**
 * This class provides additional utilities for easier handling of {@code float[]} matrices.
 */
public final class MatrixUtils {

    public static final float[] buffer = new float[32];

    /**
     * Sets the identity matrix.
     *
     * @param m The {@code float[]} to set the identity on.
     */
    public static void setIdentity(float[] m) {

        for (int i = 0; i < 16; i++)
            m[i] = 0;

        for (int i = 0; i < 16; i += 5)
            m[i] = 1;

    }

}
