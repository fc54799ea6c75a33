/*
 * Helpers for logging and surfacing errors. Both errorOut overloads append a generated separator
 * and extra detail to the message: a caller string in one, a Throwable's message in the other.
 * They then pass it to handleDisplayMessage. For a non-zero error code, handleDisplayMessage
 * appends code text and opens ErrorDisplayActivity when the Context is a live BaseActivity.
 */
package com.dortavan.eid.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dortavan.eid.activity.base.BaseActivity;
import com.dortavan.eid.activity.info.ErrorDisplayActivity;

import app.reflect.CharReader;
import app.reflect.KeyTable;
import app.reflect.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StringDecoder;
import app.reflect.TextDecoder;
import app.reflect.Transform;

/**
 * diff. utils for logging and errors
 * <p>
 * ErrorOut             -> builds the error message then calls HandleDisplayMessage
 * HandleDisplayMessage -> sends results to error screen
 */
public class LogUtils {

    public static void debugOut(String classLog, String message) {
    }

    /**
     * Builds inMethod + generated text + bitmap.toString(), so bitmap must not be null, and passes
     * the result to debugOut under a generated tag.
     */
    public static void logBitmapRecycle(String inMethod, Bitmap bitmap) {
        StringBuilder sb = new StringBuilder().append(inMethod);
        short shift = (short) (SeedVault.seed() ^ 0xfffffdb7);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.select(codePoint);
            // Subtracts the shift XOR the position from each measure.
            chars[length] = transform.decode(transform.measure(codePoint) - (shift ^ length));
            length++;
        }
        String message = sb.append(new String(chars, 0, length)).append(bitmap.toString()).toString();
        int tagSeed = RandomBits.seed();
        debugOut(StringDecoder.decodeSecondary("", (short) ((tagSeed | 0x1ad) & (~tagSeed | ~429))), message);
    }

    //Error with a generated message
    public static void errorOut(String classLog, String testCase, String extraInfo, Context context, int error) {
        // When extraInfo is null, testCase is passed on unchanged; a null testCase later becomes
        // "" in handleDisplayMessage.
        String errorString = testCase;
        if (extraInfo != null) {
            StringBuilder sb = new StringBuilder().append(errorString);
            int seed = MersenneRandom.seed();
            short shift = (short) (~-6612 & seed | ~seed & ~0x19d3);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.select(codePoint);
                // Subtracts three times the shift plus the position.
                chars[length] = transform.decode(transform.measure(codePoint) - (shift + shift + shift + length));
                length++;
            }
            errorString = sb.append(new String(chars, 0, length)).append(extraInfo).toString();
        }
        // This overload has no Throwable, so null is forwarded.
        handleDisplayMessage(classLog, errorString, null, context, error);
    }

    public static void errorOut(String classLog, String errorString, Throwable t, Context context, int error) {
        if (t != null) {
            String extraInfo;
            // Falls back to a LabelDecoder string when the Throwable has no message; with a null
            // Throwable the errorString is left as given.
            if (t.getMessage() != null) {
                extraInfo = t.getMessage();
            } else {
                int fallbackSeed = RandomSource.seed();
                extraInfo = LabelDecoder.decode("", (short) (~-30213 & fallbackSeed | ~fallbackSeed & ~0x7604));
            }

            StringBuilder sb = new StringBuilder().append(errorString);
            int baseSeed = RandomBits.seed();
            short base = (short) (~31551 & baseSeed | ~baseSeed & 0x7b3f);
            int stepSeed = RandomBits.seed();
            short step = (short) (~7966 & stepSeed | ~stepSeed & 0x1f1e);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.select(codePoint);
                // The subtracted term is (position × step) XOR base; both values come from
                // RandomBits.
                chars[length] = transform.decode(transform.measure(codePoint) - ((length * step) ^ base));
                length++;
            }
            errorString = sb.append(new String(chars, 0, length)).append(extraInfo).toString();
        }
        handleDisplayMessage(classLog, errorString, t, context, error);
    }

    //Builds the error message and shows the Error Activity for non-zero error codes
    public static void handleDisplayMessage(String classLog, String errorString, Throwable e,
                                            Context context, int error) {
        // Replacing null with "" stops StringBuilder from writing the literal "null" into the
        // message.
        if (errorString == null) {
            errorString = "";
        }


        // Error code 0 skips both the message building and the error screen.
        if (error != 0) {
            // The message is the error text, then TextDecoder text, then the code in decimal (for
            // example, 42 appends "42"), then the generated suffix.
            StringBuilder sb_message = new StringBuilder()
                    .append(errorString)
                    .append(TextDecoder.decode("", (short) (SeedRandom.seed() ^ 0xffffeec7)))
                    .append(error);

            int baseSeed = MixRandom.seed();
            short base = (short) ((baseSeed | 0xd01) & (~baseSeed | ~3329));
            int stepSeed = MixRandom.seed();
            short step = (short) ((stepSeed | 0x74b8) & (~stepSeed | ~29880));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.select(codePoint);
                short[] table = KeyTable.keys;
                short tableKey = table[length % table.length];
                // Uses the cyclic KeyTable entry XOR (position × step + base), the same scheme as
                // in EncryptedJWSWrapper.
                chars[length] = transform.decode(transform.measure(codePoint) - (tableKey ^ (length * step + base)));
                length++;
            }
            sb_message.append(new String(chars, 0, length));

            errorString = sb_message.toString();

            //Handle displaying the error on the Error Activity
            if (context instanceof BaseActivity && !((BaseActivity) context).isDestroyed()) {
                ErrorDisplayActivity.show(context, error);
            }
        }
    }
}
