/*
 * Creates camera2 CameraCharacteristics.Key and CaptureRequest.Key objects from a key name and a
 * type, returning null when ApiLevelChecker reports the platform unsupported or when creation
 * fails. A static initializer runs once on class load: on supported platforms it builds a
 * PathClassLoader over the app class loader and, from API 23, looks up a static (int, Object[])
 * method on a class loaded through it, storing it in keyFactoryMethod. Each create call then
 * passes the array {name, type, kind} either to that method or, when it is null, to
 * ReflectiveInvoker.invoke; kind is 0 for characteristics keys and 1 for request keys.
 */
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import com.microblink.util.Log;

import dalvik.system.PathClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoding.CharCodec;
import decoding.CodePointIterator;
import decoding.KeyTable;
import decoding.MaskDecoder;
import decoding.MaskSeed;
import decoding.OffsetSeed;
import decoding.PairDecoder;
import decoding.SaltSeed;
import decoding.ShiftSeed;
import decoding.ShortKeyDecoder;
import decoding.StringDecoder;
import decoding.TextUnscrambler;
import decoding.XorSeed;

/**
 * Helper factory for obtaining Keys of CameraCharacteristics and CaptureRequest.
 * On API level 23 and later the keys are created through a factory method of a class loaded with a
 * separate class loader; otherwise they are created through {@link ReflectiveInvoker}.
 */
public class CameraKeyFactory {

    /**
     * Set only by the static initializer in the shown code; null below API 23 or after a failed
     * lookup, which sends every call to ReflectiveInvoker.
     */
    public static Method keyFactoryMethod;
    /**
     * First argument passed to keyFactoryMethod on every call; the shown code never changes it
     * from 1.
     */
    public static int requestMode = 1;
    /**
     * Created in the static initializer only when ApiLevelChecker.isSupported() holds, and stays
     * null otherwise.
     */
    public static ClassLoader pluginClassLoader;

    /**
     * Wraps the raw class in a TypeToken2 so plain classes take the same path as generic type
     * tokens.
     */
    public static <T> CameraCharacteristics.Key<T> createCharacteristicsKeyOf(String key, Class<T> type) {
        return createCharacteristicsKey(key, TypeToken2.of(type));
    }

    public static <T> CameraCharacteristics.Key<T> createCharacteristicsKey(String key, TypeToken2<T> token) {
        // Unsupported platforms get null before any reflection runs, so callers must null-check
        // the result.
        if (!ApiLevelChecker.isSupported()) {
            return null;
        }
        // Decoded before either branch so both failure paths log the same text.
        String errorMsg = PairDecoder.decode(
                "",
                (short) (XorSeed.value() ^ 0x335), (short) (XorSeed.value() ^ 0x4658));
        // Reads the static once into a local so the null check and the invoke use the same value.
        Method factoryMethod = keyFactoryMethod;
        if (factoryMethod == null) {
            try {
                // Third element 0 marks a characteristics key; any exception from the fallback is
                // logged and turned into null.
                return (CameraCharacteristics.Key<T>) ReflectiveInvoker.invoke(
                        new Object[]{key, token.getType(), 0});
            } catch (Exception e) {
                Log.e(CameraKeyFactory.class, e, errorMsg);
                return null;
            }
        }
        try {
            // Null receiver because the method is static; the Object[] travels as one argument,
            // matching the (int, Object[]) signature found in the static initializer.
            return (CameraCharacteristics.Key<T>) factoryMethod.invoke(
                    null,
                    requestMode,
                    new Object[]{key, token.getType(), 0}
            );
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException exception) {
            // Only the three reflection exceptions are caught here; a ClassCastException from the
            // cast still propagates.
            Log.e(CameraKeyFactory.class, exception, errorMsg);
            return null;
        }
    }

    public static <T> CaptureRequest.Key<T> createRequestKeyOf(String key, Class<T> type) {
        return createRequestKey(key, TypeToken2.of(type));
    }

    public static <T> CaptureRequest.Key<T> createRequestKey(String key, TypeToken2<T> token) {
        // Same platform gate as for characteristics keys: unsupported platforms return null
        // without touching reflection.
        if (!ApiLevelChecker.isSupported()) {
            return null;
        }
        Method factoryMethod = keyFactoryMethod;
        if (factoryMethod == null) {
            try {
                // Same fallback as for characteristics keys, but with 1 as the third element to
                // ask for a request key.
                return (CaptureRequest.Key<T>) ReflectiveInvoker.invoke(
                        new Object[]{key, token.getType(), 1});
            } catch (Exception e) {
                // Unlike createCharacteristicsKey, this message is decoded only on the failure
                // path.
                Log.e(CameraKeyFactory.class, e, TextUnscrambler.unscramble(
                        "",
                        (short) ~(SaltSeed.value() ^ 0x43e2), (short) (SaltSeed.value() ^ 0xffff8a00)));
                return null;
            }
        }
        try {
            return (CaptureRequest.Key<T>) factoryMethod.invoke(
                    null,
                    requestMode,
                    new Object[]{key, token.getType(), 1}
            );
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException exception) {
            // Builds the log message per code point: each value is shifted by a mask mixing twice
            // baseKey, the index times stepKey and a KeyTable entry picked by index modulo the
            // table length.
            short baseKey = (short) (XorSeed.value() ^ 0x1b80);
            short stepKey = (short) (XorSeed.value() ^ 0x7cfe);
            // Sized by UTF-16 length, which is never less than the code point count, so writes
            // stay in bounds; length counts the code points actually written.
            int[] messageChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.keys;
                int mask = (baseKey + baseKey + length * stepKey) ^ keys[length % keys.length];
                messageChars[length] = codec.fromValue(mask + codec.toValue(codePoint));
                length++;
            }
            // Only the first length entries form the message.
            Log.e(CameraKeyFactory.class, exception, new String(messageChars, 0, length));
            return null;
        }
    }

    static {
        // Decoded before the platform check so it is ready for the lookup failure log below.
        String keyMethodCreationFailed = MaskDecoder.decode(
                "",
                (short) ~(MaskSeed.value() ^ 0x68f0), (short) (MaskSeed.value() ^ 0xffff9243));
        if (ApiLevelChecker.isSupported()) {
            // Parent of the PathClassLoader, which asks it first before searching its own path.
            ClassLoader appClassLoader = CameraKeyFactory.class.getClassLoader();
            // Each path character is shifted by three times pathKey plus its index.
            short pathKey = (short) (ShiftSeed.value() ^ 0xffffd8c2);
            int[] pathChars = new int["".length()];
            CodePointIterator pathIterator = new CodePointIterator("");
            int pathLength = 0;
            while (pathIterator.hasNext()) {
                int codePoint = pathIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                pathChars[pathLength] = codec.fromValue(
                        pathKey + pathKey + pathKey + pathLength + codec.toValue(codePoint));
                pathLength++;
            }
            // Created on every supported platform, even below API 23 where no method is looked up
            // from it.
            pluginClassLoader = new PathClassLoader(new String(pathChars, 0, pathLength), appClassLoader);
            // Below API 23 keyFactoryMethod stays null, so all keys come from ReflectiveInvoker.
            if (Build.VERSION.SDK_INT >= 23) {
                String factoryClassName = StringDecoder.decodePair(
                        "",
                        (short) ~(ShiftSeed.value() ^ 0x38de), (short) (ShiftSeed.value() ^ 0xffffd325));
                try {
                    // Passing true initializes the class, so its static initializers run here; an
                    // error they raise is not caught and fails loading of CameraKeyFactory.
                    Class<?> keyFactoryClass = Class.forName(factoryClassName, true, pluginClassLoader);
                    // The method must be public and take (int, Object[]); getMethod also finds
                    // inherited public methods.
                    keyFactoryMethod = keyFactoryClass.getMethod(ShortKeyDecoder.decode(
                            "",
                            (short) (OffsetSeed.value() ^ 0xffffa6cc)), int.class, Object[].class);
                    // Uses the same per-character mask scheme as the request-key failure message,
                    // but adds the index instead of scaling it.
                    short successKey = (short) (XorSeed.value() ^ 0x5f4c);
                    int[] successChars = new int["".length()];
                    CodePointIterator successIterator = new CodePointIterator("");
                    int successLength = 0;
                    while (successIterator.hasNext()) {
                        int codePoint = successIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short[] keys = KeyTable.keys;
                        int mask = keys[successLength % keys.length] ^ (successKey + successKey + successLength);
                        successChars[successLength] = codec.fromValue(mask + codec.toValue(codePoint));
                        successLength++;
                    }
                    Log.d(CameraKeyFactory.class, new String(successChars, 0, successLength));
                }
                catch (ClassNotFoundException | NoSuchMethodException e) {
                    // Only lookup failures land here; keyFactoryMethod ends up null so later calls
                    // use the fallback.
                    Log.d(CameraKeyFactory.class, keyMethodCreationFailed);
                    keyFactoryMethod = null;
                }
            }
        }
    }
}
