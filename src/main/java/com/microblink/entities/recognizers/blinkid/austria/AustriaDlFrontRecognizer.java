package com.microblink.entities.recognizers.blinkid.austria;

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

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class AustriaDlFrontRecognizer extends Recognizer<AustriaDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        NativeLoader.ensureInitialized();
    }

    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result r, Parcel in) {
            r.readFromParcel(in);
        }

        /**
         * Parcelable creator
         */
        public static final Parcelable.Creator<AustriaDlFrontRecognizer.Result> CREATOR =
                new Parcelable.Creator<AustriaDlFrontRecognizer.Result>() {
                    @Override
                    public final AustriaDlFrontRecognizer.Result createFromParcel(Parcel in) {
                        Result result = new Result(newNativeContext());
                        readResultFromParcel(result, in);
                        return result;
                    }

                    @Override
                    public final AustriaDlFrontRecognizer.Result[] newArray(int size) {
                        return new Result[size];
                    }
                };

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native String issuingAuthorityNativeGet(long nativeContext);

        public static native String vehicleCategoriesNativeGet(long nativeContext);

        /**
         * Get the first name of document owner.
         *
         * @return first name of document owner.
         */
        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Get the name on document.
         *
         * @return name on document.
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Get the licence number.
         *
         * @return licence number.
         */
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Get the date of issue of document.
         *
         * @return date of issue of document.
         */
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get the date of expiry of document.
         *
         * @return date of expiry of document.
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the date of birth of document owner.
         *
         * @return date of birth of document owner.
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get place of birth of document owner.
         *
         * @return place of birth of document owner.
         */
        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get issuing authority of the document.
         *
         * @return issuing authority of the document.
         */
        public final String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        /**
         * Get the vehicle categories on document.
         *
         * @return vehicle categories on document.
         */
        public final String getVehicleCategories() {
            return vehicleCategoriesNativeGet(getNativeContext());
        }

        /**
         * Serialize this entity into byte array.
         *
         * @return result of serialization
         */
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Deserialize this entity from byte array.
         *
         * @param byteRepresentationParam byte array holding serialized data
         */
        @Override
        public final void deserialize(byte[] byteRepresentationParam) {
            nativeDeserialize(getNativeContext(), byteRepresentationParam);
        }

        /**
         * Creates a clone of this {@link AustriaDlFrontRecognizer.Result}.
         *
         * @return clone of {@link AustriaDlFrontRecognizer.Result}.
         */
        @Override
        public final AustriaDlFrontRecognizer.Result clone() {
            return new AustriaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get the <code>Image</code> of the document face, extracted from image.
         *
         * @return the extracted image of document face or <code>null</code> if there is none.
         */
        @Override
        public final Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the <code>Image</code> of the document signature, extracted from image.
         *
         * @return the extracted image of document signature or <code>null</code> if there is none.
         */
        @Override
        public final Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the <code>Image</code> of the full document, extracted from image.
         *
         * @return the extracted image of the full document or <code>null</code> if there is none.
         */
        @Override
        public final Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the byte array of the encoded face image.
         *
         * @return byte array of encoded face image.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the byte array of the encoded signature image.
         *
         * @return byte array of encoded signature image.
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Get the byte array of the encoded full document image.
         *
         * @return byte array of encoded full document image.
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Destructs native result context.
         *
         * @param nativeContext pointer to native result context.
         */
        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            int key = RandomBits.get();
            short shift = (short) ((key | 0xffff8794) & (~key | ~-30828));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            // Decodes the stored string character by character.
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                codes[i] = transform.encode(transform.decode(ch) - (~i & shift | ~shift & i));
                i++;
            }
            return new String(codes, 0, i);
        }

    }

    public static final Parcelable.Creator<AustriaDlFrontRecognizer> CREATOR = new Parcelable.Creator<AustriaDlFrontRecognizer>() {
        @Override
        public final AustriaDlFrontRecognizer createFromParcel(Parcel in) {
            return new AustriaDlFrontRecognizer(in, newNativeContext(), (byte) 0);
        }

        @Override
        public final AustriaDlFrontRecognizer[] newArray(int size) {
            return new AustriaDlFrontRecognizer[size];
        }
    };

    public static long newNativeContext() {
        return nativeConstruct();
    }

    public static native void nativeConsumeResult(long nativeContext, long nativeResult);

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean firstName);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean name);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean dateOfIssue);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean dateOfExpiry);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean dateOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean placeOfBirth);

    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean issuingAuthority);

    public static native boolean extractVehicleCategoriesNativeGet(long nativeContext);

    public static native void extractVehicleCategoriesNativeSet(long nativeContext, boolean vehicleCategories);

    public AustriaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Constructs new recognizer object.
     *
     * @param nativeContext - native context of recognizer
     */
    public AustriaDlFrontRecognizer(final long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public AustriaDlFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    // The byte parameter only distinguishes this overload; it is ignored.
    public AustriaDlFrontRecognizer(Parcel in, long nativeContext, byte marker) {
        this(in, nativeContext);
    }

    /**
     * Creates clone of this recognizer.
     *
     * @return clone of this recognizer.
     */
    @Override
    public final AustriaDlFrontRecognizer clone() {
        return new AustriaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Consumes the native result of the given recognizer into this recognizer.
     *
     * @throws IllegalArgumentException if the given entity is not an {@link AustriaDlFrontRecognizer}
     */
    @Override
    public final void consumeResultFrom(final Entity sourceRecognizer) {
        if (this == sourceRecognizer) {
            return;
        }

        if (!(sourceRecognizer instanceof AustriaDlFrontRecognizer)) {
            int key = StateMixer.get();
            String err = ReflectiveCipherHelper.decrypt("", (short) ((key | 0x1597) & (~key | ~5527)));
            throw new IllegalArgumentException(err);
        }

        nativeConsumeResult(getNativeContext(), sourceRecognizer.getResult().getNativeContext());
    }

    /**
     * Destructs the native context of recognizer.
     *
     * @param nativeContext - native context of recognizer
     */
    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Deserialize this recognizer from byte array.
     *
     * @param bytes byte array holding serialized data
     */
    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Serialize this recognizer into byte array.
     *
     * @return result of serialization
     */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Check if recognizer is configured to return face image
     *
     * @return <code>true</code> if the face image of document owner is enabled,
     * <code>false</code> otherwise
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Configure the recognizer to return face image or not
     *
     * @param returnFaceImage <code>true</code> if face image should be captured, false otherwise
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Check if recognizer is configured to return signature image
     *
     * @return <code>true</code> if the signature image of document is enabled,
     * <code>false</code> otherwise
     */
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Configure the recognizer to return signature image or not
     *
     * @param returnSignatureImage <code>true</code> if signature image should be returned, false
     *                             otherwise
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Get the DPI to use for face image extraction.
     *
     * @return dpi value
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set the DPI to use for face image extraction.
     *
     * @param dpi dpi to use for face image extraction
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Check if recognizer is configured to return full document image.
     *
     * @return <code>true</code> if the image of document is enabled,
     * <code>false</code> otherwise
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Configure the recognizer to return full document image or not.
     *
     * @param returnFullDocumentImage <code>true</code> if full document image should be captured,
     *                                <code>false</code> otherwise
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Get the full document image extension factors.
     * Extension factors determine how much full document image should be extended.
     *
     * @return {@link ImageExtensionFactors} that represent image extension factors.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Set the full document image extension factors. See full documentation at getter.
     *
     * @param value <code>ImageExtensionFactors</code> object.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors value) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), value.serializeToArray());
    }

    /**
     * Get the DPI to use for full document image extraction.
     *
     * @return dpi value
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set the DPI to use for full document image extraction.
     *
     * @param dpi dpi to use for full document image extraction
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get the DPI to use for signature image extraction.
     *
     * @return dpi value
     */
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set the DPI to use for signature image extraction.
     *
     * @param dpi dpi to use for signature image extraction
     */
    @Override
    public final void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Is configured to encode face image.
     *
     * @return <code>true</code> if face image will be encoded, <code>false</code> otherwise.
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Set it to true if face image should be obtained as encoded byte array.
     *
     * @param encodeFaceImage <code>true</code> if face image should be encoded, <code>false</code> otherwise
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Is configured to encode full document image.
     *
     * @return <code>true</code> if full document image will be encoded, <code>false</code> otherwise.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set it to true if full document image should be obtained as encoded byte array.
     *
     * @param encodeFullDocumentImage <code>true</code> if full document image should be encoded,
     *                                <code>false</code> otherwise
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Is configured to encode signature image.
     *
     * @return <code>true</code> if signature image will be encoded, <code>false</code> otherwise.
     */
    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set it to true if signature image should be obtained as encoded byte array.
     *
     * @param encodeSignatureImage <code>true</code> if signature image should be encoded, <code>false</code> otherwise
     */
    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Get should recognizer detect light reflection from the document.
     *
     * @return <code>true</code> if detection of light reflection from document should be performed,
     * <code>false</code> otherwise.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Should recognizer detect light reflection from the document.
     *
     * @param detectGlare <code>true</code> if detection of light reflection from document should be performed,
     *                    <code>false</code> otherwise.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Should first name string be extracted.
     *
     * @return True if first name string will be extracted, false otherwise.
     */
    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Should first name string be extracted.
     *
     * @param extractFirstName Set it to true if first name should be extracted.
     */
    public final void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * Should name on document string be extracted.
     *
     * @return True if name on document string will be extracted, false otherwise.
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Should name on document string be extracted.
     *
     * @param extractName Set it to true if name on document should be extracted.
     */
    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Should date of issue string be extracted.
     *
     * @return True if date of issue string will be extracted, false otherwise.
     */
    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Should date of issue string be extracted.
     *
     * @param extractDateOfIssue Set it to true if date of issue should be extracted.
     */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Should date of expiry string be extracted.
     *
     * @return True if date of expiry string will be extracted, false otherwise.
     */
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Should date of expiry string be extracted.
     *
     * @param extractDateOfExpiry Set it to true if date of expiry should be extracted.
     */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Should date of birth string be extracted.
     *
     * @return True if date of birth string will be extracted, false otherwise.
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Should date of birth string be extracted.
     *
     * @param extractDateOfBirth Set it to true if date of birth should be extracted.
     */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Should place of birth string be extracted.
     *
     * @return True if place of birth string will be extracted, false otherwise.
     */
    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Should place of birth string be extracted.
     *
     * @param extractPlaceOfBirth Set it to true if place of birth should be extracted.
     */
    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Should issuing authority string be extracted.
     *
     * @return True if issuing authority string will be extracted, false otherwise.
     */
    public final boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    /**
     * Should issuing authority string be extracted.
     *
     * @param extractIssuingAuthority Set it to true if issuing authority should be extracted.
     */
    public final void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }

    /**
     * Should vehicle categories string be extracted.
     *
     * @return True if vehicle categories string will be extracted, false otherwise.
     */
    public final boolean shouldExtractVehicleCategories() {
        return extractVehicleCategoriesNativeGet(getNativeContext());
    }

    /**
     * Should vehicle categories string be extracted.
     *
     * @param extractVehicleCategories Set it to true if vehicle categories should be extracted.
     */
    public final void setExtractVehicleCategories(boolean extractVehicleCategories) {
        extractVehicleCategoriesNativeSet(getNativeContext(), extractVehicleCategories);
    }

}
