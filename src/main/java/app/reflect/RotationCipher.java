/*
 * Implements a two-word block transform in which each step is a method looked up by reflection
 * under a name decoded at run time and then invoked: building the subkey schedule, reading a word
 * from bytes, the mix and spin steps, and writing a word back. The constructor runs a schedule
 * method on the key to fill subkeys and keeps a copy so reset can restore them. encryptBlock reads
 * a left word at offset and a right word at offset plus halfSize, applies one round per subkey in
 * index order, and writes left then right to output. decryptBlock reads and writes the same way
 * but walks the subkeys from last to first. reportMismatch checks the key length against a list of
 * sizes taken from params, then either expands the key into a word array or throws
 * IllegalArgumentException. Exceptions raised by invoked methods reach callers unwrapped.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Instance state is params, the live subkeys and their snapshot; encryptBlock and decryptBlock
 * read the current subkeys, and reset copies the snapshot back.
 */
public class RotationCipher implements BlockTransform {
    /**
     * Supplies halfSize (bytes per word, and the rotation width in bytes), blockSize, offset, mode
     * and rounds. mode is passed as the second argument of every mix call and rounds as the second
     * argument of every spin call.
     */
    public final KeyBlock params;
    /**
     * Round keys: their count is the number of rounds each block goes through, forward in
     * encryptBlock and backward in decryptBlock.
     */
    public final int[] subkeys;
    /**
     * Private copy taken right after the schedule is built; reset copies it back into subkeys.
     */
    private final int[] initialSubkeys;

    /**
     * Declared to throw Throwable because reflection failures and the schedule method's own
     * exception pass out of the constructor as they are.
     */
    public RotationCipher(byte[] key, KeyBlock params) throws Throwable {
        // Assigned before the schedule call, so a schedule method that runs on this instance can
        // already read params.
        this.params = params;
        // Two fixed values that, once XORed with salts, become the key and step for decoding the
        // owner class name.
        int ownerKey = 0x188ad785 ^ 0xe775688f;
        int ownerStep = (~842950323 & 0x603f439a | ~1614758810 & 0x323e66b3) ^ 0xadfe80a2;
        // Two separate SaltSource calls; the decoded name depends on the values they return.
        int ownerKeySalt = SaltSource.salt();
        int ownerStepSalt = SaltSource.salt();
        // Both decode arguments use (a | b) & (~a | ~b), which equals a ^ b, so each is salt XOR
        // constant cut to a short. Class.forName throws ClassNotFoundException when the decoded
        // text names no loadable class.
        Class<?> ownerClass = Class.forName(NameCipher.decode("", (short) ((ownerKeySalt | ownerKey) & (~ownerKeySalt | ~ownerKey)),
                (short) ((ownerStepSalt | ownerStep) & (~ownerStepSalt | ~ownerStep))));
        // The schedule method is looked up by this exact parameter list: a single byte[]. The key
        // is its only argument.
        Class[] scheduleTypes = {byte[].class};
        Object[] scheduleArgs = {key};
        // Key and step for decoding the schedule method name: fixed values combined by XOR with
        // MaskSource and PadSource results.
        int scheduleKey = ~-974581967 & 0x3a16ff34 | ~974585652 & 0xc5e90f31;
        int scheduleMask = MaskSource.mask();
        int scheduleStepBase = (0x47322b4e | 0x11906953) & (~1194470222 | ~294676819);
        // scheduleMask XOR scheduleStepBase, written in the (a | b) & (~a | ~b) form.
        int scheduleStep = (scheduleMask | scheduleStepBase) & (~scheduleMask | ~scheduleStepBase);
        int scheduleKeyPad = PadSource.pad();
        int scheduleStepPad = PadSource.pad();
        // The subkey schedule is built by a method resolved through reflection.
        Method scheduleMethod = ownerClass.getDeclaredMethod(LabelCipher.reveal("", (short) (~scheduleKey & scheduleKeyPad | ~scheduleKeyPad & scheduleKey),
                (short) ((scheduleStepPad | scheduleStep) & (~scheduleStepPad | ~scheduleStep))), scheduleTypes);
        Object schedule;
        try {
            // getDeclaredMethod can return a private method of ownerClass, and setAccessible(true)
            // lets it be invoked from here.
            scheduleMethod.setAccessible(true);
            // The receiver is this. If the resolved method is an instance method, this object must
            // be an instance of its declaring class, or invoke throws IllegalArgumentException.
            schedule = scheduleMethod.invoke(this, scheduleArgs);
        } catch (InvocationTargetException e) {
            // Rethrows the exception the schedule method itself raised instead of the reflective
            // wrapper.
            throw e.getCause();
        }
        // The schedule result must be an int[]; any other type fails here with ClassCastException.
        subkeys = (int[]) schedule;
        // The copy is taken before any block is processed, so reset returns subkeys to the
        // schedule as built.
        initialSubkeys = subkeys.clone();
    }

    /**
     * Looks up a public no-argument method on the params class to get the allowed key sizes. The
     * first size equal to key.length selects expansion: the key is cut into half-byte words and
     * mixed into a new array, which is returned. If no size matches, it throws
     * IllegalArgumentException whose message holds Arrays.toString of the sizes between two
     * decoded texts.
     */
    private int[] reportMismatch(byte[] key) throws Throwable {
        // Receiver for the sizes lookup below.
        KeyBlock keyParams = this.params;
        int sizesShift = ShiftSource.shift();
        // XOR of a ShiftSource value with a constant, in the (a | b) & (~a | ~b) form.
        int sizesKey = (sizesShift | 0xf6deefef) & (~sizesShift | ~-153161745);
        // Fixed step value; below it is XORed with a TweakSource value for the class-name decode.
        int sizesStep = ~150687245 & 0x8fb2186 | ~150675846 & 0x8fb4e0d;
        int sizesKeyTweak = TweakSource.tweak();
        int sizesStepTweak = TweakSource.tweak();
        // Both arguments are source value XOR constant, in the ~a & b | ~b & a form of XOR.
        Class<?> paramsClass = Class.forName(TextCipher.decipher("", (short) (~sizesKey & sizesKeyTweak | ~sizesKeyTweak & sizesKey),
                (short) (~sizesStep & sizesStepTweak | ~sizesStepTweak & sizesStep)));
        // The sizes method takes no arguments, so both the type and argument arrays are empty.
        Class[] sizesTypes = new Class[0];
        Object[] sizesArgs = new Object[0];
        int sizesNameBase = 0x5a3e2a97 ^ 0x3b4b9eba;
        // Name key: a TweakSource value XOR a constant, narrowed to short.
        short sizesNameKey = (short) (TweakSource.tweak() ^ (~1635104899 & sizesNameBase | ~sizesNameBase & 0x6175b883));
        // Buffer sized to the encoded text's length; each input character yields one decoded code,
        // so the decoded length never exceeds it.
        int[] sizesName = new int["".length()];
        CharCursor sizesCursor = new CharCursor("");
        int sizesLength = 0;
        // Rebuilds the method name one character at a time. Each character's codec maps it to a
        // number, the number is shifted back, and the codec maps it to a character again.
        while (sizesCursor.hasNext()) {
            int ch = sizesCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The carry loop adds carry into shift until no carry is left, so shift ends as
            // sizesNameKey + sizesNameKey. For a key of 5, shift becomes 10.
            int shift = sizesNameKey;
            int carry = sizesNameKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Adds the character index to the shift the same way. With key 5 at index 3, the shift
            // is 13.
            int indexCarry = sizesLength;
            while (indexCarry != 0) {
                int sum = shift ^ indexCarry;
                indexCarry = (shift & indexCarry) << 1;
                shift = sum;
            }
            // Subtracts 2 * key + index from the character's code.
            sizesName[sizesLength] = codec.fromCode(code - shift);
            // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, for n = 3 it is 1 + 3 =
            // 4.
            sizesLength = (sizesLength & 1) + (sizesLength | 1);
        }
        // getMethod finds only public methods, inherited ones included, unlike the
        // getDeclaredMethod lookups elsewhere in the file.
        Method sizesMethod = paramsClass.getMethod(new String(sizesName, 0, sizesLength), sizesTypes);
        Object sizesResult;
        try {
            sizesMethod.setAccessible(true);
            // Invoked on the params object with no arguments; the result is read as the array of
            // accepted key lengths.
            sizesResult = sizesMethod.invoke(keyParams, sizesArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Sizes are checked in array order, so the first equal entry selects expansion; repeated
        // entries change nothing.
        int[] sizes = (int[]) sizesResult;
        int sizeCount = sizes.length;
        // The step (index & 1) + (index | 1) is index + 1.
        for (int index = 0; index < sizeCount; index = (index & 1) + (index | 1)) {
            int size = sizes[index];
            // Expansion runs only on an exact length match. A key of any other length skips every
            // branch and reaches the throw at the end.
            if (key.length == size) {
                int half = this.params.halfSize;
                // Whole words in the key. A key of 16 bytes with halfSize 4 gives blocks = 4. A
                // halfSize of 0 makes this division throw ArithmeticException.
                int blocks = key.length / half;
                // The output length is params.offset + blocks - 2. With offset 20 and blocks 4,
                // out has 22 words. A negative result throws NegativeArraySizeException.
                int[] out = new int[this.params.offset + blocks - 2];
                // Adding a carry of -1 through the carry loop subtracts 1, so lastIndex becomes
                // blocks - 1, the index of the key's final word.
                int lastIndexCarry = -1;
                int lastIndex = blocks;
                while (lastIndexCarry != 0) {
                    int sum = lastIndex ^ lastIndexCarry;
                    lastIndexCarry = (lastIndex & lastIndexCarry) << 1;
                    lastIndex = sum;
                }
                // Byte position of the final word: with blocks 4 and half 4 it is 12.
                int lastOffset = lastIndex * half;
                // Key and step for decoding the reader class name, each XORed with a ShiftSource
                // value below.
                int readKey = 0x6405733c ^ 0x11bbce18 ^ 0x8a41536a;
                int readStep = ~-1024510911 & 0x3d108003 | ~1024491523 & 0xc2ef3441;
                int readKeyShift = ShiftSource.shift();
                int readStepShift = ShiftSource.shift();
                Class<?> readClass = Class.forName(NameCipher.unmask("", (short) ((readKeyShift | readKey) & (~readKeyShift | ~readKey)),
                        (short) ((readStepShift | readStep) & (~readStepShift | ~readStep))));
                int readTypeCountBase = (0x41c1e4fb | 0x6eaa4dbe) & (~1103226107 | ~1856654782);
                // The reader signature is (byte[], int, int): the source array, a byte offset and
                // a word width in bytes.
                Class[] readTypes = new Class[(readTypeCountBase | 0x2f6ba946) & (~readTypeCountBase | ~795584838)];
                readTypes[0] = byte[].class;
                readTypes[1] = int.class;
                readTypes[(0x6aefe30 | 0x40b6a6d6) & (~112131632 | ~1085712086) ^ 0x461858e4] = int.class;
                int readArgCountBase = 0x549f5202 ^ 0x43de419b;
                Object[] readArgs = new Object[~390140826 & readArgCountBase | ~readArgCountBase & 0x1741139a];
                // Arguments: the whole key, the final word's offset and half, so one word is read
                // from the end of the key.
                readArgs[0] = key;
                readArgs[1] = lastOffset;
                readArgs[(0x4a9730a0 | 0x4a9730a2) & (~1251422368 | ~1251422370)] = half;
                int readNameBase = (0x3a3a03fe | 0x25cfed43) & (~976880638 | ~634383683);
                int readNameMask = (readNameBase | 0xe00a3b72) & (~readNameBase | ~-536200334);
                int readNameSalt = MaskSource.mask();
                // Name key: MaskSource value XOR a constant.
                short readNameKey = (short) ((readNameSalt | readNameMask) & (~readNameSalt | ~readNameMask));
                int[] readName = new int["".length()];
                CharCursor readCursor = new CharCursor("");
                int readLength = 0;
                while (readCursor.hasNext()) {
                    int ch = readCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Adds index ^ key to each character's code; at index 0 that is the key
                    // itself.
                    readName[readLength] = codec.fromCode((~readLength & readNameKey | ~readNameKey & readLength) + codec.toCode(ch));
                    readLength++;
                }
                // getDeclaredMethod looks only at readClass's own methods, so the reader must be
                // declared there with exactly these types.
                Method readMethod = readClass.getDeclaredMethod(new String(readName, 0, readLength), readTypes);
                Object readResult;
                try {
                    readMethod.setAccessible(true);
                    // A null receiver means the reader has to be static; an instance method would
                    // make invoke throw NullPointerException.
                    readResult = readMethod.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The key's final word seeds out[0].
                out[0] = (Integer) readResult;
                // Holds the remaining key words in reverse order, with one spare slot at the end.
                // words[blocks - 1] starts at 0.
                int[] words = new int[blocks];
                int wordIndex = 0;
                // (blocks & ~0) + (0xffffffff | blocks) is blocks + (-1), so this reads blocks - 1
                // words. With blocks 4, wordIndex runs 0, 1, 2.
                while (wordIndex < (blocks & ~0) + (0xffffffff | blocks)) {
                    // Reads from the back, skipping the final word that is already in out[0]. With
                    // blocks 4 and half 4, offsets 8, 4 and 0 go into words[0], words[1] and
                    // words[2].
                    int wordOffset = (blocks - wordIndex - 2) * half;
                    int wordClassBase = (0x23b4549c | 0x7e2339dd) & (~599020700 | ~2116237789);
                    int wordClassKey = (wordClassBase | 0xa26886fe) & (~wordClassBase | ~-1570208002);
                    int wordClassShift = ShiftSource.shift();
                    // The word reader class is resolved again on every loop pass, and its name is
                    // decoded with a fresh ShiftSource value each time.
                    Class<?> wordClass = Class.forName(LabelCipher.restore("", (short) (~wordClassKey & wordClassShift | ~wordClassShift & wordClassKey)));
                    int wordTypeCountBase = ~1278458980 & 0x4b7b316e | ~1266364782 & 0x4c33bc64;
                    Class[] wordTypes = new Class[~122195209 & wordTypeCountBase | ~wordTypeCountBase & 0x7488d09];
                    wordTypes[0] = byte[].class;
                    wordTypes[1] = int.class;
                    int wordTypeIndexBase = ~1792220964 & 0x7b30d529 | ~2066797865 & 0x6ad31f24;
                    wordTypes[~300141071 & wordTypeIndexBase | ~wordTypeIndexBase & 0x11e3ca0f] = int.class;
                    // Three arguments matching the three-entry type list: key, wordOffset and
                    // half.
                    Object[] wordArgs = new Object[0x556372e5 ^ 0x26e5d738 ^ 0x7386a5de];
                    wordArgs[0] = key;
                    wordArgs[1] = wordOffset;
                    wordArgs[(~2076435762 & 0x78a41d60 | ~2024021344 & 0x7bc3e532) ^ 0x367f850] = half;
                    int wordNameMask = 0x4dc38286 ^ 0xb23c626e;
                    int wordNameSalt = MaskSource.mask();
                    Method wordMethod = wordClass.getDeclaredMethod(SymbolCipher.expand("",
                            (short) (~wordNameMask & wordNameSalt | ~wordNameSalt & wordNameMask)), wordTypes);
                    Object wordResult;
                    try {
                        wordMethod.setAccessible(true);
                        // Static call, like the final-word reader.
                        wordResult = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reader's Integer result is unboxed into the next words slot.
                    words[wordIndex] = (Integer) wordResult;
                    // Carry loop with carry 1, which adds 1 to wordIndex.
                    int wordCarry = 1;
                    while (wordCarry != 0) {
                        int sum = wordIndex ^ wordCarry;
                        wordCarry = (wordIndex & wordCarry) << 1;
                        wordIndex = sum;
                    }
                }
                // Main expansion loop. Each pass fills out[round + 1] from out[round] and the
                // rotating words buffer.
                int round = 0;
                while (true) {
                    // limit is out.length - 1, computed by adding -1 with the carry loop, so the
                    // last pass writes the last slot of out.
                    int limit = out.length;
                    int limitCarry = -1;
                    while (limitCarry != 0) {
                        int sum = limit ^ limitCarry;
                        limitCarry = (limit & limitCarry) << 1;
                        limit = sum;
                    }
                    // The only normal exit. With out length 22, rounds 0 through 20 run and out is
                    // returned when round reaches 21.
                    if (round >= limit) {
                        return out;
                    }
                    // target = round + blocks - 1 via the -1 carry loop, so slot = (round + blocks
                    // - 1) % blocks. With blocks 4 it is 3, 0, 1, 2, 3 and so on, so round 0
                    // writes the spare slot first.
                    int target = round + blocks;
                    int targetCarry = -1;
                    while (targetCarry != 0) {
                        int sum = target ^ targetCarry;
                        targetCarry = (target & targetCarry) << 1;
                        target = sum;
                    }
                    int slot = target % blocks;
                    // Reads the slot just after the one written this round, cycling through words.
                    int word = words[round % blocks];
                    // mode is the second argument to the mix method.
                    int wordShift = this.params.mode;
                    int mixClassBase = 0x525adb15 ^ 0x7c630a57;
                    short mixClassKey = (short) (ShiftSource.shift() ^ (~-775520955 & mixClassBase | ~mixClassBase & 0xd1c67d45));
                    short mixClassStep = (short) (ShiftSource.shift() ^ (0x11c5f726 ^ 0x7a2df3d8 ^ 0x9417a967));
                    int[] mixClassName = new int["".length()];
                    CharCursor mixClassCursor = new CharCursor("");
                    int mixClassLength = 0;
                    while (mixClassCursor.hasNext()) {
                        int ch = mixClassCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int step = mixClassLength * mixClassStep;
                        // Subtracts (index * step) ^ key from each code; at index 0 only the key
                        // is subtracted.
                        mixClassName[mixClassLength] = codec.fromCode(code - ((step | mixClassKey) & (~step | ~mixClassKey)));
                        mixClassLength++;
                    }
                    // The mix class is resolved again on every round.
                    Class<?> mixClass = Class.forName(new String(mixClassName, 0, mixClassLength));
                    Class[] mixTypes = new Class[(0x5c528556 | 0x5c528554) & (~1548911958 | ~1548911956)];
                    mixTypes[0] = int.class;
                    mixTypes[1] = int.class;
                    Object[] mixArgs = new Object[0x2f86f47f ^ 0x668c592 ^ 0x29ee31ef];
                    // Arguments are the chosen word and mode, matching the (int, int) types.
                    mixArgs[0] = word;
                    mixArgs[1] = wordShift;
                    int mixNameBase = 0x40ca3045 ^ 0x46a87ab3;
                    int mixNameMask = (mixNameBase | 0xf99daf22) & (~mixNameBase | ~-107106526);
                    int mixNameSalt = SaltSource.salt();
                    // Name key: SaltSource value XOR a constant.
                    short mixNameKey = (short) ((mixNameSalt | mixNameMask) & (~mixNameSalt | ~mixNameMask));
                    int[] mixName = new int["".length()];
                    CharCursor mixCursor = new CharCursor("");
                    int mixLength = 0;
                    while (mixCursor.hasNext()) {
                        int ch = mixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.entries;
                        // In table[i % length] ^ (key & i) + (key | i) the + binds tighter than ^,
                        // so the subtracted value is table entry XOR (key + i). The modulo reuses
                        // table entries cyclically when the name is longer than the table.
                        mixName[mixLength] = codec.fromCode(code - (table[mixLength % table.length] ^ (mixNameKey & mixLength) + (mixNameKey | mixLength)));
                        mixLength++;
                    }
                    Method mixMethod = mixClass.getDeclaredMethod(new String(mixName, 0, mixLength), mixTypes);
                    Object mixResult;
                    try {
                        mixMethod.setAccessible(true);
                        // Invoked with this as receiver, so an instance method here must belong to
                        // a class this object is an instance of.
                        mixResult = mixMethod.invoke(this, mixArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The mix result is added to the current output word, wrapping on overflow as
                    // int addition does.
                    int mixed = ((Integer) mixResult).intValue() + out[round];
                    // (a | b) & (~a | ~b) is XOR, so the slot gets mixed ^ round. With mixed 100
                    // and round 3 it stores 103.
                    words[slot] = (mixed | round) & (~mixed | ~round);
                    // Index of the output word filled in this pass.
                    int next = round + 1;
                    int current = out[round];
                    // rounds is the second argument to the spin method.
                    int currentShift = this.params.rounds;
                    int spinStep = (0x21ccda70 | 0x56b71188) & (~567073392 | ~1454838152) ^ 0x88840bcb;
                    // Key and step for the spin class name, each a SaltSource value XOR a
                    // constant.
                    short spinKey = (short) (SaltSource.salt() ^ (0x373f5b9b | 0xc8c0f321) & (~926899099 | ~-926878943));
                    int spinStepSalt = SaltSource.salt();
                    Class<?> spinClass = Class.forName(SymbolCipher.resolve("", spinKey, (short) (~spinStep & spinStepSalt | ~spinStepSalt & spinStep)));
                    Class[] spinTypes = new Class[(0x3ec0afdc | 0x3ec0afde) & (~1052815324 | ~1052815326)];
                    spinTypes[0] = int.class;
                    spinTypes[1] = int.class;
                    int spinArgCountBase = ~1133188161 & 0x5dc9885b | ~1573488731 & 0x438b1441;
                    Object[] spinArgs = new Object[(spinArgCountBase | 0x1e429c18) & (~spinArgCountBase | ~507681816)];
                    spinArgs[0] = current;
                    spinArgs[1] = currentShift;
                    int spinNameBase = 0x3ad0ef91 ^ 0x75789cf4;
                    int spinNameMask = ~1336433885 & spinNameBase | ~spinNameBase & 0x4fa85cdd;
                    int spinNameNonce = NonceSource.nonce();
                    // Name key is a NonceSource value XOR a constant; the method must take (int,
                    // int).
                    Method spinMethod = spinClass.getDeclaredMethod(TextCipher.recover("", (short) ((spinNameNonce | spinNameMask) & (~spinNameNonce | ~spinNameMask))),
                            spinTypes);
                    Object spinResult;
                    try {
                        spinMethod.setAccessible(true);
                        // Also invoked on this.
                        spinResult = spinMethod.invoke(this, spinArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotated = (Integer) spinResult;
                    int slotWord = words[slot];
                    // The next output word is the updated slot word XOR the spun current word.
                    out[next] = ~slotWord & rotated | ~rotated & slotWord;
                    // Adds 1 to round with the carry loop; the loop then checks the limit again.
                    int roundCarry = 1;
                    while (roundCarry != 0) {
                        int sum = round ^ roundCarry;
                        roundCarry = (round & roundCarry) << 1;
                        round = sum;
                    }
                }
            }
        }
        // Reached only when no size matched: decoded prefix, then the sizes list, then a decoded
        // suffix.
        StringBuilder builder = new StringBuilder()
                .append(LiteralCipher.translate("",
                (short) (SaltSource.salt() ^ (~-854975567 & 0x32f5a5dc | ~854959580 & 0xcd0a1bb1)))).append(Arrays.toString(sizes));
        int suffixKeyBase = (0xdf4ca14 | 0xdf4fd7e) & (~234146324 | ~234159486);
        int suffixStepBase = (0xad55a52 | 0x7f9d196c) & (~181754450 | ~2141002092);
        int suffixSeed = SeedSource.seed();
        // Suffix key and step: SeedSource values XORed with constants, narrowed to short.
        short suffixKey = (short) (~suffixKeyBase & suffixSeed | ~suffixSeed & suffixKeyBase);
        short suffixStep = (short) (SeedSource.seed() ^ (suffixStepBase | 0x75487264) & (~suffixStepBase | ~1967682148));
        int[] suffix = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = suffixKey + suffixLength;
            // (shift & code) + (shift | code) equals shift + code, so each code gains key + index
            // and loses step. With key 4, index 2 and step 1, a code rises by 5.
            suffix[suffixLength] = codec.fromCode((shift & code) + (shift | code) - suffixStep);
            suffixLength++;
        }
        String message = builder.append(new String(suffix, 0, suffixLength)).toString();
        // Signals the length mismatch to the caller; no partial output is produced.
        throw new IllegalArgumentException(message);
    }

    /**
     * Rotates left inside a word of halfSize * 8 bits. With halfSize 4, rotateLeft(0x80000001, 1)
     * gives 0x00000002 | 0x00000001 = 0x00000003. A shift of 0 returns value, since Java takes an
     * int shift count of 32 modulo 32.
     */
    private int rotateLeft(int value, int shift) {
        return (value << shift) | (value >>> (params.halfSize * 8 - shift));
    }

    /**
     * Mirror of rotateLeft. With halfSize 4, rotateRight(0x00000003, 1) gives 0x00000001 |
     * 0x80000000 = 0x80000001.
     */
    private int rotateRight(int value, int shift) {
        return (value >>> shift) | (value << (params.halfSize * 8 - shift));
    }

    /**
     * Encrypts one block of two half-size words. It reads left at offset and right at offset +
     * half, then for each subkey in order sets right = subkey ^ (mix(right, mode) + left) and left
     * = right ^ spin(old left, rounds). It writes left at outOffset and right at outOffset + half
     * and returns the number of bytes written.
     */
    @Override
    public int encryptBlock(byte[] data, int offset, byte[] output, int outOffset) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Any Throwable, checked ones included, is passed to rethrow, so the declared checked
        // exceptions are not the only ones that can escape.
        try {
            // Width in bytes of each word read and written.
            int half = this.params.halfSize;
            int firstPad = PadSource.pad();
            int firstKeyBase = ~-217270165 & 0x6f75e3bc | ~1869996988 & 0xf30cb86b;
            // Reader class name decoded from two keys, each a MaskSource value XOR a value built
            // from a PadSource result and constants.
            Class<?> firstReadClass = Class.forName(TokenCipher.render("", (short) (MaskSource.mask() ^ (~firstKeyBase & firstPad | ~firstPad & firstKeyBase)),
                    (short) (MaskSource.mask() ^ (~-1436760774 & 0x55a30ea1 | ~1436749473 & 0xaa5cc53a))));
            // The reader signature is (byte[], int, int): data, a byte offset and the width.
            Class[] firstReadTypes = new Class[~578314117 & 0x22785f86 | ~578314118 & 0x22785f85];
            firstReadTypes[0] = byte[].class;
            firstReadTypes[1] = int.class;
            firstReadTypes[~1994960219 & 0x76e8ad59 | ~1994960217 & 0x76e8ad5b] = int.class;
            Object[] firstReadArgs = new Object[PadSource.pad() ^ (0x49ebc1fb | 0x2a6d15f9) & (~1240187387 | ~711792121)];
            firstReadArgs[0] = data;
            firstReadArgs[1] = offset;
            int halfIndexShift = ShiftSource.shift();
            // The slot index for half is itself derived from a ShiftSource value, so its position
            // depends on that source.
            firstReadArgs[~-153157993 & halfIndexShift | ~halfIndexShift & 0xf6defe97] = half;
            int firstNamePad = PadSource.pad();
            int firstNameMask = ~-1669759172 & firstNamePad | ~firstNamePad & 0x9c797f3c;
            int firstNameSalt = MaskSource.mask();
            // Name key: MaskSource value XOR (PadSource value XOR a constant).
            short firstNameKey = (short) ((firstNameSalt | firstNameMask) & (~firstNameSalt | ~firstNameMask));
            int[] firstReadName = new int["".length()];
            CharCursor firstReadCursor = new CharCursor("");
            int firstReadLength = 0;
            while (firstReadCursor.hasNext()) {
                int ch = firstReadCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.entries;
                short tableKey = table[firstReadLength % table.length];
                // (key & i) + (key | i) is key + i; the code drops table entry XOR (key + i).
                int shift = (firstNameKey & firstReadLength) + (firstNameKey | firstReadLength);
                firstReadName[firstReadLength] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                // Same (n & 1) + (n | 1) form, which advances by 1.
                firstReadLength = (firstReadLength & 1) + (firstReadLength | 1);
            }
            Method firstReadMethod = firstReadClass.getDeclaredMethod(new String(firstReadName, 0, firstReadLength), firstReadTypes);
            Object firstReadResult;
            try {
                firstReadMethod.setAccessible(true);
                // Static call: the data word at the original offset becomes left.
                firstReadResult = firstReadMethod.invoke(null, firstReadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int left = (Integer) firstReadResult;
            // The carry loop adds half to offset, so the second read starts right after the first.
            // With offset 0 and half 4, offset becomes 4.
            int advance = half;
            while (advance != 0) {
                int sum = offset ^ advance;
                advance = (offset & advance) << 1;
                offset = sum;
            }
            int secondKeyBase = (0x4b6ba988 | 0x20d78215) & (~1265346952 | ~550994453);
            int secondKey = (secondKeyBase | 0x6bbc423b) & (~secondKeyBase | ~1807499835);
            int secondStepBase = 0x60b8899 ^ 0x6d29c65c;
            int secondStep = ~1797411425 & secondStepBase | ~secondStepBase & 0x6b225261;
            int secondKeyNonce = NonceSource.nonce();
            int secondStepNonce = NonceSource.nonce();
            // Second reader class, possibly a different one from the first; its name is decoded
            // with keys from two NonceSource calls.
            Class<?> secondReadClass = Class.forName(SymbolCipher.resolve("", (short) ((secondKeyNonce | secondKey) & (~secondKeyNonce | ~secondKey)),
                    (short) (~secondStep & secondStepNonce | ~secondStepNonce & secondStep)));
            int secondTypeCountBase = ~309554896 & 0x15363cfa | ~355876090 & 0x12736ed0;
            Class[] secondReadTypes = new Class[(secondTypeCountBase | 0x7455229) & (~secondTypeCountBase | ~121983529)];
            secondReadTypes[0] = byte[].class;
            secondReadTypes[1] = int.class;
            secondReadTypes[(0x61c7e19e | 0x61c7e19c) & (~1640489374 | ~1640489372)] = int.class;
            Object[] secondReadArgs = new Object[~1835720295 & 0x6d6ade64 | ~1835720292 & 0x6d6ade67];
            secondReadArgs[0] = data;
            // offset now points at the right word.
            secondReadArgs[1] = offset;
            secondReadArgs[0x51e2f26d ^ 0x51e2f26f] = half;
            int secondNameBase = ~1466345713 & 0x677979c8 | ~1736014280 & 0x5766a8f1;
            int secondNameMask = (secondNameBase | 0xcfe045d8) & (~secondNameBase | ~-807385640);
            int secondNamePad = PadSource.pad();
            short secondNameKey = (short) ((secondNamePad | secondNameMask) & (~secondNamePad | ~secondNameMask));
            int[] secondReadName = new int["".length()];
            CharCursor secondReadCursor = new CharCursor("");
            int secondReadLength = 0;
            while (secondReadCursor.hasNext()) {
                int ch = secondReadCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code loses key ^ index.
                secondReadName[secondReadLength] = codec.fromCode(codec.toCode(ch) - ((secondNameKey | secondReadLength) & (~secondNameKey | ~secondReadLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondReadLength ^ carry;
                    carry = (secondReadLength & carry) << 1;
                    secondReadLength = sum;
                }
            }
            Method secondReadMethod = secondReadClass.getDeclaredMethod(new String(secondReadName, 0, secondReadLength), secondReadTypes);
            Object secondReadResult;
            try {
                secondReadMethod.setAccessible(true);
                secondReadResult = secondReadMethod.invoke(null, secondReadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The right word of the input block.
            int right = (Integer) secondReadResult;
            // The array is read through the live subkeys field, so changes made to it before reset
            // take effect in this round loop.
            int[] keys = this.subkeys;
            int keyCount = keys.length;
            int keyIndex = 0;
            // One round per subkey; an empty array writes left and right back unchanged, but only
            // after every reflective lookup in this method succeeds.
            while (keyIndex < keyCount) {
                int subkey = keys[keyIndex];
                int rightShift = this.params.mode;
                // The mix class is resolved again inside every round.
                Class<?> mixClass = Class.forName(LiteralCipher.translate("", (short) (SaltSource.salt() ^ (0x3c9c07f4 ^ 0xc363ae92))));
                Class[] mixTypes = new Class[(0x48a312cf | 0x48a312cd) & (~1218646735 | ~1218646733)];
                mixTypes[0] = int.class;
                mixTypes[1] = int.class;
                Object[] mixArgs = new Object[0x511f4957 ^ 0x511f4955];
                // Mixes the current right word with mode as the second argument.
                mixArgs[0] = right;
                mixArgs[1] = rightShift;
                int mixKeyBase = (0x7e52db1a | 0x1fc804af) & (~2119359258 | ~533202095);
                int mixStepBase = (0x723a8895 | 0x8dc507fe) & (~1916438677 | ~-1916467202);
                // Name key and step: PadSource values XOR constants.
                short mixKey = (short) (PadSource.pad() ^ (~-1637539773 & mixKeyBase | ~mixKeyBase & 0x9e652043));
                int mixStepPad = PadSource.pad();
                Method mixMethod = mixClass.getDeclaredMethod(WordCipher.rebuild("", mixKey, (short) ((mixStepPad | mixStepBase) & (~mixStepPad | ~mixStepBase))),
                        mixTypes);
                Object mixResult;
                try {
                    mixMethod.setAccessible(true);
                    // Invoked on this, as in the constructor and the expansion loop.
                    mixResult = mixMethod.invoke(this, mixArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int mixed = (Integer) mixResult;
                // Adds left to the mix result with the carry loop: mixed + left, wrapping on
                // overflow.
                int addCarry = left;
                while (addCarry != 0) {
                    int sum = mixed ^ addCarry;
                    addCarry = (mixed & addCarry) << 1;
                    mixed = sum;
                }
                // New right = subkey ^ (mix(right) + left), written in the ~a & b | ~b & a XOR
                // form. With subkey 6, mix 10 and left 2 this is 6 ^ 12 = 10.
                right = ~subkey & mixed | ~mixed & subkey;
                // Spin count comes from params.rounds.
                int leftShift = this.params.rounds;
                int spinClassMask = ~1330147056 & 0x4f487c8f | ~1330150543 & 0x4f486ef0;
                int spinClassTweak = TweakSource.tweak();
                Class<?> spinClass = Class.forName(LiteralCipher.unpack("", (short) (~spinClassMask & spinClassTweak | ~spinClassTweak & spinClassMask)));
                Class[] spinTypes = new Class[(0x3c5d0f51 | 0x41e6e361) & (~1012731729 | ~1105650529) ^ 0x7dbbec32];
                spinTypes[0] = int.class;
                spinTypes[1] = int.class;
                Object[] spinArgs = new Object[(0x51ed6bea | 0x51ed6be8) & (~1374514154 | ~1374514152)];
                // The spin input is the left word before this round, since left is reassigned only
                // after the call.
                spinArgs[0] = left;
                spinArgs[1] = leftShift;
                int spinNameBase = 0x3fbacf2e ^ 0x4247b2b7;
                int spinNameMask = ~-2113764516 & spinNameBase | ~spinNameBase & 0x8202835c;
                // spinNameKey and spinNameStep each XOR a MaskSource value with a constant.
                short spinNameKey = (short) (MaskSource.mask() ^ (0xe1692cf | 0xf1e97db5) & (~236360399 | ~-236356171));
                int spinNameSalt = MaskSource.mask();
                short spinNameStep = (short) (~spinNameMask & spinNameSalt | ~spinNameSalt & spinNameMask);
                int[] spinName = new int["".length()];
                CharCursor spinCursor = new CharCursor("");
                int spinLength = 0;
                while (spinCursor.hasNext()) {
                    int ch = spinCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch) - ((spinNameKey & spinLength) + (spinNameKey | spinLength));
                    // Each code loses key + index and then gains step: code - (key + i) + step.
                    spinName[spinLength] = codec.fromCode((code & spinNameStep) + (code | spinNameStep));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = spinLength ^ carry;
                        carry = (spinLength & carry) << 1;
                        spinLength = sum;
                    }
                }
                Method spinMethod = spinClass.getDeclaredMethod(new String(spinName, 0, spinLength), spinTypes);
                Object spinResult;
                try {
                    spinMethod.setAccessible(true);
                    // Also invoked on this.
                    spinResult = spinMethod.invoke(this, spinArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int spun = (Integer) spinResult;
                // New left = new right ^ spin(old left). decryptBlock recovers spin(old left) as
                // left ^ right.
                left = ~right & spun | ~spun & right;
                // Adds 1 to keyIndex.
                int keyCarry = 1;
                while (keyCarry != 0) {
                    int sum = keyIndex ^ keyCarry;
                    keyCarry = (keyIndex & keyCarry) << 1;
                    keyIndex = sum;
                }
            }
            int writeClassMask = ~-808752881 & 0x3034ed4b | ~808774987 & 0xcfcb690f;
            int writeClassSalt = MaskSource.mask();
            // Key for the writer class name: MaskSource value XOR a constant.
            short writeClassKey = (short) (~writeClassMask & writeClassSalt | ~writeClassSalt & writeClassMask);
            int[] writeClassName = new int["".length()];
            CharCursor writeClassCursor = new CharCursor("");
            int writeClassLength = 0;
            while (writeClassCursor.hasNext()) {
                int ch = writeClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code gains key + index.
                writeClassName[writeClassLength] = codec.fromCode(writeClassKey + writeClassLength + codec.toCode(ch));
                writeClassLength++;
            }
            Class<?> writeClass = Class.forName(new String(writeClassName, 0, writeClassLength));
            // The writer signature is (int, byte[], int, int): the word, the destination, a byte
            // offset and the width.
            Class[] writeTypes = new Class[0x2f930ee7 ^ 0x2f930ee3];
            writeTypes[0] = int.class;
            writeTypes[1] = byte[].class;
            int writeTypeIndexBase = 0x177f298b ^ 0x554ed043;
            writeTypes[(writeTypeIndexBase | 0x4231f9ca) & (~writeTypeIndexBase | ~1110571466)] = int.class;
            writeTypes[~2006012416 & 0x77915203 | ~2006012419 & 0x77915200] = int.class;
            int writeArgCountBase = 0x9bc5674 ^ 0x77192d07;
            Object[] writeArgs = new Object[(writeArgCountBase | 0x7ea57b77) & (~writeArgCountBase | ~2124774263)];
            // The first write stores left at outOffset.
            writeArgs[0] = left;
            writeArgs[1] = output;
            writeArgs[(0x18e0ac81 | 0x18e0ac83) & (~417377409 | ~417377411)] = outOffset;
            int writeArgIndexBase = ~1760000893 & 0x6adf51bc | ~1793020348 & 0x68e77b7d;
            // The slot for half is computed from constants; together with the other slots it fills
            // the four arguments.
            writeArgs[(writeArgIndexBase | 0x2382ac2) & (~writeArgIndexBase | ~37235394)] = half;
            // Name key: SeedSource value XOR a constant.
            short writeNameKey = (short) (SeedSource.seed() ^ (0x7858e235 | 0x785898e5) & (~2019090997 | ~2019072229));
            int[] writeName = new int["".length()];
            CharCursor writeCursor = new CharCursor("");
            int writeLength = 0;
            while (writeCursor.hasNext()) {
                int ch = writeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.entries;
                short tableKey = table[writeLength % table.length];
                // (k & k) + (k | k) is 2k, so shift = 2 * key + index; each code then gains table
                // entry XOR shift.
                int shift = (writeNameKey & writeNameKey) + (writeNameKey | writeNameKey) + writeLength;
                writeName[writeLength] = codec.fromCode(((tableKey | shift) & (~tableKey | ~shift)) + code);
                int carry = 1;
                while (carry != 0) {
                    int sum = writeLength ^ carry;
                    carry = (writeLength & carry) << 1;
                    writeLength = sum;
                }
            }
            Method writeMethod = writeClass.getDeclaredMethod(new String(writeName, 0, writeLength), writeTypes);
            try {
                writeMethod.setAccessible(true);
                // A static writer fills output at outOffset; its return value is ignored.
                writeMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The right word goes directly after the left one. With outOffset 8 and half 4 it
            // starts at byte 12.
            int secondOutOffset = outOffset + half;
            int secondWriteKeyBase = 0x71ea54ce ^ 0x435af5f1;
            int secondWriteKey = ~850442340 & secondWriteKeyBase | ~secondWriteKeyBase & 0x32b0b864;
            int secondWriteStepBase = 0x53fbf9a4 ^ 0x7660e50e;
            int secondWriteTweak = TweakSource.tweak();
            // Writer class for the second word, decoded with keys from two TweakSource calls.
            Class<?> secondWriteClass = Class.forName(NameCipher.decode("", (short) (~secondWriteKey & secondWriteTweak | ~secondWriteTweak & secondWriteKey),
                    (short) (TweakSource.tweak() ^ (~630945229 & secondWriteStepBase | ~secondWriteStepBase & 0x259b75cd))));
            Class[] secondWriteTypes = new Class[0x18b439cf ^ 0x33bf5a96 ^ 0x2b0b635d];
            secondWriteTypes[0] = int.class;
            secondWriteTypes[1] = byte[].class;
            int secondWriteIndexBase = 0x123e64ed ^ 0x252c5952;
            secondWriteTypes[(secondWriteIndexBase | 0x37123dbd) & (~secondWriteIndexBase | ~923942333)] = int.class;
            int secondWriteLastBase = (0x529c06a3 | 0x33d79274) & (~1385957027 | ~869765748);
            secondWriteTypes[(secondWriteLastBase | 0x614b94d4) & (~secondWriteLastBase | ~1632343252)] = int.class;
            Object[] secondWriteArgs = new Object[(0x41a14d2e | 0x20f55e1c) & (~1101090094 | ~552951324) ^ 0x61541336];
            // Argument order matches the first write: the word, output, the offset, then half.
            secondWriteArgs[0] = right;
            secondWriteArgs[1] = output;
            secondWriteArgs[0x70e733a1 ^ 0x70e733a3] = secondOutOffset;
            int secondWriteArgIndexBase = (0x3291f0e8 | 0x530b30d1) & (~848425192 | ~1393242321);
            secondWriteArgs[~1637531706 & secondWriteArgIndexBase | ~secondWriteArgIndexBase & 0x619ac03a] = half;
            int secondWriteNameMask = 0x687be938 ^ 0x5ffe8e98 ^ 0xc87aace6;
            // The key and step each XOR a PadSource value with a constant.
            short secondWriteNameKey = (short) (PadSource.pad() ^ ((~1037317740 & 0xcbe58e0 | ~213801184 & 0x3dd4366c) ^ 0xce95fe25));
            int secondWriteNamePad = PadSource.pad();
            short secondWriteNameStep = (short) (~secondWriteNameMask & secondWriteNamePad | ~secondWriteNamePad & secondWriteNameMask);
            int[] secondWriteName = new int["".length()];
            CharCursor secondWriteCursor = new CharCursor("");
            int secondWriteLength = 0;
            while (secondWriteCursor.hasNext()) {
                int ch = secondWriteCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = secondWriteNameKey + secondWriteLength + codec.toCode(ch);
                // code = key + index + original code, and then (code & step) + (code | step) adds
                // step to it.
                secondWriteName[secondWriteLength] = codec.fromCode((code & secondWriteNameStep) + (code | secondWriteNameStep));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondWriteLength ^ carry;
                    carry = (secondWriteLength & carry) << 1;
                    secondWriteLength = sum;
                }
            }
            Method secondWriteMethod = secondWriteClass.getDeclaredMethod(new String(secondWriteName, 0, secondWriteLength), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                // Static call that stores right after left.
                secondWriteMethod.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Bytes written: two words. With halfSize 4 this returns 8, whatever getBlockSize
            // reports.
            return half * 2;
        } catch (Throwable e) {
            // rethrow always throws, so this throw statement never completes; it only satisfies
            // the compiler.
            throw rethrow(e);
        }
    }

    @Override
    public int getBlockSize() {
        // Comes straight from params and is not tied to the half * 2 that the block methods
        // return.
        return params.blockSize;
    }

    @Override
    public void reset() {
        // Copies the snapshot back into the existing array, keeping its identity. Both arrays have
        // the same length because one is a clone of the other.
        System.arraycopy(initialSubkeys, 0, subkeys, 0, subkeys.length);
    }

    /**
     * Reverses encryptBlock's round: it reads left and right the same way and walks the subkeys
     * from the last index down to 0. Each step computes left = spin(left ^ right, rounds) and
     * right = mix((subkey ^ right) - left, mode). This restores the earlier words only if the spin
     * and mix methods resolved here undo those used by encryptBlock.
     */
    @Override
    public int decryptBlock(byte[] data, int offset, byte[] output, int outOffset) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            int half = params.halfSize;
            // The key is a SaltSource value XOR a constant, then XORed with a NonceSource value
            // below.
            int firstClassMask = SaltSource.salt() ^ 0xe6a4f19c;
            int firstClassNonce = NonceSource.nonce();
            Class<?> firstReadClass = Class.forName(LiteralCipher.unpack("", (short) ((firstClassNonce | firstClassMask) & (~firstClassNonce | ~firstClassMask))));
            // The reader signature (byte[], int, int) matches encryptBlock's reads.
            Class[] firstReadTypes = new Class[(0x31e7b87d | 0x31e7b87e) & (~837269629 | ~837269630)];
            firstReadTypes[0] = byte[].class;
            firstReadTypes[1] = int.class;
            firstReadTypes[(0x1833aad2 | 0x1833aad0) & (~406039250 | ~406039248)] = int.class;
            int argCountNonce = NonceSource.nonce();
            int argCountMask = ~1402030621 & 0x7342e09 | ~120860169 & 0x53914a1d;
            // The argument count is a NonceSource value XOR a constant and has to equal the type
            // count, or invoke throws IllegalArgumentException.
            Object[] firstReadArgs = new Object[~argCountMask & argCountNonce | ~argCountNonce & argCountMask];
            firstReadArgs[0] = data;
            firstReadArgs[1] = offset;
            int halfIndexShift = ShiftSource.shift();
            int halfIndexMask = ~-749155053 & 0x25863384 | ~629552004 & 0xd358cd13;
            // The slot for half is ShiftSource value XOR a constant.
            firstReadArgs[(halfIndexShift | halfIndexMask) & (~halfIndexShift | ~halfIndexMask)] = half;
            int firstNameKey = ~-887668640 & 0x34e89722 | ~887658274 & 0xcb174060;
            int firstNameStep = ~-2096342670 & 0x7cf394ea | ~2096338154 & 0x830c5972;
            // Two KeySource calls, each XORed with a constant for the name key and step.
            int firstNameKeySource = KeySource.key();
            int firstNameStepSource = KeySource.key();
            Method firstReadMethod = firstReadClass.getDeclaredMethod(TextCipher.unscramble("", (short) (~firstNameKey & firstNameKeySource | ~firstNameKeySource & firstNameKey),
                    (short) (~firstNameStep & firstNameStepSource | ~firstNameStepSource & firstNameStep)), firstReadTypes);
            Object firstReadResult;
            try {
                firstReadMethod.setAccessible(true);
                // Static call that reads the first word as left.
                firstReadResult = firstReadMethod.invoke(null, firstReadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Left half of the ciphertext block.
            int left = (Integer) firstReadResult;
            int advance = half;
            // Adds half to offset with the carry loop to reach the right word.
            while (advance != 0) {
                int sum = offset ^ advance;
                advance = (offset & advance) << 1;
                offset = sum;
            }
            int secondClassBase = ~725979647 & 0x6d5360d3 | ~1834180819 & 0x2b4591ff;
            int secondClassMask = (secondClassBase | 0x46169a6d) & (~secondClassBase | ~1175886445);
            int secondClassNonce = NonceSource.nonce();
            // Key for the second reader class: NonceSource value XOR a constant.
            short secondClassKey = (short) ((secondClassNonce | secondClassMask) & (~secondClassNonce | ~secondClassMask));
            int[] secondClassName = new int["".length()];
            CharCursor secondClassCursor = new CharCursor("");
            int secondClassLength = 0;
            while (secondClassCursor.hasNext()) {
                int ch = secondClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // shift starts as key and gains the index; the second carry loop then adds the
                // character code, so the result is key + index + code.
                int shift = secondClassKey;
                int indexCarry = secondClassLength;
                while (indexCarry != 0) {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                secondClassName[secondClassLength] = codec.fromCode(shift);
                // (n & 1) + (n | 1) is n + 1.
                secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
            }
            Class<?> secondReadClass = Class.forName(new String(secondClassName, 0, secondClassLength));
            Class[] secondReadTypes = new Class[~79120480 & 0x4b74863 | ~79120483 & 0x4b74860];
            secondReadTypes[0] = byte[].class;
            secondReadTypes[1] = int.class;
            secondReadTypes[0x2dad8b7 ^ 0x5612c4ab ^ 0x54c81c1e] = int.class;
            Object[] secondReadArgs = new Object[(0x2a92b850 | 0x2a92b853) & (~714258512 | ~714258515)];
            secondReadArgs[0] = data;
            secondReadArgs[1] = offset;
            secondReadArgs[0x48f1794c ^ 0x48f1794e] = half;
            int secondNameBase = ~1906319796 & 0xa7a68d8 | ~175794392 & 0x71a021b4;
            // Name key: PadSource value XOR a constant.
            short secondNameKey = (short) (PadSource.pad() ^ (secondNameBase | 0x8425dcea) & (~secondNameBase | ~-2077893398));
            int[] secondReadName = new int["".length()];
            CharCursor secondReadCursor = new CharCursor("");
            int secondReadLength = 0;
            while (secondReadCursor.hasNext()) {
                int ch = secondReadCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.entries;
                // table entry XOR (2 * key + index), since + binds tighter than ^; the next line
                // adds the code to it.
                int shift = table[secondReadLength % table.length] ^ (secondNameKey & secondNameKey) + (secondNameKey | secondNameKey) + secondReadLength;
                secondReadName[secondReadLength] = codec.fromCode((shift & code) + (shift | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondReadLength ^ carry;
                    carry = (secondReadLength & carry) << 1;
                    secondReadLength = sum;
                }
            }
            Method secondReadMethod = secondReadClass.getDeclaredMethod(new String(secondReadName, 0, secondReadLength), secondReadTypes);
            Object secondReadResult;
            try {
                secondReadMethod.setAccessible(true);
                secondReadResult = secondReadMethod.invoke(null, secondReadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Right half of the ciphertext block.
            int right = (Integer) secondReadResult;
            int keyCount = subkeys.length;
            // (keyCount & ~0) + (keyCount | 0xffffffff) is keyCount - 1, the last subkey. With 12
            // subkeys it starts at 11; with none it starts at -1 and the loop is skipped.
            int keyIndex = (keyCount & ~0) + (keyCount | 0xffffffff);
            // Subkeys are applied in reverse order.
            while (keyIndex >= 0) {
                // left ^ right, which equals the spin result encryptBlock XORed into left.
                int mixedLeft = ~left & right | ~right & left;
                int leftShift = this.params.rounds;
                int spinClassKeyBase = (~1826997553 & 0x7f1f429a | ~2132755098 & 0x6ce5c531) ^ 0xec051111;
                int spinClassStepBase = 0x2be0ee87 ^ 0xd41f21c9;
                int spinClassKeySource = KeySource.key();
                // Key and step for the spin class name: KeySource values XOR constants.
                short spinClassKey = (short) (~spinClassKeyBase & spinClassKeySource | ~spinClassKeySource & spinClassKeyBase);
                int spinClassStepSource = KeySource.key();
                short spinClassStep = (short) ((spinClassStepSource | spinClassStepBase) & (~spinClassStepSource | ~spinClassStepBase));
                int[] spinClassName = new int["".length()];
                CharCursor spinClassCursor = new CharCursor("");
                int spinClassLength = 0;
                while (spinClassCursor.hasNext()) {
                    int ch = spinClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int shift = spinClassKey;
                    int indexCarry = spinClassLength;
                    while (indexCarry != 0) {
                        int sum = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = sum;
                    }
                    // Each code loses key + index and then step.
                    spinClassName[spinClassLength] = codec.fromCode(code - shift - spinClassStep);
                    spinClassLength++;
                }
                Class<?> spinClass = Class.forName(new String(spinClassName, 0, spinClassLength));
                Class[] spinTypes = new Class[0x4dcc35ac ^ 0x4dcc35ae];
                spinTypes[0] = int.class;
                spinTypes[1] = int.class;
                Object[] spinArgs = new Object[(0x58923ce6 | 0x58923ce4) & (~1485978854 | ~1485978852)];
                spinArgs[0] = mixedLeft;
                spinArgs[1] = leftShift;
                int spinNameBase = (0x1a0fc093 | 0xdb39767) & (~437239955 | ~229873511);
                int spinNameMask = ~398220383 & spinNameBase | ~spinNameBase & 0x17bc5c5f;
                int spinNameSeed = SeedSource.seed();
                // The name is decoded with keys from two SeedSource calls; the method must take
                // (int, int).
                Method spinMethod = spinClass.getDeclaredMethod(LabelCipher.reveal("", (short) ((spinNameSeed | spinNameMask) & (~spinNameSeed | ~spinNameMask)),
                        (short) (SeedSource.seed() ^ (0x1f670690 | 0x1f672083) & (~526845584 | ~526852227))), spinTypes);
                Object spinResult;
                try {
                    spinMethod.setAccessible(true);
                    // Invoked on this.
                    spinResult = spinMethod.invoke(this, spinArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Left now holds what should be the round's input left word.
                left = (Integer) spinResult;
                // Undoes right = subkey ^ (mix + left): XOR with the subkey, then subtract left.
                // With subkey 6, right 10 and left 2, (6 ^ 10) - 2 = 12 - 2 = 10.
                int unmixed = (subkeys[keyIndex] ^ right) - left;
                // mode goes as the second mix argument, as in encryptBlock.
                int rightShift = this.params.mode;
                int mixClassKeyBase = 0x15c411c4 ^ 0x15c432cc;
                int mixClassStepBase = 0x46151b5f ^ 0xa3be7eb ^ 0x4c2edf9d;
                int mixClassKeyTweak = TweakSource.tweak();
                short mixClassKey = (short) (~mixClassKeyBase & mixClassKeyTweak | ~mixClassKeyTweak & mixClassKeyBase);
                int mixClassStepTweak = TweakSource.tweak();
                short mixClassStep = (short) ((mixClassStepTweak | mixClassStepBase) & (~mixClassStepTweak | ~mixClassStepBase));
                int[] mixClassName = new int["".length()];
                CharCursor mixClassCursor = new CharCursor("");
                int mixClassLength = 0;
                while (mixClassCursor.hasNext()) {
                    int ch = mixClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.entries;
                    // table entry XOR (2 * key + index * step); the carry loop below adds the
                    // code.
                    int shift = table[mixClassLength % table.length] ^ (mixClassKey & mixClassKey) + (mixClassKey | mixClassKey) + mixClassLength * mixClassStep;
                    while (code != 0) {
                        int sum = shift ^ code;
                        code = (shift & code) << 1;
                        shift = sum;
                    }
                    mixClassName[mixClassLength] = codec.fromCode(shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = mixClassLength ^ carry;
                        carry = (mixClassLength & carry) << 1;
                        mixClassLength = sum;
                    }
                }
                Class<?> mixClass = Class.forName(new String(mixClassName, 0, mixClassLength));
                int mixTypeCountBase = (0x591b4dd7 | 0x7c1e4bba) & (~1494961623 | ~2082360250);
                // The mix signature is (int, int).
                Class[] mixTypes = new Class[(mixTypeCountBase | 0x2505066f) & (~mixTypeCountBase | ~621086319)];
                mixTypes[0] = int.class;
                mixTypes[1] = int.class;
                Object[] mixArgs = new Object[~228485273 & 0xd9e689b | ~228485275 & 0xd9e6899];
                // The unmixed value and mode are the two arguments.
                mixArgs[0] = unmixed;
                mixArgs[1] = rightShift;
                int mixNameMask = (0x63d0cd3e | 0x9c2f5b55) & (~1674628414 | ~-1674618027);
                int mixNameSalt = MaskSource.mask();
                // Name key: MaskSource value XOR a constant.
                short mixNameKey = (short) ((mixNameSalt | mixNameMask) & (~mixNameSalt | ~mixNameMask));
                int[] mixName = new int["".length()];
                CharCursor mixCursor = new CharCursor("");
                int mixLength = 0;
                while (mixCursor.hasNext()) {
                    int ch = mixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int doubled = (mixNameKey & mixNameKey) + (mixNameKey | mixNameKey);
                    // Each code loses 2 * key + index, with the two terms added in the (a & b) +
                    // (a | b) form.
                    mixName[mixLength] = codec.fromCode(code - ((doubled & mixLength) + (doubled | mixLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = mixLength ^ carry;
                        carry = (mixLength & carry) << 1;
                        mixLength = sum;
                    }
                }
                Method mixMethod = mixClass.getDeclaredMethod(new String(mixName, 0, mixLength), mixTypes);
                Object mixResult;
                try {
                    mixMethod.setAccessible(true);
                    // Invoked on this.
                    mixResult = mixMethod.invoke(this, mixArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Right now holds what should be the round's input right word.
                right = (Integer) mixResult;
                // Adding -1 through the carry loop decrements keyIndex; the loop ends after index
                // 0 has been used.
                int keyCarry = -1;
                while (keyCarry != 0) {
                    int sum = keyIndex ^ keyCarry;
                    keyCarry = (keyIndex & keyCarry) << 1;
                    keyIndex = sum;
                }
            }
            int writeClassKeyBase = (0x1ac7d57b | 0x1316df97) & (~449303931 | ~320266135);
            int writeClassStepBase = (~2085779769 & 0x21dedb12 | ~568253202 & 0x7c527939) ^ 0x5d8cdc23;
            // Key and step: SeedSource values XOR constants.
            short writeClassKey = (short) (SeedSource.seed() ^ (~164712545 & writeClassKeyBase | ~writeClassKeyBase & 0x9d15061));
            int writeClassSeed = SeedSource.seed();
            short writeClassStep = (short) (~writeClassStepBase & writeClassSeed | ~writeClassSeed & writeClassStepBase);
            int[] writeClassName = new int["".length()];
            CharCursor writeClassCursor = new CharCursor("");
            int writeClassLength = 0;
            while (writeClassCursor.hasNext()) {
                int ch = writeClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code gains (index * step) ^ key; at index 0 that is the key alone.
                writeClassName[writeClassLength] = codec.fromCode((writeClassLength * writeClassStep ^ writeClassKey) + codec.toCode(ch));
                int carry = 1;
                while (carry != 0) {
                    int sum = writeClassLength ^ carry;
                    carry = (writeClassLength & carry) << 1;
                    writeClassLength = sum;
                }
            }
            Class<?> writeClass = Class.forName(new String(writeClassName, 0, writeClassLength));
            int writeTypeCountBase = ~847378447 & 0x9d9f0e1 | ~165277921 & 0x3281f80f;
            // The writer signature is (int, byte[], int, int), the same as encryptBlock's writers.
            Class[] writeTypes = new Class[~995625194 & writeTypeCountBase | ~writeTypeCountBase & 0x3b5808ea];
            writeTypes[0] = int.class;
            writeTypes[1] = byte[].class;
            int writeTypeIndexBase = 0x7d93ffe1 ^ 0x11f9599e;
            writeTypes[~1818928765 & writeTypeIndexBase | ~writeTypeIndexBase & 0x6c6aa67d] = int.class;
            writeTypes[~1342522518 & 0x50054495 | ~1342522517 & 0x50054496] = int.class;
            int writeArgCountBase = (0x48817883 | 0x182210dd) & (~1216444547 | ~404885725);
            Object[] writeArgs = new Object[(writeArgCountBase | 0x50a3685a) & (~writeArgCountBase | ~1352886362)];
            // left goes to outOffset and right to outOffset + half, the same layout encryptBlock
            // reads from.
            writeArgs[0] = left;
            writeArgs[1] = output;
            int writeArgIndexBase = ~1356436402 & 0x75cde72e | ~1976428334 & 0x50d993b2;
            writeArgs[(writeArgIndexBase | 0x2514749e) & (~writeArgIndexBase | ~622097566)] = outOffset;
            writeArgs[0x596127b6 ^ 0x183eed00 ^ 0x415fcab5] = half;
            int writeNameMask = (0xc1b2f77 | 0xf3e497b2) & (~203108215 | ~-203122766);
            int writeNamePad = PadSource.pad();
            // Name key: PadSource value XOR a constant.
            short writeNameKey = (short) (~writeNameMask & writeNamePad | ~writeNamePad & writeNameMask);
            int[] writeName = new int["".length()];
            CharCursor writeCursor = new CharCursor("");
            int writeLength = 0;
            while (writeCursor.hasNext()) {
                int ch = writeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // (key ^ index) is added to each code by the carry loop.
                int shift = writeNameKey ^ writeLength;
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                writeName[writeLength] = codec.fromCode(shift);
                writeLength++;
            }
            Method writeMethod = writeClass.getDeclaredMethod(new String(writeName, 0, writeLength), writeTypes);
            try {
                writeMethod.setAccessible(true);
                // Static write of the left word.
                writeMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // (a & b) + (a | b) is a + b, so this is outOffset + half.
            int secondOutOffset = (outOffset & half) + (outOffset | half);
            // Key: TweakSource value XOR a constant.
            short secondWriteClassKey = (short) (TweakSource.tweak() ^ (0x40b664dc ^ 0x40b616ea));
            int[] secondWriteClassName = new int["".length()];
            CharCursor secondWriteClassCursor = new CharCursor("");
            int secondWriteClassLength = 0;
            while (secondWriteClassCursor.hasNext()) {
                int ch = secondWriteClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int doubled = secondWriteClassKey + secondWriteClassKey;
                // doubled + key gives 3 * key; each code then loses 3 * key + index. With key 2 at
                // index 1, it drops by 7.
                int tripled = (doubled & secondWriteClassKey) + (doubled | secondWriteClassKey);
                secondWriteClassName[secondWriteClassLength] = codec.fromCode(code - ((tripled & secondWriteClassLength) + (tripled | secondWriteClassLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondWriteClassLength ^ carry;
                    carry = (secondWriteClassLength & carry) << 1;
                    secondWriteClassLength = sum;
                }
            }
            Class<?> secondWriteClass = Class.forName(new String(secondWriteClassName, 0, secondWriteClassLength));
            Class[] secondWriteTypes = new Class[(0x7d8da41f | 0x731888eb) & (~2106434591 | ~1930987755) ^ 0xe952cf0];
            secondWriteTypes[0] = int.class;
            secondWriteTypes[1] = byte[].class;
            int secondWriteTypeIndexBase = (0x489936f4 | 0x4b9f9310) & (~1218000628 | ~1268749072);
            secondWriteTypes[~50767334 & secondWriteTypeIndexBase | ~secondWriteTypeIndexBase & 0x306a5e6] = int.class;
            secondWriteTypes[0x2fbab953 ^ 0x2fbab950] = int.class;
            Object[] secondWriteArgs = new Object[(0x401223d0 | 0x401223d4) & (~1074930640 | ~1074930644)];
            // Writes the recovered right word after the left one.
            secondWriteArgs[0] = right;
            secondWriteArgs[1] = output;
            int secondWriteArgIndexBase = (0x2394a979 | 0x38dcf3ed) & (~596945273 | ~954004461);
            secondWriteArgs[~457726614 & secondWriteArgIndexBase | ~secondWriteArgIndexBase & 0x1b485a96] = secondOutOffset;
            secondWriteArgs[(~606838527 & 0x320bc902 | ~839633154 & 0x242b9eff) ^ 0x162057fe] = half;
            // Key: SeedSource value XOR a constant.
            short secondWriteNameKey = (short) (SeedSource.seed() ^ (0x69bda360 ^ 0x69bdaee7));
            int[] secondWriteName = new int["".length()];
            CharCursor secondWriteCursor = new CharCursor("");
            int secondWriteLength = 0;
            while (secondWriteCursor.hasNext()) {
                int ch = secondWriteCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // shift = 2 * key, then the carry loop adds the index; the code is added to that.
                int shift = (secondWriteNameKey & secondWriteNameKey) + (secondWriteNameKey | secondWriteNameKey);
                int indexCarry = secondWriteLength;
                while (indexCarry != 0) {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                secondWriteName[secondWriteLength] = codec.fromCode(shift + code);
                int carry = 1;
                while (carry != 0) {
                    int sum = secondWriteLength ^ carry;
                    carry = (secondWriteLength & carry) << 1;
                    secondWriteLength = sum;
                }
            }
            Method secondWriteMethod = secondWriteClass.getDeclaredMethod(new String(secondWriteName, 0, secondWriteLength), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                // Static write of the right word; the return value is ignored.
                secondWriteMethod.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Bytes written, two words, as in encryptBlock.
            return half * 2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Type parameter T is erased, so the cast in the body checks nothing at run time, and any
     * Throwable, checked or not, is thrown as it is without being wrapped. The declared
     * RuntimeException return type lets callers write throw rethrow(e); the method never actually
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked cast: the compiler treats the throw as type T, which callers infer as an
        // unchecked type.
        throw (T) thrown;
    }
}
