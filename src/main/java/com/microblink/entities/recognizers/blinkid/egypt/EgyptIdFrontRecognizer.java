/*
 * Exposes a front-side ID recognizer whose settings and results live in native memory and are
 * reached through a long context handle. Every option setter and getter forwards straight to a
 * native function keyed by getNativeContext(), so no option value is cached on the Java side. The
 * nested Result wraps the result context that the native recognizer hands out, so recognizer and
 * result share native state. Image getters turn a native image pointer into an Image, and they
 * return null when the pointer is zero. Parcel creators first allocate a fresh native context and
 * then restore state from the parcel into it.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.IlIllIlIIl;

import codec.KeySource;
import codec.SeedSource;
import codec.StringDecoder;
import codec.TextDecoder;

/**
 * Implements the image, DPI, encoding, extension and glare option interfaces by mapping each one
 * onto a pair of native set and get functions.
 */
public final class EgyptIdFrontRecognizer extends Recognizer<EgyptIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Holds one native result context; every field getter reads the current native value on each
     * call instead of keeping a Java copy.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A native result must exist before parcel data can be read into it, so
                // construction comes first and loadFromParcel second.
                final Result obj = new Result(constructNativeResult());
                loadFromParcel(obj, in);
                return obj;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        /**
         * Wraps an already allocated native result handle and does not allocate one itself.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long constructNativeResult() {
            return nativeConstruct();
        }

        @Override
        public final byte[] IlIllIlIIl() {
            // Serializes the native result into bytes; the matching method below reads bytes back
            // into the same context.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void IlIllIlIIl(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Returns a clone of this result.
         *
         * @return new result instance which holds a clone of native result from this instance.
         */
        @Override
        public Result clone() {
            // The native result is copied, so the clone gets its own handle, separate from this
            // instance.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void llIIlIlIIl(long contextToDestroy) {
            // Frees the native result that the given handle names; it is called with a handle, not
            // with this object's context.
            nativeDestruct(contextToDestroy);
        }

        public static native void nativeDestruct(long contextToDestroy);
        public static native long nativeConstruct();
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native long nativeCopy(long nativeContext);

        /**
         * These two return image pointers, and a value of zero means no image is present, as the
         * getters below check.
         */
        public static native long faceImageNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native String documentNumberNativeGet(long nativeContext);
        public static native String nationalNumberNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            final long nativeContext = faceImageNativeGet(getNativeContext());
            // Zero is treated as no image, so the getter returns null instead of building an Image
            // around an empty pointer.
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentImage() {
            final long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public final String getNationalNumber() {
            return nationalNumberNativeGet(getNativeContext());
        }

        /**
         * Restores state through readFromParcel on an existing Result; the Result's CREATOR calls
         * it right after allocating a native result.
         */
        public static void loadFromParcel(Result recognizer, Parcel parcel) {
            recognizer.readFromParcel(parcel);
        }

        @Override
        public String toString() {
            // The returned text comes from TextDecoder, using a key derived from the current
            // SeedSource value.
            int seed = SeedSource.value();
            return TextDecoder.decode("", (short) (~-27825 & seed | ~seed & ~0x6cb0));
        }
    }

    public static final Parcelable.Creator<EgyptIdFrontRecognizer> CREATOR;
    static {
        // Runs once when the class loads and before CREATOR is assigned, so it comes before any
        // recognizer is built from a parcel.
        IlIllIlIIl.lIIlllIIlI();
        CREATOR = new Parcelable.Creator<EgyptIdFrontRecognizer>() {
            @Override
            public EgyptIdFrontRecognizer createFromParcel(Parcel in) {
                // The byte marker only selects the three-argument constructor, which delegates to
                // the parcel constructor and ignores the marker.
                return new EgyptIdFrontRecognizer(in, createNativeContext(), (byte) 0);
            }

            @Override
            public EgyptIdFrontRecognizer[] newArray(int size) {
                return new EgyptIdFrontRecognizer[size];
            }
        };
    }


    public EgyptIdFrontRecognizer() {
        // Allocates a new native recognizer and hands its handle to the handle-based constructor.
        this(nativeConstruct());
    }

    public EgyptIdFrontRecognizer(long nativeContext) {
        // Builds the Result around the result context that the native recognizer exposes, so
        // reading the result always shows this recognizer's latest output.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public EgyptIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same as the handle constructor, but it also passes the parcel to the superclass so that
        // saved state is restored into the fresh native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public EgyptIdFrontRecognizer(Parcel parcel, long nativeContext, byte marker) {
        this(parcel, nativeContext);
    }

    @Override
    public final EgyptIdFrontRecognizer clone() {
        // Copies the native recognizer, so the clone's settings and result are independent of this
        // one.
        return new EgyptIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Taking a result from itself does nothing, which avoids a native copy of a context onto
        // itself.
        if(this == other) {
            return;
        }
        if(!(other instanceof EgyptIdFrontRecognizer)) {
            // Any other entity type is rejected with an IllegalArgumentException whose message is
            // built by StringDecoder from a KeySource-derived key.
            int key = KeySource.value();
            throw new IllegalArgumentException(StringDecoder.decode("", (short) ((key | 0xffff9b63) & (~key | ~-25757))));
        }
        // Passes the other recognizer's result context, not its recognizer context, to the native
        // merge.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public final void llIIlIlIIl(long contextToDestroy) {
        // Frees the native recognizer named by the given handle.
        nativeDestruct(contextToDestroy);
    }

    @Override
    public final void llIIlIlIIl(byte[] data) {
        // Deserializes bytes into this recognizer's existing native context; llIIlIlIIl() without
        // arguments produces such bytes.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] llIIlIlIIl() {
        return nativeSerialize(getNativeContext());
    }

    public static native void nativeDestruct(long contextToDestroy);
    public static native long nativeConstruct();
    /**
     * Public wrapper around nativeConstruct, used by CREATOR to get a fresh context before
     * restoring from a parcel.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }
    public static native void nativeConsumeResult(long nativeContext, long otherResultContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    public static native long nativeCopy(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractNationalNumberNativeSet(long nativeContext, boolean extractNationalNumber);
    public static native boolean extractNationalNumberNativeGet(long nativeContext);

    @Override
    public final void setReturnFaceImage(boolean shouldReturn) {
        // The flag is written only to native state, so shouldReturnFaceImage reads back whatever
        // the native side now holds.
        returnFaceImageNativeSet(getNativeContext(), shouldReturn);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean shouldReturn) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturn);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so anything it rejects never reaches
        // native state.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Checked the same way as the face DPI, before the native value changes.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean shouldEncode) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean shouldEncode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened to a float array for the native call; a null argument throws
        // NullPointerException when serializeToArray is called on it.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native float array on every call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public final void setExtractNationalNumber(boolean extractNationalNumber) {
        extractNationalNumberNativeSet(getNativeContext(), extractNationalNumber);
    }

    public final boolean shouldExtractNationalNumber() {
        return extractNationalNumberNativeGet(getNativeContext());
    }

}
