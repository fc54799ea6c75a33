package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Block transform that keeps a block-sized buffer and reaches the delegate and its helpers
 * through reflection, with every class and method name decoded at run time.
 */
public class ReflectiveBlockCipher implements BlockTransform {
    public final byte[] buffer;
    public final BlockTransform delegate;
    private final byte[] initialBuffer;

    public ReflectiveBlockCipher(byte[] data, BlockTransform transform) throws Throwable {
        delegate = transform;

        int seed = Util.intSeed();
        int mask = ~425399915 & seed | ~seed & 0x195b166b;
        int seed1 = Util.intSeed();
        short key = (short) (~mask & seed1 | ~seed1 & mask);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = key + key;
            int shift = (doubled & classLength) + (doubled | classLength);
            classCodes[classLength] = codec.encode((shift & value) + (shift | value));
            classLength++;
        }
        Class<?> buffClz = Class.forName(new String(classCodes, 0, classLength));

        // No-argument method on the delegate whose result sizes the buffer
        Class[] e2 = new Class[0];
        Object[] emptyArgs = new Object[0];
        Method getBlockSizeMethod = buffClz.getMethod(NameDecoder.decode("",
                (short) (Util.intSeed() ^ (~-989623468 & 0x3afc2ea9 | ~989605545 & 0xc5038b54)),
                (short) (Util.intSeed() ^ (0x2aaf29ba ^ 0xd550f565))), e2);
        Object blockSize;
        try {
            getBlockSizeMethod.setAccessible(true);
            blockSize = getBlockSizeMethod.invoke(delegate, emptyArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        buffer = Arrays.copyOf(data, (Integer) blockSize);
        initialBuffer = buffer.clone();
    }

    @Override
    public int getBlockSize() {
        return buffer.length;
    }

    @Override
    public int encryptBlock(byte[] input, int inOffset, byte[] output, int outOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int mask = RandomSeeds.intSeed() ^ (~-121551812 & 0x64b83dfb | ~1689796091 & 0xf8c1443c);
            int seed = SeedVault.intSeed();
            int mask1 = ~1582646225 & 0xf03928e | ~251892366 & 0x5e5543d1;
            int mask2 = ~mask1 & seed | ~seed & mask1;
            int seed1 = RandomSeeds.intSeed();
            short key1 = (short) ((seed1 | mask) & (~seed1 | ~mask));
            int seed2 = RandomSeeds.intSeed();
            short key2 = (short) (~mask2 & seed2 | ~seed2 & mask2);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                classCodes[classLength] = codec.encode(
                        codec.decode(codePoint) - ((key1 & classLength) + (key1 | classLength)) + key2);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> buffClz = Class.forName(new String(classCodes, 0, classLength));

            // No-argument method on this instance giving the block length
            Class[] e2 = new Class[0];
            Object[] emptyArgs = new Object[0];
            int mask3 = SeedRandom.intSeed() ^ 0x56a20aad;
            short key3 = (short) (StateMixer.intSeed() ^ mask3);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int sum = key3 + nameLength;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                nameCodes[nameLength] = codec.encode(sum);
                int carry = 1;
                while (carry != 0) {
                    int partial = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = partial;
                }
            }
            Method getBlockSizeMethod = buffClz.getMethod(new String(nameCodes, 0, nameLength), e2);
            Object blockSize;
            try {
                getBlockSizeMethod.setAccessible(true);
                blockSize = getBlockSizeMethod.invoke(this, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int outputLength = (Integer) blockSize;

            // Static helper called with (buffer, 0, input, inOffset, outputLength)
            short key4 = (short) (RandomBits.intSeed() ^ (0x10b3748e ^ 0x1ca7a2f9 ^ 0xc14b62b));
            int[] helperCodes = new int["".length()];
            CodePointReader helperReader = new CodePointReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int codePoint = helperReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.keys;
                short tableKey = table[helperLength % table.length];
                int shift = key4 + key4 + helperLength;
                helperCodes[helperLength] = codec.encode((~shift & tableKey | ~tableKey & shift) + value);
                int carry = 1;
                while (carry != 0) {
                    int partial = helperLength ^ carry;
                    carry = (helperLength & carry) << 1;
                    helperLength = partial;
                }
            }
            Class<?> helperClass = Class.forName(new String(helperCodes, 0, helperLength));
            Class[] paramTypes = new Class[5];
            paramTypes[0] = byte[].class;
            paramTypes[1] = int.class;
            paramTypes[2] = byte[].class;
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            Object[] args1 = new Object[5];
            args1[0] = buffer;
            args1[1] = 0;
            args1[2] = input;
            args1[3] = inOffset;
            args1[4] = outputLength;
            int mask4 = 0x46f37c1c ^ 0x7d9ad85;
            int mask5 = ~1533987202 & 0x306cf30d | ~812446477 & 0x5b6ec982;
            int mask6 = ~1795314664 & mask5 | ~mask5 & 0x6b0253e8;
            short key5 = (short) (RandomBits.intSeed() ^ (~1093319413 & mask4 | ~mask4 & 0x412abaf5));
            int seed3 = RandomBits.intSeed();
            short key6 = (short) (~mask6 & seed3 | ~seed3 & mask6);
            int[] staticCodes = new int["".length()];
            CodePointReader staticReader = new CodePointReader("");
            int staticLength = 0;
            while (staticReader.hasNext()) {
                int codePoint = staticReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                staticCodes[staticLength] = codec.encode(codec.decode(codePoint) - (key5 + staticLength) - key6);
                staticLength++;
            }
            Method staticMethod = helperClass.getDeclaredMethod(new String(staticCodes, 0, staticLength), paramTypes);
            try {
                staticMethod.setAccessible(true);
                staticMethod.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Delegate transforms the buffer in place
            int mask7 = ~-858869920 & 0x333124ed | ~858858733 & 0xccceaf60;
            int seed4 = RandomSeeds.intSeed();
            Class<?> transformClass = Class.forName(TypeDecoder.decode("",
                    (short) ((seed4 | mask7) & (~seed4 | ~mask7)),
                    (short) (RandomSeeds.intSeed() ^ ((~90806085 & 0x435a485d | ~1129990237 & 0x5699745) ^ 0xb9cc5e16))));
            Class[] transformTypes = new Class[4];
            transformTypes[0] = byte[].class;
            transformTypes[1] = int.class;
            transformTypes[2] = byte[].class;
            transformTypes[3] = int.class;
            Object[] transformArgs = new Object[4];
            transformArgs[0] = buffer;
            transformArgs[1] = 0;
            transformArgs[2] = buffer;
            transformArgs[3] = 0;
            int mask8 = (0x146e6999 | 0x3815942a) & (~342780313 | ~940938282) ^ 0xd3845a15;
            int mask9 = 0x9fa0e00 ^ 0xf605c12a;
            int seed5 = Seeds.intSeed();
            short key7 = (short) ((seed5 | mask8) & (~seed5 | ~mask8));
            int seed6 = Seeds.intSeed();
            short key8 = (short) (~mask9 & seed6 | ~seed6 & mask9);
            int[] transformCodes = new int["".length()];
            CodePointReader transformReader = new CodePointReader("");
            int transformLength = 0;
            while (transformReader.hasNext()) {
                int codePoint = transformReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.keys;
                short tableKey = table[transformLength % table.length];
                int doubled = key7 + key7;
                int scaled = transformLength * key8;
                int shift = (doubled & scaled) + (doubled | scaled);
                int mixed = (tableKey | shift) & (~tableKey | ~shift);
                transformCodes[transformLength] = codec.encode((mixed & value) + (mixed | value));
                transformLength = (transformLength & 1) + (transformLength | 1);
            }
            Method transformMethod = transformClass.getMethod(new String(transformCodes, 0, transformLength),
                    transformTypes);
            try {
                transformMethod.setAccessible(true);
                transformMethod.invoke(delegate, transformArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            System.arraycopy(buffer, 0, output, outOffset, outputLength);
            return outputLength;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int decryptBlock(byte[] input, int inOffset, byte[] output, int outOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int seed = RandomBits.intSeed();
            int mask = ~1624823270 & 0x347db1a9 | ~880652713 & 0x60d8d5e6;
            int mask1 = (seed | mask) & (~seed | ~mask);
            int seed1 = SeedVault.intSeed();
            Class<?> buffClz = Class.forName(StringDecoder.decode("", (short) (~mask1 & seed1 | ~seed1 & mask1)));

            // No-argument method on this instance giving the block length
            Class[] e2 = new Class[0];
            Object[] emptyArgs = new Object[0];
            int mask2 = (0x20266c71 | 0xdfd9a60b) & (~539389041 | ~-539384309);
            int mask3 = ~-1727632747 & 0x66f9ae20 | ~1727639072 & 0x99066a95;
            int seed2 = RandomSeeds.intSeed();
            int seed3 = RandomSeeds.intSeed();
            Method getBlockSizeMethod = buffClz.getMethod(MethodDecoder.decode("",
                    (short) (~mask2 & seed2 | ~seed2 & mask2),
                    (short) (~mask3 & seed3 | ~seed3 & mask3)), e2);
            Object blockSize;
            try {
                getBlockSizeMethod.setAccessible(true);
                blockSize = getBlockSizeMethod.invoke(this, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int outputLength = (Integer) blockSize;

            // Delegate transforms input into output
            int mask4 = (0x1f252118 | 0x6aeb42da) & (~522527000 | ~1793802970) ^ 0x8a31b330;
            int seed4 = RandomSeeds.intSeed();
            short key = (short) (~mask4 & seed4 | ~seed4 & mask4);
            int[] transformClassCodes = new int["".length()];
            CodePointReader transformClassReader = new CodePointReader("");
            int transformClassLength = 0;
            while (transformClassReader.hasNext()) {
                int codePoint = transformClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                transformClassCodes[transformClassLength] = codec.encode(
                        codec.decode(codePoint) - ((key | transformClassLength) & (~key | ~transformClassLength)));
                int carry = 1;
                while (carry != 0) {
                    int partial = transformClassLength ^ carry;
                    carry = (transformClassLength & carry) << 1;
                    transformClassLength = partial;
                }
            }
            Class<?> transformClass = Class.forName(new String(transformClassCodes, 0, transformClassLength));
            Class[] transformTypes = new Class[4];
            transformTypes[0] = byte[].class;
            transformTypes[1] = int.class;
            transformTypes[2] = byte[].class;
            transformTypes[3] = int.class;
            Object[] transformArgs = new Object[4];
            transformArgs[0] = input;
            transformArgs[1] = inOffset;
            transformArgs[2] = output;
            transformArgs[3] = outOffset;
            int mask5 = ~1647823747 & 0x62378ac3 | ~1647807171 & 0x6237cb83;
            int seed5 = MiscUtils.intSeed();
            Method transformMethod = transformClass.getMethod(
                    KeyedDecoder.decode("", (short) (~mask5 & seed5 | ~seed5 & mask5)), transformTypes);
            try {
                transformMethod.setAccessible(true);
                transformMethod.invoke(delegate, transformArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Static helper called with (output, outOffset, buffer, 0, outputLength)
            int mask6 = (0x7476e3db | 0x217c3f56) & (~1953948635 | ~561790806);
            int mask7 = ~1426766170 & mask6 | ~mask6 & 0x550ab95a;
            int mask8 = ~310301178 & 0x1893db83 | ~412343171 & 0x127ed1fa;
            int seed6 = MiscUtils.intSeed();
            Class<?> helperClass = Class.forName(StringDecoder.decode("",
                    (short) (~mask7 & seed6 | ~seed6 & mask7),
                    (short) (MiscUtils.intSeed() ^ (mask8 | 0xaed7316) & (~mask8 | ~183333654))));
            Class[] paramTypes = new Class[5];
            paramTypes[0] = byte[].class;
            paramTypes[1] = int.class;
            paramTypes[2] = byte[].class;
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            Object[] args1 = new Object[5];
            args1[0] = output;
            args1[1] = outOffset;
            args1[2] = buffer;
            args1[3] = 0;
            args1[4] = outputLength;
            int mask9 = 0x73ce7f77 ^ 0x1e5ccca8 ^ 0x926d57e5;
            int seed7 = RandomSeeds.intSeed();
            short key1 = (short) ((seed7 | mask9) & (~seed7 | ~mask9));
            int[] staticCodes = new int["".length()];
            CodePointReader staticReader = new CodePointReader("");
            int staticLength = 0;
            while (staticReader.hasNext()) {
                int codePoint = staticReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int doubled = key1 + key1;
                staticCodes[staticLength] = codec.encode((doubled & key1) + (doubled | key1) + staticLength + value);
                int carry = 1;
                while (carry != 0) {
                    int partial = staticLength ^ carry;
                    carry = (staticLength & carry) << 1;
                    staticLength = partial;
                }
            }
            Method staticMethod = helperClass.getDeclaredMethod(new String(staticCodes, 0, staticLength), paramTypes);
            try {
                staticMethod.setAccessible(true);
                staticMethod.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            System.arraycopy(input, inOffset, buffer, 0, outputLength);
            return outputLength;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            System.arraycopy(initialBuffer, 0, buffer, 0, buffer.length);

            int seed = MiscUtils.intSeed();
            int mask = ~1977755642 & seed | ~seed & 0x75e227fa;
            int seed1 = RandomBits.intSeed();
            short key = (short) ((seed1 | mask) & (~seed1 | ~mask));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int doubled = (key & key) + (key | key);
                classCodes[classLength] = codec.encode(value - ((doubled & classLength) + (doubled | classLength)));
                classLength++;
            }
            Class<?> buffClz = Class.forName(new String(classCodes, 0, classLength));

            // No-argument method invoked on the delegate
            Class[] e2 = new Class[0];
            Object[] emptyArgs = new Object[0];
            int mask1 = ~144245499 & 0x8993e26 | ~144260646 & 0x89902fb;
            int seed2 = SeedVault.intSeed();
            int mask2 = ~-1364636739 & seed2 | ~seed2 & 0xaea94bbd;
            int seed3 = MiscUtils.intSeed();
            short key1 = (short) ((seed3 | mask1) & (~seed3 | ~mask1));
            int seed4 = MiscUtils.intSeed();
            short key2 = (short) (~mask2 & seed4 | ~seed4 & mask2);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int scaled = nameLength * key2;
                int mixed = ~key1 & scaled | ~scaled & key1;
                nameCodes[nameLength] = codec.encode((mixed & value) + (mixed | value));
                nameLength++;
            }
            Method resetMethod = buffClz.getMethod(new String(nameCodes, 0, nameLength), e2);
            try {
                resetMethod.setAccessible(true);
                resetMethod.invoke(delegate, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
