/*
 * Wraps a native recognizer whose settings and results live in native memory and are reached
 * through a long context handle. Every setter and getter forwards that handle to a static native
 * method, so no setting is stored in a Java field. The static initializer prepares native support
 * before CREATOR exists, so unparceling cannot reach native code early. The outer class chooses
 * which text fields and images are extracted and supports cloning, serialization and parceling.
 * The nested Result reads each extracted value from its own result handle on every call, and
 * consumeResultFrom accepts results only from another recognizer of this same type.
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
import codec.KeyTable;
import codec.MessageSeed;
import codec.ResultSeed;
import codec.StringDecoder;
import app.reflect.Transform;

public final class MalaysiaIkadFrontRecognizer extends Recognizer<MalaysiaIkadFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Assigned inside the static block, after native initialization, rather than at its
     * declaration, so the creator cannot be used before the native library is ready.
     */
    public static final Parcelable.Creator<MalaysiaIkadFrontRecognizer> CREATOR;

    static {
        // Must run before any native method below is called, including nativeConstruct, which the
        // creator uses to build each unparceled instance.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<MalaysiaIkadFrontRecognizer>() {
            @Override
            public final MalaysiaIkadFrontRecognizer createFromParcel(Parcel parcel) {
                // Each unparceled recognizer gets a freshly allocated native context. The parcel
                // contents are then applied by the superclass constructor that takes the parcel.
                return new MalaysiaIkadFrontRecognizer(parcel, MalaysiaIkadFrontRecognizer.createNativeContext(), (byte) 0);
            }

            @Override
            public final MalaysiaIkadFrontRecognizer[] newArray(int size) {
                return new MalaysiaIkadFrontRecognizer[size];
            }
        };
    }

    /**
     * Returns the handle of a new native recognizer with default settings. The Java wrapper built
     * on it releases it through destroyNativeContext.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);


    /**
     * Produces a separate native recognizer carrying the same settings; clone relies on it.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Takes the result held under the second handle and applies it to the recognizer under the
     * first handle.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);


    /**
     * Together with nativeDeserialize, this gives the byte form that serializeNativeContext and
     * deserializeNativeContext exchange with the superclass.
     */
    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);


    public static native void extractGenderNativeSet(long nativeContext, boolean value);

    public static native boolean extractGenderNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean value);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractSectorNativeSet(long nativeContext, boolean value);

    public static native boolean extractSectorNativeGet(long nativeContext);

    public static native void extractFacultyAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractFacultyAddressNativeGet(long nativeContext);

    public static native void extractEmployerNativeSet(long nativeContext, boolean value);

    public static native boolean extractEmployerNativeGet(long nativeContext);

    public static native void extractPassportNumberNativeSet(long nativeContext, boolean value);

    public static native boolean extractPassportNumberNativeGet(long nativeContext);


    /**
     * Extension factors cross the native boundary as a flat float array, written by
     * ImageExtensionFactors.serializeToArray and rebuilt by createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] values);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Creates a new native context.
     *
     * @return created native context
     */
    public static long createNativeContext() {
        // Public allocation entry point, used by CREATOR so that unparceling always starts from a
        // new native context.
        return nativeConstruct();
    }

    /**
     * Create new instance of this recognizer with default settings
     */
    public MalaysiaIkadFrontRecognizer() {
        // Default settings come entirely from the native constructor, because nothing is set on
        // the Java side.
        this(nativeConstruct());
    }

    /**
     * Construct Recognizer instance with given native pointer.
     *
     * @param nativeContext native pointer.
     */
    public MalaysiaIkadFrontRecognizer(long nativeContext) {
        // The Result wraps the result handle obtained from this recognizer's native context rather
        // than allocating a context of its own.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructs Recognizer instance from parcel.
     *
     * @param in            Parcel to read from.
     * @param nativeContext native pointer.
     */
    public MalaysiaIkadFrontRecognizer(Parcel in, long nativeContext) {
        // Same pairing of recognizer and result handles as the other constructor, with the
        // superclass also reading saved state from the parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Constructor used by {@link #CREATOR}; the byte argument only distinguishes it.
     */
    public MalaysiaIkadFrontRecognizer(Parcel in, long nativeContext, byte marker) {
        this(in, nativeContext);
    }

    @Override
    public final MalaysiaIkadFrontRecognizer clone() {
        // Only the native context needs duplicating, since the wrapper keeps no Java-side
        // settings. The new wrapper then gets its own Result through the single-handle
        // constructor.
        return new MalaysiaIkadFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing, so a recognizer passed to itself neither throws nor
        // touches native state.
        if (this != entity) {
            if (entity instanceof MalaysiaIkadFrontRecognizer) {
                // Passes the other recognizer's result handle to native code together with this
                // context, then returns before the exception path.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            // build the exception message
            int seed = MessageSeed.value();
            // The expression (a | b) & (~a | ~b) is a bitwise XOR, so the key is the seed XOR-ed
            // with a fixed constant and cut to 16 bits.
            short key = (short) ((seed | 0xffffb79e) & (~seed | ~-18530));
            // Holds one output code point per input character, sized to the literal's length.
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                short[] keys = KeyTable.keys;
                // Table keys are reused cyclically by position, since i modulo the table length
                // wraps once i reaches the table size.
                short tableKey = keys[i % keys.length];
                int offset = key + i;
                // Applies the same XOR identity: each character's value has (tableKey XOR (key +
                // i)) subtracted, and the result is re-encoded by the transform chosen for that
                // character.
                chars[i] = transform.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                i++;
            }
            // Only the first i entries were filled, so only those are used.
            String message = new String(chars, 0, i);
            // Reached for any entity that is not this recognizer type, including null, because
            // instanceof is false for null.
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        // Releases the native recognizer behind the handle, after which that handle must not be
        // passed to any other native method.
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serializeNativeContext() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserializeNativeContext(byte[] data) {
        // Overwrites the settings held in the current native context with those in data.
        nativeDeserialize(getNativeContext(), data);
    }


    /**
     * Should the Recognizer extract gender.
     *
     * @param extractGender true if the Recognizer should extract gender, otherwise false
     */
    public final void setExtractGender(boolean extractGender) {
        extractGenderNativeSet(getNativeContext(), extractGender);
    }

    /**
     * Whether gender will be extracted
     *
     * @return true if gender will be extracted, otherwise false
     */
    public final boolean shouldExtractGender() {
        return extractGenderNativeGet(getNativeContext());
    }

    /**
     * Should the Recognizer extract nationality.
     *
     * @param extractNationality true if the Recognizer should extract nationality, otherwise false
     */
    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Whether nationality will be extracted
     *
     * @return true if nationality will be extracted, otherwise false
     */
    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Should the Recognizer extract date of expiry.
     *
     * @param extractDateOfExpiry true if the Recognizer should extract date of expiry, otherwise false
     */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Should the Recognizer extract date of expiry.
     *
     * @return true if date of expiry is set to be extracted, otherwise false
     */
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }


    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Whether the recognizer will return a cropped image of the face on the document.
     *
     * @return true if face image will be returned, false otherwise
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Whether the recognizer will encode a cropped image of the face on this
     * document.
     *
     * @return true if face image will be encoded, false otherwise
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // check range limits
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        // checkDpiRange runs before the native call, so the native setting is written only after
        // the check returns.
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * Get the requested face image DPI setting
     *
     * @return requested face image DPI
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // check range limits
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        // Same order as the face DPI setter: validate first, then write natively.
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public final void setExtractName(boolean value) {
        extractNameNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean value) {
        extractAddressNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractSector(boolean value) {
        extractSectorNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractSector() {
        return extractSectorNativeGet(getNativeContext());
    }

    public final void setExtractFacultyAddress(boolean value) {
        extractFacultyAddressNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractFacultyAddress() {
        return extractFacultyAddressNativeGet(getNativeContext());
    }

    public final void setExtractEmployer(boolean value) {
        extractEmployerNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractEmployer() {
        return extractEmployerNativeGet(getNativeContext());
    }

    public final void setExtractPassportNumber(boolean value) {
        extractPassportNumberNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractPassportNumber() {
        return extractPassportNumberNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // factors must not be null, because serializeToArray is called on it directly.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors object from the native array on each call, so
        // changing the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Reads every value from native memory on demand and caches nothing, so values change whenever
     * the native result changes, for example after consumeResultFrom.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // Allocates a fresh result context first, then fills it from the parcel through
                // readFromParcel.
                Result result = new Result(Result.createNativeContext());
                Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Constructs Result with given native context.
         *
         * @param nativeContext native context pointer
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeContext() {
            // Inside Result, this unqualified name resolves to Result's own nativeConstruct, not
            // the outer recognizer's, so it allocates a result context.
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);


        public static native String nameNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String sectorNativeGet(long nativeContext);

        public static native String facultyAddressNativeGet(long nativeContext);

        public static native String employerNativeGet(long nativeContext);

        public static native String passportNumberNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String genderNativeGet(long nativeContext);

        @Override
        public final void destroyResultContext(long nativeContext) {
            // Resolves to Result.nativeDestruct, which frees the result context, not a recognizer
            // context.
            nativeDestruct(nativeContext);
        }

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);


        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserializeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final Result clone() {
            long copiedContext = nativeCopy(getNativeContext());
            // The copy gets its own native result context, which this clone then wraps.
            return new Result(copiedContext);
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }


        /**
         * Each text getter below returns whatever the native result holds for its field. Fields
         * whose extraction was switched off on the recognizer are read the same way.
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public final String getSector() {
            return sectorNativeGet(getNativeContext());
        }

        public final String getFacultyAddress() {
            return facultyAddressNativeGet(getNativeContext());
        }

        public final String getEmployer() {
            return employerNativeGet(getNativeContext());
        }

        public final String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public final String getGender() {
            return genderNativeGet(getNativeContext());
        }

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            int first = ResultSeed.value();
            int second = ResultSeed.value();
            // Two separate seed reads are each XOR-ed with their own constant to form two 16-bit
            // keys for StringDecoder. No extracted field takes part in the returned text.
            return StringDecoder.decode("", (short) ((first | 0x40a9) & (~first | ~16553)), (short) ((second | 0x46c4) & (~second | ~18116)));
        }

        /**
         * Returns image of face as it appeared on the document
         *
         * @return image of a face as it appeared on the document
         */
        @Override
        public final Image getFaceImage() {
            // extract native context - 0 is NULL pointer
            long nativeContext = faceImageNativeGet(Result.this.getNativeContext());
            // A zero handle means the native result holds no face image, so callers must be ready
            // for null.
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentImage() {
            // extract native context - 0 is NULL pointer
            long nativeContext = fullDocumentImageNativeGet(Result.this.getNativeContext());
            // As with the face image, a zero handle yields null instead of an Image.
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }


    }

}
