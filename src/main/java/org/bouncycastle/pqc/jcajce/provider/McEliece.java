/*
 * Registers algorithm-name-to-class mappings with a ConfigurableProvider, and rebuilds every name
 * and class string at run time instead of holding it as a literal. Mappings.configure makes each
 * string in one of two ways: a helper decode call, or an inline loop. Each loop reads code units
 * with CharReader, turns each unit into a number through the Transform chosen for it, shifts that
 * number by short keys and the character index, and decodes the result back into a code point.
 * Several registrations share one decoded class string, and two names append the text of McEliece
 * object identifiers. McEliece also builds PREFIX once, during class initialization, with the same
 * kind of loop.
 */
package org.bouncycastle.pqc.jcajce.provider;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

/**
 * Holds the decoded PREFIX constant and the nested Mappings registrar; the registrar reads no
 * state of the outer class.
 */
public class McEliece
{
    /**
     * Evaluated once, when McEliece is initialized, so getPrefix runs a single time and every
     * reader sees the same string afterwards.
     */
    public static final String PREFIX = getPrefix();

    // Decodes the obfuscated prefix one code point at a time.
    private static String getPrefix() {
        // The key is the low 16 bits of seed XOR mask XOR state, so it changes with whatever
        // SeedVault.seed and StateMixer.mixState return at class initialization.
        int seed = SeedVault.seed();
        // Built only from constants, so mask is the same fixed int on every run; only seed and
        // state vary.
        int mask = ~-491326244 & 0x4c1fdefd | ~1277157117 & 0xe2b6f4dc;
        // (a | b) & (~a | ~b) is a ^ b, so mixed is seed XOR mask.
        int mixed = (seed | mask) & (~seed | ~mask);
        int state = StateMixer.mixState();
        // Same XOR identity; the short cast keeps 16 bits, which become sign-extended when key is
        // widened to int below, e.g. 0x8001 becomes -32767.
        short key = (short) ((state | mixed) & (~state | ~mixed));

        // One slot per code unit of the source string; each pass below fills exactly one slot, so
        // the reader must yield no more units than the string's length.
        int[] codePoints = new int[""
                .length()];
        CharReader charReader = new CharReader("");
        int charIndex = 0;
        while (charReader.hasNext()) {
            int codeUnit = charReader.nextChar();
            Transform transform = Transform.select(codeUnit);
            int bits = transform.measure(codeUnit);
            short[] table = KeyTable.table;
            // The modulo wraps the index around the shared table, e.g. index 9 with a 4-entry
            // table reads entry 1; an empty table would throw ArithmeticException here.
            short tableKey = table[charIndex % table.length];
            int sum = key;
            int carry = key;
            // Ripple-carry addition: XOR adds without carries, AND shifted left moves the carries
            // up, and the loop ends once no carry is left (at most 32 passes). Starting with sum
            // and carry both equal to key gives sum = 2 * key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so offset = 2 * key + charIndex; for key 3 and
            // charIndex 2 that is 8.
            int offset = (sum & charIndex) + (sum | charIndex);
            // XOR of offset and the table entry; continuing the example, 8 with a table entry of 5
            // gives 13.
            int value = ~offset & tableKey | ~tableKey & offset;
            // The same carry loop adds the measured value, so with bits 4 the example reaches 17
            // before decode.
            while (bits != 0) {
                int partial = value ^ bits;
                bits = (value & bits) << 1;
                value = partial;
            }
            codePoints[charIndex] = transform.decode(value);
            // The carry loop with a carry of 1 is plain charIndex + 1; it also serves as the count
            // of filled slots.
            int increment = 1;
            while (increment != 0) {
                int partial = charIndex ^ increment;
                increment = (charIndex & increment) << 1;
                charIndex = partial;
            }
        }
        // charIndex equals the number of decoded code points, so only the filled prefix of the
        // array becomes the string.
        return new String(codePoints, 0, charIndex);
    }

    /**
     * Registers the mapping set through configure; the empty constructor lets the provider create
     * it without arguments.
     */
    public static class Mappings
        extends AsymmetricAlgorithmProvider
    {
        public Mappings()
        {
        }

        // Each entry's algorithm and class names are decoded from obfuscated strings before registration.
        @Override
        public void configure(
            ConfigurableProvider provider)
        {
            // Two successive calls to the same source; if it returns a different value each time,
            // the two keys below differ, and the order of calls fixes every key.
            int seed1 = RandomSource.nextInt();
            int seed2 = RandomSource.nextInt();
            // ~c & s | ~s & c is s ^ c, so each key is the generator value XOR a constant, cut to
            // 16 bits.
            String name1 = SecurityUtils.decodePair("",
                (short) (~4083 & seed1 | ~seed1 & 0xff3), (short) (~3929 & seed2 | ~seed2 & 0xf59));
            int seed3 = MixRandom.nextMix();
            // (s | C) & (~s | ~D) with C and D equal as ints is s ^ C, the XOR form again.
            short key1 = (short) ((seed3 | 0xffffeb24) & (~seed3 | ~-5340));
            int[] codePoints1 = new int[""
                .length()];
            CharReader reader1 = new CharReader("");
            int index1 = 0;
            while (reader1.hasNext()) {
                int codeUnit = reader1.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // These two carry loops add key1 twice onto key1, giving 3 * key1; for key1 = 2
                // that is 6.
                int sum = key1;
                int carry = key1;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int secondCarry = key1;
                while (secondCarry != 0) {
                    int partial = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = partial;
                }
                // Adds the index with the (a & b) + (a | b) identity; with sum 6 and index 4 the
                // value is 10, and adding bits 10 below gives 20 for decode.
                int value = (sum & index1) + (sum | index1);
                while (bits != 0) {
                    int partial = value ^ bits;
                    bits = (value & bits) << 1;
                    value = partial;
                }
                codePoints1[index1] = transform.decode(value);
                int increment = 1;
                while (increment != 0) {
                    int partial = index1 ^ increment;
                    increment = (index1 & increment) << 1;
                    index1 = partial;
                }
            }
            // Kept in a variable because the same class string is registered again under the
            // following three names and one of the identifier-based names.
            String className1 = new String(codePoints1, 0, index1);
            provider.addAlgorithm(name1, className1);

            int seed4 = StateMixer.mixState();
            // Both keys are the mixState value XOR a constant, in the ~c & s | ~s & c form.
            short key2 = (short) (~20029 & seed4 | ~seed4 & 0x4e3d);
            int seed5 = StateMixer.mixState();
            short key3 = (short) (~25327 & seed5 | ~seed5 & 0x62ef);
            int[] codePoints2 = new int[""
                .length()];
            CharReader reader2 = new CharReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codeUnit = reader2.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // sum = key2 + index2 through the carry loop.
                int sum = key2;
                int carry = index2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Per character the decoded input is bits - key2 - index + key3: with bits 50,
                // key2 7, index 1 and key3 4, decode receives 46.
                int difference = bits - sum;
                codePoints2[index2] = transform.decode((difference & key3) + (difference | key3));
                int increment = 1;
                while (increment != 0) {
                    int partial = index2 ^ increment;
                    increment = (index2 & increment) << 1;
                    index2 = partial;
                }
            }
            provider.addAlgorithm(new String(codePoints2, 0, index2), className1);
            // A third name for className1, decoded by a helper keyed with one seed XOR a constant.
            provider.addAlgorithm(NetUtil.decode("",
                (short) (SeedVault.seed() ^ 0xf5b)), className1);

            // key4 is the current seed XOR a constant; the cast keeps its low 16 bits.
            short key4 = (short) (RandomSeeds.current() ^ 0xfffffcd7);
            int[] codePoints3 = new int["".length()];
            CharReader reader3 = new CharReader("");
            int index3 = 0;
            while (reader3.hasNext()) {
                int codeUnit = reader3.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                short tableKey = table[index3 % table.length];
                // (k & k) + (k | k) is k + k, so doubled = 2 * key4, and offset below is 2 * key4
                // + index3.
                int doubled = (key4 & key4) + (key4 | key4);
                int offset = (doubled & index3) + (doubled | index3);
                int value = ~offset & tableKey | ~tableKey & offset;
                codePoints3[index3] = transform.decode((value & bits) + (value | bits));
                int increment = 1;
                while (increment != 0) {
                    int partial = index3 ^ increment;
                    increment = (index3 & increment) << 1;
                    index3 = partial;
                }
            }
            String name2 = new String(codePoints3, 0, index3);
            // className2 comes from a helper that takes two keys, each a fresh generator value XOR
            // a constant.
            String className2 = CodecUtils.decodeShifted("",
                (short) (RandomSource.nextInt() ^ 0x2a1a), (short) (RandomSource.nextInt() ^ 0x1e4e));
            provider.addAlgorithm(name2, className2);

            StringBuilder builder = new StringBuilder();
            int seed6 = RandomSource.nextInt();
            short key5 = (short) ((seed6 | 0x1a56) & (~seed6 | ~6742));
            short key6 = (short) (RandomSource.nextInt() ^ 0x7345);
            int[] codePoints4 = new int["".length()];
            CharReader reader4 = new CharReader("");
            int index4 = 0;
            while (reader4.hasNext()) {
                int codeUnit = reader4.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // offset = key5 + index4, and decode receives offset + bits + key6; e.g. key5 10,
                // index 2, bits 30, key6 -5 give 37.
                int offset = (key5 & index4) + (key5 | index4);
                codePoints4[index4] = transform.decode((offset & bits) + (offset | bits) + key6);
                int increment = 1;
                while (increment != 0) {
                    int partial = index4 ^ increment;
                    increment = (index4 & increment) << 1;
                    index4 = partial;
                }
            }
            // Shared prefix that is combined with two object identifiers, so both registrations
            // below depend on it.
            String namePrefix = new String(codePoints4, 0, index4);
            // Appending the identifier object uses its toString text, so the name is the prefix
            // followed by that identifier's dotted form, mapped to className2.
            provider.addAlgorithm(builder.append(namePrefix).append(PQCObjectIdentifiers.mcEliece).toString(), className2);
            // The CCA2 identifier gets the same prefix but maps to className1, the class
            // registered first.
            provider.addAlgorithm(namePrefix + PQCObjectIdentifiers.mcElieceCca2, className1);

            int seed7 = SeedVault.seed();
            // Name and class here both come from helpers; the name helper takes two keys and the
            // class helper one.
            String name3 = SystemProbe.decryptString("", (short) (~12439 & seed7 | ~seed7 & 0x3097),
                (short) (SeedVault.seed() ^ 0x843));
            String className3 = CodecUtils.decode("",
                (short) (MersenneRandom.next() ^ 0xffffa05e));
            provider.addAlgorithm(name3, className3);

            short key7 = (short) (RandomBits.nextBits() ^ 0xffffcb2f);
            short key8 = (short) (RandomBits.nextBits() ^ 0xffffcf62);
            int[] codePoints5 = new int["".length()];
            CharReader reader5 = new CharReader("");
            int index5 = 0;
            while (reader5.hasNext()) {
                int codeUnit = reader5.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // int multiply, wrapping on overflow; decode gets (index5 * key8 XOR key7) + bits,
                // e.g. index 3, key8 2, key7 1 gives (6 ^ 1) + bits = 7 + bits.
                int product = index5 * key8;
                codePoints5[index5] = transform.decode(((product | key7) & (~product | ~key7)) + bits);
                index5++;
            }
            provider.addAlgorithm(new String(codePoints5, 0, index5), className3);

            int seed8 = RandomBits.nextBits();
            // key9 is the seed XOR a constant, cut to 16 bits.
            short key9 = (short) ((seed8 | 0xffffb02a) & (~seed8 | ~-20438));
            int[] codePoints6 = new int["".length()];
            CharReader reader6 = new CharReader("");
            int index6 = 0;
            while (reader6.hasNext()) {
                int codeUnit = reader6.nextChar();
                Transform transform = Transform.select(codeUnit);
                // Each code point is (key9 XOR index) + measure; with key9 12 and index 1 the
                // offset is 13.
                codePoints6[index6] = transform.decode(((key9 | index6) & (~key9 | ~index6)) + transform.measure(codeUnit));
                // (i & 1) + (i | 1) is i + 1, another form of the increment.
                index6 = (index6 & 1) + (index6 | 1);
            }
            String name4 = new String(codePoints6, 0, index6);
            int seed9 = RandomSeeds.current();
            short key10 = (short) ((seed9 | 0xffff9d03) & (~seed9 | ~-25341));
            int[] codePoints7 = new int[""
                .length()];
            CharReader reader7 = new CharReader("");
            int index7 = 0;
            while (reader7.hasNext()) {
                int codeUnit = reader7.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                int doubled = key10 + key10;
                int sum = (doubled & key10) + (doubled | key10);
                int carry = index7;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts the offset instead of adding it: with key10 2 and index 1, sum is 7
                // and decode gets bits - 7.
                codePoints7[index7] = transform.decode(bits - sum);
                index7 = (index7 & 1) + (index7 | 1);
            }
            provider.addAlgorithm(name4, new String(codePoints7, 0, index7));

            int seed10 = RandomSeeds.current();
            short key11 = (short) ((seed10 | 0xffff9b8b) & (~seed10 | ~-25717));
            int[] codePoints8 = new int[""
                .length()];
            CharReader reader8 = new CharReader("");
            int index8 = 0;
            while (reader8.hasNext()) {
                int codeUnit = reader8.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // Same doubling as key4: offset = 2 * key11 + index8, then decode gets offset +
                // bits.
                int doubled = (key11 & key11) + (key11 | key11);
                int offset = (doubled & index8) + (doubled | index8);
                codePoints8[index8] = transform.decode((offset & bits) + (offset | bits));
                int increment = 1;
                while (increment != 0) {
                    int partial = index8 ^ increment;
                    increment = (index8 & increment) << 1;
                    index8 = partial;
                }
            }
            String name5 = new String(codePoints8, 0, index8);
            short key12 = (short) (RandomSeeds.current() ^ 0xffff9771);
            short key13 = (short) (RandomSeeds.current() ^ 0xffffce7f);
            int[] codePoints9 = new int[""
                .length()];
            CharReader reader9 = new CharReader("");
            int index9 = 0;
            while (reader9.hasNext()) {
                int codeUnit = reader9.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // decode gets bits - (index9 * key13 XOR key12); at index 0 the product is 0, so
                // the first character is bits - key12.
                int product = index9 * key13;
                codePoints9[index9] = transform.decode(bits - (~key12 & product | ~product & key12));
                int increment = 1;
                while (increment != 0) {
                    int partial = index9 ^ increment;
                    increment = (index9 & increment) << 1;
                    index9 = partial;
                }
            }
            // name5 and its class string each come from their own inline loop, with no helper
            // call.
            provider.addAlgorithm(name5, new String(codePoints9, 0, index9));

            short key14 = (short) (RandomSeeds.current() ^ 0xffffdd83);
            int[] codePoints10 = new int[""
                .length()];
            CharReader reader10 = new CharReader("");
            int index10 = 0;
            while (reader10.hasNext()) {
                int codeUnit = reader10.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                short tableKey = table[index10 % table.length];
                // Plain int sum of the sign-extended key and the index, with no carry loop here.
                int offset = key14 + index10;
                // Subtracts offset XOR the table entry; e.g. offset 9 and entry 3 give 10, so
                // decode gets bits - 10.
                codePoints10[index10] = transform.decode(bits - (~offset & tableKey | ~tableKey & offset));
                index10 = (index10 & 1) + (index10 | 1);
            }
            String name6 = new String(codePoints10, 0, index10);
            int seed11 = SeedVault.seed();
            short key15 = (short) (~7808 & seed11 | ~seed11 & 0x1e80);
            int seed12 = SeedVault.seed();
            short key16 = (short) ((seed12 | 0x68d3) & (~seed12 | ~26835));
            int[] codePoints11 = new int[""
                .length()];
            CharReader reader11 = new CharReader("");
            int index11 = 0;
            while (reader11.hasNext()) {
                int codeUnit = reader11.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                short tableKey = table[index11 % table.length];
                int product = index11 * key16;
                // offset = index11 * key16 + key15, then XOR with the table entry and subtract
                // from bits, as in the previous loop.
                int offset = (product & key15) + (product | key15);
                codePoints11[index11] = transform.decode(bits - (~offset & tableKey | ~tableKey & offset));
                int increment = 1;
                while (increment != 0) {
                    int partial = index11 ^ increment;
                    increment = (index11 & increment) << 1;
                    index11 = partial;
                }
            }
            provider.addAlgorithm(name6, new String(codePoints11, 0, index11));

            int seed13 = StateMixer.mixState();
            short key17 = (short) ((seed13 | 0x66e6) & (~seed13 | ~26342));
            int[] codePoints12 = new int["".length()];
            CharReader reader12 = new CharReader("");
            int index12 = 0;
            while (reader12.hasNext()) {
                int codeUnit = reader12.nextChar();
                Transform transform = Transform.select(codeUnit);
                // decode gets measure - (key17 XOR index); at index 0 that is measure - key17.
                codePoints12[index12] = transform.decode(transform.measure(codeUnit) - ((key17 | index12) & (~key17 | ~index12)));
                index12 = (index12 & 1) + (index12 | 1);
            }
            String name7 = new String(codePoints12, 0, index12);
            int seed14 = MixRandom.nextMix();
            // With ~-8807 equal to 0x2266, (0x2266 & s) | (~s & ~0x2266) is ~(s ^ 0x2266), that is
            // s XOR -8807.
            short key18 = (short) (~-8807 & seed14 | ~seed14 & ~0x2266);
            int[] codePoints13 = new int[""
                .length()];
            CharReader reader13 = new CharReader("");
            int index13 = 0;
            while (reader13.hasNext()) {
                int codeUnit = reader13.nextChar();
                Transform transform = Transform.select(codeUnit);
                // decode gets measure - (key18 + index13), the sum written with the (a & b) + (a |
                // b) identity.
                codePoints13[index13] = transform.decode(transform.measure(codeUnit) - ((key18 & index13) + (key18 | index13)));
                index13++;
            }
            provider.addAlgorithm(name7, new String(codePoints13, 0, index13));

            // name8 and className4 come from helpers; className4 is then registered under a second
            // helper-decoded name.
            String name8 = SecurityUtils.decodePair("", (short) (MersenneRandom.next() ^ 0xffffeccc),
                (short) (MersenneRandom.next() ^ 0xffff9c5d));
            int seed15 = RandomSeeds.current();
            String className4 = ReflectiveCipherHelper.decode("",
                (short) (~-17539 & seed15 | ~seed15 & ~0x4482));
            provider.addAlgorithm(name8, className4);
            short key19 = (short) (MixRandom.nextMix() ^ 0xffffb6ea);
            int seed16 = MixRandom.nextMix();
            provider.addAlgorithm(SystemProbe.decryptPair("",
                key19, (short) (~-7839 & seed16 | ~seed16 & ~0x1e9e)), className4);
            int seed17 = SeedRandom.nextSeed();
            // Both strings of this mapping come from helper calls, each keyed by one SeedRandom
            // value XOR a constant.
            provider.addAlgorithm(NetUtil.decode("",
                (short) (~-16967 & seed17 | ~seed17 & ~0x4246)),
                AppUtils.decodeWithTable("",
                (short) (SeedRandom.nextSeed() ^ 0xffffe3e8)));

            short key20 = (short) (RandomSeeds.current() ^ 0xffff919a);
            short key21 = (short) (RandomSeeds.current() ^ 0xffffb0a3);
            int[] codePoints14 = new int["".length()];
            CharReader reader14 = new CharReader("");
            int index14 = 0;
            while (reader14.hasNext()) {
                int codeUnit = reader14.nextChar();
                Transform transform = Transform.select(codeUnit);
                // Subtracts key20 + index and then key21: with key20 5, key21 3, index 2 and
                // measure 40, decode gets 30.
                codePoints14[index14] = transform.decode(transform.measure(codeUnit) - ((key20 & index14) + (key20 | index14)) - key21);
                index14++;
            }
            String name9 = new String(codePoints14, 0, index14);
            int seed18 = MixRandom.nextMix();
            short key22 = (short) (~-18865 & seed18 | ~seed18 & ~0x49b0);
            short key23 = (short) (MixRandom.nextMix() ^ 0xffff9ab4);
            int[] codePoints15 = new int[""
                .length()];
            CharReader reader15 = new CharReader("");
            int index15 = 0;
            while (reader15.hasNext()) {
                int codeUnit = reader15.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // sum = key22 + index15, then the two carry loops add bits and key23 in turn, so
                // decode gets key22 + index + bits + key23.
                int sum = (key22 & index15) + (key22 | index15);
                while (bits != 0) {
                    int partial = sum ^ bits;
                    bits = (sum & bits) << 1;
                    sum = partial;
                }
                int carry = key23;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints15[index15] = transform.decode(sum);
                index15++;
            }
            provider.addAlgorithm(name9, new String(codePoints15, 0, index15));

            int seed19 = MixRandom.nextMix();
            int seed20 = MixRandom.nextMix();
            // Both parts come from helpers; the class key is the SeedVault value XOR a constant,
            // in the (s | C) & (~s | ~D) form.
            String name10 = SystemProbe.decryptString("",
                (short) ((seed19 | 0xffffc5e1) & (~seed19 | ~-14879)), (short) (~-10400 & seed20 | ~seed20 & ~0x289f));
            int seed21 = SeedVault.seed();
            provider.addAlgorithm(name10,
                CodecUtils.decode("",
                (short) ((seed21 | 0x6a3) & (~seed21 | ~1699))));

            int seed22 = RandomSource.nextInt();
            short key24 = (short) (~6297 & seed22 | ~seed22 & 0x1899);
            short key25 = (short) (RandomSource.nextInt() ^ 0x2a0);
            int[] codePoints16 = new int["".length()];
            CharReader reader16 = new CharReader("");
            int index16 = 0;
            while (reader16.hasNext()) {
                int codeUnit = reader16.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                // Multiplication binds tighter than XOR, so sum = (index16 * key25) XOR key24
                // before the carry loop adds bits.
                int sum = index16 * key25 ^ key24;
                while (bits != 0) {
                    int partial = sum ^ bits;
                    bits = (sum & bits) << 1;
                    sum = partial;
                }
                codePoints16[index16] = transform.decode(sum);
                index16++;
            }
            provider.addAlgorithm(new String(codePoints16, 0, index16),
                ReflectiveCipherHelper.decodeMixed("",
                (short) (StateMixer.mixState() ^ 0x31b4)));

            String name11 = AppUtils.decode("", (short) (RandomSeeds.current() ^ 0xffffad80));
            String className5 = SystemUtils.decryptString("",
                (short) (StateMixer.mixState() ^ 0x7c0e));
            provider.addAlgorithm(name11, className5);
            int seed23 = SeedRandom.nextSeed();
            short key26 = (short) ((seed23 | 0xffffa6d5) & (~seed23 | ~-22827));
            short key27 = (short) (SeedRandom.nextSeed() ^ 0xffff839f);
            int[] codePoints17 = new int["".length()];
            CharReader reader17 = new CharReader("");
            int index17 = 0;
            while (reader17.hasNext()) {
                int codeUnit = reader17.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                int product = index17 * key27;
                // decode gets bits - (index17 * key27 XOR key26); at index 0 this is bits - key26.
                codePoints17[index17] = transform.decode(bits - ((product | key26) & (~product | ~key26)));
                index17++;
            }
            provider.addAlgorithm(new String(codePoints17, 0, index17), className5);

            int seed24 = MersenneRandom.next();
            String name12 = SecurityUtils.decode("",
                (short) ((seed24 | 0xffffa7d3) & (~seed24 | ~-22573)));
            int seed25 = MersenneRandom.next();
            short key28 = (short) ((seed25 | 0xffffbb19) & (~seed25 | ~-17639));
            int seed26 = MersenneRandom.next();
            short key29 = (short) (~-25528 & seed26 | ~seed26 & ~0x63b7);
            int[] codePoints18 = new int[""
                .length()];
            CharReader reader18 = new CharReader("");
            int index18 = 0;
            while (reader18.hasNext()) {
                int codeUnit = reader18.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                short tableKey = table[index18 % table.length];
                // sum = index18 * key29 + key28 through the carry loop; the table entry is XORed
                // in before subtracting, e.g. sum 6 and entry 5 give bits - 3.
                int sum = index18 * key29;
                int carry = key28;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints18[index18] = transform.decode(bits - (tableKey ^ sum));
                index18++;
            }
            provider.addAlgorithm(name12, new String(codePoints18, 0, index18));

            short key30 = (short) (MersenneRandom.next() ^ 0xffffc222);
            int[] codePoints19 = new int[""
                .length()];
            CharReader reader19 = new CharReader("");
            int index19 = 0;
            while (reader19.hasNext()) {
                int codeUnit = reader19.nextChar();
                Transform transform = Transform.select(codeUnit);
                // ~i & k | ~k & i is i ^ k, so decode gets measure - (index XOR key30).
                codePoints19[index19] = transform.decode(transform.measure(codeUnit) - (~index19 & key30 | ~key30 & index19));
                int increment = 1;
                while (increment != 0) {
                    int partial = index19 ^ increment;
                    increment = (index19 & increment) << 1;
                    index19 = partial;
                }
            }
            String name13 = new String(codePoints19, 0, index19);
            short key31 = (short) (RandomSource.nextInt() ^ 0xffb);
            int[] codePoints20 = new int[""
                .length()];
            CharReader reader20 = new CharReader("");
            int index20 = 0;
            while (reader20.hasNext()) {
                int codeUnit = reader20.nextChar();
                Transform transform = Transform.select(codeUnit);
                // decode gets measure - (key31 + index20); the increment below uses the (i & 1) +
                // (i | 1) form.
                codePoints20[index20] = transform.decode(transform.measure(codeUnit) - (key31 + index20));
                index20 = (index20 & 1) + (index20 | 1);
            }
            provider.addAlgorithm(name13, new String(codePoints20, 0, index20));

            int seed27 = RandomBits.nextBits();
            int seed28 = RandomBits.nextBits();
            // Name from a two-key helper and class from a one-key helper, each key a RandomBits
            // value mixed with a constant.
            String name14 = SecurityUtils.decodePair("",
                (short) (~-32258 & seed27 | ~seed27 & ~0x7e01), (short) ((seed28 | 0xffffd1e9) & (~seed28 | ~-11799)));
            int seed29 = RandomBits.nextBits();
            provider.addAlgorithm(name14,
                ReflectiveCipherHelper.decode("",
                (short) (~-19926 & seed29 | ~seed29 & ~0x4dd5)));

            int seed30 = RandomSource.nextInt();
            short key32 = (short) (~26867 & seed30 | ~seed30 & 0x68f3);
            short key33 = (short) (RandomSource.nextInt() ^ 0x4c33);
            int[] codePoints21 = new int["".length()];
            CharReader reader21 = new CharReader("");
            int index21 = 0;
            while (reader21.hasNext()) {
                int codeUnit = reader21.nextChar();
                Transform transform = Transform.select(codeUnit);
                // decode gets measure - (key32 + index) + key33, e.g. measure 60, key32 10, index
                // 1, key33 4 give 53.
                codePoints21[index21] = transform.decode(transform.measure(codeUnit) - (key32 + index21) + key33);
                int increment = 1;
                while (increment != 0) {
                    int partial = index21 ^ increment;
                    increment = (index21 & increment) << 1;
                    index21 = partial;
                }
            }
            String name15 = new String(codePoints21, 0, index21);
            int seed31 = MixRandom.nextMix();
            provider.addAlgorithm(name15,
                NetUtil.decode("",
                (short) (~-20345 & seed31 | ~seed31 & ~0x4f78)));

            short key34 = (short) (StateMixer.mixState() ^ 0x4c23);
            int[] codePoints22 = new int["".length()];
            CharReader reader22 = new CharReader("");
            int index22 = 0;
            while (reader22.hasNext()) {
                int codeUnit = reader22.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                short tableKey = table[index22 % table.length];
                // offset = 2 * key34 + index22, then XOR with the table entry and add bits, as in
                // the key4 loop.
                int doubled = (key34 & key34) + (key34 | key34);
                int offset = (doubled & index22) + (doubled | index22);
                int value = (tableKey | offset) & (~tableKey | ~offset);
                codePoints22[index22] = transform.decode((value & bits) + (value | bits));
                index22++;
            }
            String name16 = new String(codePoints22, 0, index22);
            int seed32 = MersenneRandom.next();
            String className6 = CodecUtils.decodeShifted("",
                (short) ((seed32 | 0xffff8fe3) & (~seed32 | ~-28701)), (short) (MersenneRandom.next() ^ 0xffffd5f5));
            provider.addAlgorithm(name16, className6);
            int seed33 = StateMixer.mixState();
            provider.addAlgorithm(AppUtils.decodePair("",
                (short) ((seed33 | 0x683a) & (~seed33 | ~26682)), (short) (StateMixer.mixState() ^ 0x31d1)), className6);

            int seed34 = MixRandom.nextMix();
            short key35 = (short) ((seed34 | 0xfffff97f) & (~seed34 | ~-1665));
            int seed35 = MixRandom.nextMix();
            short key36 = (short) ((seed35 | 0xffffb1cd) & (~seed35 | ~-20019));
            int[] codePoints23 = new int["".length()];
            CharReader reader23 = new CharReader("");
            int index23 = 0;
            while (reader23.hasNext()) {
                int codeUnit = reader23.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                // + binds tighter than ^, so the table entry is XORed with (2 * key35 + index *
                // key36), and bits is added afterwards.
                codePoints23[index23] = transform.decode((table[index23 % table.length] ^ key35 + key35 + index23 * key36) + bits);
                index23 = (index23 & 1) + (index23 | 1);
            }
            String name17 = new String(codePoints23, 0, index23);
            int seed36 = MixRandom.nextMix();
            provider.addAlgorithm(name17,
                CodecUtils.decode("",
                (short) ((seed36 | 0xffffab83) & (~seed36 | ~-21629))));

            int seed37 = RandomSource.nextInt();
            short key37 = (short) ((seed37 | 0x44e7) & (~seed37 | ~17639));
            int seed38 = RandomSource.nextInt();
            short key38 = (short) (~24437 & seed38 | ~seed38 & 0x5f75);
            int[] codePoints24 = new int["".length()];
            CharReader reader24 = new CharReader("");
            int index24 = 0;
            while (reader24.hasNext()) {
                int codeUnit = reader24.nextChar();
                Transform transform = Transform.select(codeUnit);
                // decode gets (index * key38 XOR key37) + measure; the multiply happens before the
                // XOR.
                codePoints24[index24] = transform.decode((index24 * key38 ^ key37) + transform.measure(codeUnit));
                index24 = (index24 & 1) + (index24 | 1);
            }
            String name18 = new String(codePoints24, 0, index24);
            int seed39 = RandomBits.nextBits();
            provider.addAlgorithm(name18,
                ReflectiveCipherHelper.decodeMixed("",
                (short) (~-22654 & seed39 | ~seed39 & ~0x587d)));

            // Both strings come from helpers keyed by one generator value each.
            String name19 = AppUtils.decode("", (short) (SeedRandom.nextSeed() ^ 0xffff964c));
            int seed40 = SeedVault.seed();
            provider.addAlgorithm(name19,
                SystemUtils.decryptString("",
                (short) ((seed40 | 0x2ee3) & (~seed40 | ~12003))));

            int seed41 = MersenneRandom.next();
            int seed42 = MersenneRandom.next();
            // The name uses a two-key helper; the class string is built by the last inline loop.
            String name20 = NetUtil.decodePair("",
                (short) (~-31782 & seed41 | ~seed41 & ~0x7c25), (short) ((seed42 | 0xffffddcc) & (~seed42 | ~-8756)));
            int seed43 = RandomBits.nextBits();
            short key39 = (short) (~-3072 & seed43 | ~seed43 & ~0xbff);
            int[] codePoints25 = new int[""
                .length()];
            CharReader reader25 = new CharReader("");
            int index25 = 0;
            while (reader25.hasNext()) {
                int codeUnit = reader25.nextChar();
                Transform transform = Transform.select(codeUnit);
                int bits = transform.measure(codeUnit);
                short[] table = KeyTable.table;
                short tableKey = table[index25 % table.length];
                // sum = key39 + index25, then it is XORed with the table entry and subtracted from
                // bits, e.g. sum 4 and entry 6 give bits - 2.
                int sum = key39;
                int carry = index25;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints25[index25] = transform.decode(bits - (~sum & tableKey | ~tableKey & sum));
                index25++;
            }
            // Last registration; every mapping above is added in sequence during this single
            // configure call.
            provider.addAlgorithm(name20, new String(codePoints25, 0, index25));
        }
    }
}
