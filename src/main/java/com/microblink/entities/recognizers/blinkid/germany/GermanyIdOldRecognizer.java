/*
 * Wraps the native recognizer for the old German identity card. Each Java object holds only a long
 * native context, and every option getter and setter forwards to a static native method keyed by
 * that context, so settings live on the native side and no Java field mirrors them. The outer
 * class configures face, signature and full-document images (return, encoding, DPI, extension
 * factors), glare detection and place-of-birth extraction. The nested Result wraps a separate
 * native result context and reads every value straight from native state on each call.
 * Construction, copying, serialization and parcelling all create, copy or fill native contexts,
 * and destruct releases them.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import codec.SingleKeyDecoder;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * A recognizer used for scanning Old German Identity Card.
 */
public final class GermanyIdOldRecognizer extends Recognizer<GermanyIdOldRecognizer.Result> implements FaceImageOptions,
        FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {
    static {
        // Runs once when the class loads, ahead of any native call declared in this class.
        NativeLoader.ensureInitialized();
    }
    public static native long nativeConstruct();

    /**
     * Allocates a fresh native recognizer context; CREATOR uses it so an unparcelled recognizer
     * gets its own context before the parcel is read into it.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);


    // native setter/getter methods
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factorsSerialized);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    // native result methods


    public static native void nativeConsumeResult(long destContext, long srcContext);

    /**
     * Each unparcel allocates a new native context first, then hands the parcel to the
     * three-argument constructor, so unparcelled recognizers never share a context with the
     * sender.
     */
    public static final Parcelable.Creator<GermanyIdOldRecognizer> CREATOR = new Parcelable.Creator<GermanyIdOldRecognizer>() {
        @Override
        public GermanyIdOldRecognizer createFromParcel(Parcel in) {
            // The byte 0 only selects the three-argument constructor overload; its value is never
            // read.
            return new GermanyIdOldRecognizer(in, GermanyIdOldRecognizer.newNativeContext(), (byte) 0);
        }

        @Override
        public GermanyIdOldRecognizer[] newArray(int size) {
            return new GermanyIdOldRecognizer[size];
        }
    };

    /**
     * Create a new BlinkID Recognizer
     */
    public GermanyIdOldRecognizer() {
        // Delegates to the context constructor with a newly constructed native context, so each
        // recognizer created this way has a context of its own.
        this(GermanyIdOldRecognizer.nativeConstruct());
    }

    /**
     * Create a new recognizer with existing native context
     *
     * @param nativeContext
     */
    public GermanyIdOldRecognizer(long nativeContext) {
        // The Result is built over the result context obtained from this same native context, so
        // getResult() reads from the native state behind this recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Create {@link GermanyIdOldRecognizer} recognizer
     * by unparcelling it.
     *
     * @param in parcel to read from
     */
    public GermanyIdOldRecognizer(Parcel in, long nativeContext) {
        // Same pairing of recognizer and result context as the single-argument constructor, with
        // the parcel also passed to the superclass constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Unparcelling constructor used by {@link #CREATOR}.
     */
    public GermanyIdOldRecognizer(Parcel in, long nativeContext, byte unused) {
        // Forwards to the two-argument constructor; the byte parameter is ignored.
        this(in, nativeContext);
    }


    @Override
    public final void destruct(long nativeContext) {
        // Frees the native recognizer context handed in; after this, native calls with that
        // context must not be made.
        GermanyIdOldRecognizer.nativeDestruct(nativeContext);
    }

    @Override
    public GermanyIdOldRecognizer clone() {
        // Copies the native state into a new context, so the clone starts with the same settings
        // but changes to either object do not affect the other; the clone also gets its own
        // Result.
        long nativeNewContext = GermanyIdOldRecognizer.nativeCopy(getNativeContext());
        return new GermanyIdOldRecognizer(nativeNewContext);
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Overwrites the native state from bytes, which are expected in the layout produced by
        // serialize().
        GermanyIdOldRecognizer.nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public byte[] serialize() {
        return GermanyIdOldRecognizer.nativeSerialize(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so the native call never gets the same context as both
        // source and destination.
        if (this == other) {
            return;
        }
        if (other instanceof GermanyIdOldRecognizer) {
            // This recognizer's context is the destination and the other recognizer's result
            // context the source, so result data flows from other into this one.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            // Any entity that is not a GermanyIdOldRecognizer is rejected with
            // IllegalArgumentException; the message is assembled character by character by the
            // loop below, using a shift derived from a random value.
            short shift = (short) (RandomSource.nextInt() ^ 0x22d0);
            int[] decoded = new int["".length()];
            CharReader cr = new CharReader("");
            int pos = 0;
            while (cr.hasNext()) {
                int nextChar = cr.nextChar();
                Transform transform = Transform.select(nextChar);
                int measured = transform.measure(nextChar);
                decoded[pos] = transform.decode(shift + pos + measured);
                pos = pos + 1;
            }
            String s = new String(decoded, 0, pos);
            throw new IllegalArgumentException(s);
        }
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The DPI is checked before it reaches native code; what counts as in range, and what
        // happens outside it, is decided by DpiOptionsUtils.checkDpiRange.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same range check as for the face image DPI.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Same range check as for the face image DPI.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The flag is stored only in native state, so shouldDetectGlare always reads back whatever
        // the native context currently holds.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Like the other boolean options below, there is no validation here; any boolean is passed
        // straight through.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Unlike the surrounding options, this pair overrides no interface and is reachable only
     * through this class.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross the native boundary as a flat float array, so the layout written by
        // serializeToArray must match what createFromArray in the getter reads back.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The factors are rebuilt from the native float array on each call rather than kept in a
        // Java field.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }


    /**
     * Holds its own native result context; every getter reads from native state on each call, so
     * values reflect whatever that context holds at that moment.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        public static native long nativeConstruct();
        
        /**
         * Allocates an empty native result context; CREATOR fills it from a parcel afterwards.
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }
        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Unparcelling creates a fresh native result context first and then fills it from
                // the parcel, in that order, since readFromParcel needs a live context to write
                // into.
                Result result = new Result(newNativeContext());
                Result.fillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static void fillFromParcel(Result result, Parcel in) {
            // Applies the inherited readFromParcel to the given result; CREATOR calls it right
            // after constructing the result.
            result.readFromParcel(in);
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees only the native result context; the recognizer's own context is released
            // separately by its destruct.
            GermanyIdOldRecognizer.Result.nativeDestruct(nativeContext);
        }

        @Override
        public GermanyIdOldRecognizer.Result clone() {
            // Copies the native result state into an independent context, mirroring the
            // recognizer's clone.
            long nativeNewContext = GermanyIdOldRecognizer.Result.nativeCopy(getNativeContext());
            return new GermanyIdOldRecognizer.Result(nativeNewContext);
        }

        @Override
        public void deserialize(byte[] bytes) {
            GermanyIdOldRecognizer.Result.nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public byte[] serialize() {
            return GermanyIdOldRecognizer.Result.nativeSerialize(getNativeContext());
        }

        @Override
        public String toString() {
            // The text is computed from two random shift values and a character loop, not from any
            // result field.
            int seed = RandomBits.nextInt();
            short shift = (short) (~19246 & seed | ~seed & 0x4b2e);
            short offset = (short) (RandomBits.nextInt() ^ 0x2c14);
            int[] decoded = new int["".length()];
            CharReader cr = new CharReader("");
            int pos = 0;
            while (cr.hasNext()) {
                int nextChar = cr.nextChar();
                Transform transform = Transform.select(nextChar);
                int measured = transform.measure(nextChar);
                decoded[pos] = transform.decode(measured - (shift + pos) + offset);
                pos = pos + 1;
            }
            return new String(decoded, 0, pos);
        }

        public MrzResult getMrzResult() {
            // A native context of 0 means no MRZ result is available; that case throws
            // RuntimeException rather than wrapping a zero context in an MrzResult.
            long nativeContext = Result.mrzResultNativeGet(getNativeContext());
            if (nativeContext == 0) {
                int key = StateMixer.nextInt();
                throw new RuntimeException(SingleKeyDecoder.decode("",
                        (short) (~-4482 & key | ~key & ~0x1181)));
            } else {
                // Passes this Result along with the pointer when building the MrzResult.
                return new MrzResult(nativeContext, this);
            }
        }

        /**
         * Place of birth.
         */
        public String getPlaceOfBirth() {
            // Read directly from the native result on each call; nothing is cached on the Java
            // side.
            return Result.placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Each encoded-image getter returns the byte array exactly as the native call produces
            // it, with no checks in Java.
            return Result.encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return Result.encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return Result.encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A pointer of 0 means the native result holds no face image, so null is returned;
            // otherwise an Image is built over that native pointer with this Result passed along.
            long imagePointer = Result.faceImageNativeGet(getNativeContext());
            if ( imagePointer != 0 ) {
                return ImageBuilder.buildImageFromNativeContext(imagePointer, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFullDocumentImage() {
            // Same zero-pointer rule as the face image: 0 yields null, otherwise an Image is built
            // over the pointer with this Result passed along.
            long imagePointer = Result.fullDocumentImageNativeGet(getNativeContext());
            if ( imagePointer != 0 ) {
                return ImageBuilder.buildImageFromNativeContext(imagePointer, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getSignatureImage() {
            // Same zero-pointer rule as the face image: 0 yields null, otherwise an Image is built
            // over the pointer with this Result passed along.
            long imagePointer = Result.signatureImageNativeGet(getNativeContext());
            if ( imagePointer != 0 ) {
                return ImageBuilder.buildImageFromNativeContext(imagePointer, true, this);
            } else {
                return null;
            }
        }
    }

}
