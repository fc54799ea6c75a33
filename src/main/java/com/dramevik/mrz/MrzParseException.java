/*
 * Unchecked exception carrying the MRZ text that failed to parse, its format and the failing
 * range. The message is built before the fields are set, from four text segments computed at
 * runtime. Each segment comes from a string literal and a key derived from a seed call. The
 * segments are interleaved with format, mrz, range and the caller's message, in that order.
 */
package com.dramevik.mrz;

import com.dramevik.mrz.types.MrzFormat;

import app.reflect.SystemProbe;
import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;

/**
 * MrzParseException is thrown when it is not possible to parse MRZ invalid data
 */
public class MrzParseException extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public final String mrz;
    public final MrzFormat format;
    public final MrzRange range;

    /**
     * Constructor
     * 
     * @param message the message describing the error details
     * @param mrz the MRZ entry which could not be parsed completely
     * @param range a MrzRange describing the invalid range in MRZ
     * @param format the format of the MRZ
     */
    public MrzParseException(String message, String mrz, MrzRange range, MrzFormat format) {
        // composeMessage is static because it must run inside the super call, before any field of
        // this object is assigned.
        super(composeMessage(message, mrz, range, format));
        this.mrz = mrz;
        this.format = format;
        this.range = range;
    }

    private static String composeMessage(String message, String mrz, MrzRange range, MrzFormat format) {
        final StringBuilder builder = new StringBuilder();
        int formatSeed = RandomSeeds.getSeed();
        // Both key arguments come from separate seed calls combined with constants and truncated
        // to 16 bits.
        builder.append(SystemProbe.decodeWithKeys("",
                (short) (~-7235 & formatSeed | ~formatSeed & ~0x1c42), (short) (RandomSeeds.getSeed() ^ 0xffffbade))).append(format);

        // decode the text placed before the MRZ entry
        int mrzSeed = MixRandom.getSeed();
        // The pattern (a | b) & (~a | ~b) equals a XOR b, so the key is the seed XOR 0xffffd7fc,
        // truncated to a short.
        short mrzKey = (short) ((mrzSeed | 0xffffd7fc) & (~mrzSeed | ~-10244));
        // The array is sized by the literal's char count, and the reader yields code points, which
        // never exceed that count, so the array cannot overflow.
        int[] mrzCodes = new int["".length()];
        CharReader mrzReader = new CharReader("");
        int mrzIndex = 0;
        while (mrzReader.hasNext()) {
            int codePoint = mrzReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.toValue(codePoint);
            int doubledKey = mrzKey + mrzKey;
            // Since (d & i) + (d | i) equals d + i, each value is reduced by twice the key plus
            // its index; with key 3 at index 2, 8 is subtracted.
            mrzCodes[mrzIndex] = transform.fromValue(value - ((doubledKey & mrzIndex) + (doubledKey | mrzIndex)));
            // Adds 1 to mrzIndex through XOR and carry; starting from 1, the first step gives sum
            // 0 and carry 2, the next gives 2 and carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = mrzIndex ^ carry;
                carry = (mrzIndex & carry) << 1;
                mrzIndex = sum;
            }
        }
        // Only the first mrzIndex entries form the segment, matching the number of code points
        // read.
        builder.append(new String(mrzCodes, 0, mrzIndex)).append(mrz);

        // decode the text placed before the range
        int baseSeed = SeedVault.getCachedHashCode();
        // This form is XOR, so rangeBase is the seed XOR 0x471c; rangeStep on the next step is the
        // seed XOR 0x3014.
        short rangeBase = (short) (~18204 & baseSeed | ~baseSeed & 0x471c);
        int stepSeed = SeedVault.getCachedHashCode();
        short rangeStep = (short) ((stepSeed | 0x3014) & (~stepSeed | ~12308));
        int[] rangeCodes = new int["".length()];
        CharReader rangeReader = new CharReader("");
        int rangeIndex = 0;
        while (rangeReader.hasNext()) {
            int codePoint = rangeReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.toValue(codePoint);
            int offset = rangeIndex * rangeStep;
            int mask = ~rangeBase & offset | ~offset & rangeBase;
            // The mask is rangeBase XOR index times rangeStep, added to the value; with base 5,
            // step 2 and index 1 the mask is 7.
            rangeCodes[rangeIndex] = transform.fromValue((mask & value) + (mask | value));
            rangeIndex++;
        }
        builder.append(new String(rangeCodes, 0, rangeIndex)).append(range);

        int messageSeed = MixRandom.getSeed();
        // The key is the seed XOR 0xffffa1cd, truncated to a short.
        builder.append(ReflectiveCipherHelper.decodeMasked("", (short) ((messageSeed | 0xffffa1cd) & (~messageSeed | ~-24115))))
               .append(message);
        return builder.toString();
    }
}
