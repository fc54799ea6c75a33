/*
 * Turns a byte count into a short size string, and reads memory figures from a text file into a
 * Memory object. parseRam divides by 1024 up to three times and formats the value in the largest
 * unit that exceeds one. readRAM matches each line of the file against a regex that splits it into
 * a key and a value. It stores the value for one label as the total and adds up the values of up
 * to four other labels, all compared without case. The path, the open mode, the labels, the unit
 * suffixes, the number format and the error message are all built at run time by shifting code
 * points with keys taken from the seed classes.
 */
package com.jalravik.mph_bio_sdk.android.sdk.utils.system;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protection.BaseSeed;
import protection.CharCodec;
import protection.CodePointReader;
import protection.KeySeed;
import protection.KeyTable;
import protection.LabelDecoder;
import protection.MaskSeed;
import protection.MixSeed;
import protection.NoiseSeed;
import protection.PadSeed;
import protection.SaltSeed;
import protection.ShiftSeed;
import protection.StringDecoder;
import protection.TextDecoder;

public class RamUtils {

    /**
     * The first unit whose scaled value is strictly above one wins. For 3,145,728 bytes, kbs is
     * 3072, mbs is 3 and gbs is about 0.0029, so the MB branch formats 3. Exactly 1024 bytes gives
     * kbs equal to 1, which is not above one, so it falls through to the plain-bytes branch.
     */
    public static String parseRam(long bytes) {
        short formatKey = (short) (SaltSeed.value() ^ 0x3421);
        int formatSeed = SaltSeed.value();
        // The pattern for DecimalFormat is decoded with two keys that both come from SaltSeed.
        DecimalFormat documentFormat = new DecimalFormat(TextDecoder.decode("", formatKey,
                (short) ((formatSeed | 0x303e) & (~formatSeed | ~12350))));

        // Floating-point division keeps fractional units, so 1536 bytes becomes 1.5 in the KB
        // branch.
        double kbs = bytes / 1024d;
        double mbs = kbs / 1024d;
        double gbs = mbs / 1024d;

        String documentSize = null;
        String unit = null;

        if (gbs > 1) {
            documentSize = documentFormat.format(gbs);
            int unitSeed = KeySeed.value();
            unit = StringDecoder.decode("", (short) ((unitSeed | 0xfffff244) & (~unitSeed | ~-3516)));
        } else if (mbs > 1) {
            documentSize = documentFormat.format(mbs);
            short key = (short) (MaskSeed.value() ^ 0xffff9bae);
            // The output array is sized by the source's char count, and only the first index
            // entries become the string. A code point that needs two chars therefore just leaves
            // the array partly unused.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted down by the key plus its position, so equal input
                // characters decode differently at different positions.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            unit = new String(codePoints, 0, index);
        } else if (kbs > 1) {
            documentSize = documentFormat.format(kbs);
            int keySeed = ShiftSeed.value();
            short key = (short) ((keySeed | 0x6715) & (~keySeed | ~26389));
            int offsetSeed = ShiftSeed.value();
            short offset = (short) ((offsetSeed | 0x7766) & (~offsetSeed | ~30566));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted up by the key plus its position, then down by a
                // second value, offset.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
                index++;
            }
            unit = new String(codePoints, 0, index);
        } else {
            documentSize = documentFormat.format(bytes);
            short key = (short) (ShiftSeed.value() ^ 0x3356);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted up by three times the key plus its position.
                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                index++;
            }
            unit = new String(codePoints, 0, index);
        }

        // The unit text is appended straight after the number; any spacing must come from the
        // decoded unit.
        return documentSize.concat(unit);
    }

    /**
     * \b Read the RAM memory info. Available, total
     *
     * @return The memory info
     */
    public static Memory readRAM() throws IllegalStateException {
        int regexKeySeed = BaseSeed.value();
        int regexOffsetSeed = BaseSeed.value();
        // The compiled pattern needs at least two capture groups, because matcher.group(1) and
        // group(2) are read for every matching line.
        Pattern regex = Pattern.compile(StringDecoder.decodeWithKeys("",
                (short) ((regexKeySeed | 0xffffb0b4) & (~regexKeySeed | ~-20300)),
                (short) (~-28394 & regexOffsetSeed | ~regexOffsetSeed & ~0x6ee9)));

        int pathSeed = PadSeed.value();
        short pathKey = (short) ((pathSeed | 0xfffff004) & (~pathSeed | ~-4092));
        int[] pathChars = new int["".length()];
        CodePointReader pathReader = new CodePointReader("");
        int pathIndex = 0;
        while (pathReader.hasNext()) {
            int codePoint = pathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The file path is decoded by adding the key plus the position to each code point.
            pathChars[pathIndex] = codec.fromValue(pathKey + pathIndex + codec.toValue(codePoint));
            pathIndex++;
        }
        String path = new String(pathChars, 0, pathIndex);

        int modeSeed = MixSeed.value();
        short modeKey = (short) (~22872 & modeSeed | ~modeSeed & 0x5958);
        int[] modeChars = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeIndex = 0;
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short[] table = KeyTable.values;
            // The table entry cycles through KeyTable.values by position modulo the table length.
            // It is XORed with twice the key plus the position.
            short tableKey = table[modeIndex % table.length];
            int mixed = tableKey ^ (modeKey + modeKey + modeIndex);
            modeChars[modeIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
            modeIndex++;
        }
        // RandomAccessFile accepts only the modes "r", "rw", "rws" or "rwd" and throws
        // IllegalArgumentException for any other mode; that exception is not caught below.
        String modeFilePermissions = new String(modeChars, 0, modeIndex);

        RandomAccessFile reader;
        Memory memory = null;
        try {
            String string = null;

            // A missing file raises FileNotFoundException, which is an IOException. The handler
            // then leaves memory null, so the method ends by throwing IllegalStateException.
            reader = new RandomAccessFile(path, modeFilePermissions);
            long totalMem = 0;
            long singleMem = 0;
            while ((string = reader.readLine()) != null) {
                Matcher matcher = regex.matcher(string);
                // Lines without a match are skipped, so headers or blank lines do not stop the
                // loop.
                if (!matcher.find())
                    continue;
                String key = matcher.group(1);
                String value = matcher.group(2);

                int totalKeySeed = KeySeed.value();
                short totalKeyBase = (short) ((totalKeySeed | 0xffffa371) & (~totalKeySeed | ~-23695));
                int totalOffsetSeed = KeySeed.value();
                short totalKeyOffset = (short) (~-7322 & totalOffsetSeed | ~totalOffsetSeed & ~0x1c99);
                int[] totalChars = new int["".length()];
                CodePointReader totalReader = new CodePointReader("");
                int totalIndex = 0;
                while (totalReader.hasNext()) {
                    int codePoint = totalReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    totalChars[totalIndex] = codec.fromValue(
                            codec.toValue(codePoint) - (totalKeyBase + totalIndex) - totalKeyOffset);
                    totalIndex++;
                }
                // The label is decoded again on each line because it is built inside the loop.
                String totalKey = new String(totalChars, 0, totalIndex);

                if (key.equalsIgnoreCase(totalKey)) {
                    // If the total label appears more than once, the last value wins. A value that
                    // Long.parseLong cannot parse throws NumberFormatException, which the
                    // IOException handler does not catch.
                    totalMem = Long.parseLong(value);
                    continue;
                }

                // the values of the following keys are summed up
                short firstBase = (short) (SaltSeed.value() ^ 0x3de4);
                short firstOffset = (short) (SaltSeed.value() ^ 0x6701);
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstIndex = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    firstChars[firstIndex] = codec.fromValue(firstBase + firstIndex + codec.toValue(codePoint) + firstOffset);
                    firstIndex++;
                }
                String firstSummedKey = new String(firstChars, 0, firstIndex);

                // The nested checks reach the continue only when the key differs from all four
                // labels. A match at any level skips the remaining checks and falls through to the
                // sum.
                if (!key.equalsIgnoreCase(firstSummedKey)) {
                    int secondSeed = NoiseSeed.value();
                    String secondSummedKey = StringDecoder.decodeWithOffsets("",
                            (short) (~-6801 & secondSeed | ~secondSeed & ~0x1a90),
                            (short) (NoiseSeed.value() ^ 0xffff9b76));

                    if (!key.equalsIgnoreCase(secondSummedKey)) {
                        String thirdSummedKey = LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0x4f7d));

                        if (!key.equalsIgnoreCase(thirdSummedKey)) {
                            int fourthKeySeed = ShiftSeed.value();
                            short fourthKey = (short) ((fourthKeySeed | 0x12ad) & (~fourthKeySeed | ~4781));
                            int fourthStepSeed = ShiftSeed.value();
                            short fourthStep = (short) ((fourthStepSeed | 0x39be) & (~fourthStepSeed | ~14782));
                            int[] fourthChars = new int["".length()];
                            CodePointReader fourthReader = new CodePointReader("");
                            int fourthIndex = 0;
                            while (fourthReader.hasNext()) {
                                int codePoint = fourthReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int mixed = (fourthIndex * fourthStep) ^ fourthKey;
                                fourthChars[fourthIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                                fourthIndex++;
                            }
                            String fourthSummedKey = new String(fourthChars, 0, fourthIndex);

                            if (!key.equalsIgnoreCase(fourthSummedKey))
                                continue;
                        }
                    }
                }

                // Summed values are added as parsed, with no unit conversion.
                singleMem += Long.parseLong(value);
            }
            reader.close();
            // The total is passed first and the sum second. If the total label never appears, the
            // total stays 0.
            memory = new Memory(totalMem, singleMem);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null here means an IOException was caught, so control falls through to the thrown
        // exception.
        if (memory != null)
            return memory;

        short messageKey = (short) (ShiftSeed.value() ^ 0x617b);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The message is decoded by adding the key XORed with the position to each code point.
            messageChars[messageIndex] = codec.fromValue((messageKey ^ messageIndex) + codec.toValue(codePoint));
            messageIndex++;
        }
        throw new IllegalStateException(new String(messageChars, 0, messageIndex));
    }

}
