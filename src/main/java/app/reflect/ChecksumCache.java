/*
 * Maps CRC32 values of strings to a number built from two sources, and reaches every field by
 * reflection through class and field names produced at run time. The static block stores the
 * class-load time into a static field found by name. The constructor places a new HashMap and a
 * new CRC32 into instance fields found the same way. recordChecksum makes four separate name
 * lookups: it updates the first CRC32 with the string's bytes, turns the second one's value into a
 * ByteKey, resets the third, and puts combineBytes under that key in the map from the fourth. Each
 * lookup swallows its own errors.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.zip.CRC32;

/**
 * Records CRC32 checksums of strings in a map; both fields are reached reflectively.
 */
public class ChecksumCache implements Marker {
    /**
     * Keyed by ByteKey wrappers of the bytes of a checksum value; see recordChecksum.
     */
    public HashMap<ByteKey, Integer> sum;
    public CRC32 checksum;

    // default zero timestamp
    public static final long defaultTimestamp = 0L;

    static {
        // Captured before the names are decoded, so the stored value is the class-load time in
        // milliseconds.
        final long timestamp = System.currentTimeMillis();
        int classMask = 0x542bdc47 ^ 0x8a00245;
        // The class name comes from a decoder given an empty string and a key mixed from a seed
        // call and constants, so it depends on what that seed source returns.
        String f = NetUtil.decodeString("", (short) (SeedRandom.nextInt() ^ (~-1552671094 & classMask | ~classMask & 0xa3741e8a)));
        int fieldMask = KeySeed.nextInt() ^ 0x8a1dfe6f;
        int fieldSeed = SaltSource.nextInt();
        String gn = StringCodec.decodeLocalName("", (short) (fieldSeed ^ fieldMask));

        final Long ts = timestamp;
        // mutexlock is false, so the getDeclaredField branch runs, which can reach a private
        // static field; setAccessible then lifts the access checks.
        boolean mutexlock = false;

        // Any Throwable, such as an unknown class, a missing field or a type mismatch, is
        // swallowed, so loading this class never fails here.
        try {
            Class target = Class.forName(f);

            Field field;
            if (mutexlock) {
                field = target.getField(gn);
            } else {
                field = target.getDeclaredField(gn);
            }
            field.setAccessible(true);

            // A null receiver requires a static field; if that field is a primitive long, the Long
            // is unboxed.
            field.set(null, ts);
        } catch (Throwable errx) {
            // nothing to do
        }
    }

    public ChecksumCache() {
        // A raw HashMap, handed to a field by reflection rather than assigned directly.
        HashMap map = new HashMap<>();

        // holder class and field name of the map
        int nameMask = 0xe893098 ^ 0xf439c27;
        int nameKey = (nameMask | 0xfe350797) & (~nameMask | ~-30079081);
        int stepSeed = SaltSource.nextInt();
        int stepMask = ~-1980029460 & 0x40f303c0 | ~1089668032 & 0x89fb25ec;
        int stepKey = stepMask ^ stepSeed;
        short nameArg = (short) (NoiseSource.nextInt() ^ nameKey);
        short stepArg = (short) (NoiseSource.nextInt() ^ stepKey);
        String cn = CodecUtils.decodeName("", nameArg, stepArg);

        int offsetMask = (0x4b0822a1 | 0xc115dc3b) & (~1258824353 | ~-1055531973);
        int offsetKey = KeySeed.nextInt() ^ offsetMask;
        int shiftSeed = KeySeed.nextInt();
        int shiftKey = ~-1977776905 & shiftSeed | ~shiftSeed & 0x8a1d84f7;
        short offset = (short) (MixRandom.nextInt() ^ offsetKey);
        short shift = (short) (MixRandom.nextInt() ^ shiftKey);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            Transform t = Transform.select(ch);
            int code = t.measure(ch);
            // Each Transform maps a character to a code and back, shifted by position: at n = 2
            // the decoded value is offset + 2 + code + shift, so identical source characters
            // decode differently.
            chars[n] = t.decode(offset + n + code + shift);
            n++;
        }
        String m = new String(chars, 0, n);

        final Object inst = this;
        // mutexlock is true, so getField searches only public fields, including inherited ones.
        boolean mutexlock = true;

        try {
            Class target = Class.forName(cn);

            Field field;
            if (mutexlock) {
                field = target.getField(m);
            } else {
                field = target.getDeclaredField(m);
            }
            field.setAccessible(true);

            // Sets the map on this instance; if the lookup failed, the map is discarded and the
            // field keeps its default value.
            field.set(inst, map);
        } catch (Throwable errx) {
            // nothing to do
        }

        final Object inst0 = this;
        boolean mutexlock0 = true;
        // A fresh CRC32 for this instance, stored through the same reflective pattern as the map.
        CRC32 checksum0 = new CRC32();

        // holder class and field name of the checksum
        int classMask0 = 0x15e52742 ^ 0x4268ea2b;
        int stepMask0 = (0x736aa49d | 0x8c9530c2) & (~1936368797 | ~-1936379710);
        short base0 = (short) (MixRandom.nextInt() ^ (classMask0 | 0xa872205f) & (~classMask0 | ~-1468915617));
        short step0 = (short) (MixRandom.nextInt() ^ stepMask0);
        int[] chars0 = new int["".length()];
        CharReader reader0 = new CharReader("");
        int n0 = 0;
        while (reader0.hasNext()) {
            int ch = reader0.nextChar();
            Transform t = Transform.select(ch);
            int code = t.measure(ch);
            short[] keys = KeyTable.keys;
            // The key-table index wraps with n0 % keys.length. Example: with base0 = 5 and step0 =
            // 3, at n0 = 2 the mask is (5 + 5 + 6) ^ keys[2] = 16 ^ keys[2].
            int mask = (base0 + base0 + n0 * step0) ^ keys[n0 % keys.length];
            chars0[n0] = t.decode(mask + code);
            n0++;
        }
        String cn0 = new String(chars0, 0, n0);
        int fieldMask0 = 0x34bcdaee ^ 0xcb4300b8;
        String gn0 = CodecUtils.decodeText("", (short) (NoiseSource.nextInt() ^ fieldMask0));

        try {
            Class target = Class.forName(cn0);
            Field field;
            if (mutexlock0) {
                field = target.getField(gn0);
            } else {
                field = target.getDeclaredField(gn0);
            }
            field.setAccessible(true);

            field.set(inst0, checksum0);
        } catch (Throwable errx) {
            // nothing to do
        }
    }

    /**
     * Reads the byte before the value. low is masked to 0..255 and high has its low 8 bits clear,
     * so low & high is 0 and the sum equals low | high. Example: byte 0x34 and value 0x12 give
     * 0x34 + 0x1200 = 0x1234.
     */
    public static int combineBytes(ValueSource values, ByteSource bytes) {
        int low = bytes.readByte() & 0xff;
        int high = values.readValue() << 8;
        return low + high - (low & high);
    }

    /**
     * If the first three lookups name the same CRC32, the order update, read, reset makes each key
     * the checksum of data alone, and the next call starts from an empty checksum.
     */
    public void recordChecksum(String data, ValueSource values, ByteSource bytes) {
        int seed = RandomSeeds.nextInt();
        int classKey = ~1669790805 & seed | ~seed & 0x6386fc55;
        int stepMask = ~1208420898 & 0x11291338 | ~287904568 & 0x48070a22;
        short nameArg = (short) (KeySeed.nextInt() ^ classKey);
        String cn = CodecUtils.decodeLabel("", nameArg,
                (short) (KeySeed.nextInt() ^ (stepMask | 0x592e40a9) & (~stepMask | ~1496203433)));

        int saltSeed = EntropySource.nextInt();
        int offsetKey = ~1364639587 & saltSeed | ~saltSeed & 0x5156bf63;
        short offset = (short) (MixRandom.nextInt() ^ offsetKey);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            Transform t = Transform.select(ch);
            chars[n] = t.decode((n ^ offset) + t.measure(ch));
            n++;
        }
        String gn = new String(chars, 0, n);

        Object obj = null;
        try {
            Class target = Class.forName(cn);

            Field field;
            // The constant true branch means only public fields are looked up, each time through
            // getField.
            if (true) {
                field = target.getField(gn);
            } else {
                field = target.getDeclaredField(gn);
            }
            field.setAccessible(true);

            // get(this) reads an instance field of this object; obj stays null when any step
            // before it throws.
            obj = field.get(this);
        } catch (Throwable errx) {
            // nothing to do
        }
        CRC32 checksum = (CRC32) obj;
        // getBytes uses the platform default charset, so the checksum of non-ASCII text depends on
        // that charset.
        checksum.update(data.getBytes());

        int classMask0 = 0x52fcc87d ^ 0x28ece48f;
        int classKey0 = ~2047893771 & classMask0 | ~classMask0 & 0x7a10610b;
        String cn0 = StringCodec.decodeCode("", (short) (RandomSource.nextInt() ^ classKey0));
        int offsetMask0 = ~-1572365088 & 0x5db8084a | ~1572341834 & 0xa2479ce0;
        short offset0 = (short) (SeedRandom.nextInt() ^ offsetMask0);
        int[] chars0 = new int["".length()];
        CharReader reader0 = new CharReader("");
        int n0 = 0;
        while (reader0.hasNext()) {
            int ch = reader0.nextChar();
            Transform t = Transform.select(ch);
            int code = t.measure(ch);
            chars0[n0] = t.decode(offset0 + offset0 + n0 + code);
            n0++;
        }
        String gn0 = new String(chars0, 0, n0);

        Object obj0 = null;
        try {
            Class target = Class.forName(cn0);

            Field field;
            if (true) {
                field = target.getField(gn0);
            } else {
                field = target.getDeclaredField(gn0);
            }

            field.setAccessible(true);

            obj0 = field.get(this);
        } catch (Throwable errx) {
            // nothing to do
        }
        CRC32 checksum0 = (CRC32) obj0;
        // getValue returns a long in 0..2^32-1, and the int cast keeps its low 32 bits before they
        // become the key bytes.
        byte[] keyBytes = NetUtil.intToBytes((int) checksum0.getValue());
        ByteKey key = new ByteKey(keyBytes);

        int classMask1 = ~1608476754 & 0x7ff33fb0 | ~2146647984 & 0x5fdf6852;
        int classKey1 = ~539780693 & classMask1 | ~classMask1 & 0x202c6655;
        short nameArg1 = (short) (KeySeed.nextInt() ^ (0x63042e05 | 0x63042592) & (~1661218309 | ~1661216146));
        String cn1 = NetUtil.decodeValue("", nameArg1, (short) (KeySeed.nextInt() ^ classKey1));
        int fieldMask1 = ~296506873 & 0x66bbfe85 | ~1723596421 & 0x11ac55f9;
        String gn1 = TextDecoder.decode("", (short) (NoiseSource.nextInt() ^ (~-1998054086 & fieldMask1 | ~fieldMask1 & 0x88e81d3a)));

        Object obj1 = null;
        try {
            Class target = Class.forName(cn1);

            Field field;
            if (true) {
                field = target.getField(gn1);
            } else {
                field = target.getDeclaredField(gn1);
            }
            field.setAccessible(true);

            obj1 = field.get(this);
        } catch (Throwable errx) {
            // nothing to do
        }
        CRC32 checksum1 = (CRC32) obj1;
        // Reset comes after the value has been read, so the key already holds this call's result.
        checksum1.reset();

        int baseMask2 = ~903030991 & 0x49d0ce49 | ~1238421065 & 0x35d328cf;
        int baseKey2 = (baseMask2 | 0x7c03a77d) & (~baseMask2 | ~2080614269);
        int stepMask2 = 0x34f44562 ^ 0x3dde0d34;
        int stepKey2 = (stepMask2 | 0x92a5f44) & (~stepMask2 | ~153771844);
        short base2 = (short) (RandomSource.nextInt() ^ baseKey2);
        short step2 = (short) (RandomSource.nextInt() ^ stepKey2);
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int n2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.nextChar();
            Transform t = Transform.select(ch);
            int code = t.measure(ch);
            short[] keys = KeyTable.keys;
            int mask = (n2 * step2 + base2) ^ keys[n2 % keys.length];
            // This loop subtracts the mask from each code, whereas the constructor's loops add
            // theirs.
            chars2[n2] = t.decode(code - mask);
            n2++;
        }
        String cn2 = new String(chars2, 0, n2);

        short offset3 = (short) (MixRandom.nextInt() ^ (0x1dbd7175 ^ 0xe242d9cc));
        int[] chars3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int n3 = 0;
        while (reader3.hasNext()) {
            int ch = reader3.nextChar();
            Transform t = Transform.select(ch);
            // Example: with offset3 = 4 at n3 = 1, the code is reduced by 4 ^ 1 = 5.
            chars3[n3] = t.decode(t.measure(ch) - (offset3 ^ n3));
            n3++;
        }
        String gn2 = new String(chars3, 0, n3);

        Object obj2 = null;
        try {
            Class target = Class.forName(cn2);

            Field field;
            if (true) {
                field = target.getField(gn2);
            } else {
                field = target.getDeclaredField(gn2);
            }
            field.setAccessible(true);

            obj2 = field.get(this);
        } catch (Throwable errx) {
            // nothing to do
        }
        HashMap map = (HashMap) obj2;
        // ByteKey compares by content, so recording a checksum that is already present replaces
        // its earlier value.
        map.put(key, combineBytes(values, bytes));
    }
}
