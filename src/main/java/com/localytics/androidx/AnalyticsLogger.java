/*
 * Turns session, event, push and notification activity into log records. Most methods fill an
 * org.json JSONObject with a few top-level string pairs, often plus a nested detail object, and
 * pass its toString() text to liveLog inherited from Logger; some also or only hand a plain map to
 * delegate.logStateChange. Every key, fixed value, message template and error text is computed at
 * call time, either by an inline loop that shifts each character of a literal by an amount built
 * from a seed class and the character's position, or by a static codec call given short arguments
 * built the same way. A JSONException raised while filling a JSONObject is caught in that method
 * and reported through log at ERROR level, so callers never receive it. One shared instance lives
 * in a static field that get fills on first use.
 */
package com.localytics.androidx;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.CharReader;
import codec.CharTransform;
import codec.CodeDecoder;
import codec.EntropySeed;
import codec.GlyphDecoder;
import codec.HashSeed;
import codec.KeySeed;
import codec.KeyTable;
import codec.MixSeed;
import codec.NoiseSeed;
import codec.PadSeed;
import codec.SaltSeed;
import codec.StateSeed;
import codec.StreamDecoder;
import codec.StringDecoder;
import codec.SymbolDecoder;
import codec.TextDecoder;
import codec.TokenDecoder;

// Every inline loop below decodes one obfuscated string character by character.
public class AnalyticsLogger extends Logger
{
    /**
     * Shared instance created by get while it is null; it is public and not final, so any code can
     * read it or replace it.
     */
    public static AnalyticsLogger INSTANCE;

    public AnalyticsLogger(LocalyticsDelegate delegate)
    {
        super(delegate, true);
    }

    /**
     * Returns the shared logger, constructing it only on the first call and with that call's
     * delegate; later calls ignore their argument and return the same object even when a different
     * delegate is passed.
     */
    public static AnalyticsLogger get(LocalyticsDelegate delegate)
    {
        if (INSTANCE == null)
        {
            INSTANCE = new AnalyticsLogger(delegate);
        }
        return INSTANCE;
    }

    /**
     * Builds the session-open record: two top-level string pairs, then a detail object holding a
     * constant true flag and the three caller flags, nested under one more computed key. The whole
     * object goes to liveLog as a single JSON string.
     */
    public void logOpenSession(boolean isFirst, boolean isUpgrade, boolean isResume)
    {
        try
        {
            // A fresh record is built on every call; nothing carries over between calls except
            // INSTANCE.
            final JSONObject map = new JSONObject();

            final String firstKey;
            {
                // The XOR result is cast to short, so only its low 16 bits survive and shift lies
                // in -32768..32767. The later sums are done in int after promotion, so shift +
                // shift cannot wrap at 16 bits.
                final short shift = (short) (NoiseSeed.value() ^ -207);
                // One output slot per character of the literal; index counts the slots actually
                // written and is the length passed to new String below.
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                // CharReader walks the literal one character at a time. CharTransform.of picks a
                // transform for that character; its toValue gives a number to shift and its
                // fromValue turns the shifted number back into a character code.
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // The offset grows by one per position: if shift were 5, a character at index
                    // 2 with toValue 100 would become fromValue(100 - (5 + 5 + 2)) =
                    // fromValue(88), and the same character at index 3 would give fromValue(87).
                    codes[index] = transform.fromValue(transform.toValue(ch) - (shift + shift + index));
                    index++;
                }
                // new String(int[], offset, count) treats each entry as a Unicode code point and
                // throws IllegalArgumentException for any value that is not a valid code point.
                firstKey = new String(codes, 0, index);
            }
            // Both short arguments come from the same seed XORed with different constants, giving
            // TextDecoder.unscramble two separate 16-bit parameters.
            final String firstValue = TextDecoder.unscramble("", (short) (HashSeed.value() ^ 0x212d), (short) (HashSeed.value() ^ 0x168a));
            map.put(firstKey, firstValue);

            final String secondKey;
            {
                final short shift = (short) (KeySeed.value() ^ 0x1bd);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Here the position is XORed into the seed and the result is added, so the
                    // offset does not rise steadily: with shift 8, indexes 0 to 3 give 8, 9, 10
                    // and 11, but index 8 gives 0.
                    codes[index] = transform.fromValue((shift ^ index) + transform.toValue(ch));
                    index++;
                }
                secondKey = new String(codes, 0, index);
            }
            final String secondValue;
            {
                final short shift = (short) (HashSeed.value() ^ 0x645a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Three copies of the seed plus the position are subtracted: with shift 4, the
                    // offset at index 1 is 4 + 4 + 4 + 1 = 13.
                    codes[index] = transform.fromValue(transform.toValue(ch) - (shift + shift + shift + index));
                    index++;
                }
                secondValue = new String(codes, 0, index);
            }
            map.put(secondKey, secondValue);

            // Detail object for the session-open record; the four booleans go here rather than
            // into map, and it is nested under its own key at the end.
            final JSONObject openSessionAttrDetail = new JSONObject();

            final String flagKey;
            {
                final short shift = (short) (NoiseSeed.value() ^ 0xffffa4b6);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Same position-rising offset as the first key, but added to toValue instead
                    // of subtracted.
                    codes[index] = transform.fromValue(shift + shift + index + transform.toValue(ch));
                    index++;
                }
                flagKey = new String(codes, 0, index);
            }
            // Stored as a constant true regardless of the method's arguments.
            openSessionAttrDetail.put(flagKey, true);
            // JSONObject.put(String, boolean) boxes the flag; the key is used straight from
            // StreamDecoder.decode without a local.
            openSessionAttrDetail.put(StreamDecoder.decode("", (short) (NoiseSeed.value() ^ 0xffff9274), (short) (NoiseSeed.value() ^ 0xffffbad8)), isFirst);

            final String upgradeKey;
            {
                final short shift = (short) (EntropySeed.value() ^ -28298);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // KeyTable.keys is read on every pass and the modulo cycles through it, so
                    // with a 4-entry table, indexes 0 to 5 use entries 0, 1, 2, 3, 0, 1.
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // The mask is XORed onto the position-shifted seed before subtraction: shift
                    // 10, index 2 and mask 3 give 12 ^ 3 = 15 taken from toValue.
                    codes[index] = transform.fromValue(transform.toValue(ch) - ((shift + index) ^ mask));
                    index++;
                }
                upgradeKey = new String(codes, 0, index);
            }
            openSessionAttrDetail.put(upgradeKey, isUpgrade);

            final String resumeKey;
            {
                // Two seeds are used: base is the starting offset and step scales the position, so
                // the offset before masking runs base, base + step, base + 2 * step and so on.
                final short base = (short) (PadSeed.value() ^ -9396);
                final short step = (short) (PadSeed.value() ^ 0xffffd721);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // Example: base 7, step 2, index 3 and mask 1 give (3 * 2 + 7) ^ 1 = 13 ^ 1 =
                    // 12, subtracted from toValue.
                    codes[index] = transform.fromValue(transform.toValue(ch) - ((index * step + base) ^ mask));
                    index++;
                }
                resumeKey = new String(codes, 0, index);
            }
            openSessionAttrDetail.put(resumeKey, isResume);

            // Nests the detail object under one more top-level key, so the four flags appear one
            // level down in the emitted JSON.
            map.put(StringDecoder.reveal("", (short) (StateSeed.value() ^ 0xffffcaee)), openSessionAttrDetail);

            // Serializes the whole record once; a JSONException from any earlier put jumps to the
            // catch and skips this call entirely.
            liveLog(map.toString());
        }
        catch (JSONException e)
        {
            // The error text is computed only when a put has failed, so successful calls never
            // build it.
            final short shift = (short) (KeySeed.value() ^ 0x588);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                codes[index] = transform.fromValue(transform.toValue(ch) - (shift + index));
                index++;
            }
            // Logs at ERROR with the caught exception attached instead of rethrowing it.
            log(LogLevel.ERROR, new String(codes, 0, index), e);
        }
    }

    /**
     * Builds the session-close record: a fixed top-level pair, a message whose argument depends on
     * queued, and a detail object holding a constant false, the inverse of queued, isFirst,
     * isUpgrade and the screens array.
     */
    public void logClosedSession(boolean queued, boolean isFirst, boolean isUpgrade, JSONArray screens)
    {
        try
        {
            final JSONObject map = new JSONObject();

            // Key and value come from two different codec classes with independently seeded
            // arguments.
            final String firstKey = TokenDecoder.reveal("", (short) (SaltSeed.value() ^ -11882));
            final String firstValue = CodeDecoder.unmask("", (short) (NoiseSeed.value() ^ 0xffffee01));
            map.put(firstKey, firstValue);

            final String messageKey;
            {
                final short shift = (short) (NoiseSeed.value() ^ 0xffffbb28);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    codes[index] = transform.fromValue(shift + shift + index + transform.toValue(ch));
                    index++;
                }
                messageKey = new String(codes, 0, index);
            }
            final String messageFormat = StreamDecoder.decode("", (short) (MixSeed.value() ^ 0x1e56), (short) (MixSeed.value() ^ 0x4818));

            // state is chosen by queued and substituted into messageFormat by String.format, so
            // the message text differs between queued and non-queued closes while the template
            // stays the same.
            final String state;
            if (queued)
            {
                final short shift = (short) (PadSeed.value() ^ 0xffffc27d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // Same mask scheme as the upgrade key in logOpenSession, with operands
                    // swapped; XOR commutes, so mask ^ (shift + index) equals (shift + index) ^
                    // mask.
                    codes[index] = transform.fromValue(transform.toValue(ch) - (mask ^ (shift + index)));
                    index++;
                }
                state = new String(codes, 0, index);
            }
            else
            {
                state = GlyphDecoder.decode("", (short) (HashSeed.value() ^ 0x3aec), (short) (HashSeed.value() ^ 0x6052));
            }
            // String.format uses the default locale, and it ignores any extra arguments the
            // template does not reference.
            map.put(messageKey, String.format(messageFormat, state));

            final JSONObject closeSessionAttrDetail = new JSONObject();
            // Stored as a constant false regardless of the method's arguments.
            closeSessionAttrDetail.put(StringDecoder.reveal("", (short) (EntropySeed.value() ^ -32579)), false);
            // Stored as the negation of queued: a queued close records false here and a non-queued
            // close records true.
            closeSessionAttrDetail.put(TokenDecoder.unmask("", (short) (PadSeed.value() ^ 0xffffa8e9)), !queued);
            closeSessionAttrDetail.put(SymbolDecoder.decode("", (short) (HashSeed.value() ^ 0x5323), (short) (HashSeed.value() ^ 0x1e15)), isFirst);
            closeSessionAttrDetail.put(TokenDecoder.restore("", (short) (PadSeed.value() ^ 0xffffb3ed)), isUpgrade);
            // org.json's put with a null value removes the key instead of storing JSON null, so a
            // null screens array leaves this entry out of the detail object.
            closeSessionAttrDetail.put(StringDecoder.unscramble("", (short) (StateSeed.value() ^ 0xffff8189), (short) (StateSeed.value() ^ 0xffff84df)), screens);

            // The close detail is nested under its own computed key, in the same way that
            // logOpenSession nests its flags.
            map.put(StreamDecoder.reveal("", (short) (StateSeed.value() ^ -27496)), closeSessionAttrDetail);

            liveLog(map.toString());
        }
        catch (JSONException e)
        {
            log(LogLevel.ERROR, CodeDecoder.reveal("", (short) (NoiseSeed.value() ^ 0xffffcf7d)), e);
        }
    }

    /**
     * Builds the event record: a fixed pair, a message with eventName formatted into it, and a
     * detail object holding the name, the attributes, clv and source.
     */
    public void logEvent(String eventName, Map<String, String> attributes, long clv, String source)
    {
        try
        {
            final JSONObject map = new JSONObject();

            final String firstKey = CodeDecoder.decode("", (short) (PadSeed.value() ^ -31599), (short) (PadSeed.value() ^ 0xfffff920));
            final String firstValue;
            {
                final short base = (short) (EntropySeed.value() ^ 0xfffffef7);
                final short step = (short) (EntropySeed.value() ^ 0xffffd096);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // Base is doubled before the scaled position is added: base 3, step 2 and
                    // index 4 give (3 + 3 + 8) ^ mask; with mask 5 that is 14 ^ 5 = 11, added to
                    // toValue.
                    codes[index] = transform.fromValue(((base + base + index * step) ^ mask) + transform.toValue(ch));
                    index++;
                }
                firstValue = new String(codes, 0, index);
            }
            map.put(firstKey, firstValue);

            final String messageKey;
            {
                final short shift = (short) (StateSeed.value() ^ 0xffffc805);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    codes[index] = transform.fromValue(transform.toValue(ch) - (shift + shift + index));
                    index++;
                }
                messageKey = new String(codes, 0, index);
            }
            final String messageFormat;
            {
                final short base = (short) (HashSeed.value() ^ 0x3257);
                final short step = (short) (HashSeed.value() ^ 0x7cbc);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Multiplication binds before XOR, so this is (index * step) ^ base: step 3,
                    // base 6 and index 2 give 6 ^ 6 = 0, leaving that character's toValue
                    // unchanged.
                    codes[index] = transform.fromValue((index * step ^ base) + transform.toValue(ch));
                    index++;
                }
                messageFormat = new String(codes, 0, index);
            }
            // eventName is formatted into the message here and also stored raw under nameKey
            // below, so it reaches the record twice.
            map.put(messageKey, String.format(messageFormat, eventName));

            final JSONObject logAnalyticsEventDetail = new JSONObject();

            final String nameKey;
            {
                final short shift = (short) (StateSeed.value() ^ 0xffffa77a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // The position is XORed with the seed and then added, the same form as the
                    // second key in logOpenSession.
                    codes[index] = transform.fromValue((index ^ shift) + transform.toValue(ch));
                    index++;
                }
                nameKey = new String(codes, 0, index);
            }
            logAnalyticsEventDetail.put(nameKey, eventName);
            // new JSONObject(Map) copies the caller's entries into a fresh object. A null
            // attributes map yields null, which put treats as removal, so the key is absent rather
            // than holding JSON null.
            logAnalyticsEventDetail.put(CodeDecoder.unmask("", (short) (PadSeed.value() ^ -2650)), attributes == null ? null : new JSONObject(attributes));
            // clv is stored as a long through put(String, long).
            logAnalyticsEventDetail.put(GlyphDecoder.reveal("", (short) (KeySeed.value() ^ 0x6ad0)), clv);
            // A null source likewise drops this key from the detail.
            logAnalyticsEventDetail.put(StreamDecoder.decode("", (short) (EntropySeed.value() ^ 0xffffcbac), (short) (EntropySeed.value() ^ -16127)), source);

            // The event detail is nested under its own computed top-level key.
            map.put(SymbolDecoder.reveal("", (short) (NoiseSeed.value() ^ -30983)), logAnalyticsEventDetail);

            liveLog(map.toString());
        }
        catch (JSONException e)
        {
            log(LogLevel.ERROR, GlyphDecoder.decode("", (short) (EntropySeed.value() ^ 0xffff9770), (short) (EntropySeed.value() ^ 0xffff861a)), e);
        }
    }

    /**
     * Records that push registration was requested: two top-level string pairs with no detail
     * object and no state change, emitted through liveLog.
     */
    public void logRegisterPushCalled()
    {
        try
        {
            final JSONObject map = new JSONObject();

            final String firstKey;
            {
                final short base = (short) (HashSeed.value() ^ 0x4bd0);
                final short step = (short) (HashSeed.value() ^ 0x1411);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // Same doubled-base, stepped and masked offset as the first value in logEvent,
                    // with the XOR operands swapped.
                    codes[index] = transform.fromValue((mask ^ (base + base + index * step)) + transform.toValue(ch));
                    index++;
                }
                firstKey = new String(codes, 0, index);
            }
            final String firstValue = TextDecoder.reveal("", (short) (NoiseSeed.value() ^ 0xfffffc12));
            map.put(firstKey, firstValue);

            final String secondKey;
            {
                final short base = (short) (KeySeed.value() ^ 0x5967);
                final short step = (short) (KeySeed.value() ^ 0x7f6e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Example: step 5, base 9 and index 1 give 5 ^ 9 = 12, added to toValue.
                    codes[index] = transform.fromValue((index * step ^ base) + transform.toValue(ch));
                    index++;
                }
                secondKey = new String(codes, 0, index);
            }
            final String secondValue;
            {
                final short shift = (short) (EntropySeed.value() ^ -29375);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    codes[index] = transform.fromValue((index ^ shift) + transform.toValue(ch));
                    index++;
                }
                secondValue = new String(codes, 0, index);
            }
            map.put(secondKey, secondValue);

            liveLog(map.toString());
        }
        catch (JSONException e)
        {
            log(LogLevel.ERROR, CodeDecoder.unmask("", (short) (HashSeed.value() ^ 0x46d2)), e);
        }
    }

    /**
     * Logs the push token twice: inside a JSON record sent to liveLog, and in a single-entry map
     * passed to delegate.logStateChange, both under the same computed key.
     */
    public void logPushToken(String token)
    {
        // Computed before the try so that one key string serves both the JSON detail and the state
        // map.
        final String key = SymbolDecoder.decode("", (short) (KeySeed.value() ^ 0x4680), (short) (KeySeed.value() ^ 0x394c));
        try
        {
            final JSONObject map = new JSONObject();

            final String firstKey;
            {
                final short shift = (short) (StateSeed.value() ^ 0xffff9376);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // The seed is added three times, plus the position: shift 2 at index 1 adds 2
                    // + 2 + 2 + 1 = 7.
                    codes[index] = transform.fromValue(shift + shift + shift + index + transform.toValue(ch));
                    index++;
                }
                firstKey = new String(codes, 0, index);
            }
            final String firstValue = StringDecoder.unscramble("", (short) (SaltSeed.value() ^ 0xffff834b), (short) (SaltSeed.value() ^ 0xffffaa7f));
            map.put(firstKey, firstValue);

            final String secondKey = StreamDecoder.reveal("", (short) (HashSeed.value() ^ 0x6faf));
            final String secondValue = CodeDecoder.reveal("", (short) (EntropySeed.value() ^ -3952));
            map.put(secondKey, secondValue);

            final JSONObject logPushTokenEventDetail = new JSONObject();
            // A null token removes this key from the JSON detail, whereas the HashMap below stores
            // the null value under the same key.
            logPushTokenEventDetail.put(key, token);

            final String detailKey;
            {
                final short shift = (short) (KeySeed.value() ^ 0x3ba);
                final short offset = (short) (KeySeed.value() ^ 0x6ba4);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // offset is subtracted after the position-shifted seed: shift 2, offset 10 and
                    // index 1 give toValue - 3 - 10.
                    codes[index] = transform.fromValue(transform.toValue(ch) - (shift + index) - offset);
                    index++;
                }
                detailKey = new String(codes, 0, index);
            }
            // The token detail is nested under detailKey, and the record is sent right after.
            map.put(detailKey, logPushTokenEventDetail);
            liveLog(map.toString());

            // Built only after liveLog returns; a JSONException from any put above skips both
            // liveLog and this delegate call.
            final Map<String, Object> state = new HashMap<>();
            state.put(key, token);
            delegate.logStateChange(state);
        }
        catch (JSONException e)
        {
            final short shift = (short) (PadSeed.value() ^ 0xfffff818);
            final short offset = (short) (PadSeed.value() ^ 0xffffac91);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                // shift, position and offset are all added: shift 2, offset 10 and index 1 add 13
                // to toValue.
                codes[index] = transform.fromValue(shift + index + transform.toValue(ch) + offset);
                index++;
            }
            log(LogLevel.ERROR, new String(codes, 0, index), e);
        }
    }

    /**
     * Records a failure to obtain a push token: two fixed top-level pairs sent to liveLog, with no
     * arguments and no state change.
     */
    public void failedToRetrievePushToken()
    {
        try
        {
            final JSONObject map = new JSONObject();

            final String firstKey = TextDecoder.decode("", (short) (MixSeed.value() ^ 18631), (short) (MixSeed.value() ^ 580));
            final String firstValue = CodeDecoder.decode("", (short) (PadSeed.value() ^ 0xfffff386), (short) (PadSeed.value() ^ 0xffff85e5));
            map.put(firstKey, firstValue);

            final String secondKey = StringDecoder.decode("", (short) (StateSeed.value() ^ -21842), (short) (StateSeed.value() ^ 0xffffa868));
            final String secondValue = TextDecoder.reveal("", (short) (KeySeed.value() ^ 0x2aa8));
            map.put(secondKey, secondValue);

            liveLog(map.toString());
        }
        catch (JSONException e)
        {
            final short base = (short) (EntropySeed.value() ^ 0xffff8764);
            final short step = (short) (EntropySeed.value() ^ 0xfffffbc4);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                // Same (index * step) ^ base offset as the message template in logEvent, added to
                // toValue.
                codes[index] = transform.fromValue((index * step ^ base) + transform.toValue(ch));
                index++;
            }
            log(LogLevel.ERROR, new String(codes, 0, index), e);
        }
    }

    /**
     * Reports custom dimensions only to the delegate, with no JSON and no try, since HashMap.put
     * declares no checked exception.
     */
    public void logCustomDimensionChanged(Map<Integer, String> customDims)
    {
        final Map<String, Object> map = new HashMap<>();
        {
            final short shift = (short) (EntropySeed.value() ^ -17078);
            final short offset = (short) (EntropySeed.value() ^ -24382);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                codes[index] = transform.fromValue(transform.toValue(ch) - (shift + index) - offset);
                index++;
            }
            // The entry holds the caller's customDims object itself rather than a copy; a null map
            // is stored as a null value, which HashMap permits.
            map.put(new String(codes, 0, index), customDims);
        }
        delegate.logStateChange(map);
    }

    /**
     * Sends identifiers and cid to the delegate together in one state-change map.
     */
    public void logIdentifiersChanged(Map<String, String> identifiers, String cid)
    {
        final Map<String, Object> map = new HashMap<>();
        {
            final short shift = (short) (PadSeed.value() ^ 0xffffaaff);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                // Subtracts shift ^ index: with shift 8, index 3 subtracts 11.
                codes[index] = transform.fromValue(transform.toValue(ch) - (shift ^ index));
                index++;
            }
            map.put(new String(codes, 0, index), identifiers);
        }

        {
            final short shift = (short) (KeySeed.value() ^ 0x6c2b);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                codes[index] = transform.fromValue(transform.toValue(ch) - (shift + index));
                index++;
            }
            // If this computed key ever equalled the first one, this put would replace the
            // identifiers entry and leave only cid in the map.
            map.put(new String(codes, 0, index), cid);
        }

        // A single delegate call carries both entries.
        delegate.logStateChange(map);
    }

    /**
     * Logs whether notifications are disabled: a JSON record with a formatted message goes to
     * liveLog, then the same boolean is passed to delegate.logStateChange.
     */
    public void logNotificationsDisabled(boolean disabled)
    {
        try
        {
            final JSONObject map = new JSONObject();

            final String firstKey = SymbolDecoder.decode("", (short) (StateSeed.value() ^ 0xffff8851), (short) (StateSeed.value() ^ 0xfffff10e));
            final String firstValue;
            {
                final short shift = (short) (NoiseSeed.value() ^ -30509);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // Triple seed plus position, added, the same form as the first key in
                    // logPushToken.
                    codes[index] = transform.fromValue(shift + shift + shift + index + transform.toValue(ch));
                    index++;
                }
                firstValue = new String(codes, 0, index);
            }
            map.put(firstKey, firstValue);

            final String messageKey;
            {
                final short shift = (short) (HashSeed.value() ^ 0x5f49);
                final short offset = (short) (HashSeed.value() ^ 0x51e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    // offset is added back after the shifted seed is subtracted: shift 6, offset
                    // 20 and index 2 give toValue - 8 + 20 = toValue + 12.
                    codes[index] = transform.fromValue(transform.toValue(ch) - (shift + index) + offset);
                    index++;
                }
                messageKey = new String(codes, 0, index);
            }
            final String messageFormat;
            {
                final short shift = (short) (MixSeed.value() ^ 0x3a44);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    codes[index] = transform.fromValue(shift + index + transform.toValue(ch));
                    index++;
                }
                messageFormat = new String(codes, 0, index);
            }

            // Chosen by disabled and formatted into the template, the same pattern as the queued
            // state in logClosedSession.
            final String state;
            if (disabled)
            {
                final short shift = (short) (SaltSeed.value() ^ -6770);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    codes[index] = transform.fromValue(((shift + shift + index) ^ mask) + transform.toValue(ch));
                    index++;
                }
                state = new String(codes, 0, index);
            }
            else
            {
                state = TextDecoder.decode("", (short) (MixSeed.value() ^ 0x5132), (short) (MixSeed.value() ^ 0x409d));
            }
            // Only the chosen state text reaches the JSON record; the raw boolean goes only to the
            // state map below.
            map.put(messageKey, String.format(messageFormat, state));
            liveLog(map.toString());

            // Built after liveLog, so a JSONException while filling the record aborts before the
            // delegate is told of the change.
            final Map<String, Object> stateChange = new HashMap<>();
            final String disabledKey;
            {
                final short shift = (short) (NoiseSeed.value() ^ -23922);
                final short offset = (short) (NoiseSeed.value() ^ -2105);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.of(ch);
                    codes[index] = transform.fromValue(shift + index + transform.toValue(ch) + offset);
                    index++;
                }
                disabledKey = new String(codes, 0, index);
            }
            // The boolean is autoboxed to Boolean to fit the Map<String, Object>.
            stateChange.put(disabledKey, disabled);
            delegate.logStateChange(stateChange);
        }
        catch (JSONException e)
        {
            final short base = (short) (NoiseSeed.value() ^ 0xffffb506);
            final short step = (short) (NoiseSeed.value() ^ 0xffffc9c4);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.of(ch);
                short[] keys = KeyTable.keys;
                short mask = keys[index % keys.length];
                // Doubled base plus stepped position, masked and added: base 1, step 4 and index 1
                // give (1 + 1 + 4) ^ mask = 6 ^ mask.
                codes[index] = transform.fromValue(((base + base + index * step) ^ mask) + transform.toValue(ch));
                index++;
            }
            log(LogLevel.ERROR, new String(codes, 0, index), e);
        }
    }
}
