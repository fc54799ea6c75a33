/*
 * Wraps a native recognizer for the front of a Cyprus ID card, identified by a long handle, and
 * exposes its settings and its result to Java. Every getter and setter forwards to a static native
 * method with the handle from getNativeContext(), so the settings live in native memory rather
 * than in Java fields. The nested Result wraps a second native handle, obtained from the
 * recognizer's handle when the recognizer is constructed, so each recognizer is paired with its
 * own result. Instances come from a fresh native object, a native copy (clone) or a parcel. The
 * static initializer runs NativeLoader before any native call.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;

import app.reflect.MersenneRandom;
import app.reflect.SecurityUtils;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;

/**
 * Recognizer for the front side of the Cyprus ID.
 */
public final class CyprusIdFrontRecognizer extends Recognizer<CyprusIdFrontRecognizer.Result>
        implements FaceImageOptions,
        FullDocumentImageOptions,
        SignatureImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        SignatureImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs before any native method of this class is called, including nativeConstruct in the
        // default constructor, so the native code is ready before the first handle is created.
        NativeLoader.ensureInitialized();
    }

    /**
     * Rebuilds a recognizer from a parcel by first creating a new native object and then letting
     * the Recognizer superclass constructor restore the parcel data into it.
     */
    public static final Parcelable.Creator<CyprusIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusIdFrontRecognizer>() {
        @Override
        public final CyprusIdFrontRecognizer createFromParcel(Parcel parcel) {
            // constructNative() only delegates to nativeConstruct(), so each unparcelled instance
            // gets its own new native object.
            return new CyprusIdFrontRecognizer(parcel, constructNative());
        }

        @Override
        public final CyprusIdFrontRecognizer[] newArray(int length) {
            return new CyprusIdFrontRecognizer[length];
        }
    };

    /**
     * Allocates a new native recognizer and hands its handle to the handle constructor.
     */
    public CyprusIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Takes an existing native handle; the Result is built from the result context that native
     * code returns for that handle, so the handle must be a live recognizer context.
     */
    public CyprusIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Pairs the handle with its result in the same way as the handle constructor, and also passes
     * the parcel to the superclass to restore.
     */
    public CyprusIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public CyprusIdFrontRecognizer clone() {
        // Copies the native object, so the clone has its own settings and its own paired result,
        // and changes to one do not reach the other.
        return new CyprusIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op, so the same native context is never passed as both
        // arguments.
        if (this == entity) {
            return;
        }
        // Only another CyprusIdFrontRecognizer is accepted; any other entity type causes an
        // IllegalArgumentException whose message comes from SystemUtils.decryptText.
        if (!(entity instanceof CyprusIdFrontRecognizer)) {
            throw new IllegalArgumentException(SystemUtils.decryptText("",
                (short) (StateMixer.getCachedHashCode() ^ 9474),
                (short) (StateMixer.getCachedHashCode() ^ 5481))
            );
        }
        // Passes this recognizer's own handle together with the other entity's result handle, not
        // the other recognizer's handle.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a flat float array, and createFromArray turns it
        // back into an object, the inverse of serializeToArray in the setter.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void destroyNative(long nativeContext) {
        // Frees the native recognizer behind the given handle; after this call the handle must not
        // reach any other native method.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Overwrites the current native settings with the state encoded in bytes, the counterpart
        // of serialize().
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value first goes through DpiOptionsUtils.checkDpiRange, so the native setter is
        // reached only if that check returns normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Uses the same range check as the face DPI setter before the value reaches native code.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // serializeToArray is called on the argument, so a null argument throws
        // NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(
                getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Uses the same range check as the other DPI setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Result for {@link CyprusIdFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {

        /**
         * Unparcelling creates a standalone native result rather than one tied to a recognizer
         * handle; readFromParcel then fills it.
         */
        public static final Parcelable.Creator<Result> CREATOR =
                new Parcelable.Creator<Result>() {
                    @Override
                    public Result createFromParcel(Parcel in) {
                        Result result = new Result(Result.constructNative());
                        result.readFromParcel(in);
                        return result;
                    }

                    @Override
                    public Result[] newArray(int length) {
                        return new Result[length];
                    }
                };

        /**
         * Takes an existing native result handle without copying it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long constructNative() {
            return nativeConstruct();
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void destroyNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Copies the native result, so the clone stays valid after the original's native
            // object is destroyed.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getFaceImage() {
            // The native getter returns a handle of 0 when there is no face image, and the method
            // then returns null; any other handle goes to ImageBuilder together with true and this
            // result.
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getFullDocumentImage() {
            // Uses the same zero-means-null rule as getFaceImage.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Unlike the image getters, this is not an interface override; it returns whatever string
         * the native result holds.
         */
        public String getIdNumber() { return idNumberNativeGet(getNativeContext()); }

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getSignatureImage() {
            // Uses the same zero-means-null rule as getFaceImage.
            long imageContext = signatureImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public String toString() {
            // The text comes only from SecurityUtils.decodeName, keyed by
            // MersenneRandom.computeSeed() XOR a constant; no result field is read.
            return SecurityUtils.decodeName("",
                    (short) (MersenneRandom.computeSeed() ^ 0xffffbd9b)
            );
        }

        // native functions

        public static native long nativeConstruct();

        /**
         * Each native method in this class takes the result handle as its first argument.
         */
        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] array);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Backs getIdNumber; the other getters here return either an encoded byte array or an
         * image handle that is checked for 0.
         */
        public static native String idNumberNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);
    }

    // native functions

    public static native long nativeConstruct();

    /**
     * Used by the recognizer's CREATOR; it returns a new recognizer handle, not a result handle.
     */
    public static long constructNative() {
        return nativeConstruct();
    }

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] array);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * thiz is this recognizer's handle and other is a result handle, as passed in by
     * consumeResultFrom.
     */
    public static native void nativeConsumeResult(long thiz, long other);

    public static native long nativeCopy(long nativeContext);

    /**
     * The DPI getters and setters below come in get/set pairs that read and write the same native
     * setting; the Java setters range-check values before calling them.
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * The array from this getter and the array passed to the matching setter share the layout used
     * by ImageExtensionFactors.createFromArray and serializeToArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * The boolean pairs below back the glare, encode and return flags; each Java getter and setter
     * forwards to them unchanged.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    /**
     * Like every setter here, it acts on the native object behind the given handle, so that handle
     * must not have been destroyed.
     */
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
}
