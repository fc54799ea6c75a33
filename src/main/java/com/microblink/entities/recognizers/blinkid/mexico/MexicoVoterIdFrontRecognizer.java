package com.microblink.entities.recognizers.blinkid.mexico;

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
import app.reflect.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.Transform;

public final class MexicoVoterIdFrontRecognizer
    extends
        Recognizer<MexicoVoterIdFrontRecognizer.Result>
    implements
        // ImageOptions
        FaceImageOptions,
        FullDocumentImageOptions,
        SignatureImageOptions,

        // ImageDpiOptions
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        SignatureImageDpiOptions,

        // EncodeImageOptions
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions,

        // ExtensionImageOptions
        FullDocumentImageExtensionOptions,

        // GlareDetectorOptions
        GlareDetectorOptions {

    static {
        NativeLoader.ensureInitialized();
    }

    public MexicoVoterIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public MexicoVoterIdFrontRecognizer(long nativeContext) {
        super(
            nativeContext,
            new MexicoVoterIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext))
        );
    }

    public MexicoVoterIdFrontRecognizer(Parcel source, long nativeContext) {
        super(
            nativeContext,
            new MexicoVoterIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)),
            source
        );
    }

    public MexicoVoterIdFrontRecognizer(Parcel source, long nativeContext, byte marker) {
        this(source, nativeContext);
    }

    /** Native method for creating native recognizer. Do not use. */
    public static native long nativeConstruct();

    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] state);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] state) {
        nativeDeserialize(getNativeContext(), state);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    public static final Creator<MexicoVoterIdFrontRecognizer> CREATOR = new Creator<MexicoVoterIdFrontRecognizer>() {
        @Override
        public MexicoVoterIdFrontRecognizer createFromParcel(Parcel source) {
            return new MexicoVoterIdFrontRecognizer(source, MexicoVoterIdFrontRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public MexicoVoterIdFrontRecognizer[] newArray(int size) {
            return new MexicoVoterIdFrontRecognizer[size];
        }
    };

    @Override
    public final void consumeResultFrom(Entity entity) {
        if (this != entity) {
            if (entity instanceof MexicoVoterIdFrontRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            // decodes the error message
            int seed = RandomBits.next();
            short key = (short) (~-15369 & seed | ~seed & ~0x3c08);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                int doubledKey = (key & key) + (key | key);
                codes[index] = transform.encode(value - ((doubledKey & index) + (doubledKey | index)));
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
    }

    /** ###### RECOGNIZER-DEPENDENT METHODS BEGIN ###### */

    /**
     * Clones this recognizer.
     * @return cloned instance of this recognizer
     */
    @Override
    public final MexicoVoterIdFrontRecognizer clone() {
        return new MexicoVoterIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Result is an object which contains all data about scanned item.
     * Result object of this recognizer contains following collections of fields:
     * <ul>
     *     <li>
     *         CURP specific fields, in case {@link MexicoVoterIdFrontRecognizer#setExtractCurp(boolean)}
     *         is true
     *     </li>
     *     <li>
     *         address specific fields, in case {@link MexicoVoterIdFrontRecognizer#setExtractAddress(boolean)}
     *         is true
     *     </li>
     *     <li>
     *         full name specific fields, in case {@link MexicoVoterIdFrontRecognizer#setExtractFullName(boolean)}
     *         is true
     *     </li>
     *     <li>
     *         image specific fields, in case {@link MexicoVoterIdFrontRecognizer#setReturnFaceImage(boolean)}
     *         is true
     *     </li>
     *     <li>
     *         image specific fields, in case {@link MexicoVoterIdFrontRecognizer#setReturnSignatureImage(boolean)}
     *         is true
     *     </li>
     * </ul>
     */
    public static final class Result extends Recognizer.Result implements
        EncodedFaceImageResult,
        EncodedFullDocumentImageResult,
        EncodedSignatureImageResult,
        FaceImageResult,
        FullDocumentImageResult,
        SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(Result.createNativeContext());
                Result.restoreFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /** Native result constructor. Do not use. */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Method that creates native result. Do not use.
         */
        public static native long nativeConstruct();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void restoreFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

        public static native long nativeCopy(long nativeContext);

        /** Native method for this object destruction. Do not use. */
        public static native void nativeDestruct(long nativeContext);

        /** Native method for this object deserialization. Do not use. */
        public static native void nativeDeserialize(long nativeContext, byte[] state);

        /** Native method for this object serialization. Do not use. */
        public static native byte[] nativeSerialize(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String curpNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String electorKeyNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserialize(byte[] state) {
            nativeDeserialize(getNativeContext(), state);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Fetch electors name.
         *
         * @return electors full name
         */
        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Fetch electors Sex.
         *
         * @return electors sex
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Fetch electors address.
         *
         * @return elector's address
         */
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Fetch electors electoral key.
         *
         * @return elector's electoral key
         */
        @Deprecated
        public final String getElectorKey() {
            return electorKeyNativeGet(getNativeContext());
        }

        /**
         * Fetch electors CURP.
         *
         * @return elector's CURP
         */
        public final String getCurp() {
            return curpNativeGet(getNativeContext());
        }

        /**
         * Fetch elector's birth date.
         *
         * @return elector's birth date
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the image of the face cropped from the document.
         *
         * @return Face image or null if it is not available.
         */
        @Override
        public final Image getFaceImage() {
            long faceImageContext = faceImageNativeGet(getNativeContext());
            if (faceImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
            }
            return null;
        }

        /**
         * Returns the encoded image of a person's face as a byte array.
         *
         * @return face image bytes
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the cropped image of an ID document.
         *
         * @return Document image or null if it is not available.
         */
        @Override
        public final Image getFullDocumentImage() {
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
            }
            return null;
        }

        /**
         * Returns the encoded cropped image of the full document.
         *
         * @return full document image bytes
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the image of a signature cropped from the document.
         *
         * @return Signature image or null if it is not available.
         */
        @Override
        public final Image getSignatureImage() {
            long signatureImageContext = signatureImageNativeGet(getNativeContext());
            if (signatureImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this);
            }
            return null;
        }

        /**
         * Returns the encoded signature image as a byte array.
         *
         * @return signature image bytes
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            // decodes the result name
            int seed = MixRandom.next();
            short key = (short) ((seed | 0xffff8b21) & (~seed | ~-29919));
            int stepSeed = MixRandom.next();
            short step = (short) (~-7167 & stepSeed | ~stepSeed & ~0x1bfe);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                short[] keys = KeyTable.keys;
                short mask = keys[index % keys.length];
                int doubledKey = (key & key) + (key | key);
                int offset = index * step;
                int sum = mask ^ (doubledKey & offset) + (doubledKey | offset);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = transform.encode(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            return new String(codes, 0, index);
        }
    }

    /** ###### RECOGNIZER-DEPENDENT METHODS END ###### */

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractCurpNativeGet(long nativeContext);

    public static native void extractCurpNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    /**
     * Sets whether CURP should be extracted and returned in result instance.
     *
     * @param extractCurp
     *     whether to extract and return CURP.
     */
    public final void setExtractCurp(boolean extractCurp) {
        extractCurpNativeSet(getNativeContext(), extractCurp);
    }

    /**
     * Sets whether address should be extracted and returned in result instance.
     *
     * @param extractAddress
     *     whether to extract and return address.
     */
    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Sets whether full name should be extracted and returned in result instance.
     *
     * @param extractFullName
     *     whether to extract and return full name.
     */
    public final void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    /**
     * Returns whether CURP field will be extracted and returned in result.
     *
     * @return whether CURP field will be extracted and returned in result.
     */
    public final boolean shouldExtractCurp() {
        return extractCurpNativeGet(getNativeContext());
    }

    /**
     * Returns whether address field will be extracted and returned in result.
     *
     * @return whether address field will be extracted and returned in result.
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Returns whether full name field will be extracted and returned in result.
     *
     * @return whether full name field will be extracted and returned in result.
     */
    public final boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    /**
     * Sets whether to encode document face image so that it is available in the {@link MexicoVoterIdFrontRecognizer.Result#getEncodedFaceImage()} method.
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Returns whether to encode face image as a byte array.
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether to return the document face image so
     * that it is available in the {@link MexicoVoterIdFrontRecognizer.Result#getFaceImage()} method.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns whether to return the face image.
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets DPI value used for the document face image
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Returns the value of face image DPI
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    /**
     * Sets whether to encode the document image so that it is available in the {@link MexicoVoterIdFrontRecognizer.Result#getEncodedFullDocumentImage()} method.
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean returnFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns whether to return the encoded image of the full document.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether to return the full document image so
     * that it is available in the {@link MexicoVoterIdFrontRecognizer.Result#getFullDocumentImage()} method.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns whether to return the full document image.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets DPI value used for the document image
     */
    @Override
    public void setFullDocumentImageDpi(int documentImageAspectRatio) {
        DpiOptionsUtils.checkDpiRange(documentImageAspectRatio);
        fullDocumentImageDpiNativeSet(getNativeContext(), documentImageAspectRatio);
    }

    /**
     * Returns the value of full document image DPI
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets {@link ImageExtensionFactors} which tell SDK how much the document image
     * should be extended.
     *
     * @param factors
     *     factors that tell SDK how much the document image should be extended
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Returns {@link ImageExtensionFactors} which tell SDK how much the document image
     * should be extended.
     *
     * @return {@link ImageExtensionFactors} which tell SDK how much the document image
     * should be extended
     * @see #setFullDocumentImageExtensionFactors(ImageExtensionFactors)
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(
                fullDocumentImageExtensionFactorsNativeGet(getNativeContext())
        );
    }

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int value);

    /**
     * Sets whether to encode signature image so that it is available in
     * the {@link MexicoVoterIdFrontRecognizer.Result#getEncodedSignatureImage()} method.
     */
    @Override
    public final void setEncodeSignatureImage(boolean returnSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Returns whether to encode signature image as a byte array.
     */
    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether to return the document signature image so
     * that it is available in the {@link MexicoVoterIdFrontRecognizer.Result#getSignatureImage()} method.
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Returns whether to return the document signature image.
     */
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets DPI value used for the document signature image
     */
    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Returns the value of signature image DPI
     */
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    // Glare detector filter

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }
}
