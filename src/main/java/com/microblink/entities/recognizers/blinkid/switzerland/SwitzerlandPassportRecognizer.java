package com.microblink.entities.recognizers.blinkid.switzerland;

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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomSource;
import app.reflect.SystemProbe;
import app.reflect.Transform;

/**
 * Class dedicated for scanning Swiss Passports.
 *
 */
public final class SwitzerlandPassportRecognizer extends Recognizer<SwitzerlandPassportRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    public static final Parcelable.Creator<SwitzerlandPassportRecognizer> CREATOR;

    /**
     * Construct new SwitzerlandPassportRecognizer.
     */
    public SwitzerlandPassportRecognizer() {
        this(nativeConstruct());
    }

    public SwitzerlandPassportRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public SwitzerlandPassportRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public SwitzerlandPassportRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    @Override
    public SwitzerlandPassportRecognizer clone() {
        return new SwitzerlandPassportRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this != entity) {
            if (entity instanceof SwitzerlandPassportRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            // Decode the obfuscated error message
            short key = (short) (MixRandom.computeSeed() ^ 0x647);
            short offset = (short) (MixRandom.computeSeed() ^ 0xf66);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                codePoints[length] = transform.fromValue(key + length + transform.toValue(codePoint) - offset);
                length++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, length));
        }
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] serializedRecognizer) {
        nativeDeserialize(getNativeContext(), serializedRecognizer);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }


    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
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
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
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
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Checks if the 'surname' field will be extracted.
     *
     * @return true if the the 'surname' field will be extracted, false otherwise.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'surname' field.
     *
     * @param extractSurname true to extract 'surname' field, false to skip it.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Checks if the 'given name' field will be extracted.
     *
     * @return true if the the 'given name' field will be extracted, false otherwise.
     */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'given name' field.
     *
     * @param extractGivenName true to extract 'given name' field, false to skip it.
     */
    public void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * Checks if the 'height' field will be extracted.
     *
     * @return true if the the 'height' field will be extracted, false otherwise.
     */
    public boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'height' field.
     *
     * @param extractHeight true to extract 'height' field, false to skip it.
     */
    public void setExtractHeight(boolean extractHeight) {
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    /**
     * Checks if the 'place of origin' field will be extracted.
     *
     * @return true if the the 'place of origin' field will be extracted, false otherwise.
     */
    public boolean shouldExtractPlaceOfOrigin() {
        return extractPlaceOfOriginNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'place of origin' field.
     *
     * @param extractPlaceOfOrigin true to extract 'place of origin' field, false to skip it.
     */
    public void setExtractPlaceOfOrigin(boolean extractPlaceOfOrigin) {
        extractPlaceOfOriginNativeSet(getNativeContext(), extractPlaceOfOrigin);
    }

    /**
     * Checks if the 'authority' field will be extracted.
     *
     * @return true if the the 'authority' field will be extracted, false otherwise.
     */
    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'authority' field.
     *
     * @param extractAuthority true to extract 'authority' field, false to skip it.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    /**
     * Checks if the 'passport number' field will be extracted.
     *
     * @return true if the the 'passport number' field will be extracted, false otherwise.
     */
    public boolean shouldExtractPassportNumber() {
        return extractPassportNumberNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'passport number' field.
     *
     * @param extractPassportNumber true to extract 'passport number' field, false to skip it.
     */
    public void setExtractPassportNumber(boolean extractPassportNumber) {
        extractPassportNumberNativeSet(getNativeContext(), extractPassportNumber);
    }

    /**
     * Checks if the 'date of birth' field will be extracted.
     *
     * @return true if the the 'date of birth' field will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'date of birth' field.
     *
     * @param extractDateOfBirth true to extract 'date of birth' field, false to skip it.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Checks if the 'date of expiry' field will be extracted.
     *
     * @return true if the the 'date of expiry' field will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'date of expiry' field.
     *
     * @param extractDateOfExpiry true to extract 'date of expiry' field, false to skip it.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Checks if the 'date of issue' field will be extracted.
     *
     * @return true if the the 'date of issue' field will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'date of issue' field.
     *
     * @param extractDateOfIssue true to extract 'date of issue' field, false to skip it.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Checks if the 'sex' field will be extracted.
     *
     * @return true if the the 'sex' field will be extracted, false otherwise.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Tells the recognizer to (not) extract the 'sex' field.
     *
     * @param extractSex true to extract 'sex' field, false to skip it.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Holds the result of SwitzerlandPassportRecognizer.
     */
    public static final class Result
            extends Recognizer.Result
            implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        /**
         * Construct new empty Result.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the first name.
         * @return the first name.
         */
        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * Get the surname.
         * @return the surname.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Get the sex.
         * @return the sex.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the height.
         * @return the height.
         */
        @Deprecated
        public String getHeight() {
            return heightNativeGet(getNativeContext());
        }

        /**
         * Get the place of origin.
         * @return the place of origin.
         */
        public String getPlaceOfOrigin() {
            return placeOfOriginNativeGet(getNativeContext());
        }

        /**
         * Get the authority.
         * @return the authority.
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        /**
         * Passport number.
         *
         * @return Passport number
         */
        public String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        /**
         * Get date of birth
         *
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get expiration date.
         *
         * @return expiration date
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get date of issue
         *
         * @return date of issue
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get MRZ result.
         *
         * @return MRZ result
         */
        public MrzResult getMrzResult() {
            long nativeMrzResultContext = mrzResultNativeGet(getNativeContext());
            if (nativeMrzResultContext == 0) {
                throw new RuntimeException(SystemProbe.decodeName("",
                        (short) (RandomSource.computeSeed() ^ ~0x5329)));
            }
            return new MrzResult(nativeMrzResultContext, this);
        }

        @Override
        public Image getFaceImage() {
            long resultContext = faceImageNativeGet(getNativeContext());
            if (resultContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long resultContext = fullDocumentImageNativeGet(getNativeContext());
            if (resultContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public void deserialize(byte[] cerealizedResult) {
            nativeDeserialize(getNativeContext(), cerealizedResult);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            // Decode the obfuscated description
            short key = (short) (MersenneRandom.computeSeed() ^ 0xffffe1e8);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                codePoints[length] = transform.fromValue(transform.toValue(codePoint) - (key + length));
                length++;
            }
            return new String(codePoints, 0, length);
        }

        public static native String authorityNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String givenNameNativeGet(long nativeContext);

        public static native String heightNativeGet(long nativeContext);

        public static native String placeOfOriginNativeGet(long nativeContext);

        public static native String passportNumberNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long nativeCopy(long thizz);

        public static native void nativeDestruct(long thizz);

        public static native long nativeConstruct();

        public static native void nativeDeserialize(long nativeContext, byte[] cereal);

        public static native byte[] nativeSerialize(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(createNativeContext());
                fillFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native String surnameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean isExtractSurname);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean isExtractGivenName);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractHeightNativeSet(long nativeContext, boolean isExtractHeight);

    public static native boolean extractHeightNativeGet(long nativeContext);

    public static native void extractPlaceOfOriginNativeSet(long nativeContext, boolean isExtractPlaceOfOrigin);

    public static native boolean extractPlaceOfOriginNativeGet(long nativeContext);

    public static native void extractAuthorityNativeSet(long nativeContext, boolean isExtractAuthority);

    public static native boolean extractAuthorityNativeGet(long nativeContext);

    public static native void extractPassportNumberNativeSet(long nativeContext, boolean isExtractPassportNumber);

    public static native boolean extractPassportNumberNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean isExtractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean isExtractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean isExtractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean isExtractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] serializedRecognizer);

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    static {
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<SwitzerlandPassportRecognizer>() {
            @Override
            public SwitzerlandPassportRecognizer createFromParcel(Parcel parcel) {
                return new SwitzerlandPassportRecognizer(parcel, createNativeContext(), (byte) 0);
            }

            @Override
            public SwitzerlandPassportRecognizer[] newArray(int size) {
                return new SwitzerlandPassportRecognizer[size];
            }
        };
    }


}
