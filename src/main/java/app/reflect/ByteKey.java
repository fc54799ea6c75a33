/*
 * Wraps a byte array as a key that compares by its contents. Equality and hashing come from
 * Arrays, and the ordering puts shorter arrays first, then compares the first differing signed
 * byte. toString formats each byte through a pattern that is decoded at run time.
 */
package app.reflect;

import java.util.Arrays;

public class ByteKey implements Comparable {

    /**
     * Stored as given, so changing the array after it has been used as a map key changes its hash.
     */
    public final byte[] bytes;

    public ByteKey(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The raw Comparable takes an Object, so the argument is cast and anything that is not a
     * ByteKey throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compare((ByteKey) o);
    }

    @Override
    public boolean equals(Object o) {
        return Arrays.equals(bytes, ((ByteKey)o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    public int compare(ByteKey that) {
        // Length decides first: for lengths 4 and 2 this returns 2, so the longer key sorts after,
        // and equal lengths fall through to the byte loop.
        int result = this.bytes.length - that.bytes.length;
        if (result!=0) {
            return result;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            // Bytes are signed, so 0x80 (-128) sorts below 0x01.
            result = this.bytes[i] - that.bytes[i];

            if (result != 0) {
                break;
            }
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        byte[] data = bytes;
        int length = data.length;

        for(int i = 0; i < length; ++i) {
            byte b = data[i];

            int patternMask = 0x4b48d399 ^ 0xb4b712d6;
            int keySeed = KeySeed.nextInt();
            int stepMask = (0x7350c6f8 | 0xf94d6019) & (~1934673656 | ~-112369639);
            int seed = RandomSeeds.nextInt();
            // The pattern is rebuilt on every iteration from seed-source calls, and each byte is
            // then boxed and formatted through it.
            String pattern = CodecUtils.decodeLabel("", (short) (seed ^ patternMask),
                    (short) (RandomSeeds.nextInt() ^ (keySeed ^ stepMask)));
            Object[] params = {b};
            sb.append(String.format(pattern, params));
        }
        return sb.toString();
    }
}
