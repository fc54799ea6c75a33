/*
 * Exposes scanning of the front of Colombian driving licences as a thin Java wrapper over a native
 * recognizer. Each instance holds a long handle to a native recognizer object, and every option
 * getter and setter forwards to a static native method with that handle, so no option value is
 * kept on the Java side. The nested Result wraps a second handle, taken from the recognizer's
 * handle through nativeGetNativeResultContext, and its getters read the extracted fields and
 * images from it. The static initializer prepares the native library when the class loads, and the
 * CREATOR fields rebuild both types from a Parcel.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

/**
 * This recognizer performs scanning of front side of Colombian driving licenses.
 */
public final class ColombiaDlFrontRecognizer extends Recognizer<ColombiaDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Describes result of the recognizer
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Allocates a fresh native result before calling readFromParcel, so the parcel data has a
         * native object to be read into.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(newNativeResultContext());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Creates a new native result object and returns its handle, which Result(long) then
         * wraps.
         */
        public static long newNativeResultContext() {
            return nativeConstruct();
        }

        /**
         * Hands the native handle to the base class; every getter below reads it back through
         * getNativeContext.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destroyResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(this.getNativeContext());
        }

        @Override
        public final void deserializeResult(byte[] bytes) {
            nativeDeserialize(this.getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            return new Result(nativeCopy(this.getNativeContext()));
        }

        /**
         * Returns the full name on the license.
         *
         * @return name on the license.
         */
        public final String getName() {
            return nameNativeGet(this.getNativeContext());
        }

        /**
         * Returns the issuing agency of the license.
         *
         * @return issuing agency of the license.
         */
        public final String getIssuingAgency() {
            return issuingAgencyNativeGet(this.getNativeContext());
        }

        /**
         * Returns the document number.
         *
         * @return Returns the document number.
         */
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(this.getNativeContext());
        }

        /**
         * Get the date of issue of the scanned document.
         *
         * @return date of issue of the document.
         */
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(this.getNativeContext());
        }

        /**
         * Get date of birth result.
         *
         * @return {@link DateResult} with date of birth information.
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(this.getNativeContext());
        }

        /**
         * Get driver restrictions of license.
         *
         * @return driver restrictions of license.
         */
        public final String getDriverRestrictions() {
            return driverRestrictionsNativeGet(this.getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // A handle of 0 means no face image is stored and yields null, so callers must handle
            // null. Any other handle becomes an Image, with true and this result passed to
            // ImageBuilder.
            long nativeImageContext = faceImageNativeGet(this.getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentImage() {
            // Same scheme as getFaceImage: a handle of 0 returns null, and any other handle is
            // built into an Image tied to this result.
            long nativeImageContext = fullDocumentImageNativeGet(this.getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Returns the native byte array as is, with no Java-side check for null or empty data.
            return encodedFaceImageNativeGet(this.getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }

        @Override
        public final String toString() {
            return "";
        }

        /**
         * Native bindings for the result; each takes the result handle from getNativeContext, or a
         * handle to copy or destroy.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String issuingAgencyNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String driverRestrictionsNativeGet(long nativeContext);

    }

    static {
        // Runs when the class loads, so the native library is ready before any native method of
        // this class or of Result is called.
        NativeLoader.ensureInitialized();
    }

    /**
     * Allocates a new native recognizer first, then the Parcel constructor hands the parcel to the
     * base class together with that handle.
     */
    public static final Parcelable.Creator<ColombiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaDlFrontRecognizer>() {
        @Override
        public ColombiaDlFrontRecognizer createFromParcel(Parcel in) {
            return new ColombiaDlFrontRecognizer(in, newNativeContext());
        }

        @Override
        public ColombiaDlFrontRecognizer[] newArray(int size) {
            return new ColombiaDlFrontRecognizer[size];
        }
    };

    public static long newNativeContext() {
        // Returns a handle to a newly allocated native recognizer; createFromParcel uses it before
        // the parcel is read.
        return nativeConstruct();
    }

    /**
     * Construct new {@link ColombiaDlFrontRecognizer}
     */
    public ColombiaDlFrontRecognizer() {
        // Allocates the native recognizer here and delegates to the handle constructor, which also
        // sets up the Result.
        this(nativeConstruct());
    }

    public ColombiaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the handle that nativeGetNativeResultContext returns for this
        // recognizer's handle, instead of allocating a separate native result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public ColombiaDlFrontRecognizer(Parcel in, long nativeContext) {
        // Same wiring as the handle constructor, plus the parcel passed to the base class, which
        // restores the recognizer's state from it.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public final ColombiaDlFrontRecognizer clone() {
        // Copies the native recognizer and builds a new wrapper through the handle constructor, so
        // the copy's Result comes from the copied native object.
        return new ColombiaDlFrontRecognizer(nativeCopy(this.getNativeContext()));
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        // Reads the flag straight from the native object. Like every option accessor here it keeps
        // no Java field, so the value reflects the last native write.
        return returnFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }

    /**
     * Not declared by the implemented interfaces; reads the issuing-agency extraction flag stored
     * in the native recognizer.
     */
    public final boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(this.getNativeContext());
    }

    /**
     * Reads the name extraction flag from the native recognizer.
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(this.getNativeContext());
    }

    /**
     * Reads the date-of-birth extraction flag from the native recognizer.
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(this.getNativeContext());
    }

    /**
     * Reads the driver-restrictions extraction flag from the native recognizer.
     */
    public final boolean shouldExtractDriverRestrictions() {
        return extractDriverRestrictionsNativeGet(this.getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Writes straight to the native recognizer. shouldReturnFaceImage reads the same native
        // value back.
        returnFaceImageNativeSet(this.getNativeContext(), returnFaceImage);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(this.getNativeContext(), encodeFaceImage);
    }

    /**
     * The four extraction setters write flags that the matching shouldExtract getters read back
     * from the native side.
     */
    public final void setExtractIssuingAgency(boolean extractIssuingAgency) {
        extractIssuingAgencyNativeSet(this.getNativeContext(), extractIssuingAgency);
    }

    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(this.getNativeContext(), extractName);
    }

    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(this.getNativeContext(), extractDateOfBirth);
    }

    public final void setExtractDriverRestrictions(boolean extractDriverRestrictions) {
        extractDriverRestrictionsNativeSet(this.getNativeContext(), extractDriverRestrictions);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs first, so the native write happens only after checkDpiRange returns
        // normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(this.getNativeContext(), faceImageDpi);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        // Returns the DPI stored natively, as last set through setFullDocumentImageDpi or as held
        // by the native object.
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs first, as in setFaceImageDpi, so a value is written to the native
        // side only after the check returns.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array, and
        // ImageExtensionFactors.createFromArray turns that array back into an object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // Serializes the factors to a float array for the native setter. A null argument throws
        // NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public final boolean shouldDetectGlare() {
        // Reads the glare detection flag from the native recognizer.
        return detectGlareNativeGet(this.getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(this.getNativeContext(), detectGlare);
    }

    @Override
    public final void deserializeNative(byte[] bytes) {
        // Loads settings bytes into the existing native recognizer; the bytes are expected in the
        // form serializeNative returns.
        nativeDeserialize(this.getNativeContext(), bytes);
    }

    @Override
    public final byte[] serializeNative() {
        // Returns the native recognizer's settings as bytes, the input deserializeNative accepts.
        return nativeSerialize(this.getNativeContext());
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // Frees the native recognizer named by the handle argument.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity source) {
        // Consuming from itself does nothing and returns at once.
        if (this == source) {
            return;
        }
        // Any other type throws IllegalArgumentException with an empty message. A null source also
        // throws it, because instanceof is false for null.
        if (!(source instanceof ColombiaDlFrontRecognizer)) {
            throw new IllegalArgumentException("");
        }
        // Passes this recognizer's handle and the source result's handle, so the native side takes
        // over the source's result.
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }

    /**
     * Native bindings for the recognizer settings; each takes the recognizer handle as its first
     * argument.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native void extractIssuingAgencyNativeSet(long nativeContext, boolean extractIssuingAgency);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native void extractDriverRestrictionsNativeSet(long nativeContext, boolean extractDriverRestrictions);

    public static native boolean extractIssuingAgencyNativeGet(long nativeContext);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native boolean extractDriverRestrictionsNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Takes this recognizer's handle and the handle of the source recognizer's result, as passed
     * by consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeOwnResultContext);

}
