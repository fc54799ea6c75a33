package unnamed;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import codec.DualKeyDecoder;
import codec.KeyTable;
import codec.KeyedDecoder;
import codec.MaskSource;
import codec.PadSource;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * This class stores and manipulates {@code Quaternion}s.
 */
public final class Quaternion extends Vector4 {

    /**
     * Set whenever the values are assigned through the constructor or {@link #setFrom(Quaternion)}.
     */
    public boolean dirty = false;

    /**
     * Holds a copy of the multiplier when the product is written into it.
     */
    public final Vector4 temp = new Vector4();

    /**
     * A matrix owned by this {@link Quaternion}.
     */
    public final Matrix4 matrix = new Matrix4();

    /**
     * Creates a new {@link Quaternion} with identity values.
     */
    public Quaternion() {
        super();
        dirty = true;
        setX(0);
        setY(0);
        setZ(0);
        setW(1);
    }

    /**
     * Sets this {@link Quaternion}'s {@code x, y, z, w} values from another {@link Quaternion} and marks it dirty.
     *
     * @param quaternion The {@link Quaternion} to be copied.
     */
    public final void setFrom(Quaternion quaternion) {
        dirty = true;
        super.copyFrom(quaternion);
    }

    /**
     * Multiplies {@code this Quaternion} by the provided {@link Quaternion} and writes the product to {@code out}.
     *
     * @param target The {@link Quaternion} to multiply this by.
     * @param out    The {@link Quaternion} receiving the product.
     */
    public final void multiply(Quaternion target, Quaternion out) {
        if (target != out) {
            float w = values[W] * target.values[W] - values[X] * target.values[X] - values[Y] * target.values[Y] - values[Z] * target.values[Z];
            float x = values[W] * target.values[X] + values[X] * target.values[W] + values[Y] * target.values[Z] - values[Z] * target.values[Y];
            float y = values[W] * target.values[Y] + values[Y] * target.values[W] + values[Z] * target.values[X] - values[X] * target.values[Z];
            float z = values[W] * target.values[Z] + values[Z] * target.values[W] + values[X] * target.values[Y] - values[Y] * target.values[X];
            out.values[W] = w;
            out.values[X] = x;
            out.values[Y] = y;
            out.values[Z] = z;
        } else {
            temp.values[X] = target.values[X];
            temp.values[Y] = target.values[Y];
            temp.values[Z] = target.values[Z];
            temp.values[W] = target.values[W];
            float w = values[W] * temp.values[W] - values[X] * temp.values[X] - values[Y] * temp.values[Y] - values[Z] * temp.values[Z];
            float x = values[W] * temp.values[X] + values[X] * temp.values[W] + values[Y] * temp.values[Z] - values[Z] * temp.values[Y];
            float y = values[W] * temp.values[Y] + values[Y] * temp.values[W] + values[Z] * temp.values[X] - values[X] * temp.values[Z];
            float z = values[W] * temp.values[Z] + values[Z] * temp.values[W] + values[X] * temp.values[Y] - values[Y] * temp.values[X];
            out.values[W] = w;
            out.values[X] = x;
            out.values[Y] = y;
            out.values[Z] = z;
        }
    }

    public Quaternion negated;

    /**
     * Interpolates from this {@link Quaternion} towards {@code q} by a factor of 0.005 and writes the result to {@code result}.
     */
    public final void slerp(Quaternion q, Quaternion result) {

        float cosOm = dot(q);

        if (cosOm < 0.0f) {
            if (negated == null) negated = new Quaternion();
            cosOm = -cosOm;
            negated.values[X] = -q.values[X];
            negated.values[Y] = -q.values[Y];
            negated.values[Z] = -q.values[Z];
            negated.values[W] = -q.values[W];
            q = negated;
        }

        if (Math.abs(cosOm) >= 1.0) {
            result.values[X] = values[X];
            result.values[Y] = values[Y];
            result.values[Z] = values[Z];
            result.values[W] = values[W];
            return;
        }

        double sinOm = Math.sqrt(1.0 - cosOm * cosOm);
        double Om = Math.acos(cosOm);
        double k0 = Math.sin(0.995f * Om) / sinOm;
        double k1 = Math.sin(Om * 0.005f) / sinOm;

        result.values[W] = (float)(values[W] * k0 + q.values[W] * k1);
        result.values[X] = (float)(values[X] * k0 + q.values[X] * k1);
        result.values[Y] = (float)(values[Y] * k0 + q.values[Y] * k1);
        result.values[Z] = (float)(values[Z] * k0 + q.values[Z] * k1);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(KeyedDecoder.decode("", (short) (PadSource.value() ^ 0x420e))).append(getX());
        int seed = PadSource.value();
        builder.append(AppUtils.decode("", (short) (seed ^ 0x4a46))).append(getY());

        short key = (short) (MaskSource.value() ^ 0xffffae6d);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            codes[index] = transform.toCode(key + key + index + transform.toValue(code));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(getZ());

        int first = SeedRandom.value();
        int second = SeedRandom.value();
        builder.append(DualKeyDecoder.decode("", (short) ~(first ^ 0x432d), (short) ~(second ^ 0x252f))).append(getW());

        short tailKey = (short) (RandomSource.value() ^ 0x3f4e);
        int[] tailCodes = new int["".length()];
        CharReader tailReader = new CharReader("");
        int tailIndex = 0;
        while (tailReader.hasNext()) {
            int code = tailReader.next();
            Transform transform = Transform.of(code);
            short[] keys = KeyTable.keys;
            tailCodes[tailIndex] = transform.toCode(transform.toValue(code) - (keys[tailIndex % keys.length] ^ (tailKey + tailIndex)));
            tailIndex++;
        }
        return builder.append(new String(tailCodes, 0, tailIndex)).toString();
    }

}
