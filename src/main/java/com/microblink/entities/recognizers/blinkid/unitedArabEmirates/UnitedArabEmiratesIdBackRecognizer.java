/*
 * Exposes a natively implemented recognizer and its result to Java. Every setting and every result
 * query reads the long handle from getNativeContext and passes it to a static native function, so
 * no option value is kept in Java fields. Each recognizer pairs its handle with a Result built on
 * the result context reported for that handle. Clones, parcels and serialized bytes all go through
 * native copy, construct or (de)serialize calls. The static initializer prepares the native side
 * before any native method can run.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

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

import codec.ArgumentMessageDecoder;
import codec.ArgumentMessageKey;
import codec.MrzMessageDecoder;
import codec.MrzMessageKey;
import codec.ResultTextDecoder;
import codec.ResultTextKey;

/**
 * Recognizer that performs recognition of the UAE ID card Back side.
 */
public final class UnitedArabEmiratesIdBackRecognizer extends Recognizer<UnitedArabEmiratesIdBackRecognizer.Result> implements
        // features
        FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs once when the class loads, so the native library is ready before nativeConstruct or
        // any other native call below.
        NativeLoader.ensureInitialized();
    }

    public UnitedArabEmiratesIdBackRecognizer() {
        // Allocates a new native recognizer and hands its handle to the handle constructor, which
        // also builds the matching Result.
        this(nativeConstruct());
    }

    public UnitedArabEmiratesIdBackRecognizer(long nativeContext) {
        // The Result is not constructed separately; it wraps the result context that
        // nativeGetNativeResultContext reports for this same handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public UnitedArabEmiratesIdBackRecognizer clone() {
        long nativeContext = getNativeContext();

        // nativeCopy yields a new handle, and the handle constructor then gives the copy its own
        // Result wrapper.
        long nativeContextCopy = nativeCopy(nativeContext);

        return new UnitedArabEmiratesIdBackRecognizer(nativeContextCopy);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so the native call never sees the same context as both
        // source and target.
        if (this == other) {
            return;
        }
        // Only another recognizer of this exact type is accepted; any other Entity raises
        // IllegalArgumentException before native code is reached.
        if (!(other instanceof UnitedArabEmiratesIdBackRecognizer)) {
            // the message is stored encoded
            throw new IllegalArgumentException(ArgumentMessageDecoder.decode("",
                    (short) (ArgumentMessageKey.get() ^ 0xffff804e), (short) (ArgumentMessageKey.get() ^ 0xffffb15e)));
        }
        long nativeContext = getNativeContext();

        // The source passed to native code is the other recognizer's result handle, not its
        // recognizer handle.
        long otherResultNativeContext = other.getResult().getNativeContext();

        nativeConsumeResult(nativeContext, otherResultNativeContext);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        long nativeContext = getNativeContext();

        encodeFullDocumentImageNativeSet(nativeContext, encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        long nativeContext = getNativeContext();

        return encodeFullDocumentImageNativeGet(nativeContext);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        long nativeContext = getNativeContext();

        returnFullDocumentImageNativeSet(nativeContext, returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        long nativeContext = getNativeContext();

        return returnFullDocumentImageNativeGet(nativeContext);
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The DPI is validated in Java first, so an out-of-range value fails before it reaches
        // native code; the allowed range lives in DpiOptionsUtils.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        long nativeContext = getNativeContext();

        fullDocumentImageDpiNativeSet(nativeContext, fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        long nativeContext = getNativeContext();

        return fullDocumentImageDpiNativeGet(nativeContext);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        long nativeContext = getNativeContext();

        // The factors are flattened to a float array for the native call, and a null argument
        // throws NullPointerException at this point.
        float[] serializedExtensionFactors = fullDocumentImageExtensionFactors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(nativeContext, serializedExtensionFactors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        long nativeContext = getNativeContext();

        float[] serializedExtensionFactors = fullDocumentImageExtensionFactorsNativeGet(nativeContext);

        // The native side returns only the flattened array, which createFromArray turns back into
        // an ImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(serializedExtensionFactors);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        long nativeContext = getNativeContext();

        detectGlareNativeSet(nativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        long nativeContext = getNativeContext();

        return detectGlareNativeGet(nativeContext);
    }

    @Override
    public void destruct(long nativeContext) {
        // Acts on the handle passed in rather than on getNativeContext, so the caller chooses
        // which native recognizer is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] bytes) {
        long nativeContext = getNativeContext();

        // The bytes are expected in the form produced by serialize, which reads from the same
        // native context.
        nativeDeserialize(nativeContext, bytes);
    }

    @Override
    public byte[] serialize() {
        long nativeContext = getNativeContext();

        return nativeSerialize(nativeContext);
    }

    /**
     * Internal constructor used to construct recognizer from a parcel.
     * Do not use this constructor!
     */
    public UnitedArabEmiratesIdBackRecognizer(Parcel parcel, long nativeContext) {
        // The caller supplies the handle, and the superclass constructor reads the rest of the
        // state from the parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public UnitedArabEmiratesIdBackRecognizer(Parcel parcel, long nativeContext, byte unused) {
        // The extra byte is ignored; this overload only forwards to the two-argument parcel
        // constructor.
        this(parcel, nativeContext);
    }

    public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer>() {
        @Override
        public UnitedArabEmiratesIdBackRecognizer createFromParcel(Parcel parcel) {
            // A native recognizer is allocated first, so the parcel constructor has a handle to
            // restore state into.
            long nativeContext = newNativeContext();
            return new UnitedArabEmiratesIdBackRecognizer(parcel, nativeContext);
        }

        @Override
        public UnitedArabEmiratesIdBackRecognizer[] newArray(int size) {
            return new UnitedArabEmiratesIdBackRecognizer[size];
        }
    };

    /**
     * UnitedArabEmiratesIdBack recognizer result
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public Result(long nativeContext) {
            // The handle is passed through unchanged; Result keeps no Java-side copy of any field.
            super(nativeContext);
        }

        @Override
        public Result clone() {
            long nativeContext = getNativeContext();

            // The clone gets a native copy of the result, not a second wrapper around the same
            // handle.
            long nativeContextCopy = nativeCopy(nativeContext);

            return new Result(nativeContextCopy);
        }

        @Override
        public String toString() {
            // The returned text depends only on this key and a fixed constant, never on the
            // recognized fields.
            int key = ResultTextKey.get();
            // the text is stored encoded
            return ResultTextDecoder.decode("",
                    (short) ((key | 0xffffc1da) & (~key | ~-15910)));
        }

        /**
         * Gets MRZ result.
         *
         * @return MRZ result
         */
        public MrzResult getMrzResult() {
            long nativeContext = getNativeContext();

            long nativeMrzResult = mrzResultNativeGet(nativeContext);

            // A zero handle means there is no MRZ data. Unlike getFullDocumentImage, this method
            // then throws RuntimeException instead of returning null.
            if (nativeMrzResult != 0) {
                return new MrzResult(nativeMrzResult, this);
            } else {
                // the message is stored encoded
                throw new RuntimeException(MrzMessageDecoder.decode("",
                        (short) (MrzMessageKey.get() ^ 0xffffbf2f)));
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            long nativeContext = getNativeContext();

            return encodedFullDocumentImageNativeGet(nativeContext);
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeContext = getNativeContext();

            long nativeImageResult = fullDocumentImageNativeGet(nativeContext);

            Image image = null;

            // A zero handle yields null, so callers must null-check the image.
            if (nativeImageResult != 0) {
                image = ImageBuilder.buildImageFromNativeContext(nativeImageResult, true, this);
            }

            return image;
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserializeResult(byte[] bytes) {
            long nativeContext = getNativeContext();

            nativeDeserialize(nativeContext, bytes);
        }

        @Override
        public byte[] serializeResult() {
            long nativeContext = getNativeContext();

            return nativeSerialize(nativeContext);
        }

        public static long newResultNativeContext() {
            // Allocates an empty native result, which the parcel CREATOR fills afterwards.
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Creator used to construct result from a parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result must exist before readFromParcel runs, because readFromParcel
                // writes into this instance.
                Result result = new Result(newResultNativeContext());

                Result.readResultFromParcel(result, parcel);

                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * Result-level natives take the result's handle; the long-returning ones give a handle
         * that callers compare with 0.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

    }

    /**
     * Recognizer-level natives take the recognizer handle from getNativeContext, not a result
     * handle.
     */
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static long newNativeContext() {
        // Used by the parcel CREATOR to get a handle before the parcel state is read.
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * The first argument is a recognizer handle and the second is a result handle, matching how
     * consumeResultFrom calls it.
     */
    public static native void nativeConsumeResult(long nativeContext, long otherNativeResultContext);

    public static native long nativeCopy(long nativeContext);
}
