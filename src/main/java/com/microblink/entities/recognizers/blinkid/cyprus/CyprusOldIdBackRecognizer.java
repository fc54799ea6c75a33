package com.microblink.entities.recognizers.blinkid.cyprus;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.RandomSource;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * Recognizer performing scanning of back side of Cyprus Old Identity Card.
 */
public final class CyprusOldIdBackRecognizer
        extends Recognizer<CyprusOldIdBackRecognizer.Result>
        implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Result of CyprusOldIdBackRecognizer
     */
    public static final class Result extends Recognizer.Result
            implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Creator used for restoring the result from a parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel( Parcel in ) {
                Result obj = new Result(createNativeContext());
                fillFromParcel(obj, in);
                return obj;
            }

            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };

        // Individual implementation of copy method that does not rely on serialization/deserialization
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Fill result from the old parcel to the new instance of result.
         * @param result The result to fill
         * @param in The parcel from which result will be filled
         */
        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Constructs the native result object.
         * @return new long value holding a pointer to Result object in memory.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /** {@inheritDoc} */
        @Override
        public final void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);
        public static native long nativeConstruct();
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] array);
        public static native long nativeCopy(long nativeContext);

        /**
         * {@inheritDoc}
         */
        @Override
        public final void deserialize(byte[] array) {
            nativeDeserialize(getNativeContext(), array);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }


        /** Native implementation of getter */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /** {@inheritDoc} */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }


        /** Native implementation of getter */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /** {@inheritDoc} */
        @Override
        public final Image getFullDocumentImage() {
            long nativeHandle = fullDocumentImageNativeGet(getNativeContext());
            Image image = null;
            if (nativeHandle != 0L) {
                image = ImageBuilder.buildImageFromNativeContext(nativeHandle, true, this);
            }
            return image;
        }

        /**
         * Get date of birth.
         * @return instance of {@link DateResult} class representing extracted date of birth
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /** Native implementation of getter */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Get sex.
         * @return String that indicates sex field result
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /** Native implementation of getter */
        public static native String sexNativeGet(long nativeContext);

        /**
         * Get expiration date of Old Identity Card.
         * @return instance of {@link DateResult} class representing extracted date
         */
        public final DateResult getExpiresOn() {
            return expiresOnNativeGet(getNativeContext());
        }

        /** Native implementation of getter */
        public static native DateResult expiresOnNativeGet(long nativeContext);

        /** Decodes the stored description string. */
        @Override
        public final String toString() {
            short key = (short) (RandomSource.value() ^ 0x86c);
            int[] codePoints = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                codePoints[length] = transform.encode(transform.decode(codePoint) - ((key | length) & (~key | ~length)));
                // increments length without using the + operator
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            return new String(codePoints, 0, length);
        }

    }

    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * Creator used for restoring the recognizer from a parcel.
     */
    public static final Parcelable.Creator<CyprusOldIdBackRecognizer> CREATOR
            = new Parcelable.Creator<CyprusOldIdBackRecognizer>() {
        public CyprusOldIdBackRecognizer createFromParcel(Parcel in) {
            return new CyprusOldIdBackRecognizer(in, createNativeContext(), (byte) 0);
        }

        public CyprusOldIdBackRecognizer[] newArray(int size) {
            return new CyprusOldIdBackRecognizer[size];
        }
    };

    /**
     * Constructs a new CyprusOldIdBackRecognizer.
     */
    public CyprusOldIdBackRecognizer() {
        this(nativeConstruct());
    }

    /** Method for constructing the context of native Recognizer object */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public CyprusOldIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public CyprusOldIdBackRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public CyprusOldIdBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /** {@inheritDoc} */
    @Override
    public final void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /** {@inheritDoc} */
    @Override
    public final CyprusOldIdBackRecognizer clone() {
        return new CyprusOldIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Sets whether or not should Sex should be extracted by CyprusOldIdBackRecognizer.
     * When you set this property to true, Recognizer
     * will extract the sex field from back side and will display result under Result.getSex() API.
     * When this property is set to false, Recognizer will not extract the sex field
     * and it will leave the Result.getSex() API empty.
     * @param extractSex value that defines if sex should be extracted
     */
    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Should extract property for CyprusOldIdBackRecognizer.
     * @return shouldExtract property&rsquo;s value
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /** Native implementation of setter */
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    /** Native implementation of getter */
    public static native boolean extractSexNativeGet(long nativeContext);

    /**
     * Sets whether or not should Expiration Date should be extracted by CyprusOldIdBackRecognizer.
     * When you set this property to true, Recognizer
     * will extract the expiration date field from back side and will display result under Result.getExpiresOn() API.
     * When this property is set to false, Recognizer will not extract the expiration date field
     * and it will leave the Result.getExpiresOn() API empty.
     * @param extractExpiresOn value that defines if expiration date should be extracted
     */
    public final void setExtractExpiresOn(boolean extractExpiresOn) {
        extractExpiresOnNativeSet(getNativeContext(), extractExpiresOn);
    }

    /**
     * Should extract property for CyprusOldIdBackRecognizer.
     * @return shouldExtract property&rsquo;s value
     */
    public final boolean shouldExtractExpiresOn() {
        return extractExpiresOnNativeGet(getNativeContext());
    }

    /** Native implementation of setter */
    public static native void extractExpiresOnNativeSet(long nativeContext, boolean extractExpiresOn);

    /** Native implementation of getter */
    public static native boolean extractExpiresOnNativeGet(long nativeContext);




    /** Native implementation of recognizer constructor */
    public static native long nativeConstruct();
    /** Native implementation of recognizer destructor */
    public static native void nativeDestruct(long nativeContext);
    /** Native implementation of recognizer copy constructor */
    public static native long nativeCopy(long nativeContext);
    /** Native implementation of serializer */
    public static native byte[] nativeSerialize(long nativeContext);
    /** Native implementation of deserializer */
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);
    /** Native implementation for consumeResultFrom method */
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    /** {@inheritDoc} */
    @Override
    public final void deserialize(byte[] array) {
        nativeDeserialize(getNativeContext(), array);
    }

    /** {@inheritDoc} */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /** {@inheritDoc} */
    @Override
    public final void consumeResultFrom(Entity other) {
        if (this != other) {
            if (!(other instanceof CyprusOldIdBackRecognizer)) {
                int seed;
                throw new IllegalArgumentException(ReflectiveCipherHelper.decode("",
                        (short) (((seed = StateMixer.value()) | 0x3e0c) & (~seed | ~15884))));
            }
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }


    /** Native implementation of setter */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /** {@inheritDoc} */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /** Native implementation of getter */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /** {@inheritDoc} */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }


    /** Native implementation of setter */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /** {@inheritDoc} */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /** Native implementation of getter */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /** {@inheritDoc} */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }


    /** Native implementation of setter */
    public static native void encodeFullDocumentImageNativeSet(long recognizerHandle, boolean encode);

    /** {@inheritDoc} */
    @Override
    public final void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    /** Native implementation of getter */
    public static native boolean encodeFullDocumentImageNativeGet(long recognizerHandle);

    /** {@inheritDoc} */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /** Native implementation of setter */
    public static native void detectGlareNativeSet(
            long recognizerHandle,
            boolean detectGlare
    );

    /** {@inheritDoc} */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /** Native implementation of getter */
    public static native boolean detectGlareNativeGet(long recognizerHandle);

    /** {@inheritDoc} */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /** Native implementation of getter */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(
            long recognizerHandle
    );

    /** {@inheritDoc} */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        float[] array = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(array);
    }

    /** Native implementation of setter */
    public static native void fullDocumentImageExtensionFactorsNativeSet(
            long recognizerHandle,
            float[] imageExtension
    );

    /** {@inheritDoc} */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors
                                                                   imageExtensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(
                getNativeContext(),
                imageExtensionFactors.serializeToArray()
                                                  );
    }

}
