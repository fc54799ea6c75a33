/*
 * Builds a fixed set of strings, the public KEYWORDS set, once while the class is initialised.
 * Each of the 28 entries is made from a literal in one of two ways: a static helper from
 * app.reflect that takes the literal and one or two short keys, or an inline loop. The loop reads
 * characters with CharReader, lets a Transform picked per character turn each one into an int,
 * applies key arithmetic that often uses the character's position, and converts the result back.
 * Keys come from seed generators combined with constants. The results go into an array in fixed
 * order and then into a HashSet.
 */
package kotlin.reflect.jvm.internal.impl.renderer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.SystemUtils;
import app.reflect.Transform;

public class KeywordStringsGenerated {
    /**
     * Assigned only at the end of the static block, so it is non-null whenever the class is
     * usable; final fixes the reference, but the HashSet itself can still be changed.
     */
    public static final Set<String> KEYWORDS;

    // Every keyword is decoded from an obfuscated literal when the class loads.
    static {
        // All decoding runs in this initialiser, so an exception from any helper or loop fails
        // class loading with ExceptionInInitializerError instead of leaving a partial set.
        int seed0 = SeedVault.getCachedHashCode();
        String kw1 = ReflectiveCipherHelper.decodeShifted("", (short) ((seed0 | 0x2ef3) & (~seed0 | ~12019)));
        int seed1 = MersenneRandom.computeSeed();
        // The cast keeps only the low 16 bits, and the short is sign-extended again when it takes
        // part in int arithmetic below; every key in this block behaves this way.
        short key1 = (short) (~-14633 & seed1 | ~seed1 & ~0x3928);
        int seed2 = MersenneRandom.computeSeed();
        short key2 = (short) (~-16700 & seed2 | ~seed2 & ~0x413b);
        // The output buffer is sized to the literal's length, and the String is later built from
        // only the i1 slots the loop filled.
        int[] codes1 = new int["".length()];
        CharReader reader1 = new CharReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int ch = reader1.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            int shift = key1 + i1;
            // (a & b) + (a | b) equals a + b, so each code is value + key1 + i1 - key2; for key1 =
            // 2, key2 = 5, i1 = 1 and value 10 the result is 8.
            codes1[i1] = transform.decode((shift & value) + (shift | value) - key2);
            i1++;
        }
        final String kw2 = new String(codes1, 0, i1);
        short key3 = (short) (SeedVault.getCachedHashCode() ^ 0x3be6);
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            // doubled is 2 * key3 and tripled is 3 * key3, so each code is value + 3 * key3 + i2.
            int doubled = (key3 & key3) + (key3 | key3);
            int tripled = (doubled & key3) + (doubled | key3);
            int offset = (tripled & i2) + (tripled | i2);
            codes2[i2] = transform.decode((offset & value) + (offset | value));
            // (i & 1) + (i | 1) is i + 1; for i2 = 4 it gives 0 + 5 = 5.
            i2 = (i2 & 1) + (i2 | 1);
        }
        final String kw3 = new String(codes2, 0, i2);
        int seed3 = StateMixer.getCachedHashCode();
        short key4 = (short) ((seed3 | 0xedd) & (~seed3 | ~3805));
        int seed4 = StateMixer.getCachedHashCode();
        short key5 = (short) (~31431 & seed4 | ~seed4 & 0x7ac7);
        int[] codes3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int i3 = 0;
        while (reader3.hasNext()) {
            int ch = reader3.next();
            Transform transform = Transform.select(ch);
            int sum = transform.measure(ch) - (key4 + i3);
            int carry = key5;
            // Adds key5 using only XOR and shifted AND, with int wraparound; for sum 5 and carry 3
            // the pairs go (6,2), (4,4), (0,8), (8,0), giving 8. Overall the code is value - (key4
            // + i3) + key5.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes3[i3] = transform.decode(sum);
            int increment = 1;
            // The same carry loop adds 1 to i3, so i3 also counts the characters written.
            while (increment != 0) {
                int next = i3 ^ increment;
                increment = (i3 & increment) << 1;
                i3 = next;
            }
        }
        final String kw4 = new String(codes3, 0, i3);
        int seed5 = RandomSource.nextInt();
        final String kw5 = NetUtil.decodeString("", (short) ((seed5 | 0x4b56) & (~seed5 | ~19286)));
        final String kw6 = AppUtils.decodeWithTable("", (short) (RandomSource.nextInt() ^ 0x293b));
        int seed6 = RandomSource.nextInt();
        int seed7 = RandomSource.nextInt();
        final String kw7 = CodecUtils.decodeShifted("", (short) (~12866 & seed6 | ~seed6 & 0x3242),
                (short) ((seed7 | 0x1431) & (~seed7 | ~5169)));
        short key6 = (short) (RandomSource.nextInt() ^ 0x38c1);
        int seed8 = RandomSource.nextInt();
        final String kw8 = AppUtils.decodeString("", key6, (short) (~22535 & seed8 | ~seed8 & 0x5807));
        short key7 = (short) (StateMixer.getCachedHashCode() ^ 0x495f);
        int seed9 = StateMixer.getCachedHashCode();
        final String kw9 = SystemProbe.decryptString("", key7, (short) ((seed9 | 0x4f9b) & (~seed9 | ~20379)));
        int seed10 = RandomSource.nextInt();
        final String kw10 = CodecUtils.decodeWithOffset("", (short) (~12344 & seed10 | ~seed10 & 0x3038));
        // After the short cast the upper bits of the constant have no effect, so only its low 16
        // bits matter for key8.
        short key8 = (short) (MixRandom.nextInt() ^ 0xffffc963);
        short key9 = (short) (MixRandom.nextInt() ^ 0xffffa14c);
        int[] codes4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int i4 = 0;
        while (reader4.hasNext()) {
            int ch = reader4.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            int product = i4 * key9;
            // ~a & b | ~b & a is XOR, so mask is key8 XOR (i4 * key9) and the code is value +
            // mask.
            int mask = ~key8 & product | ~product & key8;
            codes4[i4] = transform.decode((mask & value) + (mask | value));
            int increment = 1;
            while (increment != 0) {
                int next = i4 ^ increment;
                increment = (i4 & increment) << 1;
                i4 = next;
            }
        }
        final String kw11 = new String(codes4, 0, i4);
        short key10 = (short) (MixRandom.nextInt() ^ 0xffffb355);
        int[] codes5 = new int["".length()];
        CharReader reader5 = new CharReader("");
        int i5 = 0;
        while (reader5.hasNext()) {
            int ch = reader5.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            // The start value is key10 XOR the position, and the loop adds the measured value to
            // it, so each code is value + (key10 ^ i5).
            int sum = key10 ^ i5;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes5[i5] = transform.decode(sum);
            i5 = (i5 & 1) + (i5 | 1);
        }
        final String kw12 = new String(codes5, 0, i5);
        int seed11 = SeedVault.getCachedHashCode();
        short key11 = (short) ((seed11 | 0x6ff5) & (~seed11 | ~28661));
        int[] codes6 = new int["".length()];
        CharReader reader6 = new CharReader("");
        int i6 = 0;
        while (reader6.hasNext()) {
            int ch = reader6.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            int doubled = key11 + key11;
            // Subtracts 3 * key11 + i6 from the measured value; for key11 = 1 and i6 = 2 the value
            // drops by 5.
            codes6[i6] = transform.decode(value - ((doubled & key11) + (doubled | key11) + i6));
            i6++;
        }
        final String kw13 = new String(codes6, 0, i6);
        int seed12 = RandomSeeds.getCachedHash();
        final String kw14 = SystemUtils.decryptString("", (short) (~-18588 & seed12 | ~seed12 & ~0x489b));
        int seed13 = RandomSource.nextInt();
        short key12 = (short) (~3654 & seed13 | ~seed13 & 0xe46);
        int seed14 = RandomSource.nextInt();
        short key13 = (short) (~15823 & seed14 | ~seed14 & 0x3dcf);
        int[] codes7 = new int["".length()];
        CharReader reader7 = new CharReader("");
        int i7 = 0;
        while (reader7.hasNext()) {
            int ch = reader7.next();
            Transform transform = Transform.select(ch);
            // Multiplication binds tighter than ^, so the subtrahend is (i7 * key13) XOR key12.
            codes7[i7] = transform.decode(transform.measure(ch) - (i7 * key13 ^ key12));
            i7++;
        }
        final String kw15 = new String(codes7, 0, i7);
        int seed15 = MixRandom.nextInt();
        short key14 = (short) ((seed15 | 0xffffee5e) & (~seed15 | ~-4514));
        int[] codes8 = new int["".length()];
        CharReader reader8 = new CharReader("");
        int i8 = 0;
        while (reader8.hasNext()) {
            int ch = reader8.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            short[] table = KeyTable.table;
            // The shared KeyTable.table is indexed by position modulo its length, so its entries
            // repeat for literals longer than the table; a zero-length table would throw
            // ArithmeticException here.
            short tableKey = table[i8 % table.length];
            int sum = key14;
            int carry = i8;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a | b) & (~a | ~b) is XOR, so the code is value - (tableKey ^ (key14 + i8)).
            codes8[i8] = transform.decode(value - ((tableKey | sum) & (~tableKey | ~sum)));
            i8 = (i8 & 1) + (i8 | 1);
        }
        final String kw16 = new String(codes8, 0, i8);
        int seed16 = SeedRandom.nextIntState();
        int seed17 = SeedRandom.nextIntState();
        // Two successive nextIntState results feed the two keys; if the generator gives a new
        // value per call, changing the order of these calls changes both keys.
        final String kw17 = SystemUtils.decryptText("", (short) ((seed16 | 0xffff9574) & (~seed16 | ~-27276)),
                (short) (~-18620 & seed17 | ~seed17 & ~0x48bb));
        int seed18 = MersenneRandom.computeSeed();
        final String kw18 = SystemProbe.decodeName("", (short) ((seed18 | 0xfffff0b3) & (~seed18 | ~-3917)));
        int seed19 = StateMixer.getCachedHashCode();
        final String kw19 = ReflectiveCipherHelper.decodeShifted("", (short) (~22207 & seed19 | ~seed19 & 0x56bf));
        int seed20 = StateMixer.getCachedHashCode();
        short key15 = (short) (~8043 & seed20 | ~seed20 & 0x1f6b);
        short key16 = (short) (StateMixer.getCachedHashCode() ^ 0xc63);
        int[] codes9 = new int["".length()];
        CharReader reader9 = new CharReader("");
        int i9 = 0;
        while (reader9.hasNext()) {
            int ch = reader9.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            int shift = key15 + i9;
            // Same arithmetic as the first inline loop: value + key15 + i9 - key16.
            codes9[i9] = transform.decode((shift & value) + (shift | value) - key16);
            i9++;
        }
        final String kw20 = new String(codes9, 0, i9);
        int seed21 = SeedVault.getCachedHashCode();
        final String kw21 = ReflectiveCipherHelper.unscrambleChars("", (short) (~9395 & seed21 | ~seed21 & 0x24b3));
        int seed22 = SeedRandom.nextIntState();
        final String kw22 = SystemProbe.decodeText("", (short) (~-16920 & seed22 | ~seed22 & ~0x4217),
                (short) (SeedRandom.nextIntState() ^ 0xffffebcd));
        short key17 = (short) (RandomSource.nextInt() ^ 0x36d4);
        int[] codes10 = new int["".length()];
        CharReader reader10 = new CharReader("");
        int i10 = 0;
        while (reader10.hasNext()) {
            int ch = reader10.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            // The start is key17 + i10, and the loop adds value, giving value + key17 + i10.
            int sum = (key17 & i10) + (key17 | i10);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes10[i10] = transform.decode(sum);
            i10 = (i10 & 1) + (i10 | 1);
        }
        final String kw23 = new String(codes10, 0, i10);
        short key18 = (short) (RandomBits.intSeed() ^ 0xffffe398);
        int[] codes11 = new int["".length()];
        CharReader reader11 = new CharReader("");
        int i11 = 0;
        while (reader11.hasNext()) {
            int ch = reader11.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            short[] table = KeyTable.table;
            short tableKey = table[i11 % table.length];
            // Adding key18 to itself through the carry loop gives 2 * key18, then mixed adds the
            // position.
            int sum = key18;
            int carry = key18;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = sum + i11;
            // The code is value + (mixed XOR tableKey), where tableKey cycles with the position.
            codes11[i11] = transform.decode((~mixed & tableKey | ~tableKey & mixed) + value);
            i11 = (i11 & 1) + (i11 | 1);
        }
        final String kw24 = new String(codes11, 0, i11);
        final String kw25 = CodecUtils.decodeShifted("", (short) (MixRandom.nextInt() ^ 0xffffa5ee),
                (short) (MixRandom.nextInt() ^ 0xffffe935));
        int seed23 = RandomSource.nextInt();
        short key19 = (short) ((seed23 | 0x5866) & (~seed23 | ~22630));
        int seed24 = RandomSource.nextInt();
        short key20 = (short) (~16260 & seed24 | ~seed24 & 0x3f84);
        int[] codes12 = new int["".length()];
        CharReader reader12 = new CharReader("");
        int i12 = 0;
        while (reader12.hasNext()) {
            int ch = reader12.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            int sum = (key19 & i12) + (key19 | i12);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The result is value + key19 + i12 + key20; for 1, 2, 3 and 4 that is 10.
            codes12[i12] = transform.decode((sum & key20) + (sum | key20));
            i12 = (i12 & 1) + (i12 | 1);
        }
        final String kw26 = new String(codes12, 0, i12);
        int seed25 = RandomSeeds.getCachedHash();
        short key21 = (short) (~-13219 & seed25 | ~seed25 & ~0x33a2);
        short key22 = (short) (RandomSeeds.getCachedHash() ^ 0xffffe2f9);
        int[] codes13 = new int["".length()];
        CharReader reader13 = new CharReader("");
        int i13 = 0;
        while (reader13.hasNext()) {
            int ch = reader13.next();
            Transform transform = Transform.select(ch);
            int value = transform.measure(ch);
            short[] table = KeyTable.table;
            short tableKey = table[i13 % table.length];
            int doubled = (key21 & key21) + (key21 | key21);
            int product = i13 * key22;
            // + binds tighter than ^, so this is tableKey XOR (2 * key21 + i13 * key22), and the
            // loop below then adds value.
            int sum = tableKey ^ (doubled & product) + (doubled | product);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes13[i13] = transform.decode(sum);
            i13 = (i13 & 1) + (i13 | 1);
        }
        final String kw27 = new String(codes13, 0, i13);
        int seed26 = RandomBits.intSeed();
        // The last entry is decoded the same way as kw10 but with a key from RandomBits.
        final String decodeWithOffset = CodecUtils.decodeWithOffset("", (short) ((seed26 | 0xffff9455) & (~seed26 | ~-27563)));
        // The array order matches kw1 to kw27 and then the final entry; a HashSet keeps no order,
        // so the order matters only for which strings are present.
        final String[] keywords = new String[28];
        keywords[0] = kw1;
        keywords[1] = kw2;
        keywords[2] = kw3;
        keywords[3] = kw4;
        keywords[4] = kw5;
        keywords[5] = kw6;
        keywords[6] = kw7;
        keywords[7] = kw8;
        keywords[8] = kw9;
        keywords[9] = kw10;
        keywords[10] = kw11;
        keywords[11] = kw12;
        keywords[12] = kw13;
        keywords[13] = kw14;
        keywords[14] = kw15;
        keywords[15] = kw16;
        keywords[16] = kw17;
        keywords[17] = kw18;
        keywords[18] = kw19;
        keywords[19] = kw20;
        keywords[20] = kw21;
        keywords[21] = kw22;
        keywords[22] = kw23;
        keywords[23] = kw24;
        keywords[24] = kw25;
        keywords[25] = kw26;
        keywords[26] = kw27;
        keywords[27] = decodeWithOffset;
        List<String> list = Arrays.asList(keywords);
        // Equal strings collapse into one element, so KEYWORDS may hold fewer than 28 entries;
        // lookups go through String.equals and hashCode.
        KEYWORDS = new HashSet<>(list);
    }
}
