/*
 * Wraps a native recognizer object behind a long handle, so that every setting getter and setter
 * here forwards to a static native method keyed by getNativeContext(), and no option value is kept
 * on the Java side. The nested Result wraps a second native handle, which the constructors get
 * through nativeGetNativeResultContext from the recognizer's own handle. Its getters read
 * extracted fields, images and dates from that handle in the same way. Both classes can be rebuilt
 * from a Parcel through their CREATOR fields, which first allocate a fresh native object and then
 * let the parent class read parcel data into it. clone wraps the handle that nativeCopy returns,
 * and consumeResultFrom moves another recognizer's result into this one.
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
import app.reflect.RandomSeeds;
import decoder.StringDecoder;
import app.reflect.Transform;

/**
 * <p>Recognizer for the front side of the Malaysian MyPR card.</p>
 */
public final class MalaysiaMyPrFrontRecognizer extends Recognizer<MalaysiaMyPrFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // A static initializer runs before any static native method of this class is first
        // invoked, so the native library is loaded before any of the native calls below can be
        // reached.
        NativeLoader.ensureInitialized();
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side hands the factors back as a plain float array, which createFromArray
        // turns back into an object; the setter below sends the same array form the other way.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(final boolean value) {
        // The flag is written into the native object at once, so shouldDetectGlare reads it back
        // with no Java-side state in between.
        detectGlareNativeSet(getNativeContext(), value);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public final boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    public final boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(final boolean value) {
        encodeFaceImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setEncodeFullDocumentImage(final boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setFaceImageDpi(final int value) {
        // The range check runs before the native write, so the native setter is reached only once
        // checkDpiRange has returned for this value.
        DpiOptionsUtils.checkDpiRange(value);
        faceImageDpiNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setFullDocumentImageDpi(final int value) {
        // This is the same guard as for the face image DPI, here applied to the full document
        // image DPI.
        DpiOptionsUtils.checkDpiRange(value);
        fullDocumentImageDpiNativeSet(getNativeContext(), value);
    }

    public final void setExtractFullNameAndAddress(final boolean value) {
        // The flag lives only in the native object; shouldExtractFullNameAndAddress reads it back
        // from there.
        extractFullNameAndAddressNativeSet(getNativeContext(), value);
    }

    public final void setExtractReligion(final boolean value) {
        extractReligionNativeSet(getNativeContext(), value);
    }

    public final void setExtractSex(final boolean value) {
        extractSexNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors factors) {
        // The factors must not be null, because serializeToArray is invoked on them directly and a
        // null argument ends in a NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final void setReturnFaceImage(final boolean value) {
        returnFaceImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setReturnFullDocumentImage(final boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    /**
     * Result object for {@link MalaysiaMyPrFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * The creator rebuilds a Result from a Parcel in two steps: it allocates a new native
         * result, then fills it through readResult. The order matters because reading needs a live
         * handle to write into.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(createNativeContext());
                readResult(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * This constructor only wraps a handle that already exists; allocating one is left to
         * createNativeContext or the native side.
         */
        public Result(final long nativeContext) {
            super(nativeContext);
        }

        /**
         * Gets the city.
         *
         * @return the city
         */
        public final String getCity() {
            return cityNativeGet(getNativeContext());
        }

        /**
         * Gets the country code.
         *
         * @return the country code
         */
        public final String getCountryCode() {
            return countryCodeNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // The native getter signals a missing face image with handle 0, which this method
            // turns into null; only a non-zero handle is wrapped as an Image.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Gets the full address.
         *
         * @return the full address
         */
        public final String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // This follows the same 0-means-absent rule as getFaceImage, here for the full
            // document image handle.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Gets the full name.
         *
         * @return the full name
         */
        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Gets the NRIC.
         *
         * @return the NRIC
         */
        public final String getNric() {
            return nricNativeGet(getNativeContext());
        }

        /**
         * Gets the owner state.
         *
         * @return the owner state
         */
        public final String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        /**
         * Gets the religion.
         *
         * @return the religion
         */
        public final String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        /**
         * Gets the sex.
         *
         * @return the sex
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets the street.
         *
         * @return the street
         */
        public final String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * Gets the zipcode.
         *
         * @return the zipcode
         */
        public final String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        /**
         * Gets the birth date.
         *
         * @return the birth date
         */
        public final DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * CREATOR uses this to get an empty native result before reading parcel data into it.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final Result clone() {
            // The clone gets its own wrapper around whatever handle nativeCopy returns, rather
            // than sharing this Result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static void readResult(Result result, Parcel parcel) {
            // This delegates to the inherited readFromParcel, so the parcel layout is whatever the
            // parent class defines.
            result.readFromParcel(parcel);
        }

        @Override
        public final String toString() {
            // The string is built by running a stored character sequence through a 16-bit key that
            // is derived from a runtime seed, one position at a time.
            int seed = RandomSeeds.seed();
            // Written as (a | b) & (~a | ~b), this expression is a bitwise XOR of the seed with a
            // constant; the cast then keeps the low 16 bits as a signed short.
            short key = (short) ((seed | 0xffffbc2b) & (~seed | ~-17365));
            // The output buffer has one slot per input character, and index counts the slots
            // actually filled, so the final String uses only the first index entries.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // decodes the stored text one character at a time
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                // Transform, chosen per character, maps the character to a numeric code here and
                // maps the result back at the end of the step.
                int carry = transform.toCode(ch);
                // The offset grows by one at each position, so equal input characters at different
                // positions give different outputs; key is sign-extended from short to int here.
                int sum = key + index;
                // bitwise addition of carry to sum
                while (carry != 0) {
                    // This loop adds carry to sum without using +, by taking the XOR as the
                    // partial sum and feeding the shifted AND back in as the new carry. For
                    // example, sum 5 and carry 3 go through (6,2), (4,4), (0,8) and end at (8,0),
                    // which gives 8.
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = transform.fromCode(sum);
                index++;
            }
            return new String(codes, 0, index);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        @Override
        public final void destruct(long nativeContext) {
            // This releases the native result behind the handle that was passed in; any use of
            // that handle afterwards goes to a destroyed object.
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native DateResult birthDateNativeGet(long instance);

        public static native String cityNativeGet(long instance);

        public static native String countryCodeNativeGet(long instance);

        public static native long faceImageNativeGet(long instance);

        public static native byte[] encodedFaceImageNativeGet(long instance);

        public static native long fullDocumentImageNativeGet(long instance);

        public static native byte[] encodedFullDocumentImageNativeGet(long instance);

        public static native String fullAddressNativeGet(long instance);

        public static native String fullNameNativeGet(long instance);

        public static native String nricNativeGet(long instance);

        public static native String ownerStateNativeGet(long instance);

        public static native String religionNativeGet(long instance);

        public static native String sexNativeGet(long instance);

        public static native String streetNativeGet(long instance);

        public static native String zipcodeNativeGet(long instance);
    }

    /**
     * Load recognizer.
     * @param nativeContext pointer to native object that is being loaded
     */
    public MalaysiaMyPrFrontRecognizer(long nativeContext) {
        // The Result is bound to the handle that nativeGetNativeResultContext returns for this
        // recognizer's native object, so the result getters read from the recognizer's own result.
        super(nativeContext, new MalaysiaMyPrFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * De-serialize recognizer.
     * @param parcel parcel from which you are reading this object
     * @param nativeContext pointer to native object that is being loaded
     */
    public MalaysiaMyPrFrontRecognizer(Parcel parcel, long nativeContext) {
        // The parent constructor receives the parcel together with the newly bound Result, and it
        // is the one that restores the saved state into the native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The byte argument is ignored; it exists only to give this constructor a different signature,
     * and CREATOR passes 0 here.
     */
    public MalaysiaMyPrFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final MalaysiaMyPrFrontRecognizer clone() {
        // The clone wraps the handle that nativeCopy returns, so it gets its own native recognizer
        // and its own result wrapper through the single-argument constructor.
        return new MalaysiaMyPrFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself has nothing to move, so the method returns early before both the
        // type check and the native call.
        if (this == entity) {
            return;
        }
        // Only another MalaysiaMyPrFrontRecognizer is accepted; anything else causes an
        // IllegalArgumentException whose message is decoded at run time from a seed-derived key.
        if (!(entity instanceof MalaysiaMyPrFrontRecognizer)) {
            int seed;
            throw new IllegalArgumentException(StringDecoder.decode("",
                    (short) (~-16224 & (seed = RandomBits.seed()) | ~seed & ~0x3f5f)));
        }
        // The other entity's result handle is passed together with this recognizer's handle, and
        // the native side moves the result across.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * Get the enumeration for creating objects of this type
     * when de-serializing
     */
    public static final Parcelable.Creator<MalaysiaMyPrFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyPrFrontRecognizer>() {
        // Restoring from a Parcel needs a native object to read into, so one is allocated before
        // the parcel constructor runs.
        @Override
        public MalaysiaMyPrFrontRecognizer createFromParcel(Parcel parcel) {
            // no native recognizer object exists yet, so a new one is created first
            return new MalaysiaMyPrFrontRecognizer(parcel, createNativeContext(), (byte) 0);
        }

        @Override
        public MalaysiaMyPrFrontRecognizer[] newArray(int i) {
            return new MalaysiaMyPrFrontRecognizer[i];
        }
    };

    /**
     * Construct recognizer with a new native object.
     */
    public MalaysiaMyPrFrontRecognizer() {
        // The default constructor allocates a new native recognizer and then goes through the same
        // handle-binding path as the single-argument constructor.
        this(nativeConstruct());
    }

    /**
     * The Parcelable creator uses this method to get a fresh native recognizer handle.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    public static native void extractReligionNativeSet(long nativeContext, boolean value);

    public static native boolean extractReligionNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void destruct(long nativeContext) {
        // This frees the native recognizer behind the given handle; the Result wrapper has its own
        // destruct for its own handle.
        nativeDestruct(nativeContext);
    }
}
