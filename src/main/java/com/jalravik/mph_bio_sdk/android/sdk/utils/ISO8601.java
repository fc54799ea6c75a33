/*
 * Converts between Calendar values and date-time text using SimpleDateFormat with the English
 * locale. Formatting produces text with a pattern decoded at run time and inserts a decoded
 * separator at position 26; parsing reverses this by replacing a decoded substring, removing the
 * character at position 26 and parsing with another decoded pattern. Each decode step draws keys
 * from seed helpers, so both directions depend on those helpers returning consistent values. now()
 * formats the current time through fromCalendar.
 */
package com.jalravik.mph_bio_sdk.android.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.reflect.CharReader;
import protect.CharTransform;
import protect.KeyTable;
import protect.KeyedDecoder;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import protect.ShortCipher;
import protect.SimpleDecoder;
import app.reflect.StateMixer;
import protect.TextCipher;

/**
 * Helper class to format calendar in ISO8601 format.
 */
public class ISO8601 {
    /**
     * Built once in the static block by decoding characters one at a time.
     */
    public static final String IS_8601;

    static {
        int mask = (0x6600766a | 0x31447ff5) & (~1711306346 | ~826572789);
        short key = (short) (RandomSeeds.seed() ^ (~1464094601 & mask | ~mask & 0x57444f89));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.forChar(ch);
            int code = transform.toCode(ch);
            short[] keys = KeyTable.keys;
            // Table keys are reused cyclically, since index wraps modulo the table length.
            short tableKey = keys[index % keys.length];
            int offset = key + index;
            // The subtracted term equals tableKey XOR offset; for tableKey 5 and offset 3, (7) &
            // (~1) gives 6, which is 5 ^ 3.
            codes[index] = transform.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
            index++;
        }
        // index counts the characters decoded, so only the filled part of codes becomes the
        // string.
        IS_8601 = new String(codes, 0, index);
    }

    /**
     * Requires the formatted text to have at least 26 characters, otherwise substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String fromCalendar(Calendar calendar) {
        Date date = calendar.getTime();
        Locale locale = Locale.ENGLISH;
        short key = (short) (RandomBits.seed() ^ 0xffffb824);
        int seed = RandomBits.seed();
        // The second key is the complement of the seed XORed with a fixed constant.
        String pattern = TextCipher.decode("", key, (short) (~-26061 & seed | ~seed & ~0x65cc));
        String formatted = new SimpleDateFormat(pattern, locale).format(date);
        String head = formatted.substring(0, 26);
        int separatorSeed = MixRandom.seed();
        // Insert a decoded separator at index 26 of the formatted text
        return head + ShortCipher.decode(" ", (short) (~-17588 & separatorSeed | ~separatorSeed & ~0x44b3)) + formatted.substring(26);
    }

    public static String now() {
        return fromCalendar(GregorianCalendar.getInstance());
    }

    /**
     * Parses text produced by fromCalendar back into a Calendar, throwing ParseException when the
     * text is too short or does not match the pattern.
     */
    public static Calendar toCalendar(String iso8601string)
            throws ParseException {

        Calendar calendar = GregorianCalendar.getInstance();

        short key = (short) (MersenneRandom.seed() ^ 0xfffff07e);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.forChar(ch);
            // The subtracted term equals key + index; for key 6 and index 3 it is 2 + 7 = 9.
            codes[index] = transform.fromCode(transform.toCode(ch) - ((key & index) + (key | index)));
            // Adds one to index; for index 4 this is 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        String target = new String(codes, 0, index);

        short replacementKey = (short) (MersenneRandom.seed() ^ 0xffffd805);
        int replacementSeed = MersenneRandom.seed();
        // Every occurrence of the decoded target is replaced, not just the first.
        String normalized = iso8601string.replace(target,
                KeyedDecoder.decode("", replacementKey, (short) (~-32254 & replacementSeed | ~replacementSeed & ~0x7dfd)));
        String formatted;
        // Input shorter than 27 characters makes substring throw, which is reported as a
        // ParseException at offset 0.
        try {
            // Drop the character at index 26 before parsing
            formatted = normalized.substring(0, 26) + normalized.substring(27);
        } catch (IndexOutOfBoundsException e) {
            int firstSeed = MersenneRandom.seed();
            // Equivalent to the seed XORed with a fixed constant.
            short firstKey = (short) ((firstSeed | 0xffffd9e9) & (~firstSeed | ~-9751));
            int secondSeed = MersenneRandom.seed();
            short secondKey = (short) ((secondSeed | 0xffffdbef) & (~secondSeed | ~-9233));
            int[] msgCodes = new int["".length()];
            CharReader msgReader = new CharReader("");
            int msgIndex = 0;
            while (msgReader.hasNext()) {
                int ch = msgReader.next();
                CharTransform transform = CharTransform.forChar(ch);
                msgCodes[msgIndex] = transform.fromCode(transform.toCode(ch) - ((firstKey & msgIndex) + (firstKey | msgIndex)) + secondKey);
                // Increment by one using bitwise addition
                int carry = 1;
                while (carry != 0) {
                    int sum = msgIndex ^ carry;
                    carry = (msgIndex & carry) << 1;
                    msgIndex = sum;
                }
            }
            String msg = new String(msgCodes, 0, msgIndex);
            throw new ParseException(msg, 0);
        }

        Locale locale = Locale.ENGLISH;
        String pattern = SimpleDecoder.decode("", (short) (StateMixer.seed() ^ 0xffffc84c));
        // SimpleDateFormat.parse throws ParseException on mismatch, leaving the calendar
        // untouched.
        calendar.setTime(new SimpleDateFormat(pattern, locale).parse(formatted));
        return calendar;
    }
}
