/*
 * Wraps a native recognizer for the front side of a MyKas card. Each setting and each extracted
 * field is read or written through static native functions, which take a long context handle.
 * Construction creates or receives a recognizer context, then asks native code for that context's
 * result handle and wraps it in the nested Result. The two CREATOR objects allocate a fresh native
 * context before they fill it from a parcel. consumeResultFrom copies results only between
 * instances of this class and throws IllegalArgumentException for anything else. The image getters
 * turn a non-zero native image handle into an Image and return null for zero.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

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
import app.reflect.RandomBits;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * MyKas front side recognizer
 */

public final class MalaysiaMyKasFrontRecognizer extends Recognizer<MalaysiaMyKasFrontRecognizer.Result> implements FaceImageOptions,
        FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is initialized, so it happens before any constructor can reach
        // nativeConstruct or another native method.
        NativeLoader.ensureInitialized();
    }

    /**
     * Allocates a new native recognizer context and hands it to the handle-based constructor,
     * which then owns it.
     */
    public MalaysiaMyKasFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result does not get its own constructed context: it wraps the handle that native code
     * returns for this recognizer context.
     */
    public MalaysiaMyKasFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * The caller must pass an already allocated context, as CREATOR does with
     * createNativeContext(); the superclass then restores state from the parcel into it.
     */
    public MalaysiaMyKasFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Static so that CREATOR can allocate a context before any instance exists.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public void destroy(long nativeContext) {
        // Frees whichever native context is passed, which need not be this instance's own.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        // Overwrites the settings in this instance's native context with the bytes, which should
        // come from serialize() of the same recognizer type.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        // Produces the byte form that deserialize() reads back.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public MalaysiaMyKasFrontRecognizer clone() {
        // The native side makes a separate copy of the context, so the clone and this instance can
        // be changed and destroyed independently.
        return new MalaysiaMyKasFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Taking results from itself would pass the same context as both source and target, so the
        // call returns without doing anything.
        if (this == entity) {
            return;
        }
        // The source's result context goes as the second handle, and native code merges it into
        // this recognizer.
        if (entity instanceof MalaysiaMyKasFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        } else {
            // Reached for any other entity, null included, because null is not an instance of this
            // class. Both 16-bit values come from the seed combined with a fixed mask and then
            // truncated to short.
            short key = (short) (SeedRandom.seed() ^ 0xffffdcad);
            short step = (short) (SeedRandom.seed() ^ 0xffff9213);
            // One int slot per char of the input, so the array can hold every decoded code point.
            int[] codePoints = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                // A Transform is chosen for each char; it maps the char to a numeric value and
                // later maps the adjusted value back to a code point.
                Transform transform = Transform.forChar(current);
                int value = transform.decode(current);
                // adds key and index without using the + operator
                int sum = key;
                int carry = index;
                // Ripple-carry addition: with key 3 and index 5, sum goes 6, 4, 0, 8 while carry
                // goes 2, 4, 8, 0, giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Removes the position-dependent amount, so identical chars at different indexes
                // map to different values.
                int shifted = value - sum;
                // (a & b) + (a | b) equals a + b, so this adds step; for example shifted 6 and
                // step 3 give 2 + 7 = 9.
                codePoints[index] = transform.encode((shifted & step) + (shifted | step));
                // Equals index + 1: index 4 gives 0 + 5 = 5, and index 5 gives 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            // Uses only the first index slots, which are the ones the loop filled.
            String message = new String(codePoints, 0, index);
            // Signals that results can only be consumed from a recognizer of the same class.
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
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
    public void setFaceImageDpi(int dpi) {
        // The dpi range is checked before the value reaches native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        // The same range check applies here as for the face image.
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean shouldEncode) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors travel to native code as a float array, so a null argument fails at
        // serializeToArray() before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter by rebuilding the factors object from the float array stored in
        // native code.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * These extraction options are specific to this recognizer, since none of the implemented
     * interfaces declares them.
     */
    public void setExtractSex(boolean shouldExtractSex) {
        extractSexNativeSet(getNativeContext(), shouldExtractSex);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
    }

    public boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    public void setExtractReligion(boolean shouldExtractReligion) {
        extractReligionNativeSet(getNativeContext(), shouldExtractReligion);
    }

    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare setting is kept in the same native context as the other options, so it is
        // copied by clone() and serialize().
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Every native function is static and takes the context handle explicitly, so one set of
     * functions serves every instance.
     */
    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    public static native void nativeDestruct(long nativeContext);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long nativeOtherContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean shouldEncodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] serializedFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean shouldExtractSex);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);
    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);
    public static native void extractReligionNativeSet(long nativeContext, boolean shouldExtractReligion);
    public static native boolean extractReligionNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Holds only a native result handle; each getter reads the current field value from native
     * code, so values change after later recognition.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
            FaceImageResult, EncodedFullDocumentImageResult, FullDocumentImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        /**
         * Native code builds the DateResult itself, so no conversion happens on the Java side.
         */
        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        public String getNric() {
            return nricNativeGet(getNativeContext());
        }

        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        public static native String fullNameNativeGet(long nativeContext);
        public static native String streetNativeGet(long nativeContext);
        public static native String cityNativeGet(long nativeContext);
        public static native String zipcodeNativeGet(long nativeContext);
        public static native String fullAddressNativeGet(long nativeContext);
        public static native DateResult birthDateNativeGet(long nativeContext);
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native String ownerStateNativeGet(long nativeContext);
        public static native String nricNativeGet(long nativeContext);
        public static native String religionNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);
        @Override
        public Image getFaceImage() {
            // A zero handle means no face image is available, and the getter returns null.
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0L) {
                // The result itself is passed to the builder along with the handle and the true
                // flag.
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);
        @Override
        public Image getFullDocumentImage() {
            // Works the same way as getFaceImage, but for the full document image.
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes are returned exactly as native code supplies them.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native void nativeDestruct(long nativeContext);
        public static native long nativeConstruct();
        public static native long nativeCopy(long nativeContext);

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Reads the parcel into a Result whose native context already exists.
         */
        public static void loadFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public void destroy(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // The order matters: the native context must exist before the parcel data can be
                // read into it.
                Result r = new Result(createNativeContext());
                loadFromParcel(r, in);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable requires.
                return new Result[size];
            }
        };

        @Override
        public String toString() {
            // Reads no result fields: the text comes from the helper, which combines the literal
            // with a short key taken from the seed and a fixed mask.
            return ReflectiveCipherHelper.decode("",
                    (short) (RandomBits.seed() ^ 0xffffe702));
        }
    }

    public static final Parcelable.Creator<MalaysiaMyKasFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyKasFrontRecognizer>() {

        @Override
        public MalaysiaMyKasFrontRecognizer createFromParcel(Parcel parcel) {
            // Allocates the native context first; the constructor then restores the settings from
            // the parcel into it.
            return new MalaysiaMyKasFrontRecognizer(parcel, createNativeContext());
        }

        @Override
        public MalaysiaMyKasFrontRecognizer[] newArray(int size) {
            return new MalaysiaMyKasFrontRecognizer[size];
        }
    };
}
