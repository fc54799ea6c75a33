/*
 * Exposes a natively implemented recognizer for the front of a Colombian ID card as a Java object
 * that holds only a long handle to native state. Each option getter and setter forwards directly
 * to a static native function keyed by that handle, so no setting is cached on the Java side. The
 * nested Result wraps a second handle, taken from the recognizer's handle when the recognizer is
 * constructed, and reads extracted text, images and encoded bytes from it on demand. The static
 * initializer loads the native library before any of these native calls can run, and both classes
 * can be rebuilt from a Parcel through their CREATOR fields.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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

import app.reflect.EW;
import app.reflect.FQ;
import app.reflect.lX;
import app.reflect.pW;

/**
 * Recognizer capable of scanning front side of Colombian ID card.
 */
public final class ColombiaIdFrontRecognizer extends Recognizer<ColombiaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * The result of ColombiaIdFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result
            implements FaceImageResult, FullDocumentImageResult, SignatureImageResult, EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult {

        /**
         * Rebuilds a Result from a Parcel in two steps: a fresh native result context is allocated
         * first, and only then is the parcel read into it. readFromParcel needs an existing handle
         * to write into.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public final ColombiaIdFrontRecognizer.Result createFromParcel(Parcel source) {
                long nativeContext = createResultNativeContext();
                ColombiaIdFrontRecognizer.Result result = new ColombiaIdFrontRecognizer.Result(nativeContext);
                result.readFromParcel(source);
                return result;
            }

            @Override
            public final ColombiaIdFrontRecognizer.Result[] newArray(int size) {
                return new ColombiaIdFrontRecognizer.Result[size];
            }
        };

        /**
         * Wraps an existing native handle and allocates nothing itself; the handle may come from
         * nativeConstruct, nativeCopy or the owning recognizer.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createResultNativeContext() {
            return nativeConstruct();
        }

        /**
         * Static entry point that lets code outside the instance fill a result from a parcel
         * through the same readFromParcel path the CREATOR uses.
         */
        public static void readResultFromParcel(ColombiaIdFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Every native accessor below takes the result's own native handle as its only argument
         * and returns whatever the native side currently holds for that field.
         */
        public static native String documentNumberNativeGet(long p0);

        public static native byte[] encodedFaceImageNativeGet(long p0);

        public static native byte[] encodedFullDocumentImageNativeGet(long p0);

        public static native byte[] encodedSignatureImageNativeGet(long p0);

        public static native long faceImageNativeGet(long p0);

        public static native String firstNameNativeGet(long p0);

        public static native long fullDocumentImageNativeGet(long p0);

        public static native String lastNameNativeGet(long p0);

        public static native long nativeConstruct();

        public static native long nativeCopy(long p0);

        public static native void nativeDeserialize(long p0, byte[] p1);

        public static native void nativeDestruct(long p0);

        public static native byte[] nativeSerialize(long p0);

        public static native long signatureImageNativeGet(long p0);

        /**
         * Queried from native state on every call, so the value reflects the latest recognition
         * rather than a snapshot taken when the result was built.
         */
        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public final String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // The native side returns an image handle, and 0 means no face image is present, so
            // null is returned instead of building an Image around an empty handle.
            long faceImageContext = faceImageNativeGet(getNativeContext());
            if (faceImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
            }
            return null;
        }

        @Override
        public final Image getFullDocumentImage() {
            // Same pattern as the face image: a 0 handle yields null, and any other handle is
            // passed to ImageBuilder together with this result.
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
            }
            return null;
        }

        @Override
        public final Image getSignatureImage() {
            // Same pattern again: a 0 handle yields null, and any other handle is passed to
            // ImageBuilder together with this result.
            long signatureImageContext = signatureImageNativeGet(getNativeContext());
            if (signatureImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this);
            }
            return null;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Returns the encoded bytes exactly as the native getter supplies them, with no null
            // check or conversion on the Java side.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public final ColombiaIdFrontRecognizer.Result clone() {
            // The clone wraps the new handle returned by nativeCopy, so it does not share the
            // handle of this result.
            return new ColombiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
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
         * Receives the handle to destroy as a parameter instead of reading getNativeContext, so
         * the caller decides which handle is released.
         */
        @Override
        public final void destructResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final java.lang.String toString() {
            // Two separate values from lX.pz are each combined with a fixed constant into a short,
            // and both shorts are passed with the string to EW.wz, which produces the returned
            // text.
            int seed = lX.pz();
            int secondSeed = lX.pz();
            return EW.wz("",
                    (short) (~-13123 & seed | ~seed & ~0x3342), (short) (~-29731 & secondSeed | ~secondSeed & ~0x7422));
        }
    }

    static {
        // Class initialization runs before any static native method or constructor of this class,
        // so placing the library check here guarantees it precedes every native call below.
        NativeLoader.ensureInitialized();
    }

    /**
     * Allocates a new native recognizer context before reading the parcel, then passes both to the
     * three-argument constructor; the byte 0 only selects that overload.
     */
    public static final Parcelable.Creator<ColombiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaIdFrontRecognizer>() {
        @Override
        public final ColombiaIdFrontRecognizer createFromParcel(Parcel in) {
            return new ColombiaIdFrontRecognizer(in, ColombiaIdFrontRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public final ColombiaIdFrontRecognizer[] newArray(int size) {
            return new ColombiaIdFrontRecognizer[size];
        }
    };

    /**
     * Constructs new ColombiaIdFrontRecognizer.
     */
    public ColombiaIdFrontRecognizer() {
        // Allocates a new native recognizer and hands its handle to the handle-based constructor.
        this(nativeConstruct());
    }

    /**
     * The Result is built from the result context that the native recognizer exposes for this
     * handle, so the recognizer and its result are tied together from construction onward.
     */
    public ColombiaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new ColombiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same as the handle constructor, except the parcel is also given to the superclass
     * constructor.
     */
    public ColombiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new ColombiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The byte parameter is ignored; it only gives this constructor a signature distinct from the
     * two-argument one.
     */
    public ColombiaIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    /**
     * Static allocation used by CREATOR, which needs a handle before any instance exists.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Native option accessors come in get/set pairs, one pair per recognizer setting, and each
     * takes the recognizer's handle first.
     */
    public static native boolean detectGlareNativeGet(long p0);

    public static native void detectGlareNativeSet(long p0, boolean p1);

    public static native boolean encodeFaceImageNativeGet(long p0);

    public static native void encodeFaceImageNativeSet(long p0, boolean p1);

    public static native boolean encodeFullDocumentImageNativeGet(long p0);

    public static native void encodeFullDocumentImageNativeSet(long p0, boolean p1);

    public static native boolean encodeSignatureImageNativeGet(long p0);

    public static native void encodeSignatureImageNativeSet(long p0, boolean p1);

    public static native boolean extractFirstNameNativeGet(long p0);

    public static native void extractFirstNameNativeSet(long p0, boolean p1);

    public static native boolean extractLastNameNativeGet(long p0);

    public static native void extractLastNameNativeSet(long p0, boolean p1);

    public static native int faceImageDpiNativeGet(long p0);

    public static native void faceImageDpiNativeSet(long p0, int p1);

    public static native int fullDocumentImageDpiNativeGet(long p0);

    public static native void fullDocumentImageDpiNativeSet(long p0, int p1);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long p0);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long p0, float[] p1);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long p0, long p1);

    public static native long nativeCopy(long p0);

    public static native void nativeDeserialize(long p0, byte[] p1);

    public static native void nativeDestruct(long p0);

    public static native byte[] nativeSerialize(long p0);

    public static native boolean returnFaceImageNativeGet(long p0);

    public static native void returnFaceImageNativeSet(long p0, boolean p1);

    public static native boolean returnFullDocumentImageNativeGet(long p0);

    public static native void returnFullDocumentImageNativeSet(long p0, boolean p1);

    public static native boolean returnSignatureImageNativeGet(long p0);

    public static native void returnSignatureImageNativeSet(long p0, boolean p1);

    public static native int signatureImageDpiNativeGet(long p0);

    public static native void signatureImageDpiNativeSet(long p0, int p1);

    /**
     * Reads the setting straight from native state each time, so it always matches the last value
     * the native side stored.
     */
    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public final void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public final boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    public final void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so the native value is written only once
        // checkDpiRange has returned normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same ordering as the face DPI setter: the value is checked first and stored natively
        // only afterwards.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores extension factors as a float array, which is turned into an
        // ImageExtensionFactors object on each read.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened with serializeToArray before being stored; passing null throws
        // NullPointerException at that call, before anything reaches the native side.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Same ordering as the other DPI setters: check first, then native write.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }


    @Override
    public final ColombiaIdFrontRecognizer clone() {
        // Builds an independent recognizer around the new handle from nativeCopy; the copy also
        // gets its own Result through the handle constructor.
        long cloneNativeContext = nativeCopy(getNativeContext());
        return new ColombiaIdFrontRecognizer(cloneNativeContext);
    }

    @Override
    public final byte[] serialize() {
        // Returns the native serialization of the recognizer's settings state as raw bytes.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        // Writes the bytes back into the existing native context rather than creating a new
        // recognizer.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, which avoids passing the same native context as both
        // source and target.
        if (this == other) {
            return;
        }
        // Any other entity type is rejected with IllegalArgumentException, whose message comes
        // from pW.Xz.
        if (!(other instanceof ColombiaIdFrontRecognizer)) {
            throw new IllegalArgumentException(pW.Xz("",
                    (short) (FQ.pz() ^ 0xfffff357)));
        }
        // The second argument is the other recognizer's result handle, not its recognizer handle,
        // so only result state is moved into this recognizer.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public final void destruct(long nativeContext) {
        // Releases the handle passed in, following the same caller-supplied-handle rule as
        // destructResult.
        nativeDestruct(nativeContext);
    }
}
