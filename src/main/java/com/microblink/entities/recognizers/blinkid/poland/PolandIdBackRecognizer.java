/*
 * Wraps a native recognizer for the back side of a Polish ID card. Each Java object only holds a
 * native handle, and every setting and result field is read or written through static native calls
 * keyed by getNativeContext(). The recognizer's constructors build their Result over
 * nativeGetNativeResultContext of the same handle, so the recognizer and its result share native
 * state. Parcels, byte-array serialize and deserialize, and clone all move state between handles.
 * The static initializer loads native code before CREATOR can construct anything.
 */
package com.microblink.entities.recognizers.blinkid.poland;

import android.os.Parcel;
import android.os.Parcelable;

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
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MixRandom;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Recognizer used for scanning Poland ID back side.
 *
 */
public final class PolandIdBackRecognizer extends Recognizer<PolandIdBackRecognizer.Result>
        implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Result of {@link PolandIdBackRecognizer}
     *
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        /**
         * Rebuilds a Result from a Parcel by first allocating a fresh native result and then
         * letting readInto fill it, so each unparceled Result gets its own native handle.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel in) {
                Result result = new Result(createNativeResultHandle());
                readInto(result, in);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing handle without allocating; the recognizer constructors pass their own
         * native result context here, and clone passes a copied handle.
         */
        public Result(long nativeHandle) {
            super(nativeHandle);
        }

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        /**
         * Allocates a new native result through nativeConstruct; CREATOR calls it so the handle
         * exists before the parcel data is read into it.
         */
        public static long createNativeResultHandle() {
            return nativeConstruct();
        }

        @Override
        public final void deserializeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Wraps the handle returned by nativeCopy, so the clone has its own native context instead
         * of sharing this one.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns Mrz result of Id back
         *
         * @return Mrz result of Id back
         */
        public final MrzResult getMrzResult() {
            // A zero context means the native side returned no MRZ result; this getter throws in
            // that case, unlike getFullDocumentImage, which returns null on zero.
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext == 0) {
                int seed;
                // Decodes the obfuscated exception message
                throw new RuntimeException(CodecUtils.decode("",
                        (short) (~-9099 & (seed = SeedVault.value()) | ~seed & ~0x238a), (short) (SeedVault.value() ^ 0xffffc279)));
            } else {
                // Passes this along with the context, so the MrzResult is built with a reference
                // to this Result.
                return new MrzResult(nativeContext, this);
            }
        }

        public static native long mrzResultNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns the bytes exactly as native code produces them; there is no Java-side check for
         * absence.
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A zero pointer means there is no full document image, so null is returned instead of
            // an Image.
            long nativePtr = fullDocumentImageNativeGet(getNativeContext());
            if (nativePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * CREATOR calls this only after createNativeResultHandle, so the native result already
         * exists when readFromParcel runs.
         */
        public static void readInto(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public final void destruct(long nativeContext) {
            // Releases the handle passed in rather than reading getNativeContext().
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // Each code point becomes a code through Transform, is shifted by key XOR index, and
            // is converted back. (a|b)&(~a|~b) equals a^b, so for key 5 and index 2 the added
            // offset is 7.
            int seed = MixRandom.value();
            short key = (short) ((seed | 0x5e9f) & (~seed | ~24223));
            // The array is sized to the source length, and index counts the entries actually
            // written; new String uses only that count.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // Decodes the obfuscated description character by character
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                codes[index] = transform.fromCode(((key | index) & (~key | ~index)) + transform.toCode(ch));
                index++;
            }
            return new String(codes, 0, index);
        }
    }

    /**
     * Assigned in the static block after NativeLoader.ensureInitialized, so no parcel can reach
     * nativeConstruct before native code is loaded.
     */
    public static final Parcelable.Creator<PolandIdBackRecognizer> CREATOR;

    static {
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<PolandIdBackRecognizer>() {
            @Override
            public PolandIdBackRecognizer createFromParcel(final Parcel in) {
                return new PolandIdBackRecognizer(in, createNativeHandle());
            }

            @Override
            public PolandIdBackRecognizer[] newArray(final int size) {
                return new PolandIdBackRecognizer[size];
            }
        };
    }

    /**
     * Allocates a new native recognizer and hands the handle to the long constructor.
     */
    public PolandIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Used by CREATOR. The Parcel goes to the base constructor together with a Result built over
     * this handle's native result context.
     */
    public PolandIdBackRecognizer(Parcel in, long nativeHandle) {
        super(nativeHandle, new Result(nativeGetNativeResultContext(nativeHandle)), in);
    }

    /**
     * The marker byte is never read; this overload only delegates.
     */
    public PolandIdBackRecognizer(Parcel in, long nativeHandle, byte marker) {
        this(in, nativeHandle);
    }

    public PolandIdBackRecognizer(long nativeHandle) {
        // The Result wraps the recognizer's own native result context rather than a new
        // allocation, so reading the result reflects what this recognizer produced.
        super(nativeHandle, new Result(nativeGetNativeResultContext(nativeHandle)));
    }

    @Override
    public final PolandIdBackRecognizer clone() {
        // Copies the native recognizer, then builds the clone through the long constructor, which
        // attaches a Result over the copy's result context.
        return new PolandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so the same native context is never passed as both
        // source and target.
        if (this == other) {
            return;
        }
        // Any other type, including null (instanceof is false for null), is rejected with
        // IllegalArgumentException before native code sees a handle.
        if (!(other instanceof PolandIdBackRecognizer)) {
            int seed = SeedVault.value();
            short key = (short) (~-8933 & seed | ~seed & ~0x22e4);
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // Decodes the obfuscated exception message character by character
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int code = transform.toCode(ch);
                // doubled is 2*key, because (a&a)+(a|a) equals a+a. shift is doubled+key, because
                // (a&b)+(a|b) equals a+b, giving 3*key.
                int doubled = (key & key) + (key | key);
                int shift = (doubled & key) + (doubled | key);
                int carry = index;
                // Adds index to shift without the + operator: XOR gives the sum bits, and AND
                // shifted left gives the carries, until no carry remains. For key 4 and index 2,
                // shift starts at 12, and one pass gives 14 with carry 0.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = transform.fromCode(code - shift);
                index++;
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
        // Hands both native contexts to native code, which fills this recognizer's result from the
        // other's result.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public final byte[] serialize() {
        // Returns the native recognizer state as bytes; deserialize writes such bytes back into
        // the current handle instead of creating a new one.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] recognizerData) {
        nativeDeserialize(getNativeContext(), recognizerData);
    }

    public static native long nativeCopy(long nativeContext);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Same as nativeConstruct; CREATOR calls it so each unparceled recognizer owns a new handle.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeImage) {
        // No Java field caches this flag, so shouldEncodeFullDocumentImage always reads the native
        // value.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Like the other settings, the flag lives only in native state and is read back by the
        // matching getter.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    @Override
    public final void destruct(long nativeContext) {
        // Releases the handle given as the argument, not necessarily the one getNativeContext()
        // currently returns.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // Glare detection is stored natively, and shouldDetectGlare reads it back from there.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The range check runs first, so the native value is written only if checkDpiRange returns
        // normally.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactor) {
        // The factors cross the native boundary as a float array; a null argument throws
        // NullPointerException in Java before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactor.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reads the same float-array form the setter writes and rebuilds an ImageExtensionFactors
        // from it on each call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
}
