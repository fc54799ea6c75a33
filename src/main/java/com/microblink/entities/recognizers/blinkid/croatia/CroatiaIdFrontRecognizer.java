package com.microblink.entities.recognizers.blinkid.croatia;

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

import app.reflect.CodecUtils;
import app.reflect.SeedRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.MersenneRandom;

/**
 * Croatia ID.
 */
public final class CroatiaIdFrontRecognizer extends Recognizer<CroatiaIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    // runs before any native method of this class is used
    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * Parcelable Creator object.
     */
    public static final Parcelable.Creator<CroatiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<CroatiaIdFrontRecognizer>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public final CroatiaIdFrontRecognizer createFromParcel(Parcel in) {
            return new CroatiaIdFrontRecognizer(in, createNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final CroatiaIdFrontRecognizer[] newArray(int size) {
            return new CroatiaIdFrontRecognizer[size];
        }
    };

    /**
     * Returned result of Croatia Id recognizer.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Parcelable Creator object.
         */
        public static final Parcelable.Creator<CroatiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<CroatiaIdFrontRecognizer.Result>() {
            /**
             * {@inheritDoc}
             */
            @Override
            public final CroatiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                CroatiaIdFrontRecognizer.Result result = new CroatiaIdFrontRecognizer.Result(createNativeContext());
                loadFromParcel(result, in);
                return result;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public final CroatiaIdFrontRecognizer.Result[] newArray(int size) {
                return new CroatiaIdFrontRecognizer.Result[size];
            }
        };

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] nativeResult);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String citizenshipNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native boolean documentBilingualNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);


        /**
         * Creates result backed by the given native context.
         *
         * @param nativeContext
         *            context that holds pointer to native result.
         */
        public Result(final long nativeContext) {
            super(nativeContext);
        }

        /**
         * Construct native representation of recognition result.
         *
         * @return pointer to native context that holds native result.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * First name.
         *
         * @return First name.
         */
        public final String getFirstName() { return firstNameNativeGet(getNativeContext()); }

        /**
         * Last name.
         *
         * @return Last name.
         */
        public final String getLastName() { return lastNameNativeGet(getNativeContext()); }

        /**
         * Sex of document holder.
         *
         * @return Sex of document holder.
         */
        public final String getSex() { return sexNativeGet(getNativeContext()); }

        /**
         * Date of birth.
         *
         * @return Date of birth.
         */
        public final DateResult getDateOfBirth() { return dateOfBirthNativeGet(getNativeContext()); }

        /**
         * Citizenship.
         *
         * @return Citizenship.
         */
        public final String getCitizenship() { return citizenshipNativeGet(getNativeContext()); }

        /**
         * Date of expiry.
         *
         * @return Date of expiry.
         */
        public final DateResult getDateOfExpiry() { return dateOfExpiryNativeGet(getNativeContext()); }

        /**
         * Return whether document is permanent.
         *
         * @return Whether document is permanent.
         */
        public final boolean isDateOfExpiryPermanent() { return dateOfExpiryPermanentNativeGet(getNativeContext()); }

        /**
         * Document number.
         *
         * @return Document number
         */
        public final String getDocumentNumber() { return documentNumberNativeGet(getNativeContext()); }

        /**
         * Return whether document is bilingual .
         *
         * @return Whether document is bilingual.
         */
        public final boolean isDocumentBilingual() { return documentBilingualNativeGet(getNativeContext()); }

        /**
         * Reconstruct {@link CroatiaIdFrontRecognizer.Result} object from {@link android.os.Parcel} object.
         *
         * @param result
         *            {@link CroatiaIdFrontRecognizer.Result} object where to save data from Parcel.
         * @param in
         *            {@link android.os.Parcel} object containing data describing the object.
         */
        public static void loadFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            return CodecUtils.decode("",
                    (short) (MersenneRandom.nextSeed() ^ 0xffffcd6b), (short) (MersenneRandom.nextSeed() ^ 0xffffe87e));
        }

        /**
         * Creates a deep copy of this CroatiaIdFrontRecognizer.Result object.
         *
         * @return deep copy of this CroatiaIdFrontRecognizer.Result object.
         */
        @Override
        public final CroatiaIdFrontRecognizer.Result clone() {
            return new CroatiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Destructs native context.
         *
         * @param context to be destroyed
         */
        @Override
        public final void destroyNativeObject(long context) {
            nativeDestruct(context);
        }

        /**
         * Creates byte array representation of this Result object.
         *
         * @return byte array representation of this Result object.
         */
        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Construct Result object from it's byte array representation.
         *
         * @param data
         *            is a byte array representation of Result object, as obtained by
         *            <code>byte[] data</code>. Constructed Result object is set to <code>data</code>, after which the data array can be
         *            discarded.
         */
        @Override
        public final void deserializeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long ptr = fullDocumentImageNativeGet(this.getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFaceImage() {
            long ptr = faceImageNativeGet(this.getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getSignatureImage() {
            long ptr = signatureImageNativeGet(this.getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractCitizenshipNativeGet(long nativeContext);

    public static native void extractCitizenshipNativeSet(long nativeContext, boolean extractCitizenship);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Construct native recognizer object for CroatiaIdFrontRecognizer.
     */
    public CroatiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Construct native recognizer object for CroatiaIdFrontRecognizer.
     *
     * @param nativeContext
     *            native context that holds pointer to native object
     */
    public CroatiaIdFrontRecognizer(final long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Construct native recognizer object for CroatiaIdFrontRecognizer and load remaining state from
     * {@link android.os.Parcel}.
     *
     * @param in
     *            {@link android.os.Parcel} object containing data describing the object.
     * @param nativeContext
     *            native context that holds pointer to native object
     */
    public CroatiaIdFrontRecognizer(final Parcel in, final long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Creates new context
     *
     * @return new context
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Creates a deep copy of this CroatiaIdFrontRecognizer element.
     *
     * @return deep copy of this CroatiaIdFrontRecognizer instance.
     */
    @Override
    public final CroatiaIdFrontRecognizer clone() {
        return new CroatiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * {@inheritDoc}
     *
     * @param entity
     */
    @Override
    public final void consumeResultFrom(final Entity entity) {
        if (this == entity) {
            return;
        }
        if (!(entity instanceof CroatiaIdFrontRecognizer)) {
            int state;
            throw new IllegalArgumentException(ReflectiveCipherHelper.unscrambleString("",
                    (short) (((state = SeedRandom.nextIntState()) | 0xffff8373) & (~state | ~-31885))));
        }

        long result = entity.getResult().getNativeContext();
        nativeConsumeResult(getNativeContext(), result);
    }

    public static native void nativeConsumeResult(long thisContext, long entityResultContext);

    /**
     * Destructs native context.
     *
     * @param context to be destroyed
     */
    @Override
    public final void destroyNativeObject(long context) {
        nativeDestruct(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }


    public final boolean shouldExtractFirstName() { return extractFirstNameNativeGet(getNativeContext()); }

    /**
     * Call with extractFirstName:<code>true</code> to enable extraction of First name, or with value <code>false</code> to not
     * extract it.
     *
     * @param extractFirstName
     *            Parameter which enables or disable extraction of First name.
     */
    public final void setExtractFirstName(boolean extractFirstName) { extractFirstNameNativeSet(getNativeContext(), extractFirstName); }

    public final boolean shouldExtractLastName() { return extractLastNameNativeGet(getNativeContext()); }

    /**
     * Call with extractLastName:<code>true</code> to enable extraction of Last name, or with value <code>false</code> to not
     * extract it.
     *
     * @param extractLastName
     *            Parameter which enables or disable extraction of Last name.
     */
    public final void setExtractLastName(boolean extractLastName) { extractLastNameNativeSet(getNativeContext(), extractLastName); }


    public final boolean shouldExtractSex() { return extractSexNativeGet(getNativeContext()); }

    /**
     * Call with extractSex:<code>true</code> to enable extraction of Sex, or with value <code>false</code> to not
     * extract it.
     *
     * @param extractSex
     *            Parameter which enables or disable extraction of Sex.
     */
    public final void setExtractSex(boolean extractSex) { extractSexNativeSet(getNativeContext(), extractSex); }


    public final boolean shouldExtractDateOfBirth() { return extractDateOfBirthNativeGet(getNativeContext()); }

    /**
     * Call with extractDateOfBirth:<code>true</code> to enable extraction of  Date of birth, or with value <code>false</code> to not
     * extract it.
     *
     * @param extractDateOfBirth
     *            Parameter which enables or disable extraction of Date of birth.
     */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) { extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth); }


    public final boolean shouldExtractCitizenship() { return extractCitizenshipNativeGet(getNativeContext()); }

    /**
     * Call with extractCitizenship:<code>true</code> to enable extraction of Citizenship, or with value <code>false</code> to not
     * extract it.
     *
     * @param extractCitizenship
     *            Parameter which enables or disable extraction of Citizenship.
     */
    public final void setExtractCitizenship(boolean extractCitizenship) { extractCitizenshipNativeSet(getNativeContext(), extractCitizenship); }


    public final boolean shouldExtractDateOfExpiry() { return extractDateOfExpiryNativeGet(getNativeContext()); }

    /**
     * Call with extractDateOfExpiry:<code>true</code> to enable extraction of Date of expiry, or with value <code>false</code> to not
     * extract it.
     *
     * @param extractDateOfExpiry
     *            Parameter which enables or disable extraction of Date of expiry.
     */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) { extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry); }


    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean v) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), v);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean v) {
        encodeFaceImageNativeSet(this.getNativeContext(), v);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean v) {
        encodeSignatureImageNativeSet(this.getNativeContext(), v);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean v) {
        returnFaceImageNativeSet(this.getNativeContext(), v);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean v) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), v);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(this.getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean v) {
        returnSignatureImageNativeSet(this.getNativeContext(), v);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors v) {
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), v.serializeToArray());
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(this.getNativeContext(), detectGlare);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(this.getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(this.getNativeContext(), signatureImageDpi);
    }
}
