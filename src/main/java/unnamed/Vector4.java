package unnamed;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import codec.MaskSource;
import app.reflect.MixRandom;
import codec.PadSource;
import app.reflect.Transform;

/**
 * This class stores and manipulates {@code float[4]} vectors.
 */
public class Vector4 {

    /**
     * The index of the {@code x} component in a {@link Vector4}.
     */
    protected final static int X = 0;

    /**
     * The index of the {@code y} component in a {@link Vector4}.
     */
    protected final static int Y = 1;

    /**
     * The index of the {@code z} component in a {@link Vector4}.
     */
    protected final static int Z = 2;

    /**
     * The index of the {@code w} component in a {@link Vector4}.
     */
    protected final static int W = 3;

    /**
     * The {@code float[4]} value stored by this vector.
     */
    public final float[] values = new float[] {0, 0, 0, 0};

    /**
     * Creates an empty {@link Vector4}.
     */
    public Vector4() {
        values[X] = 0;
        values[Y] = 0;
        values[Z] = 0;
        values[W] = 0;
    }

    /**
     * Sets the {@code x} component in the {@link Vector4}.
     *
     * @param x The {@code x} component.
     */
    public final void setX(float x) {
        values[X] = x;
    }

    /**
     * Sets the {@code x, y, z, w} components in the {@link Vector4}.
     *
     * @param x The {@code x} component.
     * @param y The {@code y} component.
     * @param z The {@code z} component.
     * @param w The {@code w} component.
     */
    public final void set(float x, float y, float z, float w) {
        values[X] = x;
        values[Y] = y;
        values[Z] = z;
        values[W] = w;
    }

    /**
     * Copies all four components from another {@link Vector4}.
     */
    public final void copyFrom(Vector4 other) {
        values[X] = other.values[X];
        values[Y] = other.values[Y];
        values[Z] = other.values[Z];
        values[W] = other.values[W];
    }

    /**
     * Returns the backing array of this {@link Vector4}.
     */
    public final float[] getValues() {
        return values;
    }

    /*
     * Getters
     */

    /**
     * Gets the {@code x} component of the {@link Vector4}.
     *
     * @return The {@code x} component.
     */
    public final float getX() {
        return values[X];
    }

    /**
     * Gets the dot product with the given {@link Vector4}.
     *
     * @return The dot product.
     */
    public final float dot(Vector4 vector) {
        return values[X] * vector.values[X] + values[Y] * vector.values[Y] + values[Z] * vector.values[Z] + values[W] * vector.values[W];
    }

    /**
     * Sets the {@code y} component in the {@link Vector4}.
     *
     * @param y The {@code y} component.
     */
    public final void setY(float y) {
        values[Y] = y;
    }

    /**
     * Gets the {@code y} component of the {@link Vector4}.
     *
     * @return The {@code y} component.
     */
    public final float getY() {
        return values[Y];
    }

    /**
     * Sets the {@code z} component in the {@link Vector4}.
     *
     * @param z The {@code z} component.
     */
    public final void setZ(float z) {
        values[Z] = z;
    }

    /**
     * Gets the {@code z} component of the {@link Vector4}.
     *
     * @return The {@code z} component.
     */
    public final float getZ() {
        return values[Z];
    }

    /**
     * Sets the {@code w} component in the {@link Vector4}.
     *
     * @param w The {@code w} component.
     */
    public final void setW(float w) {
        values[W] = w;
    }

    public final float getW() {
        return values[W];
    }

    public final void setAlpha(float alpha) {
        values[W] = alpha;
    }

    public final float getLastComponent() {
        return values[W];
    }

    @Override
    public String toString() {
        short key = (short) (MaskSource.value() ^ 0xffffca2a);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            codes[index] = transform.toCode(key + index + transform.toValue(code));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(values[X])
                .append(AppUtils.unscramble("", (short) (MaskSource.value() ^ 0xffff8b57)))
                .append(values[Y])
                .append(CodecUtils.decode("", (short) (PadSource.value() ^ 0x37c1), (short) (PadSource.value() ^ 0x47f1)))
                .append(values[Z]);
        int first = MixRandom.value();
        int second = MixRandom.value();
        return builder.append(AppUtils.decodePair("", (short) ~(first ^ 0xec8), (short) ~(second ^ 0x6994)))
                .append(values[W]).toString();
    }
}
