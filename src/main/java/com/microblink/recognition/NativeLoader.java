/*
 * Loads the SDK's native libraries once per process through reflection and records the outcome in
 * static fields. initialize checks device support, then for each name in libraryNames logs it,
 * decodes a loader class name, a parameter type name and a method name, and invokes that static
 * method with the library name. A failure caught as an Error is logged and kept in initError.
 * ensureInitialized turns a false result into a thrown error, and rethrow lets checked exceptions
 * escape without declaration.
 */
package com.microblink.recognition;

import com.microblink.hardware.MicroblinkDeviceManager;
import com.microblink.library.LibraryStrings;
import com.microblink.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoder.CharDecoder;
import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;
import decoder.TextDecoder;

public class NativeLoader {

    // Names of the native libraries, loaded in this order.
    public static final String[] libraryNames = LibraryStrings.entries;

    /**
     * Set true only after the whole library loop finishes and reset to false on a caught Error, so
     * a later initialize call retries the full sequence from the first library.
     */
    public static boolean initialized = false;

    /**
     * Holds the Error from a failed attempt; ensureInitialized throws this same instance.
     */
    public static Error initError = null;

    /**
     * Have the native libraries been initialized using {@link #initialize()} method ?
     *
     * @return true if native library has been loaded, and false otherwise
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Initialize the native libraries. The real initialization is done only once;
     * a failure is logged and kept in {@link #initError}.
     *
     * @return true on success, otherwise false.
     */
    public static boolean initialize() {
        // Anything not caught as an Error below lands in the outer catch and is rethrown
        // unchanged. That includes reflection exceptions and a non-Error cause from the invoked
        // method.
        try {
            if (!initialized) {
                Error error;
                try {
                    // On an unsupported device no library is touched. Control falls to the
                    // message-building code after this block, which throws UnsatisfiedLinkError
                    // into the inner catch.
                    if (MicroblinkDeviceManager.isDeviceSupported()) {
                        for (String libraryName : libraryNames) {
                            // decode the log message
                            short logKey = (short) (MixRandom.seed() ^ 0xffff9dd5);
                            int[] logChars = new int["".length()];
                            CharReader logReader = new CharReader("");
                            int logLength = 0;
                            while (logReader.hasNext()) {
                                int c = logReader.next();
                                CharDecoder decoder = CharDecoder.of(c);
                                // Each character's code is raised by its position XOR a
                                // seed-derived key. Position 0 adds just the key, and position 1
                                // adds the key with its lowest bit flipped.
                                logChars[logLength] = decoder.fromCode(decoder.toCode(c) + (logLength ^ logKey));
                                logLength++;
                            }
                            Log.d(NativeLoader.class, new String(logChars, 0, logLength), libraryName);

                            // decode the name of the class that loads a library
                            short classKey = (short) (RandomBits.intSeed() ^ 0xffff8013);
                            int[] classChars = new int["".length()];
                            CharReader classReader = new CharReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int c = classReader.next();
                                CharDecoder decoder = CharDecoder.of(c);
                                // Here the shift is subtracted: three times the key plus the
                                // position, so key 5 at position 2 subtracts 17.
                                classChars[classLength] = decoder.fromCode(decoder.toCode(c) - (classKey + classKey + classKey + classLength));
                                classLength++;
                            }
                            Class<?> loaderClass = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] parameterTypes = new Class[1];
                            // The single parameter type is resolved by name, so getDeclaredMethod
                            // below looks for a method with exactly one parameter of that type;
                            // arguments supplies the library name for it.
                            parameterTypes[0] = Class.forName(SystemUtils.decryptString("", (short) (MersenneRandom.computeSeed() ^ 0xffffd070)));
                            Object[] arguments = {libraryName};

                            // decode the name of the loading method
                            short methodKey = (short) (StateMixer.getCachedHashCode() ^ 0x4466);
                            short methodStep = (short) (StateMixer.getCachedHashCode() ^ 0x73e1);
                            int[] methodChars = new int["".length()];
                            CharReader methodReader = new CharReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int c = methodReader.next();
                                CharDecoder decoder = CharDecoder.of(c);
                                methodChars[methodLength] = decoder.fromCode(decoder.toCode(c) - (methodLength * methodStep ^ methodKey));
                                methodLength++;
                            }
                            Method method = loaderClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            try {
                                // setAccessible permits calling a non-public method. The null
                                // receiver in invoke requires the target to be static.
                                method.setAccessible(true);
                                method.invoke(null, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping means an Error raised while loading reaches the inner
                                // catch directly, instead of arriving as an
                                // InvocationTargetException.
                                throw e.getCause();
                            }
                        }

                        initialized = true;
                        return initialized;
                    }
                    short messageKey = (short) (StateMixer.getCachedHashCode() ^ 0x5f1d);
                    int[] messageChars = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CharDecoder decoder = CharDecoder.of(c);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[messageLength % keys.length];
                        // Each position also mixes in a KeyTable entry chosen by position modulo
                        // the table length, cycling through the table for longer strings.
                        messageChars[messageLength] = decoder.fromCode(decoder.toCode(c) - (tableKey ^ (messageKey + messageLength)));
                        messageLength++;
                    }
                    throw new UnsatisfiedLinkError(new String(messageChars, 0, messageLength));
                } catch (Error ___l0lll) {
                    error = ___l0lll;
                }
                initialized = false;
                short firstKey = (short) (MersenneRandom.computeSeed() ^ 0xffff979c);
                short secondKey = (short) (MersenneRandom.computeSeed() ^ 0xffff9434);
                Log.e(NativeLoader.class, error, SystemUtils.decryptText("", firstKey, secondKey), new Object[0]);
                // Stored after logging, so ensureInitialized can surface the real cause later.
                initError = error;
            }
            // On repeat calls after success the whole block is skipped and true is returned.
            return initialized;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Checks if the native libraries has already been initialized. If not,
     * an attempt to initialize native library will be made.
     *
     * @throws Error the stored initialization error, if there is one.
     * @throws RuntimeException if native library could not be initialized otherwise.
     */
    public static void ensureInitialized() {
        if (initialize() == false) {
            if (initError != null) {
                // A stored Error takes priority, so callers see the actual loading failure rather
                // than a generic exception.
                throw initError;
            }

            throw new RuntimeException(TextDecoder.decode("", (short) (RandomSeeds.getCachedHash() ^ 0xffff9119)));
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        // Inferring T lets callers skip checked-exception handling.
        throw (T) thrown;
    }
}
