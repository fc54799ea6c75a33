package com.microblink.entities.recognizers.blinkid.belgium;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;

/**
 * <p>
 *     Recognizer for scanning both sides of Belgium national ID document.
 * </p>
 */
public final class BelgiumCombinedRecognizer extends Recognizer<BelgiumCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Result object for <code>BelgiumCombinedRecognizer</code>.
     */

    public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, FaceImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the card number.
         *
         * @return document's card number data.
         */
        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * Get the date of birth data.
         *
         * @return document's date of birth.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the date of expiry data.
         *
         * @return document's date of expiry data.
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the first name.
         *
         * @return first name data.
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Get the last name.
         *
         * @return last name data.
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Get national register number.
         *
         * @return national register number.
         */
        public String getNationalRegisterNumber() {
            return nationalRegisterNumberNativeGet(getNativeContext());
        }

        /**
         * Get the nationality.
         * @return nationality.
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Get the sex of the document owner.
         * @return sex of the document owner.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Check whether the scanning of the first side of the document has finished.
         *
         * @return true if first side is finished, false otherwise.
         */
        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * Checks if Machine Readable Zone has been verified.
         *
         * @return true if Machine Readable Zone was verified.
         */
        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        /**
         * Get the authority that issued the document.
         *
         * @return the authority that issued the document.
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Get the digital signature data.
         *
         * @return raw bytes with signature data.
         */
        @Override
        public byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * Returns the version of the Digital Signature algorithm.
         *
         * @return the version of the DS algorithm
         */
        @Override
        public long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        /**
         * @return Document data matching state. This can be used to determine if front and back
         * side match.
         */
        @Override
        public DataMatchResult getDocumentDataMatch() {
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Get the encoded full document image from back side.
         *
         * @return encoded full document image
         */
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the face image, but encoded to JPEG. To enable encoding,
         * use {@link BelgiumCombinedRecognizer#setEncodeFaceImage(boolean)}.
         *
         * @return an encoded face image.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the encoded full document image from front side.
         *
         * @return encoded full document image.
         */
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the image of the document owner's face.
         *
         * @return image of the owner's face, or <code>null</code> if not available.
         */
        @Override
        public Image getFaceImage() {
            long faceImageContext = faceImageNativeGet(getNativeContext());
            // a zero native context means that there is no image
            if (faceImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
            }
            return null;
        }

        /**
         * Get the full document image from back side.
         *
         * @return full document image or null if not available
         */
        @Override
        public Image getFullDocumentBackImage() {
            long backImageContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (backImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(backImageContext, true, this);
            }
            return null;
        }

        /**
         * Get the full document image from front side.
         *
         * @return full document image or null if not available
         */
        @Override
        public Image getFullDocumentFrontImage() {
            long frontImageContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (frontImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(frontImageContext, true, this);
            }
            return null;
        }

        public static native void nativeDeserialize(long nativeContext, byte[] array);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        /**
         * Destructs native Result object. Calling method on destructed object will result in crash.
         */
        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        public static native String cardNumberNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);
        public static native byte[] digitalSignatureNativeGet(long nativeContext);
        public static native long digitalSignatureVersionNativeGet(long nativeContext);
        public static native int documentDataMatchNativeGet(long nativeContext);
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native String firstNameNativeGet(long nativeContext);
        public static native long fullDocumentBackImageNativeGet(long nativeContext);
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);
        public static native String issuedByNativeGet(long nativeContext);
        public static native String lastNameNativeGet(long nativeContext);
        public static native boolean mrzVerifiedNativeGet(long nativeContext);
        public static native String nationalRegisterNumberNativeGet(long nativeContext);
        public static native String nationalityNativeGet(long nativeContext);
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * Releases the underlying native result object.
         */
        @Override
        public void releaseNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserializeResult(byte[] array) {
            nativeDeserialize(getNativeContext(), array);
        }

        @Override
        public byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            int seed = MersenneRandom.computeSeed();
            return CodecUtils.decodeLabel("", (short) (~-2221 & seed | ~seed & ~0x8ac));
        }
    }

    /**
     * <p>
     *     See {@link CombinedRecognizer} for more info
     * </p>
     */
    @Override
    public CombinedResult getCombinedResult() {
        return getResult();
    }

    /**
     * Signs the result.
     * @param signResult if true, result is signed
     */
    @Override
    public void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }
    /**
     * @return whether the result is being signed
     */
    @Override
    public boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    /**
     * <p>
     *     Enables the face image retrieval.
     * </p>
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    /**
     * @return whether the face image retrieval is enabled.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * <p>
     *     Sets whether to return the full document image.
     * </p>
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    /**
     * @return whether the full document image is enabled.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }


    /**
     * <p>
     *     Sets whether to encode image of face.
     * </p>
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    /**
     * @return whether image of face will be encoded.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * <p>
     *     Sets whether to encode the full document image.
     * </p>
     */
    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }
    /**
     * @return whether the full document image will be encoded.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * <p>
     *     Sets the DPI of extracted face image.
     * </p>
     *
     * @param faceImageDpi DPI of extracted face image.
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }
    
    /**
     * @return the DPI setting for extracted face image.
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * <p>
     *     Sets the DPI of extracted full document image.
     * </p>
     *
     * @param fullDocumentImageDpi DPI of extracted full document image.
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * @return the DPI setting for extracted full document image.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }


    /**
     * <p>
     *     Set whether glare should be detected on camera frame.
     * </p>
     *
     * @param detectGlare true to check for glare on camera frame, false otherwise.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Return whether glare will be detected on camera frame.
     *
     * @return true if glare will be detected on camera frame.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }
    
    /**
     * <p>
     *     Sets the factors whether and how much full image of the document shall be extended in every dimension.
     * </p>
     *
     * @param imageExtensionFactors factors by which image of full document shall be extended in every dimension
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * Returns whether and how much full image of the document shall be extended
     * @return factors by which the image shall be extended in every dimension
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static final Parcelable.Creator<BelgiumCombinedRecognizer> CREATOR;

    static {
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<BelgiumCombinedRecognizer>() {
            @Override
            public BelgiumCombinedRecognizer createFromParcel(Parcel parcel) {
                return new BelgiumCombinedRecognizer(parcel, nativeConstruct());
            }

            @Override
            public BelgiumCombinedRecognizer[] newArray(int i) {
                return new BelgiumCombinedRecognizer[i];
            }
        };
    }

    public BelgiumCombinedRecognizer() {
        this(nativeConstruct());
    }

    public BelgiumCombinedRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BelgiumCombinedRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public BelgiumCombinedRecognizer clone() {
        return new BelgiumCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserializeSettings(byte[] array) {
        nativeDeserialize(getNativeContext(), array);
    }

    @Override
    public byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    public static native void nativeDeserialize(long nativeContext, byte[] array);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * Destructs native recognizer object. Calling method on destructed object will result in crash.
     *
     * @param nativeContext -
     */
    public static native void nativeDestruct(long nativeContext);

    public static native long nativeConstruct();

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            return;
        }
        if (entity instanceof BelgiumCombinedRecognizer) {
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        } else {
            int seed;
            throw new IllegalArgumentException(CodecUtils.decodeString("", (short) (((seed = MersenneRandom.computeSeed()) | 0xffff8bf8) & (~seed | ~-29704)), (short) (MersenneRandom.computeSeed() ^ 0xffff9520)));
        }
    }

    public static native void nativeConsumeResult(long nativeContext, long otherResultContext);

    // digital signatures
    public static native boolean signResultNativeGet(long nativeContext);
    public static native void signResultNativeSet(long nativeContext, boolean signResult);

    // face image
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    // full document image
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    // encode face image
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    // encode full document image
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    // face image dpi
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    // full document image dpi
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    // detect glare
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    // full document image extension factors
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
}
