package com.microblink.entities.recognizers.blinkid.hongkong;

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

import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class HongKongIdFrontRecognizer extends Recognizer<HongKongIdFrontRecognizer.Result> implements FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {
    static {
        NativeLoader.ensureInitialized();
    }

    public static final Parcelable.Creator<HongKongIdFrontRecognizer> CREATOR = new Parcelable.Creator<HongKongIdFrontRecognizer>() {
        @Override
        public HongKongIdFrontRecognizer createFromParcel(Parcel parcel) {
            return new HongKongIdFrontRecognizer(parcel, createNativeContext());
        }

        @Override
        public HongKongIdFrontRecognizer[] newArray(int i) {
            return new HongKongIdFrontRecognizer[i];
        }
    };

    /**
     * Create new recognizer object. The recognizer can be used afterwards.
     */
    public HongKongIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /*************************************************************************
     * PARCELABLE FIELDS AND METHODS                                         *
     *************************************************************************/

    /**
     * Create processing object with predefined native context.
     *
     * @param nativeContext pre-constructed native context
     */
    public HongKongIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Create processing object from given parcel using predefined native processing object.
     *
     * @param source        parcel from which to deserialize the object
     * @param nativeContext native context object initialized (if necessary) in <b>createNativeContext</b>.
     */
    public HongKongIdFrontRecognizer(Parcel source, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public HongKongIdFrontRecognizer clone() {
        return new HongKongIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        if (this != entity) {
            if (entity instanceof HongKongIdFrontRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            // Decodes the error message.
            int seed = RandomSource.intSeed();
            short key = (short) (~-17021 & seed | ~seed & ~0x427c);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                int offset = key + key;
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                codes[index] = transform.encode(value - offset);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * The description of the Result : Contains the result of scanning a Hong Kong ID card
     * front side.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel source) {
                Result r = new Result(createNativeContext());
                restoreFromParcel(r, source);
                return r;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native long nativeConstruct();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static native long nativeCopy(long nativeContext);

        /**
         * {@inheritDoc}
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * {@inheritDoc}
         */
        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        public static native void nativeDestruct(long nativeContext);

        /**
         * {@inheritDoc}
         */
        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * {@inheritDoc}
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public static void restoreFromParcel(Result instance, Parcel source) {
            instance.readFromParcel(source);
        }

        /**
         * Returns commercial code.
         *
         * @return commercial code.
         */
        public static native String commercialCodeNativeGet(long nativeContext);

        /**
         * Returns commercial code.
         *
         * @return commercial code.
         */
        public String getCommercialCode() {
            return commercialCodeNativeGet(getNativeContext());
        }

        /**
         * Returns date of birth.
         *
         * @return date of birth.
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Returns date of birth.
         *
         * @return date of birth.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns date of issue.
         *
         * @return date of issue
         */
        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Returns date of issue.
         *
         * @return date of issue
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns document number.
         *
         * @return document number.
         */
        public static native String documentNumberNativeGet(long nativeContext);

        /**
         * Returns document number.
         *
         * @return document number.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded face image result as a byte buffer.
         *
         * @return encoded face image result.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Returns the encoded face image result as a byte buffer.
         *
         * @return encoded face image result.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded full document image as a byte buffer.
         *
         * @return encoded full document image.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns the encoded full document image as a byte buffer.
         *
         * @return encoded full document image.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Full document image
         *
         * @return native context of the full document image, or 0 if not available.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Full document image
         *
         * @return The image of the full document, or null if not available.
         */
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Face image
         *
         * @return native context of the face image, or 0 if not available.
         */
        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Face image
         *
         * @return The face image, or null if not available.
         */
        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Returns full name.
         *
         * @return full name.
         */
        public static native String fullNameNativeGet(long nativeContext);

        /**
         * Returns full name.
         *
         * @return full name.
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Returns localized name.
         *
         * @return localized name.
         */
        public static native String localizedNameNativeGet(long nativeContext);

        /**
         * Returns localized name.
         *
         * @return localized name.
         */
        public String getLocalizedName() {
            return localizedNameNativeGet(getNativeContext());
        }

        /**
         * Returns residential status.
         *
         * @return residential status.
         */
        public static native String residentialStatusNativeGet(long nativeContext);

        /**
         * Returns residential status.
         *
         * @return residential status.
         */
        public String getResidentialStatus() {
            return residentialStatusNativeGet(getNativeContext());
        }

        /**
         * Returns sex.
         *
         * @return sex.
         */
        public static native String sexNativeGet(long nativeContext);

        /**
         * Returns sex.
         *
         * @return sex.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Decodes the description text.
            int seed = RandomSeeds.intSeed();
            short key = (short) (~17309 & seed | ~seed & 0x439d);
            int stepSeed = RandomSeeds.intSeed();
            short step = (short) (~7589 & stepSeed | ~stepSeed & 0x1da5);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                short[] keys = KeyTable.keys;
                short mask = keys[index % keys.length];
                int offset = key + key + index * step;
                int sum = ~offset & mask | ~mask & offset;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = transform.encode(sum);
                index = (index & 1) + (index | 1);
            }
            return new String(codes, 0, index);
        }
    }


    /*************************************************************************
     * FaceImageDpi methods                                                         *
     *************************************************************************/

    public static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFaceImageDpi(int value) {
        DpiOptionsUtils.checkDpiRange(value);
        faceImageDpiNativeSet(getNativeContext(), value);
    }

    /*************************************************************************
     * FullDocumentImageDpi methods                                                  *
     *************************************************************************/

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageDpi(int value) {
        DpiOptionsUtils.checkDpiRange(value);
        fullDocumentImageDpiNativeSet(getNativeContext(), value);
    }

    /*************************************************************************
     * FullDocumentImageExtension methods                                    *
     *************************************************************************/

    /**
     * Returns the full document image extension factors.
     * @return the extension factors stored into an array
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Returns the full document image extension factors.
     * @return the extension factors stored into an ImageExtensionFactors object
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        float[] extensionFactors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(extensionFactors);
    }

    /**
     * Set the values of extension factors which controls how much will the full document
     * image result be extended in the given direction.
     *  @param extensionFactors the factors stored in an array
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    /**
     * Set the values of extension factors which controls how much will the full document
     * image result be extended in the given direction.
     *  @param extensionFactors the factors stored in {@link ImageExtensionFactors} object
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        float[] factorsArray = extensionFactors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factorsArray);
    }


    /*************************************************************************
     * GlareDetection methods                                                         *
     *************************************************************************/

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDetectGlare(boolean value) {
        detectGlareNativeSet(getNativeContext(), value);
    }

    /*************************************************************************
     * ReturnFaceImage methods                                                         *
     *************************************************************************/

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /* (non-Javadoc)
     * @see com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions#shouldReturnFaceImage()
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    /* (non-Javadoc)
     * @see com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions#setReturnFaceImage(boolean)
     */
    @Override
    public void setReturnFaceImage(boolean value) {
        returnFaceImageNativeSet(getNativeContext(), value);
    }

    /*************************************************************************
     * ReturnFullDocumentImage methods                                                  *
     *************************************************************************/

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    /*************************************************************************
     * EncodeFaceImage methods                                               *
     *************************************************************************/

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFaceImage(boolean value) {
        encodeFaceImageNativeSet(getNativeContext(), value);
    }

    /*************************************************************************
     * EncodeFullDocumentImage methods                                       *
     *************************************************************************/

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    public static native boolean extractCommercialCodeNativeGet(long nativeContext);

    /**
     * Should extract commercial code flag.
     * @return if commercial code field will be extracted
     */
    public boolean shouldExtractCommercialCode() {
        return extractCommercialCodeNativeGet(getNativeContext());
    }

    public static native void extractCommercialCodeNativeSet(long nativeContext, boolean value);

    /**
     * Sets extract commercial code flag.
     * @param value if you want to extract commercial code
     */
    public void setExtractCommercialCode(boolean value) {
        extractCommercialCodeNativeSet(getNativeContext(), value);
    }

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    /**
     * Should extract date of birth flag.
     * @return if date of birth field will be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    /**
     * Sets extract date of birth flag.
     * @param value if you want to extract date of birth
     */
    public void setExtractDateOfBirth(boolean value) {
        extractDateOfBirthNativeSet(getNativeContext(), value);
    }

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    /**
     * Should extract date of issue flag.
     * @return if date of issue field will be extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    /**
     * Sets extract date of issue flag.
     * @param value if you want to extract date of issue
     */
    public void setExtractDateOfIssue(boolean value) {
        extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    public static native boolean extractFullNameNativeGet(long nativeContext);

    /**
     * Should extract full name flag.
     * @return if full name field will be extracted
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    /**
     * Sets extract full name flag.
     * @param value if you want to extract full name
     */
    public void setExtractFullName(boolean value) {
        extractFullNameNativeSet(getNativeContext(), value);
    }

    public static native boolean extractResidentialStatusNativeGet(long nativeContext);

    /**
     * Should extract residential status flag.
     * @return if residential status field will be extracted
     */
    public boolean shouldExtractResidentialStatus() {
        return extractResidentialStatusNativeGet(getNativeContext());
    }

    public static native void extractResidentialStatusNativeSet(long nativeContext, boolean value);

    /**
     * Sets extract residential status flag.
     * @param value if you want to extract residential status
     */
    public void setExtractResidentialStatus(boolean value) {
        extractResidentialStatusNativeSet(getNativeContext(), value);
    }

    public static native boolean extractSexNativeGet(long nativeContext);

    /**
     * Should extract sex flag.
     * @return if sex field will be extracted
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    /**
     * Sets extract sex flag.
     * @param value if you want to extract sex information
     */
    public void setExtractSex(boolean value) {
        extractSexNativeSet(getNativeContext(), value);
    }
}
