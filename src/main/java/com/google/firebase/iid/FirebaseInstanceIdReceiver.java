/*
 * Routes incoming broadcasts to Firebase instance-id handling. onReceive unwraps an Intent carried
 * as a parcelable extra when one is present, and the private zza points that intent back at the
 * app's own package. It then compares one extra with a computed string to choose between two
 * paths: a command path that may call zzn or zzp on FirebaseInstanceId, and a delivery path. The
 * delivery path turns a Base64 string extra into a byte-array extra and passes the intent to
 * static zza. Static zza either hands it to zzaw.zzak().zzc or queues it through zzb on the
 * shared, lazily created zzi. Result codes are written back only for ordered broadcasts.
 */
package com.google.firebase.iid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Parcelable;
import android.util.Base64;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.Field;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

/**
 * Receiver whose static helpers take the receiver as a parameter, so the same routing can run for
 * this instance from zza(Context, Intent).
 */
public final class FirebaseInstanceIdReceiver extends WakefulBroadcastReceiver {
    /**
     * Shared zzi created on the first zza(Context, String) call and reused by every later call.
     */
    public static zzi zzbl;

    /**
     * Returns a broadcast result code. On Android O or later, if a reflected integer field of the
     * ApplicationInfo is at least 26 and the intent lacks FLAG_RECEIVER_FOREGROUND, the intent
     * goes straight to zzb. Otherwise zzc's result is returned, except that a 402 on O or later
     * also queues the intent through zzb and is reported as 403.
     */
    public static int zza(BroadcastReceiver receiver, Context context, Intent intent) {
        boolean atLeastO = PlatformVersion.isAtLeastO();
        int flagSet = 1;
        int restricted;
        if (atLeastO) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // decode the obfuscated class and field names, then read the field by reflection
            short key = (short) (RandomBits.intSeed() ^ 0xffff8a67);
            int[] chars = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toInt(codePoint);
                // Because (a & a) + (a | a) equals 2a, shift is three times key; a key of 5 gives
                // 15.
                int shift = (key & key) + (key | key) + key;
                // (shift & pos) + (shift | pos) equals shift + pos, so with shift 15 at position 2
                // the code point drops by 17.
                chars[pos] = transform.fromInt(value - ((shift & pos) + (shift | pos)));
                int carry = 1;
                // Adds 1 to pos using only XOR, AND and shift. For pos 3 this goes 3→2 (carry 2),
                // 2→0 (carry 4), 0→4 (carry 0), ending at 4.
                while (carry != 0) {
                    int sum = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = sum;
                }
            }
            // pos counts the code points written, so only the filled part of the array becomes the
            // string.
            String className = new String(chars, 0, pos);
            int fieldSeed = MersenneRandom.seed();
            // (s | C) & (~s | ~C) is the same as s XOR C; the same pattern forms several keys
            // below.
            short fieldKey = (short) ((fieldSeed | 0xffffab27) & (~fieldSeed | ~-21721));
            int[] fieldChars = new int["".length()];
            CharReader fieldReader = new CharReader("");
            int fieldPos = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toInt(codePoint);
                int doubled = fieldKey + fieldKey;
                // doubled plus fieldPos, written as (a & b) + (a | b).
                int shift = (doubled & fieldPos) + (doubled | fieldPos);
                fieldChars[fieldPos] = transform.fromInt((shift & value) + (shift | value));
                // (p & 1) + (p | 1) equals p + 1, so this is a plain increment.
                fieldPos = (fieldPos & 1) + (fieldPos | 1);
            }
            String fieldName = new String(fieldChars, 0, fieldPos);
            Object fieldValue = null;
            try {
                Class<?> type = Class.forName(className);
                Field field;
                if (1 != 0) {
                    field = type.getField(fieldName);
                } else {
                    field = type.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Any failure in lookup or access is caught and leaves fieldValue null.
                fieldValue = field.get(applicationInfo);
            } catch (Throwable e) {}
            // restricted is 1 only when the reflected value is 26 or more.
            if (((Integer) fieldValue).intValue() >= 26) {
                restricted = 1;
            } else {
                restricted = 0;
            }
        } else {
            restricted = 0;
        }
        // 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND; foreground is 1 when the sender set it.
        int foreground = (intent.getFlags() & 0x10000000) == 0 ? 0 : flagSet;
        // A restricted, non-foreground broadcast skips zzc entirely and is queued via zzb.
        if (restricted != 0 && foreground == 0) {
            return zzb(receiver, context, intent);
        }
        int result = zzaw.zzak().zzc(context, intent);
        // When zzc returns 402 on O or later, the intent is also queued and 403 is reported so
        // callers can tell this case apart.
        if (PlatformVersion.isAtLeastO() && result == 402) {
            zzb(receiver, context, intent);
            return 403;
        }
        return result;
    }

    /**
     * Synchronized lazy singleton. The context and s are used only on first creation, and later
     * calls return the existing instance whatever arguments they pass.
     */
    public static synchronized zzi zza(Context context, String s) {
        if (zzbl == null) {
            zzbl = new zzi(context, s);
        }
        return zzbl;
    }

    /**
     * Handles one intent, either the one received or the one unwrapped from its parcelable extra.
     * It sets the broadcast result code when the broadcast is ordered.
     */
    private final void zza(Context context, Intent intent) {
        // Clearing the explicit component and setting this app's package keeps the intent limited
        // to this package when it is passed on.
        intent.setComponent(null);
        intent.setPackage(context.getPackageName());
        // On API 18 and below, a category equal to the package name is also removed.
        if (Build.VERSION.SDK_INT <= 18) {
            intent.removeCategory(context.getPackageName());
        }
        // obfuscated strings below are decoded at runtime
        short key = (short) (RandomSource.seed() ^ 0x1556);
        int seed = RandomSource.seed();
        // The step is mixed from a second seed; the offset below is pos * step XOR key.
        short step = (short) (~10968 & seed | ~seed & 0x2ad8);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            chars[pos] = transform.fromInt(transform.toInt(codePoint) - (pos * step ^ key));
            pos++;
        }
        String stringExtra = intent.getStringExtra(new String(chars, 0, pos));
        int matchSeed = RandomSeeds.seed();
        short matchKey = (short) (~-3837 & matchSeed | ~matchSeed & ~0xefc);
        int[] matchChars = new int["".length()];
        CharReader matchReader = new CharReader("");
        int matchPos = 0;
        while (matchReader.hasNext()) {
            int codePoint = matchReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.toInt(codePoint);
            short[] keys = KeyTable.keys;
            // The table key cycles through KeyTable.keys by position modulo the table length.
            short tableKey = keys[matchPos % keys.length];
            int sum = matchKey;
            int carry = matchPos;
            // Computes matchKey + matchPos without the + operator.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (t | s) & (~t | ~s) is t XOR s, so the offset is the table key XOR (matchKey +
            // position).
            matchChars[matchPos] = transform.fromInt(value - ((tableKey | sum) & (~tableKey | ~sum)));
            matchPos = (matchPos & 1) + (matchPos | 1);
        }
        int resultCode;
        // equals on the computed string returns false for a null extra, so an intent without that
        // extra takes the delivery path.
        if (new String(matchChars, 0, matchPos).equals(stringExtra)) {
            int commandSeed = SeedRandom.seed();
            int commandStepSeed = SeedRandom.seed();
            String command = intent.getStringExtra(SystemUtils.decode("", (short) ((commandSeed | 0xffffa430) & (~commandSeed | ~-23504)),
                    (short) (~-30489 & commandStepSeed | ~commandStepSeed & ~0x7718)));
            // A null command does nothing, but the result code is still set to -1.
            if (command != null) {
                int discardedSeed = MixRandom.seed();
                short discardedKey = (short) ((discardedSeed | 0xffffca99) & (~discardedSeed | ~-13671));
                int[] discardedChars = new int["".length()];
                CharReader discardedReader = new CharReader("");
                int discardedPos = 0;
                while (discardedReader.hasNext()) {
                    int codePoint = discardedReader.next();
                    Transform transform = Transform.of(codePoint);
                    discardedChars[discardedPos] = transform.fromInt(transform.toInt(codePoint) - (~discardedPos & discardedKey | ~discardedKey & discardedPos));
                    discardedPos++;
                }
                new String(discardedChars, 0, discardedPos);
                if (0 != 0) {
                    String extras = String.valueOf(intent.getExtras());
                    int length = String.valueOf(command).length();
                    int capacity = (length & 0x15) + (length | 0x15) + String.valueOf(extras).length();
                    StringBuilder builder = new StringBuilder(capacity);
                    int prefixSeed = SeedVault.seed();
                    short prefixKey = (short) ((prefixSeed | 0x2a9a) & (~prefixSeed | ~10906));
                    int[] prefixChars = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        Transform transform = Transform.of(codePoint);
                        int value = transform.toInt(codePoint);
                        int sum = prefixKey;
                        int carry = prefixPos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        prefixChars[prefixPos] = transform.fromInt(value - sum);
                        prefixPos++;
                    }
                    StringBuilder withCommand = builder.append(new String(prefixChars, 0, prefixPos)).append(command);
                    short middleKey = (short) (MersenneRandom.seed() ^ 0xfffff273);
                    int middleSeed = MersenneRandom.seed();
                    short middleStep = (short) ((middleSeed | 0xffff865f) & (~middleSeed | ~-31137));
                    int[] middleChars = new int["".length()];
                    CharReader middleReader = new CharReader("");
                    int middlePos = 0;
                    while (middleReader.hasNext()) {
                        int codePoint = middleReader.next();
                        Transform transform = Transform.of(codePoint);
                        int value = transform.toInt(codePoint);
                        int sum = middleKey;
                        int carry = middlePos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        middleChars[middlePos] = transform.fromInt((sum & value) + (sum | value) - middleStep);
                        int increment = 1;
                        while (increment != 0) {
                            int next = middlePos ^ increment;
                            increment = (middlePos & increment) << 1;
                            middlePos = next;
                        }
                    }
                    withCommand.append(new String(middleChars, 0, middlePos)).append(extras).toString();
                }
                // The command is checked against up to three computed strings in order. A match
                // with the first or second calls zzn, a match with only the third calls zzp, and
                // no match calls nothing.
                int firstSeed = SeedRandom.seed();
                short firstKey = (short) (~-13095 & firstSeed | ~firstSeed & ~0x3326);
                int[] firstChars = new int["".length()];
                CharReader firstReader = new CharReader("");
                int firstPos = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    Transform transform = Transform.of(codePoint);
                    int value = transform.toInt(codePoint);
                    int sum = firstKey;
                    int carry = firstKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is firstKey doubled by the carry loop, so shift is three times firstKey.
                    int shift = sum + firstKey;
                    // Adds shift, the position and the code point's value.
                    firstChars[firstPos] = transform.fromInt((shift & firstPos) + (shift | firstPos) + value);
                    firstPos++;
                }
                if (!new String(firstChars, 0, firstPos).equals(command)) {
                    int secondSeed = RandomSeeds.seed();
                    // The second comparison string comes from SystemProbe.decode with two
                    // seed-derived keys.
                    if (!SystemProbe.decode("", (short) ((secondSeed | 0xffffc654) & (~secondSeed | ~-14764)),
                            (short) (RandomSeeds.seed() ^ 0xfffff31b)).equals(command)) {
                        int thirdSeed = RandomSource.seed();
                        short thirdKey = (short) ((thirdSeed | 0x1b7a) & (~thirdSeed | ~7034));
                        int[] thirdChars = new int["".length()];
                        CharReader thirdReader = new CharReader("");
                        int thirdPos = 0;
                        while (thirdReader.hasNext()) {
                            int codePoint = thirdReader.next();
                            Transform transform = Transform.of(codePoint);
                            int value = transform.toInt(codePoint);
                            int shift = (thirdKey & thirdPos) + (thirdKey | thirdPos);
                            thirdChars[thirdPos] = transform.fromInt((shift & value) + (shift | value));
                            thirdPos = (thirdPos & 1) + (thirdPos | 1);
                        }
                        if (new String(thirdChars, 0, thirdPos).equals(command)) {
                            FirebaseInstanceId.getInstance().zzp();
                        }
                    } else {
                        FirebaseInstanceId.getInstance().zzn();
                    }
                } else {
                    FirebaseInstanceId.getInstance().zzn();
                }
            }
            // -1 is Activity.RESULT_OK, used whenever the command path ran.
            resultCode = -1;
        } else {
            int encodedSeed = MersenneRandom.seed();
            short encodedKeyBase = (short) (~-14266 & encodedSeed | ~encodedSeed & ~0x37b9);
            int[] encodedChars = new int["".length()];
            CharReader encodedReader = new CharReader("");
            int encodedPos = 0;
            while (encodedReader.hasNext()) {
                int codePoint = encodedReader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toInt(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[encodedPos % keys.length];
                // Base value is twice encodedKeyBase; the loop then adds encodedPos.
                int sum = encodedKeyBase + encodedKeyBase;
                int carry = encodedPos;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // XOR of the table key and that sum; the next loop adds the code point value to
                // it.
                int mixed = ~sum & tableKey | ~tableKey & sum;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                encodedChars[encodedPos] = transform.fromInt(mixed);
                encodedPos = (encodedPos & 1) + (encodedPos | 1);
            }
            String encodedKey = new String(encodedChars, 0, encodedPos);
            // The extra name is kept so the same key can be removed after conversion.
            String encoded = intent.getStringExtra(encodedKey);
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT; a malformed string makes Base64.decode throw
                // IllegalArgumentException.
                byte[] decoded = Base64.decode(encoded, 0);
                // The bytes are stored under a second computed name and the string copy is
                // removed, so later handlers see only the byte form.
                intent.putExtra(CodecUtils.decode("", (short) (StateMixer.seed() ^ 0x43d8), (short) (StateMixer.seed() ^ 0x48fa)), decoded);
                intent.removeExtra(encodedKey);
            }
            // Passes this receiver so zzb can call goAsync and setResultCode on it.
            resultCode = zza(this, context, intent);
        }
        // Result codes only apply to ordered broadcasts, so one is written only in that case.
        if (isOrderedBroadcast()) {
            setResultCode(resultCode);
        }
    }

    /**
     * Marks an ordered broadcast with -1, then hands the intent and a PendingResult from goAsync
     * to the shared zzi. goAsync lets the broadcast stay pending after onReceive returns. Always
     * returns -1.
     */
    public static int zzb(BroadcastReceiver receiver, Context context, Intent intent) {
        int seed = StateMixer.seed();
        int stepSeed = StateMixer.seed();
        AppUtils.decode("",
                (short) ((seed | 0x1789) & (~seed | ~6025)), (short) (~3791 & stepSeed | ~stepSeed & 0xecf));
        if (0 != 0) {
            int discardedSeed = MersenneRandom.seed();
            short discardedKey = (short) (~-30603 & discardedSeed | ~discardedSeed & ~0x778a);
            short discardedStep = (short) (MersenneRandom.seed() ^ 0xffff98fc);
            int[] discardedChars = new int["".length()];
            CharReader discardedReader = new CharReader("");
            int discardedPos = 0;
            while (discardedReader.hasNext()) {
                int codePoint = discardedReader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toInt(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[discardedPos % keys.length];
                int doubled = (discardedKey & discardedKey) + (discardedKey | discardedKey);
                int offset = discardedPos * discardedStep;
                int shift = tableKey ^ (doubled & offset) + (doubled | offset);
                discardedChars[discardedPos] = transform.fromInt((shift & value) + (shift | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = discardedPos ^ carry;
                    carry = (discardedPos & carry) << 1;
                    discardedPos = sum;
                }
            }
            new String(discardedChars, 0, discardedPos);
        }
        // The result code is set before goAsync is called.
        if (receiver.isOrderedBroadcast()) {
            receiver.setResultCode(-1);
        }
        int nameSeed = RandomSeeds.seed();
        short nameKey = (short) ((nameSeed | 0xffffb744) & (~nameSeed | ~-18620));
        int[] nameChars = new int["".length()];
        CharReader nameReader = new CharReader("");
        int namePos = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.toInt(codePoint);
            int sum = nameKey;
            // The carry loop doubles nameKey, and each code point is then lowered by that sum plus
            // its position.
            int carry = nameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            nameChars[namePos] = transform.fromInt(value - (sum + namePos));
            namePos = (namePos & 1) + (namePos | 1);
        }
        // The computed name is used only if the shared zzi does not exist yet.
        zza(context, new String(nameChars, 0, namePos)).zza(intent, receiver.goAsync());
        return -1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored without setting any result code.
        if (intent == null) {
            return;
        }
        int seed = RandomSeeds.seed();
        short key = (short) ((seed | 0xffff84d4) & (~seed | ~-31532));
        int stepSeed = RandomSeeds.seed();
        short step = (short) (~-6461 & stepSeed | ~stepSeed & ~0x193c);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.toInt(codePoint);
            // Offset is pos * step XOR key; the loop below adds it to the code point value without
            // +.
            int mixed = pos * step ^ key;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            chars[pos] = transform.fromInt(mixed);
            pos++;
        }
        Parcelable parcelableExtra = intent.getParcelableExtra(new String(chars, 0, pos));
        Intent wrappedIntent;
        // Only a parcelable that really is an Intent is unwrapped; anything else, including a
        // missing extra, leaves the outer intent to be handled.
        if (parcelableExtra instanceof Intent) {
            wrappedIntent = (Intent) parcelableExtra;
        } else {
            wrappedIntent = null;
        }
        if (wrappedIntent != null) {
            // The inner intent is handled in place of the outer one, whose other extras are not
            // used.
            zza(context, wrappedIntent);
            return;
        }
        zza(context, intent);
    }
}
