/*
 * Wraps a native recognizer and its native result, each identified by a long handle, behind Java
 * methods that forward to static native methods with that handle. Settings such as glare
 * detection, full-name extraction, image return and encoding, DPI and extension factors are read
 * and written through native getters and setters, and this class declares no Java fields to mirror
 * them. The recognizer builds its Result from the result handle taken from its own context, so the
 * Result reads what that recognizer produces. Both classes offer Parcelable creators that allocate
 * a fresh native context before reading parcel data, while copying and serialization also go
 * through native calls.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognition.NativeLoader;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import codec.StringDecoder;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public final class JordanIdBackRecognizer extends Recognizer<JordanIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Reads extracted values from a native result handle; clone and parcel creation each obtain a
     * new native handle instead of sharing the current one.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Assigned once in the static block below.
         */
        static public final android.os.Parcelable.Creator<Result> CREATOR;
        /**
         * Wraps an existing native result handle; no native allocation happens here.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Allocates a new, empty native result, used by the parcel creator before any parcel data
         * is read into it.
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final Result clone() {
            // The clone receives its own handle from nativeCopy, so it does not share this
            // object's native context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final com.microblink.image.Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A handle of 0 means no full document image is available, in which case null is
            // returned instead of an Image.
            if (nativeContext != 0L) {
                return com.microblink.image.ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public final MrzResult getMrzResult() {
            long mrzNativeContext = mrzResultNativeGet(getNativeContext());
            // A handle of 0 means no MRZ result; otherwise the MrzResult is built with this Result
            // passed alongside the handle.
            if (mrzNativeContext != 0L) {
                return new MrzResult(mrzNativeContext, this);
            }
            // decodes the error message character by character
            int state = SystemProbe.probe();
            short key = (short) (~16814 & state | ~state & 0x41ae);
            // One output slot per source character, so index can never pass the array length.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int value = transform.decode(ch);
                // Starts at three times the key: for key 2, (2&2)+(2|2)+2 = 6.
                int shift = (key & key) + (key | key) + key;
                int carry = index;
                // Adds index to shift with XOR for the sum bits and a shifted AND for the carry;
                // for 5 and 3 the steps go 6 carry 2, then 4 carry 4, then 0 carry 8, ending at 8.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = transform.encode(shift + value);
                int step = 1;
                // The same carry loop adds 1 to index; for index 3 it passes through 2 and 0
                // before settling on 4.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            // Only the first index code points are used, which is every slot filled by the loop.
            String message = new String(codes, 0, index);
            throw new RuntimeException(message);
        }

        @Override
        public final void releaseNativeContext(long nativeContext) {
            // Destroys the handle passed in, which need not be this object's current one.
            nativeDestruct(nativeContext);
        }

        /**
         * The Result must already own a native context before reading, which createFromParcel
         * ensures.
         */
        public static void readResultFromParcel(Result result, android.os.Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public final String toString() {
            // The returned text comes from StringDecoder using two short keys mixed from two
            // successive StateMixer states, not from any result field.
            int state = StateMixer.nextState();
            int otherState = StateMixer.nextState();
            return StringDecoder.decode("",
                    (short) (~-25891 & state | ~state & ~0x6522), (short) ((otherState | 0xfffff44f) & (~otherState | ~-2993)));
        }

        static {
            CREATOR = new android.os.Parcelable.Creator<Result>() {
                @Override
                public final Result createFromParcel(android.os.Parcel parcel) {
                    // A fresh native context is created first so the parcel contents have a native
                    // result to be read into.
                    Result recognizerResult = new Result(Result.newNativeContext());
                    readResultFromParcel(recognizerResult, parcel);
                    return recognizerResult;
                }

                @Override
                public final Result[] newArray(int size) {
                    return new Result[size];
                }
            };
        }
    }

    /**
     * Assigned in the static block only after NativeLoader.ensureInitialized() has run.
     */
    static public final android.os.Parcelable.Creator<JordanIdBackRecognizer> CREATOR;
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static long newNativeContext() {
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * Allocates a new native recognizer and delegates to the handle constructor.
     */
    public JordanIdBackRecognizer() {
        this(nativeConstruct());
    }

    public JordanIdBackRecognizer(long nativeContext) {
        // The Result wraps the result handle owned by this recognizer's native context rather than
        // allocating its own.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public JordanIdBackRecognizer(android.os.Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public JordanIdBackRecognizer(android.os.Parcel parcel, long nativeContext, byte marker) {
        this(parcel, nativeContext);
    }

    @Override
    public final JordanIdBackRecognizer clone() {
        // The clone gets a separate native recognizer from nativeCopy, and through the handle
        // constructor a Result bound to that copy.
        return new JordanIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing; another JordanIdBackRecognizer has its result handle
        // passed to native code together with this recognizer's handle; any other entity type
        // leads to an IllegalArgumentException.
        if (this != entity) {
            if (entity instanceof JordanIdBackRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return ;
            }
            // decodes the error message character by character
            int state = StateMixer.nextState();
            // The key is mixed from one StateMixer state and cast to short before building the
            // exception message.
            short key = (short) ((state | 0xffffcf36) & (~state | ~-12490));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int value = transform.decode(ch);
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // (shift & value) + (shift | value) equals shift + value; for 6 and 3 it gives 2 +
                // 7 = 9.
                codes[index] = transform.encode((shift & value) + (shift | value));
                index++;
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, which createFromArray turns back
        // into an ImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void releaseNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean value) {
        detectGlareNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    public final void setExtractFullName(boolean value) {
        extractFullNameNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The DPI is passed to DpiOptionsUtils.checkDpiRange before the native setter receives it.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array, the same form the native getter returns.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public final boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    static {
        // Runs before CREATOR is built, so NativeLoader is initialized as soon as this class is
        // initialized.
        NativeLoader.ensureInitialized();
        CREATOR = new android.os.Parcelable.Creator<JordanIdBackRecognizer>() {
            @Override
            public final JordanIdBackRecognizer createFromParcel(android.os.Parcel parcel) {
                // Each parcel gets a newly allocated native recognizer, and the constructor with
                // the marker byte forwards to the parcel constructor.
                return new JordanIdBackRecognizer(parcel, JordanIdBackRecognizer.newNativeContext(), (byte) 0);
            }

            @Override
            public final JordanIdBackRecognizer[] newArray(int size) {
                return new JordanIdBackRecognizer[size];
            }
        };
    }
}
