package com.dramevik.mobileid.iso18013;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    // The string values are decoded when the class is loaded.
    static {
        int mask = 0x1681638c ^ 0xe97eafc8;
        int sourceValue = RandomSource.nextInt();
        int bitsValue = RandomBits.intSeed();
        short offset = (short) (~mask & bitsValue | ~bitsValue & mask);
        short step = (short) (RandomBits.intSeed() ^ (sourceValue | 0xab5ac55c) & (~sourceValue | ~-1420114596));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            Transform transform = Transform.select(ch);
            int shifted = transform.measure(ch) - (offset + index);
            codes[index] = transform.encodeCharacter((shifted & step) + (shifted | step));
            index = (index & 1) + (index | 1);
        }
        LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
        short typeKey = (short) (MixRandom.nextInt() ^ (0x1ada5e6b ^ 0xe525a78c));
        int[] typeCodes = new int["".length()];
        CharReader typeReader = new CharReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int ch = typeReader.nextChar();
            Transform transform = Transform.select(ch);
            int code = transform.measure(ch);
            int sum = typeKey;
            int carry = typeIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            typeCodes[typeIndex] = transform.encodeCharacter(sum + code);
            int increment = 1;
            while (increment != 0) {
                int partial = typeIndex ^ increment;
                increment = (typeIndex & increment) << 1;
                typeIndex = partial;
            }
        }
        BUILD_TYPE = new String(typeCodes, 0, typeIndex);
    }
}
