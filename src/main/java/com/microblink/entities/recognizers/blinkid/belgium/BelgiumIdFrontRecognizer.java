/*
 * Wraps a native recognizer for the front of Belgian ID cards. Every setting and result value
 * lives in native memory behind a long handle, and each Java method passes its handle from
 * getNativeContext() to a static native function. The recognizer and its nested Result each hold
 * their own handle; every recognizer constructor builds its Result from
 * nativeGetNativeResultContext of the recognizer's handle, which keeps the two paired. Instances
 * come back from a Parcel through CREATOR, which allocates a fresh native context first, or from
 * bytes through deserialize. The static initializer calls NativeLoader.ensureInitialized when the
 * class is initialized.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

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

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.SecurityUtils;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * Recognizer used for scanning the front side of Belgian national ID
 * cards.
 */
public final class BelgiumIdFrontRecognizer extends Recognizer<BelgiumIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Creates new instance from the given parcel and native context.
     */
    public BelgiumIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // The Result must be built from the same nativeContext passed to super, so that the result
        // handle belongs to this recognizer; the superclass then restores the remaining state from
        // the parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     *  Creates new BelgiumIdFrontRecognizer instance with default options.
     */
    public BelgiumIdFrontRecognizer() {
        // Allocates a new native recognizer holding default settings and hands its handle to the
        // long constructor.
        this(nativeConstruct());
    }

    /**
     * Creates new BelgiumIdFrontRecognizer instance with given native context.
     *
     * @param context
     *            native context for this instance
     */
    public BelgiumIdFrontRecognizer(long context) {
        super(context, new Result(nativeGetNativeResultContext(context)));
    }

    @Override
    public void destruct(long context) {
        nativeDestruct(context);
    }

    @Override
    public BelgiumIdFrontRecognizer clone() {
        // The new recognizer wraps whatever handle nativeCopy returns for this one, and gets its
        // own Result derived from that handle, so it shares no Java objects with the source.
        return new BelgiumIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * @param entity
     *            {@link Recognizer} from which to consume result
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op and returns before any native call.
        if (this == entity) {
            return;
        }
        // Only another BelgiumIdFrontRecognizer is accepted; any other Entity type, including a
        // null argument, fails with IllegalArgumentException before native code is reached.
        if (!(entity instanceof BelgiumIdFrontRecognizer)) {
            throw new IllegalArgumentException(SecurityUtils.decode("", (short) (RandomSeeds.seed() ^ 0x6b8d)));
        }
        // The destination is this recognizer's handle and the source is the other entity's result
        // handle, not its recognizer handle.
        nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeContext());
    }

    // PARCELABLE

    public static final Parcelable.Creator<BelgiumIdFrontRecognizer> CREATOR = new Parcelable.Creator<BelgiumIdFrontRecognizer>() {
        @Override
        public BelgiumIdFrontRecognizer createFromParcel(Parcel source) {
            // A new native context is created for each parcel read, so the parcel data is loaded
            // into fresh native memory rather than into an existing recognizer.
            return new BelgiumIdFrontRecognizer(source, BelgiumIdFrontRecognizer.createNativeContext());
        }

        @Override
        public BelgiumIdFrontRecognizer[] newArray(int size) {
            return new BelgiumIdFrontRecognizer[size];
        }
    };

    //SERIALIZATION

    /**
     * Deserialize contents of this Recognizer from byte array. This method will initialize this
     * Recognizer with configuration from binary data.
     *
     * @param data
     *            serialized data from {@link #serialize()} method
     */
    @Override
    public void deserialize(byte[] data) {
        // Settings are replaced inside the existing native context; the handle and the Result
        // object stay the same.
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Serialize contents of this Recognizer to byte array.
     *
     * @return serialized contents of this Recognizer.
     */
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    // SETTINGS

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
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
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so the value is validated before it
        // reaches native state.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);

    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same range check as for the face image DPI, applied before the value is stored natively.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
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
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors object is flattened to a float array for the native call; a null argument
        // fails here with NullPointerException before anything is stored. The getter reverses this
        // through ImageExtensionFactors.createFromArray.
        float[] barray = imageExtensionFactors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), barray);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        float[] rawData = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(rawData);
    }

    /**
     * Holds results of {@link BelgiumIdFrontRecognizer}. You can get this instance using
     * {@link BelgiumIdFrontRecognizer#getResult()} method of parent {@link BelgiumIdFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Wraps an existing native result handle; it does not allocate one itself.
         */
        public Result(long nativeResultContext) {
            super(nativeResultContext);
        }

        /**
         * @return the card number
         */
        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * @return A copy of this Result.
         */
        @Override
        public Result clone() {
            // Wraps the handle nativeCopy returns for this result, so the clone has its own native
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * You can use this method to deserialize contents of Result from byte array. This method will
         * initialize this Result with results from binary data.
         *
         * @param data
         *            serialized data from {@link #serialize()} method
         */
        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Serialize contents of this Result to byte array.
         *
         * @return serialized contents of this Result.
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * @return copy of the image of extracted face, or {@code null} if it is not available.
         */
        @Override
        public Image getFaceImage() {
            long nativeFaceImage = faceImageNativeGet(getNativeContext());
            // A zero handle means no face image is present, and null is returned; any other handle
            // is turned into an Image that is passed this Result.
            if (nativeFaceImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeFaceImage, true, this);
            }
            return null;
        }

        /**
         * @return copy of the full document image, or {@code null} if it is not available.
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeFullDocumentFrontImage = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-handle rule as the face image: zero gives null, otherwise an Image is
            // built from the handle.
            if (nativeFullDocumentFrontImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeFullDocumentFrontImage, true, this);
            }
            return null;
        }

        /**
         * Encoded face image of the owner.
         *
         * @return byte array containing face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // Returns the byte array straight from native code with no Java-side check; the encode
            // setting on the recognizer controls whether it is filled.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Encoded full document image.
         *
         * @return byte array containing full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public void destruct(long context) {
            nativeDestruct(context);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result dest, Parcel source) {
            // Loads the parcel into an existing Result, so dest must already wrap a live native
            // context.
            dest.readFromParcel(source);
        }

        @Override
        public String toString() {
            // Builds a 16-bit seed from StateMixer.seed() XORed with a fixed mask;
            // StateMixer.seed() is read again on the next line for the step.
            short seed = (short) (StateMixer.seed() ^ 0xffff8943);
            int mixerSeed = StateMixer.seed();
            // The OR/AND pair equals the bitwise complement of mixerSeed XOR a fixed mask, cut to
            // 16 bits; it is the per-position stride.
            short step = (short) ((mixerSeed | 0xffffc7f9) & (~mixerSeed | ~-14343));
            // The output buffer is sized by the source's char count; only the first index entries
            // are used when the String is built.
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // decodes the obfuscated text one code point at a time
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int decoded = transform.decode(current);
                int offset = index * step;
                // The OR/AND expression is seed XOR (index * step), so the value subtracted
                // changes with each position. For example, with index 0 the offset is 0 and
                // exactly seed is subtracted.
                codePoints[index] = transform.encode(decoded - (~seed & offset | ~offset & seed));
                // bitwise increment of index
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // index equals the number of code points written, so only those entries form the
            // String.
            return new String(codePoints, 0, index);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native context is allocated before the parcel is read, because
                // fillFromParcel writes into that existing context.
                Result result = new Result(Result.createNativeContext());
                Result.fillFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /* NATIVE SECTION */
        public static native long nativeConstruct();

        /**
         * Each Result native function takes the result handle as its first argument; the image
         * getters return another handle, zero when absent.
         */
        public static native long nativeCopy(long ptr);

        public static native void nativeDestruct(long ptr);

        public static native byte[] nativeSerialize(long ptr);

        public static native void nativeDeserialize(long ptr, byte[] data);

        public static native String cardNumberNativeGet(long ptr);

        public static native byte[] encodedFaceImageNativeGet(long ptr);

        public static native byte[] encodedFullDocumentImageNativeGet(long ptr);

        public static native long faceImageNativeGet(long ptr);

        public static native long fullDocumentImageNativeGet(long ptr);
    }


    /**
     * Used by CREATOR to allocate the recognizer context before the parcel is applied.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * srcPtr is a result handle and ptr a recognizer handle, as passed from consumeResultFrom.
     */
    public static native void nativeConsumeResult(long ptr, long srcPtr);

    public static native long nativeConstruct();

    public static native long nativeCopy(long ptr);

    public static native void nativeDestruct(long ptr);

    public static native void nativeDeserialize(long ptr, byte[] data);

    public static native byte[] nativeSerialize(long ptr);

    /**
     * The getter and setter pairs below each read or write one setting in the native context given
     * by ptr.
     */
    public static native boolean returnFaceImageNativeGet(long ptr);

    public static native void returnFaceImageNativeSet(long ptr, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long ptr);

    public static native void returnFullDocumentImageNativeSet(long ptr, boolean returnFullDocumentImage);

    public static native boolean encodeFaceImageNativeGet(long ptr);

    public static native void encodeFaceImageNativeSet(long ptr, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long ptr);

    public static native void encodeFullDocumentImageNativeSet(long ptr, boolean encodeFullDocumentImage);

    public static native int faceImageDpiNativeGet(long ptr);

    public static native void faceImageDpiNativeSet(long ptr, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long ptr);

    public static native void fullDocumentImageDpiNativeSet(long ptr, int fullDocumentImageDpi);

    public static native void detectGlareNativeSet(long ptr, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long ptr);

    /**
     * Returns the factors as a flat float array, which getFullDocumentImageExtensionFactors turns
     * back into an ImageExtensionFactors.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long ptr);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long ptr, float[] factors);

    static {
        // Runs once when the class is initialized, before any static method of this class is
        // invoked.
        NativeLoader.ensureInitialized();
    }
}
