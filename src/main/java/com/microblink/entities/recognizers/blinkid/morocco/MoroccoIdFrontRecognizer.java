package com.microblink.entities.recognizers.blinkid.morocco;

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
import app.reflect.RandomSeeds;
import app.reflect.SeedVault;
import decoding.StringDecoder;
import app.reflect.Transform;

/**
 * Moroccan National ID detector.
 * Properties for Moroccan National ID:
 * <br>
 * Scanned data: Document number, First name, Last name, Gender, Date of birth, Place of birth, Date of expiry,
 * Document image, Signature image
 */
public final class MoroccoIdFrontRecognizer extends Recognizer<MoroccoIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * This class represents result of {@link MoroccoIdFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult,
            FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Constructs {@link MoroccoIdFrontRecognizer.Result} from native context.
         * @param nativeContext native context of recognizer result.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /** Creates new empty native context. */
        public static native long nativeConstruct();
        /** Copies the native instance and returns its address. */
        public static native long nativeCopy(long instancePtr);
        /** Dereference ptr. */
        public static native void nativeDestruct(long instancePtr);
        /** serialize object to byte array */
        public static native byte[] nativeSerialize(long instancePtr);
        /** deserialize object from byte array */
        public static native void nativeDeserialize(long instancePtr, byte[] dataBytes);

        /** {@link MoroccoIdFrontRecognizer.Result#getDocumentNumber()} */
        public static native String documentNumberNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getName()} */
        public static native String nameNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getSurname()} */
        public static native String surnameNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getSex()} */
        public static native String sexNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getDateOfBirth()} */
        public static native DateResult dateOfBirthNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getPlaceOfBirth()} */
        public static native String placeOfBirthNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getDateOfExpiry()} */
        public static native DateResult dateOfExpiryNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getFaceImage()} */
        public static native long faceImageNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getFullDocumentImage()} */
        public static native long fullDocumentImageNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getSignatureImage()} */
        public static native long signatureImageNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getEncodedFaceImage()} */
        public static native byte[] encodedFaceImageNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getEncodedFullDocumentImage()} */
        public static native byte[] encodedFullDocumentImageNativeGet(long instancePtr);
        /** {@link MoroccoIdFrontRecognizer.Result#getEncodedSignatureImage()} */
        public static native byte[] encodedSignatureImageNativeGet(long instancePtr);

        /**
         * Document number representation string field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return document number element.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Name representation string field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Name element.
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Surname representation string field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Surname element.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Sex representation string field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Sex element.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * {@link DateResult} representation of Date of Birth field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Date of birth element.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Place of birth representation string field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Place of birth element.
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * {@link DateResult} representation of Date of Expiry field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Date of expiry element.
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * {@link Image} of Face image field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Face image element.
         */
        @Override
        public Image getFaceImage() {
            final long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * {@link Image} of Document image field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Document image element.
         */
        @Override
        public Image getFullDocumentImage() {
            final long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * {@link Image} of Signature image field of {@link MoroccoIdFrontRecognizer.Result}.
         *
         * @return Signature image element.
         */
        @Override
        public Image getSignatureImage() {
            final long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /** Releases native context */
        @Override
        public void releaseNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Creates new empty native context.
         *
         * @return pointer to new instance.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Reads the given result from the parcel.
         *
         * @param result result to be filled.
         * @param parcel parcel from which the result is read.
         */
        public static void restoreFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Deserialize object from byte array.
         *
         * @param buffer
         *         byte array from which the object is to be deserialized.
         */
        @Override
        public void deserialize(byte[] buffer) {
            nativeDeserialize(getNativeContext(), buffer);
        }

        /**
         * Serialize object to byte array.
         *
         * @return serialized object
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(Result.createNativeContext());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public String toString() {
            // Decodes the obfuscated description string.
            int seed = SeedVault.seed();
            short key = (short) ((seed | 0xffffb205) & (~seed | ~-19963));
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int value = transform.decode(ch);
                int doubled = key + key;
                int offset = (doubled & key) + (doubled | key);
                codePoints[index] = transform.encode(value - ((offset & index) + (offset | index)));
                index++;
            }
            return new String(codePoints, 0, index);
        }

    }

    public static native long nativeConstruct();
    public static native long nativeCopy(long instancePtr);
    /** Releases native context.
     *
     * @param instancePtr pointer to native instance context.
     */
    public static native void nativeDestruct(long instancePtr);
    public static native byte[] nativeSerialize(long instancePtr);
    public static native void nativeDeserialize(long instancePtr, byte[] dataBytes);
    public static native void nativeConsumeResult(long instancePtr, long consumeInstancePtr);

    public static native void extractDateOfBirthNativeSet(long instancePtr, boolean e);
    public static native boolean extractDateOfBirthNativeGet(long instancePtr);
    public static native void extractDateOfExpiryNativeSet(long instancePtr, boolean e);
    public static native boolean extractDateOfExpiryNativeGet(long instancePtr);
    public static native void extractNameNativeSet(long instancePtr, boolean e);
    public static native boolean extractNameNativeGet(long instancePtr);
    public static native void extractSurnameNativeSet(long instancePtr, boolean e);
    public static native boolean extractSurnameNativeGet(long instancePtr);
    public static native void extractSexNativeSet(long instancePtr, boolean e);
    public static native boolean extractSexNativeGet(long instancePtr);
    public static native void extractPlaceOfBirthNativeSet(long instancePtr, boolean e);
    public static native boolean extractPlaceOfBirthNativeGet(long instancePtr);
    public static native void returnFullDocumentImageNativeSet(long instancePtr, boolean r);
    public static native boolean returnFullDocumentImageNativeGet(long instancePtr);
    public static native void returnFaceImageNativeSet(long instancePtr, boolean r);
    public static native boolean returnFaceImageNativeGet(long instancePtr);
    public static native void returnSignatureImageNativeSet(long instancePtr, boolean r);
    public static native boolean returnSignatureImageNativeGet(long instancePtr);
    public static native void fullDocumentImageDpiNativeSet(long instancePtr, int mFullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long instancePtr);
    public static native void signatureImageDpiNativeSet(long instancePtr, int mSignatureDpi);
    public static native int signatureImageDpiNativeGet(long instancePtr);
    public static native void faceImageDpiNativeSet(long instancePtr, int mFaceImageDpi);
    public static native int faceImageDpiNativeGet(long instancePtr);
    public static native void encodeFaceImageNativeSet(long instancePtr, boolean e);
    public static native boolean encodeFaceImageNativeGet(long instancePtr);
    public static native void encodeFullDocumentImageNativeSet(long instancePtr, boolean e);
    public static native boolean encodeFullDocumentImageNativeGet(long instancePtr);
    public static native void encodeSignatureImageNativeSet(long instancePtr, boolean e);
    public static native boolean encodeSignatureImageNativeGet(long instancePtr);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long instancePtr, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long instancePtr);
    public static native void detectGlareNativeSet(long instancePtr, boolean s);
    public static native boolean detectGlareNativeGet(long instancePtr);

    /**
     * Creates new MoroccoIdFrontRecognizer.
     */
    public MoroccoIdFrontRecognizer() {
        this(nativeConstruct());
    }


    /**
     * Returns new instance of {@link MoroccoIdFrontRecognizer} with copied state from current instance
     */
    @Override
    public MoroccoIdFrontRecognizer clone() {
        return new MoroccoIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public void setExtractDateOfBirth(boolean extract) {
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean extract) {
        extractDateOfExpiryNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets should first name bescanned.
     *
     * @param extract
     *            value to be set.
     */
    public void setExtractName(boolean extract) {
        extractNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Should first name be scanned.
     *
     * @return true if first name is scanned
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Sets should surname be scanned.
     *
     * @param extract
     *            value to be set.
     */
    public void setExtractSurname(boolean extract) {
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /**
     * Should surname be scanned.
     *
     * @return true if surname is scanned
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets should sex be scanned.
     *
     * @param extract
     *            value to be set.
     */
    public void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * Should sex be scanned.
     *
     * @return true if sex is scanned
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets should place of birth be scanned.
     *
     * @param extract
     *            value to be set.
     */
    public void setExtractPlaceOfBirth(boolean extract) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * Should place of birth be scanned.
     *
     * @return true if place of birth is scanned
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureDpi) {
        DpiOptionsUtils.checkDpiRange(signatureDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encFaceImg) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encFaceImg);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encSignImg) {
        encodeFaceImageNativeSet(getNativeContext(), encSignImg);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encFullDocImg) {
        encodeSignatureImageNativeSet(getNativeContext(), encFullDocImg);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Constructs recognizer from native context, with a result bound to the native result context.
     *
     * @param nativeContext
     *         native context of the recognizer.
     */
    public MoroccoIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Releases native context.
     *
     * @param nativeContext
     *            Pointer to native instance context.
     */
    @Override
    public void releaseNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Deserializes recognizer settings from byte array.
     *
     * @param buffer
     *         byte array from which the settings are deserialized.
     */
    @Override
    public void deserializeSettings(byte[] buffer) {
        nativeDeserialize(getNativeContext(), buffer);
    }

    /**
     * Serializes recognizer settings to byte array.
     *
     * @return serialized settings
     */
    @Override
    public byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Creates new native context.
     *
     * @return pointer to new instance.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Creates recognizer from the given native context and restores its state from provided Parcel.
     *
     * @param in Parcel from which recognizer is to be created.
     * @param parsedNativeContext native context of the recognizer.
     */
    public MoroccoIdFrontRecognizer(Parcel in, long parsedNativeContext) {
        super(parsedNativeContext, new Result(nativeGetNativeResultContext(parsedNativeContext)), in);
    }

    public MoroccoIdFrontRecognizer(Parcel in, long parsedNativeContext, byte unused) {
        this(in, parsedNativeContext);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this == other) {
            return;
        }
        if (!(other instanceof MoroccoIdFrontRecognizer)) {
            int seed = RandomSeeds.seed();
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (~5081 & seed | ~seed & 0x13d9)));
        }
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Creates instance of recognizer by reading it from parcel.
     */
    public static final Parcelable.Creator<MoroccoIdFrontRecognizer> CREATOR;

    static {
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<MoroccoIdFrontRecognizer>() {

            @Override
            public MoroccoIdFrontRecognizer createFromParcel(Parcel source) {
                return new MoroccoIdFrontRecognizer(source, createNativeContext());
            }

            @Override
            public MoroccoIdFrontRecognizer[] newArray(int size) {
                return new MoroccoIdFrontRecognizer[size];
            }
        };
    }
}
