/*
 * Configures and drives a document recognizer whose settings and results live in a native object
 * reached through a long handle. Every getter and setter takes the handle from getNativeContext()
 * and forwards it to a matching static native method, so no setting is cached on the Java side.
 * Each constructor pairs the recognizer handle with a nested Result, which is built on the result
 * handle that nativeGetNativeResultContext returns for that same recognizer handle. The Result
 * reads extracted text, dates, flags and images through its own native getters, which makes it a
 * live view of the native output. The static initializer loads the native layer before any of
 * these calls can run.
 */
package com.microblink.entities.recognizers.blinkid.newzealand;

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
import com.microblink.results.date.DateResult;

import codec.KeySource;
import app.reflect.RandomSource;
import codec.StringDecoder;
import codec.TextDecoder;

public final class NewZealandDlFrontRecognizer extends Recognizer<NewZealandDlFrontRecognizer.Result> implements
        // settings
        FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions,
        FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs when the class is initialized, so the native layer is ready before CREATOR or any
        // constructor reaches nativeConstruct.
        NativeLoader.ensureInitialized();
    }

    /**
     * Parcel restoration allocates a brand-new native recognizer first, then hands the parcel to
     * the base constructor together with that handle.
     */
    public static final Parcelable.Creator<NewZealandDlFrontRecognizer> CREATOR = new Parcelable.Creator<NewZealandDlFrontRecognizer>() {
        @Override
        public NewZealandDlFrontRecognizer createFromParcel(Parcel in) {
            // nativeConstruct runs before the constructor body, so the parcel is always read into
            // a freshly allocated native object and never into an existing one.
            return new NewZealandDlFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public NewZealandDlFrontRecognizer[] newArray(int size) {
            return new NewZealandDlFrontRecognizer[size];
        }
    };

    /**
     * Allocates a fresh native recognizer and delegates to the handle constructor, so both paths
     * build the Result in the same way.
     */
    public NewZealandDlFrontRecognizer() {
        this(nativeConstruct());
    }

    public NewZealandDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result handle derived from nativeContext rather than a separately
        // constructed result, so reading it reflects this recognizer's native output.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public NewZealandDlFrontRecognizer(Parcel in, long nativeContext) {
        // Same wiring as the handle constructor, except that the parcel is also passed on to the
        // Recognizer base constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void destruct(long nativeContext) {
        // Releases the native recognizer behind the given handle; the Result owns a separate
        // destruct that goes through its own nativeDestruct.
        nativeDestruct(nativeContext);
    }

    @Override
    public NewZealandDlFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the handle constructor gives the copy
        // its own Result, so the clone never shares a result handle with the source.
        return new NewZealandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once, so the native call never receives a recognizer's
        // own result as its source.
        if (this == other) {
            return;
        }
        // Only another instance of this same recognizer class is accepted; any other Entity,
        // including null, fails the instanceof test and raises IllegalArgumentException.
        if (!(other instanceof NewZealandDlFrontRecognizer)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x37ee)));
        }
        // The second argument is the other recognizer's result handle, not its recognizer handle,
        // so the merge reads the other side's output into this recognizer.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        // The byte array goes straight to the native object; any validation of its contents
        // happens on the native side.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        // Produces the native state as bytes, which is the form deserialize accepts.
        return nativeSerialize(getNativeContext());
    }


    @Override
    public int getFaceImageDpi() {
        // DPI values are read back from native state on every call and are not stored in Java.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native setter, so a value that DpiOptionsUtils rejects
        // never reaches the native object.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same order as the face DPI setter: validate first, then write through to native state.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // Signature DPI uses the same range check, so all three DPI setters accept the same
        // values.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        // Whether the face image is kept in the result; getFaceImage on the Result returns null
        // when the native side holds no face image.
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Write-through flag for the full document image; Result.getFullDocumentImage depends on
        // the native side having produced that image.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        // Write-through flag for the signature image; Result.getSignatureImage returns null when
        // no image handle is available.
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * The field-extraction toggles below belong to no implemented interface; they are plain public
     * pairs over native booleans.
     */
    public boolean shouldExtractFirstNames() {
        return extractFirstNamesNativeGet(getNativeContext());
    }

    public void setExtractFirstNames(boolean extractFirstNames) {
        // Each extraction flag is written straight into the native object, so a change applies
        // only to recognition that the native layer performs afterward.
        extractFirstNamesNativeSet(getNativeContext(), extractFirstNames);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * One-line getter and setter pair for the donor indicator flag, forwarding to the native
     * methods exactly as the other toggles do.
     */
    public boolean shouldExtractDonorIndicator() { return extractDonorIndicatorNativeGet(getNativeContext()); }

    public void setExtractDonorIndicator(boolean extractDonorIndicator) { extractDonorIndicatorNativeSet(getNativeContext(), extractDonorIndicator); }

    @Override
    public boolean shouldEncodeFaceImage() {
        // The encode flags decide whether the Result's getEncoded…Image methods have bytes to
        // return.
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        // Glare detection is a single native boolean with a write-through setter, like the other
        // toggles.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores extension factors as a float array; createFromArray rebuilds the
        // object here, and the setter below uses serializeToArray, so both must agree on the array
        // layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // factors must not be null, because serializeToArray is called on it before the native
        // call and a null argument throws NullPointerException.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }


    /**
     * The native entry points below are all static and take the recognizer handle as their first
     * argument; the Java methods above supply it through getNativeContext().
     */
    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureDpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext,
                                                            int fullDocumentImageDpi);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext,
                                                       boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext,
                                                               boolean returnFullDocumentImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext,
                                                            boolean returnSignatureImage);

    public static native void extractFirstNamesNativeSet(long nativeContext, boolean bool);

    public static native boolean extractFirstNamesNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean bool);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean bool);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean bool);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDonorIndicatorNativeSet(long nativeContext, boolean donorIndicator);

    public static native boolean extractDonorIndicatorNativeGet(long nativeContext);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext,
                                                               boolean encodeFullDocument);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext,
                                                            boolean encodeSignatureImage);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext,
                                                   boolean detectGlare);

    /**
     * The extension factors cross the native boundary as a raw float array rather than as an
     * object.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,
                                                                         float[] factors);


    /**
     * Result is a thin wrapper over a native result handle; each accessor reads from native memory
     * on demand, so a value can change between calls while recognition keeps writing to the same
     * handle.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult,
            FullDocumentImageResult, SignatureImageResult {

        /**
         * These native methods mirror the recognizer's lifecycle methods, but they operate on a
         * result handle.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeInstance);

        public static native long nativeCopy(long nativeInstance);

        public static native void nativeDeserialize(long nativeInstance,
                                                    byte[] data);

        public static native byte[] nativeSerialize(long nativeInstance);

        /**
         * The image getters return a native image handle, and 0 means no image; the Java accessors
         * below turn 0 into null.
         */
        public static native long fullDocumentImageNativeGet(final long nativeContext);

        public static native long faceImageNativeGet(final long nativeContext);

        public static native long signatureImageNativeGet(final long nativeContext);

        public static native String surnameNativeGet(final long nativeContext);

        public static native String firstNamesNativeGet(final long nativeContext);

        public static native String addressNativeGet(final long nativeContext);

        public static native String licenseNumberNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(final long nativeContext);

        public static native DateResult dateOfIssueNativeGet(final long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(final long nativeContext);

        public static native boolean donorIndicatorNativeGet(final long nativeContext);

        /**
         * The encoded-image getters return byte arrays for the encoded images controlled by the
         * recognizer's encode flags.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(final long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(final long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(final long nativeContext);

        public static native String cardVersionNativeGet(final long nativeContext);

        /**
         * Wraps an existing result handle; the recognizer's constructors pass in the handle
         * derived from their own native object.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public Result clone() {
            // nativeCopy makes an independent native result, so the clone survives destruction of
            // the original handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * The text and date getters hand the native values straight through, with no conversion or
         * defaulting in Java.
         */
        public String getFirstNames() {
            return firstNamesNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getLicenseNumber() {
            return licenseNumberNativeGet(getNativeContext());
        }

        /**
         * Check if donor indicator is denoted.
         */
        @Deprecated
        public boolean isDonorIndicator() {
            // Reads the donor flag directly from native state, with no Java-side default.
            return donorIndicatorNativeGet(getNativeContext());
        }

        /**
         * Return driver license card version.
         *
         * @return version of driver license card.
         */
        @Deprecated
        public String getCardVersion() {
            // The card version string is returned exactly as the native getter provides it.
            return cardVersionNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from the native getter; no re-encoding happens in
            // Java.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // The handle is fetched on each call, so each call builds a new Image wrapper.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            // A 0 handle means the native result holds no face image, so callers must be ready for
            // null.
            if (nativeImageContext != 0) {
                // The Result itself is passed to ImageBuilder along with the native image handle.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // Same 0-to-null rule as the face image, applied to the full document image
                // handle.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        @Override
        public Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // Same 0-to-null rule as the face image, applied to the signature handle.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Parcel restoration for a standalone Result: it allocates its own native result instead
         * of deriving one from a recognizer.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // The native object is created before readFromParcel runs, so the Result already
                // holds a handle when the parcel data is read into it.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public String toString() {
            // The returned text is whatever TextDecoder.decode produces for the key derived from
            // KeySource.nextKey(); no field of the result is used.
            return TextDecoder.decode("", (short) (KeySource.nextKey() ^ 0xffffe1c8));
        }
    }

}
