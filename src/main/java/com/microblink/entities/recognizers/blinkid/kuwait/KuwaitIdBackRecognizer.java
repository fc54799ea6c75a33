package com.microblink.entities.recognizers.blinkid.kuwait;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;

import decoder.CharTransform;
import decoder.DualKeyDecoder;
import decoder.EncodedCharReader;
import decoder.MrzKeySeed;
import decoder.RecognizerKeySeed;
import decoder.ResultKeySeed;
import decoder.SingleKeyDecoder;

/**
 * Recognizer for the back side of a Kuwait ID card. It reads the MRZ, can extract the serial number
 * and can return the full document image.
 */
public final class KuwaitIdBackRecognizer extends Recognizer<KuwaitIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    public static final Parcelable.Creator<KuwaitIdBackRecognizer> CREATOR;

    static {
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<KuwaitIdBackRecognizer>() {
            @Override
            public final KuwaitIdBackRecognizer createFromParcel(Parcel source) {
                return new KuwaitIdBackRecognizer(source, KuwaitIdBackRecognizer.newNativeContext(), (byte) 0);
            }

            @Override
            public final KuwaitIdBackRecognizer[] newArray(int size) {
                return new KuwaitIdBackRecognizer[size];
            }
        };
    }

    public KuwaitIdBackRecognizer() {
        this(nativeConstruct());
    }

    public KuwaitIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public KuwaitIdBackRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public KuwaitIdBackRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }

    public static long newNativeContext() {
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativePtr);

    public static native long nativeCopy(long instance);

    public static native void nativeConsumeResult(long instance, long resultInstance);

    public static native void nativeDeserialize(long instance, byte[] data);

    public static native byte[] nativeSerialize(long instance);

    public static native boolean extractSerialNoNativeGet(long instance);

    public static native void extractSerialNoNativeSet(long instance, boolean extractSerialNo);

    public static native boolean returnFullDocumentImageNativeGet(long instance);

    public static native void returnFullDocumentImageNativeSet(long instance, boolean returnFullDocCropImage);

    public static native boolean detectGlareNativeGet(long instance);

    public static native void detectGlareNativeSet(long instance, boolean detectGlare);

    public static native int fullDocumentImageDpiNativeGet(long instance);

    public static native void fullDocumentImageDpiNativeSet(long instance, int dpi);

    public static native boolean encodeFullDocumentImageNativeGet(long instance);

    public static native void encodeFullDocumentImageNativeSet(long instance, boolean encode);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long instance);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long instance, float[] factors);

    @Override
    public final KuwaitIdBackRecognizer clone() {
        return new KuwaitIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity source) {
        if (source == this) {
            return;
        }
        if (!(source instanceof KuwaitIdBackRecognizer)) {
            int seed;
            throw new IllegalArgumentException(SingleKeyDecoder.decode("",
                    (short) (((seed = RecognizerKeySeed.value()) | 0x1bbf) & (~seed | ~7103))));
        }
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }

    @Override
    public final void destructNative(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Tells whether the serial number should be extracted.
     */
    public final boolean shouldExtractSerialNo() {
        return extractSerialNoNativeGet(getNativeContext());
    }

    /**
     * Sets whether the serial number should be extracted.
     */
    public final void setExtractSerialNo(boolean extractSerialNo) {
        extractSerialNoNativeSet(getNativeContext(), extractSerialNo);
    }

    /**
     * Should dewarped and cropped full document image be returned or not.
     *
     * <p>
     * If set to true, dewarped and cropped full document image will be returned in the result. Access is provided
     * via {@link com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult#getFullDocumentImage()}.
     *
     * @return true if dewarped and cropped full document image should be returned, false otherwise.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets should dewarped and cropped full document image be returned or not.
     *
     * <p>
     * If set to true, dewarped and cropped full document image will be returned in the result. Access is provided
     * via {@link com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult#getFullDocumentImage()}.
     *
     * @param returnFullDocCropImage the desired value
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocCropImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocCropImage);
    }

    /**
     * Tells if the glare detection will be applied or not.
     *
     * @return true if glare detection will be applied
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets if glare detection will be applied or not.
     *
     * @param detectGlare the desired value.
     * @see GlareDetectorOptions
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Sets desired DPI for dewarped and cropped full document image.
     *
     * @param dpi the desired DPI of returned full document image
     * @see FullDocumentImageResult
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets desired DPI for dewarped and cropped full document image.
     *
     * @return desired DPI for dewarped and cropped full document image
     * @see FullDocumentImageResult
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Indicates whether this recognizer should store and return encoded full document image.
     * <p>
     * If set to true, encoded full document image will be returned in the result. Access is provided
     * via {@link com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult#getEncodedFullDocumentImage()}.
     *
     * @return true if encoded full document image will be returned, false otherwise.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Enable encoding of full document image and store it to result. Access to the encoded full document image
     * is available from
     * {@link com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult#getEncodedFullDocumentImage()}.
     *
     * @param encodeFullDocumentImage the desired value
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Gets the factors by which the dewarped and cropped full document image should be extended.
     *
     * @return factors by which the dewarped and cropped full document image should be extended.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets the factors by which the dewarped and cropped full document image should be extended.
     *
     * @param factors desired factors for image extension
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Container for results of KuwaitIdBackRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel source) {
                final Result result = new Result(Result.newNativeContext());
                Result.fillFromParcel(result, source);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long result) {
            super(result);
        }

        @Override
        public final void destructNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Creates a clone of KuwaitIdBackRecognizer Result.
         *
         * @return A full clone of this result.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            int seed = ResultKeySeed.value();
            return DualKeyDecoder.decode("",
                    (short) ((seed | 0xffffa562) & (~seed | ~-23198)), (short) (ResultKeySeed.value() ^ 0xffffc0e1));
        }

        public static native byte[] nativeSerialize(long instance);

        public static native void nativeDeserialize(long instance, byte[] data);

        public static native byte[] encodedFullDocumentImageNativeGet(long instance);

        public static native long fullDocumentImageNativeGet(long instance);

        public static native long mrzResultNativeGet(long instance);

        public static native String serialNoNativeGet(long instance);

        public static native long nativeConstruct();

        /**
         * Creates a new native context for a result.
         *
         * @return new native context
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static native void nativeDestruct(long instance);

        public static native long nativeCopy(long instance);

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        public final String getSerialNo() {
            return serialNoNativeGet(getNativeContext());
        }

        public final MrzResult getMrzResult() {
            final long nativeResult = mrzResultNativeGet(getNativeContext());
            if (nativeResult != 0) {
                return new MrzResult(nativeResult, this);
            }
            // decode the error message character by character
            short offsetKey = (short) (MrzKeySeed.value() ^ 0xffffff8b);
            int seed = MrzKeySeed.value();
            short shiftKey = (short) (~-2194 & seed | ~seed & ~0x891);
            int[] codePoints = new int["".length()];
            EncodedCharReader reader = new EncodedCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int encodedChar = reader.next();
                CharTransform transform = CharTransform.forChar(encodedChar);
                int decodedChar = transform.decode(encodedChar);
                // adds index to offsetKey without using +
                int sum = offsetKey;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = transform.encode((sum & decodedChar) + (sum | decodedChar) + shiftKey);
                index++;
            }
            String message = new String(codePoints, 0, index);
            throw new RuntimeException(message);
        }

        public static void fillFromParcel(Result res, Parcel parcel) {
            res.readFromParcel(parcel);
        }
    }
}
