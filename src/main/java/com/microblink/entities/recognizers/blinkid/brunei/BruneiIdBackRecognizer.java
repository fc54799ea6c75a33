package com.microblink.entities.recognizers.blinkid.brunei;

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
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * Entity that performs the recognition of Brunei ID back side.
 */
public final class BruneiIdBackRecognizer extends Recognizer<BruneiIdBackRecognizer.Result> implements
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {
    /**
     * Creates a Creator instance for BruneiIdBackRecognizer entity.
     */
    public static final Parcelable.Creator<BruneiIdBackRecognizer> CREATOR = new Parcelable.Creator<BruneiIdBackRecognizer>() {
        @Override
        public BruneiIdBackRecognizer createFromParcel(Parcel source) {
            return new BruneiIdBackRecognizer(source, createNativeContext(), (byte) 0);
        }

        @Override
        public BruneiIdBackRecognizer[] newArray(int size) {
            return new BruneiIdBackRecognizer[size];
        }
    };


    static {
        // make sure that native library is loaded
        NativeLoader.ensureInitialized();
    }

    /**
     * Create BruneiIdBackRecognizer instance using default settings.
     */
    public BruneiIdBackRecognizer() {
        this(nativeConstruct());
    }

    public BruneiIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BruneiIdBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * @return creates and returns a new native context
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public BruneiIdBackRecognizer clone() {
        return new BruneiIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            return;
        }
        if (!(entity instanceof BruneiIdBackRecognizer)) {
            int seed;
            throw new IllegalArgumentException(ReflectiveCipherHelper.decode("",
                    (short) (((seed = MixRandom.intSeed()) | 0xfffffe5b) & (~seed | ~-421))));
        }

        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentDPI) {
        DpiOptionsUtils.checkDpiRange(fullDocumentDPI);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentDPI);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Set whether to extract date of issue from the scanned document
     *
     * @param value <code>true</code> if date extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractDateOfIssue(boolean value) {
        extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    /**
     * Check whether the recognizer will extract date of issue from the scanned document
     *
     * @return <code>true</code> if date extraction will be performed, <code>false</code> otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Set whether to extract address from the scanned document
     *
     * @param value <code>true</code> if address extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractAddress(boolean value) {
        extractAddressNativeSet(getNativeContext(), value);
    }

    /**
     * Check whether the recognizer will extract address from the scanned document
     *
     * @return <code>true</code> if address extraction will be performed, <code>false</code> otherwise
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Set whether to extract race information from the scanned document
     *
     * @param value <code>true</code> if race extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractRace(boolean value) {
        extractRaceNativeSet(getNativeContext(), value);
    }

    /**
     * Check whether the recognizer will extract race information from the scanned document
     *
     * @return <code>true</code> if race extraction will be performed, <code>false</code> otherwise
     */
    public boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }


    /**
     * Returned object for {@link BruneiIdBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFullDocumentImageResult,
            FullDocumentImageResult {

        /**
         * Creates a Creator instance for BruneiIdBackRecognizer Result.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(createNativeContext());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return creates and returns a new native context
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserializeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Returns the date of issue for the scanned document.
         *
         * @return date of issue for the scanned document.
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns the address for the scanned document.
         *
         * @return address for the scanned document.
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the race information for the scanned document.
         *
         * @return race information for the scanned document.
         */
        public String getRace() {
            return raceNativeGet(getNativeContext());
        }

        /**
         * Returns MRZ result associated with this document.
         *
         * @return MRZ result associated with this document
         * @throws RuntimeException if there is no MRZ result
         */
        public MrzResult getMrzResult() {
            long mrzNativeResultContext = mrzResultNativeGet(getNativeContext());
            if (mrzNativeResultContext != 0) {
                return new MrzResult(mrzNativeResultContext, this);
            }
            // builds the exception message from an encoded string
            int seed = SeedRandom.intSeed();
            short mask = (short) (~-27832 & seed | ~seed & ~0x6cb7);
            int factorSeed = SeedRandom.intSeed();
            short factor = (short) ((factorSeed | 0xffffc4bf) & (~factorSeed | ~-15169));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int value = reader.nextChar();
                Transform transform = Transform.select(value);
                int decoded = transform.measure(value);
                short[] keys = KeyTable.KEYS;
                short key = keys[index % keys.length];
                int scaled = index * factor;
                chars[index] = transform.decode(decoded - (key ^ (scaled & mask) + (scaled | mask)));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            String message = new String(chars, 0, index);
            throw new RuntimeException(message);
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long imageNativeResultContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeResultContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeResultContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public String toString() {
            // builds the text from an encoded string
            short mask = (short) (RandomBits.intSeed() ^ 0xffff826b);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int value = reader.nextChar();
                Transform transform = Transform.select(value);
                chars[index] = transform.decode(transform.measure(value) - (mask ^ index));
                index++;
            }
            return new String(chars, 0, index);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Returns the native context of the MRZ result, or 0 if there is none.
         *
         * @return native context of the MRZ result
         */
        public static native long mrzResultNativeGet(long nativeContext);

        /**
         * Returns date of issue in form of {@link DateResult}.
         *
         * @return date of issue in form of {@link DateResult}.
         */
        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Returns the address from the scanned document.
         *
         * @return Address from the scanned document.
         */
        public static native String addressNativeGet(long nativeContext);

        /**
         * Returns the race from the scanned document.
         *
         * @return Race from the scanned document.
         */
        public static native String raceNativeGet(long nativeContext);

        /**
         * Returns encoded full document image as a byte array.
         *
         * @return encoded full document image as a byte array.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns the native context of the full document image, or 0 if there is none.
         *
         * @return native context of the full document image.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }
    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnEncodedFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native boolean extractRaceNativeGet(long nativeContext);

    public static native void extractRaceNativeSet(long nativeContext, boolean value);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public BruneiIdBackRecognizer(Parcel parcel, long nativeContext, byte stub) {
        this(parcel, nativeContext);
    }
}
