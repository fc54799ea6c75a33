package com.microblink.entities.recognizers.blinkid.croatia;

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
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.AppUtils;
import app.reflect.CodecUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;

/**
 * Combined recognizer for Croatian documents.
 */
public final class CroatiaCombinedRecognizer extends Recognizer<CroatiaCombinedRecognizer.Result>
        implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions,
        FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    @Override
    public CombinedResult getCombinedResult() {
        return getResult();
    }

    /**
     * Result of Croatia combined recognizer.
     * Extends {@link Recognizer.Result}.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult,
            DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult,
            EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult  {
        public static final Parcelable.Creator<CroatiaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator<CroatiaCombinedRecognizer.Result>() {
            @Override
            public CroatiaCombinedRecognizer.Result createFromParcel(Parcel source) {
                CroatiaCombinedRecognizer.Result result = new CroatiaCombinedRecognizer.Result(CroatiaCombinedRecognizer.Result.newNativeContext());
                CroatiaCombinedRecognizer.Result.readResultFromParcel(result, source);
                return result;
            }

            @Override
            public CroatiaCombinedRecognizer.Result[] newArray(int size) {
                return new CroatiaCombinedRecognizer.Result[size];
            }
        };

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public CroatiaCombinedRecognizer.Result clone() {
            return new CroatiaCombinedRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Gets the document number
         * @return Document number
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the citizenship
         * @return Citizenship
         */
        public String getCitizenship() {
            return citizenshipNativeGet(getNativeContext());
        }

        /**
         * Gets the date of birth
         * @return Date of birth
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the first name
         * @return First name
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Gets the issuing authority
         * @return Issuing authority
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Gets the last name
         * @return Last name
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Gets the Croatian OIB number
         * @return Croatian OIB number
         */
        public String getOib() {
            return oibNativeGet(getNativeContext());
        }

        /**
         * Gets the residency
         * @return Residency
         */
        public String getResidence() {
            return residenceNativeGet(getNativeContext());
        }

        /**
         * Gets the sex.
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets the date of expiry.
         * @return date of expiry
         * @see #isDateOfExpiryPermanent()
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Gets the date of issue.
         * @return the date of issue.
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Gets the flag that says that document is for non resident
         * @return <code>true</code> if document is for non resident
         */
        public boolean isDocumentForNonResident() {
            return documentForNonResidentNativeGet(getNativeContext());
        }

        /**
         * Gets the flag that says whether the document is bilingual
         * @return <code>true</code> if document is bilingual
         */
        public boolean isDocumentBilingual() {
            return documentBilingualNativeGet(getNativeContext());
        }

        /**
         * Gets flag which says if the date of expiry is permanent.
         * @return <code>true</code> if the date of expiry is permanent, <code>false</code> otherwise.
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        /**
         * Gets the face image taken from document
         * The face image is returned using the {@link Image} class.
         * @return the face image.
         */
        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets the signature image taken from document.
         * The signature image is returned using the {@link Image} class.
         * @return the signature image.
         */
        @Override
        public Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets the image of the full document from the front side.
         * @return an {@link Image} instance describing the front side image
         */
        @Override
        public Image getFullDocumentFrontImage() {
            long nativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets the image of the full document from the back side.
         * @return an {@link Image} instance describing the back side image
         */
        @Override
        public Image getFullDocumentBackImage() {
            long nativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets the encoded front full document image.
         *
         * @return encoded byte array of front full document image.
         */
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded back full document image.
         *
         * @return encoded byte array of back full document image.
         */
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded face image.
         *
         * @return encoded byte array of face image.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded signature image.
         *
         * @return encoded byte array of signature image.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Checks whether scanning of the first side is done.
         *
         * @return true if scanning of first side is done, otherwise false.
         */
        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * Gets flag which says whether the MRZ data was verified.
         *
         * @return true if MRZ data was verified, otherwise false.
         */
        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        /**
         * Gets the result of matching data between document sides.
         *
         * @return the document data match result.
         */
        @Override
        public DataMatchResult getDocumentDataMatch() {
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Gets the digital signature bytes.
         * @return digital signature bytes
         */
        @Override
        public byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * Gets the digital signature version.
         *
         * @return digital signature version code
         */
        @Override
        public long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            int seed = SeedVault.getCachedHashCode();
            return AppUtils.decodeWithTable("", (short) (~10835 & seed | ~seed & 0x2a53));
        }

        public static native String documentNumberNativeGet(long nativeContext);
        public static native String citizenshipNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native String firstNameNativeGet(long nativeContext);
        public static native String issuedByNativeGet(long nativeContext);
        public static native String lastNameNativeGet(long nativeContext);
        public static native String oibNativeGet(long nativeContext);
        public static native String residenceNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);
        public static native DateResult dateOfIssueNativeGet(long nativeContext);
        public static native boolean documentForNonResidentNativeGet(long nativeContext);
        public static native boolean documentBilingualNativeGet(long nativeContext);
        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native long signatureImageNativeGet(long nativeContext);
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);
        public static native long fullDocumentBackImageNativeGet(long nativeContext);
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        public static native boolean mrzVerifiedNativeGet(long nativeContext);
        public static native int documentDataMatchNativeGet(long nativeContext);
        public static native byte[] digitalSignatureNativeGet(long nativeContext);
        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        public static native long nativeConstruct();
        public static native void nativeDeserialize(long context, byte[] serializedResult);
        public static native byte[] nativeSerialize(long context);
        public static native long nativeCopy(long context);
        public static native void nativeDestruct(long context);

        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(CroatiaCombinedRecognizer.Result result, Parcel source) {
            result.readFromParcel(source);
        }

    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext,
                                                        boolean returnFaceImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    public static native void returnSignatureImageNativeSet(long nativeContext,
                                                             boolean returnSignatureImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext,
                                                               boolean returnFullDocumentImage);

    public static native boolean signResultNativeGet(long nativeContext);
    public static native void signResultNativeSet(long nativeContext, boolean signResult);

    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);
    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext,
                                                            int fullDocumentImageDpi);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext,
                                                               boolean encodeFullDocumentImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);
    public static native void encodeSignatureImageNativeSet(long nativeContext,
                                                            boolean encodeSignatureImage);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,
                                                                         float[] fullDocImgExtFactors);

    public static native long nativeConstruct();
    public static native void nativeDeserialize(long context, byte[] serializedResult);
    public static native byte[] nativeSerialize(long context);
    public static native long nativeCopy(long context);
    public static native void nativeDestruct(long context);
    public static native void nativeConsumeResult(long thisContext, long nativeContext);

    public static long newNativeContext() {
        return nativeConstruct();
    }

    public static native boolean extractFirstNameNativeGet(long nativeContext);
    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native boolean extractLastNameNativeGet(long nativeContext);
    public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractResidenceNativeGet(long nativeContext);
    public static native void extractResidenceNativeSet(long nativeContext, boolean extractResidence);

    public static native boolean extractIssuedByNativeGet(long nativeContext);
    public static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedByNativeSet);

    public static native boolean extractCitizenshipNativeGet(long nativeContext);
    public static native void extractCitizenshipNativeSet(long nativeContext, boolean extractCitizenship);

    @Override
    public void releaseNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserializeSettings(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(),detectGlare);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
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
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(final ImageExtensionFactors fullDocumentImageExtensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            return;
        }
        if (!(entity instanceof CroatiaCombinedRecognizer)) {
            int rnd = SeedRandom.nextIntState();
            int rnd1 = SeedRandom.nextIntState();
            throw new IllegalArgumentException(CodecUtils.decodeShifted("",
                    (short) ((rnd | 0xffff963f) & (~rnd | ~-27073)),
                    (short) (~-14542 & rnd1 | ~rnd1 & ~0x38cd)));
        }
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * Clones the instance of {@link CroatiaCombinedRecognizer}
     * @return cloned instance of {@link CroatiaCombinedRecognizer}
     */
    @Override
    public CroatiaCombinedRecognizer clone() {
        return new CroatiaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Creates an instance of the {@link CroatiaCombinedRecognizer}
     */
    public CroatiaCombinedRecognizer() {
        this(nativeConstruct());
    }

    public CroatiaCombinedRecognizer(long nativeContext) {
        super(nativeContext, new CroatiaCombinedRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public CroatiaCombinedRecognizer(android.os.Parcel parcel, long nativeContext) {
        super(nativeContext, new CroatiaCombinedRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public CroatiaCombinedRecognizer(android.os.Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    /**
     * Gets flag which determines should first name of the document owner be recognized
     * @return flag which determines should first name of the document owner be recognized
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should first name of the document owner be recognized
     * @param extractFirstName set flag
     */
    public void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * Gets flag which determines should last name of the document owner be recognized
     * @return flag which determines should last name of the document owner be recognized
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should last name of the document owner be recognized
     * @param extractLastName set flag
     */
    public void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    /**
     * Gets flag which determines should date of issue be recognized
     * @return flag which determines should date of issue be recognized
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should date of issue be recognized
     * @param extractDateOfIssue set flag
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Gets flag which determines should date of expiry be recognized
     * @return flag which determines should date of expiry be recognized
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should date of expiry be recognized
     * @param extractDateOfExpiry set flag
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Gets flag which determines should date of birth of the document owner be recognized
     * @return flag which determines should date of birth of the document owner be recognized
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should date of birth of the document owner be recognized
     * @param extractDateOfBirth set flag
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Gets flag which determines should sex of the document owner be recognized
     * @return flag which determines should sex of the document owner be recognized
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should sex of the document owner be recognized
     * @param extractSex set flag
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Gets flag which determines should residence address of the document owner be recognized
     * @return flag which determines should residence address of the document owner be recognized
     */
    public boolean shouldExtractResidence() {
        return extractResidenceNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should residence address of the document owner be recognized
     * @param extractResidence set flag
     */
    public void setExtractResidence(boolean extractResidence) {
        extractResidenceNativeSet(getNativeContext(), extractResidence);
    }

    /**
     * Gets flag which determines should issuer be recognized
     * @return flag which determines should issuer be recognized
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should issuer be recognized
     * @param extractIssuedBy set flag
     */
    public void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    /**
     * Gets flag which determines should citizenship of the document owner be recognized
     * @return flag which determines should citizenship of the document owner be recognized
     */
    public boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    /**
     * Sets flag which determines should citizenship of the document owner be recognized
     * @param extractCitizenship set flag
     */
    public void setExtractCitizenship(boolean extractCitizenship) {
        extractCitizenshipNativeSet(getNativeContext(), extractCitizenship);
    }

    static {
        NativeLoader.ensureInitialized();
    }

    public static final Parcelable.Creator<CroatiaCombinedRecognizer> CREATOR = new Parcelable.Creator<CroatiaCombinedRecognizer>() {

        @Override
        public CroatiaCombinedRecognizer createFromParcel(android.os.Parcel source) {
            return new CroatiaCombinedRecognizer(source, CroatiaCombinedRecognizer.newNativeContext(), (byte) 0);
        }

        @Override
        public CroatiaCombinedRecognizer[] newArray(int size) {
            return new CroatiaCombinedRecognizer[size];
        }
    };

}
