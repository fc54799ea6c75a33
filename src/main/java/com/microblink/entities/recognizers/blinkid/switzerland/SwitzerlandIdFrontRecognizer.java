package com.microblink.entities.recognizers.blinkid.switzerland;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MixRandom;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SystemUtils;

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

/**
 * Recognizer for the front side of Switzerland ID cards
 */
public final class SwitzerlandIdFrontRecognizer extends Recognizer<SwitzerlandIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        NativeLoader.ensureInitialized();
    }
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /** Native object constructor */
    public static native long nativeConstruct();

    /** Native object destructor */
    public static native void nativeDestruct(long nativeContext);

    /** Copy object native - allows cloning java object using native code */
    public static native long nativeCopy(long nativeContext);


    public SwitzerlandIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public SwitzerlandIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public SwitzerlandIdFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SwitzerlandIdFrontRecognizer clone() {
        return new SwitzerlandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    // base setters and getters - BEGIN

    /**
     * Returns whether the face image will be returned.
     *
     * @return whether the face image will be returned
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the face image will be returned.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns whether the signature image will be returned.
     *
     * @return whether the signature image will be returned
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the signature image will be returned.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Returns whether the document image will be returned.
     *
     * @return whether the document image will be returned
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the document image will be returned.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns the DPI used for the face image.
     *
     * @return face image DPI
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the DPI used for the face image.
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * Returns the DPI used for the document image.
     *
     * @return document image DPI
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the DPI used for the document image.
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * Returns the DPI used for the signature image.
     *
     * @return signature image DPI
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the DPI used for the signature image.
     */
    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Returns whether the detection of screen-photo attacks (glare) will be performed.
     *
     * @return whether the detection of screen-photo attacks (glare) will be performed.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether the detection of screen-photo attacks (glare) will be performed.
     */
    @Override
    public void setDetectGlare(boolean detect) {
        detectGlareNativeSet(getNativeContext(), detect);
    }

    /**
     * Returns whether face image will be encoded to the result (after it is returned).
     * Result can be fetched with {@link Result#getEncodedFaceImage()}.
     *
     * @return whether face image will be encoded
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image will be encoded to the result (after it is returned).
     * Result can be fetched with {@link Result#getEncodedFaceImage()}.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Returns whether document image will be encoded to the result (after it is returned).
     * Result can be fetched with {@link Result#getEncodedFullDocumentImage()}.
     *
     * @return whether document image will be encoded
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether document image will be encoded to the result (after it is returned).
     * Result can be fetched with {@link Result#getEncodedFullDocumentImage()}.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Returns whether signature image will be encoded to the result (after it is returned).
     * Result can be fetched with {@link Result#getEncodedSignatureImage()}.
     *
     * @return whether signature image will be encoded
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether signature image will be encoded to the result (after it is returned).
     * Result can be fetched with {@link Result#getEncodedSignatureImage()}.
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }


    /**
     * Returns whether the given name will be extracted from the document.
     *
     * @return whether the given name will be extracted from the document.
     */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the given name will be extracted from the document.
     */
    public void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * Returns whether the surname will be extracted from the document.
     *
     * @return whether the surname will be extracted from the document
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the surname will be extracted from the document.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        float[] arr = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(arr);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        float[] arr = fullDocumentImageExtensionFactors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), arr);
    }

    // base setters and getters - END

    @Override
    public void consumeResultFrom(Entity fromRecognizer) {
        if (this != fromRecognizer) {
            if (!(fromRecognizer instanceof SwitzerlandIdFrontRecognizer)) {
                throw new IllegalArgumentException(SystemUtils.decryptText("", (short) (MixRandom.nextInt() ^ 0xffffac6a), (short) (MixRandom.nextInt() ^ 0xffff98b3)));
            }
            SwitzerlandIdFrontRecognizer derivedRecognizer = (SwitzerlandIdFrontRecognizer)fromRecognizer;
            nativeConsumeResult(getNativeContext(), derivedRecognizer.getResult().getNativeContext());
        }
    }

    @Override
    public void deserialize(byte[] serializedSettings) {
        nativeDeserialize(getNativeContext(), serializedSettings);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void releaseNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Native context parcel creator
     */
    public static final Parcelable.Creator<SwitzerlandIdFrontRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandIdFrontRecognizer>() {
        @Override
        public SwitzerlandIdFrontRecognizer createFromParcel(Parcel source) {
            return new SwitzerlandIdFrontRecognizer(source, newNativeContext());
        }

        @Override
        public SwitzerlandIdFrontRecognizer[] newArray(int size) {
            return new SwitzerlandIdFrontRecognizer[size];
        }
    };

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] serializedSettings);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    /**
     * SwitzerlandIdFrontRecognizer result holder class
     */
    public static final class Result extends Recognizer.Result
            implements FaceImageResult, FullDocumentImageResult, SignatureImageResult,
            EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult {

        public static long newNativeContext() {
            return nativeConstruct();
        }

        /** Native object constructor */
        public static native long nativeConstruct();

        /** Native object destructor */
        public static native void nativeDestruct(long nativeContext);

        /** Copy object native - allows cloning java object using native code */
        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native String surnameNativeGet(long nativeContext);

        public static native String givenNameNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public void releaseNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the face image as an Image object.
         *
         * <p>If there is no face image, result will be null.
         *
         * @return face image as an Image object as shown on the document
         */
        @Override
        public Image getFaceImage() {
            long faceImagePointer = faceImageNativeGet(getNativeContext());
            if (faceImagePointer != 0L) {
                return ImageBuilder.buildImageFromNativeContext(faceImagePointer, true, this);
            }
            return null;
        }

        /**
         * Returns the signature image as an Image object.
         *
         * <p>If there is no signature image, result will be null.
         *
         * @return Signature image as an Image object as shown on the document
         */
        @Override
        public Image getSignatureImage() {
            long signatureImagePointer = signatureImageNativeGet(getNativeContext());
            if (signatureImagePointer != 0L) {
                return ImageBuilder.buildImageFromNativeContext(signatureImagePointer, true, this);
            }
            return null;
        }

        /**
         * Returns the document image as an Image object.
         *
         * <p>If there is no document image, result will be null.
         *
         * @return document image as Image object as shown on the document
         */
        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImagePointer = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImagePointer != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImagePointer, true, this);
            }
            return null;
        }

        /**
         * Returns the encoded face image represented as byte array.
         *
         * @return byte array of encoded face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded signature image represented as byte array.
         *
         * @return byte array of encoded signature image
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded full document image represented as byte array.
         *
         * @return byte array of encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns the given name.
         *
         * @return string representing the given name
         */
        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * Returns the surname.
         *
         * @return string representing the surname
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Returns DateResult object representing the date of birth.
         *
         * @return date of birth.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Native result context parcel creator
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(newNativeContext());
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
            // the text is kept in obfuscated form and decoded on each call
            int key = SeedRandom.nextIntState();
            return SecurityUtils.decodeName("", (short) ((key | 0xffff9382) & (~key | ~-27774)));
        }
    }
}
