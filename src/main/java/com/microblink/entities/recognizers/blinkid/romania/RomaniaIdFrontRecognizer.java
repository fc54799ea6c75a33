/*
 * Connects a Java recognizer for the front of the Romanian ID card to a native object that is
 * addressed by a long context handle. Each setter and getter passes that handle to a static native
 * method, so the configuration lives on the native side and is not held in Java fields. The nested
 * Result gets its own native context from the recognizer's handle when it is built, and it reads
 * the extracted text, dates, images and MRZ data in the same way. The Parcelable creators first
 * allocate a fresh native context and then read the parcel into it. consumeResultFrom copies
 * native result state only from another instance of this class.
 */
package com.microblink.entities.recognizers.blinkid.romania;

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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import reflect.CharTransform;
import reflect.MessageDecoder;
import reflect.MrzKey;
import reflect.RecognizerKey;
import reflect.ResultKey;
import reflect.TextDecoder;

/**
 * Recognizer for Romanian ID front side.
 *
 * Use {@link Result} object to access data extracted from Romanian ID document.
 */
public final class RomaniaIdFrontRecognizer extends Recognizer<RomaniaIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs when the class loads, so the native side is initialized before CREATOR, any
        // constructor or any static native method in this class is used.
        NativeLoader.ensureInitialized();
    }

    /**
     * Unparcelling allocates a new native context before the parcel constructor fills it, so each
     * unparcelled recognizer owns a separate native object rather than sharing one.
     */
    public static final Parcelable.Creator<RomaniaIdFrontRecognizer> CREATOR = new Parcelable.Creator<RomaniaIdFrontRecognizer>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public final RomaniaIdFrontRecognizer createFromParcel(Parcel in) {
            // The trailing byte only selects the three-argument constructor; its value is never
            // read.
            return new RomaniaIdFrontRecognizer(in, constructNativeContext(), (byte) 0);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final RomaniaIdFrontRecognizer[] newArray(int size) {
            return new RomaniaIdFrontRecognizer[size];
        }
    };

    /**
     * Creates new instance of the recognizer
     */
    public RomaniaIdFrontRecognizer() {
        // Allocates a native recognizer and hands its handle to the long constructor, which also
        // builds the matching Result.
        this(nativeConstruct());
    }

    /**
     * Do not call this constructor yourself unless you know what you are doing
     */
    public RomaniaIdFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context that the native recognizer exposes for this
        // handle, so the Result getters read what this recognizer produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Do not call this constructor yourself unless you know what you are doing.
     */
    public RomaniaIdFrontRecognizer(Parcel dest, long nativeContext) {
        // Same binding as the long constructor, and the parent constructor also receives the
        // parcel to restore state from.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), dest);
    }

    /**
     * Delegates unchanged and ignores the byte parameter.
     */
    public RomaniaIdFrontRecognizer(Parcel dest, long nativeContext, byte unused) {
        this(dest, nativeContext);
    }

    /**
     * Public wrapper so the CREATOR can allocate a native recognizer before it calls a
     * constructor.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final RomaniaIdFrontRecognizer clone() {
        // The clone wraps a native copy of this recognizer's context, and through the long
        // constructor it gets its own Result bound to that copy, so later settings on one do not
        // reach the other.
        return new RomaniaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final int getFaceImageDpi() {
        // Every getter reads the current native value, so values restored by deserialize or copied
        // by clone show here without any Java-side cache.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side keeps the factors as a float array; createFromArray turns it back into
        // an object, mirroring serializeToArray in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void releaseNativeContext(long nativeContext) {
        // Frees the native object behind the given handle; after this the handle must not be
        // passed to any other native method in this class.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] data) {
        // The bytes go straight to native code, which replaces this recognizer's settings; no Java
        // state needs updating because none is kept.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        // Produces the byte form that deserialize accepts on this class.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void consumeResultFrom(Entity newSessionObject) {
        // Consuming from itself returns at once, so the native call never receives the same
        // recognizer as both source and target.
        if (newSessionObject == this) {
            return;
        }

        if (newSessionObject instanceof RomaniaIdFrontRecognizer) {
            // The native call gets this recognizer's handle and the other recognizer's result
            // handle; only instances of this exact class reach it.
            nativeConsumeResult(getNativeContext(), newSessionObject.getResult().getNativeContext());
        } else {
            // decode the error message
            int key = RecognizerKey.value();
            // (key | m) & (~key | ~m) equals key XOR m, and 23451 is the same constant as 0x5b9b,
            // so shift is ResultKey-style XOR of RecognizerKey.value() with 0x5b9b, narrowed to a
            // short.
            short shift = (short) ((key | 0x5b9b) & (~key | ~23451));
            // Sized to the source string's length, which is the most codes the loop can write, one
            // per character read.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharTransform transform = CharTransform.forChar(ch);
                // Each character is turned into a code, reduced by shift XOR index (the same XOR
                // pattern as above), and turned back with the same CharTransform chosen for that
                // character.
                codes[index] = transform.fromCode(transform.toCode(ch) - ((shift | index) & (~shift | ~index)));
                // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) = a + b
                // for any ints; for example index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            // Uses only the first index codes, which is exactly the number the loop wrote.
            String message = new String(codes, 0, index);
            // Any entity that is neither this object nor another RomaniaIdFrontRecognizer is
            // rejected with this exception instead of being merged.
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so a value it rejects never reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        // Same order as the face DPI setter: check first, then store.
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }


    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // A null extensionFactors throws NullPointerException at serializeToArray, before anything
        // is written natively.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final void setReturnFaceImage(boolean b) {
        // Each boolean toggle here pairs one native setter with one native getter on the same
        // handle; a should-call returns whatever the native side holds at that moment.
        returnFaceImageNativeSet(getNativeContext(), b);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean extractAddress) {
        // The extract flags only change native settings; what they mean for recognition is decided
        // in native code.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean b) {
        returnFullDocumentImageNativeSet(getNativeContext(), b);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean b) {
        encodeFaceImageNativeSet(getNativeContext(), b);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean b) {
        encodeFullDocumentImageNativeSet(getNativeContext(), b);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // The glare flag is stored natively like the other toggles, with no Java-side validation.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public final void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    public final boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Result of {@link RomaniaIdFrontRecognizer}.
     *
     * Represents the result of BlinkID recognition and contains all fields that can be extracted
     * from Romanian ID front side.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Builds a Result on a new native context and then fills it from the parcel through
         * readResultFromParcel, keeping both steps in that order.
         */
        public static final Parcelable.Creator<RomaniaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<RomaniaIdFrontRecognizer.Result>() {
            /**
             * {@inheritDoc}
             */
            @Override
            public final RomaniaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                RomaniaIdFrontRecognizer.Result result = new RomaniaIdFrontRecognizer.Result(createNativeContext());
                readResultFromParcel(result, in);
                return result;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public final RomaniaIdFrontRecognizer.Result[] newArray(int size) {
                return new RomaniaIdFrontRecognizer.Result[size];
            }
        };

        /**
         * DO NOT CALL THIS CONSTRUCTOR MANUALLY.
         *
         * @param nativeContext native object context
         */
        public Result(long nativeContext) {
            // nativeContext must be a live handle, because every getter passes it to native code
            // without checking it.
            super(nativeContext);
        }

        @Override
        public final RomaniaIdFrontRecognizer.Result clone() {
            // The clone wraps a native copy, so it stays valid after this Result's context is
            // released.
            return new RomaniaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void releaseNativeContext(long nativeContext) {
            // Frees the native result behind the handle; getters must not be called on this Result
            // afterwards.
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // Both decoder arguments come from ResultKey.value(): the first is that value XOR
            // 0xffffb565, narrowed to a short.
            short first = (short) (ResultKey.value() ^ 0xffffb565);
            int key = ResultKey.value();
            // ~-4159 is 0x103e, so the second argument (m & key) | (~key & ~m) keeps the bits
            // where key and m agree, which is ~(key XOR 0x103e), narrowed to a short; the text
            // returned does not list the field values.
            return TextDecoder.decode("", first,
                    (short) (~-4159 & key | ~key & ~0x103e));
        }

        /**
         * Returns the person's address as present on the ID card.
         *
         * @return address
         */
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the person's sur name.
         *
         * @return sur name
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Returns the person's parent name (if any).
         *
         * @return parent name
         */
        @Deprecated
        public final String getParentName() {
            // Still reads the native parent name field even though the method is deprecated.
            return parentNameNativeGet(getNativeContext());
        }

        /**
         * Returns the person's sex.
         *
         * @return sex
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Returns the person's first name.
         *
         * @return first name
         */
        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Returns the person's nationality.
         *
         * @return nationality
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Returns the person's place of birth.
         *
         * @return place of birth
         */
        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the ID document date of issue
         *
         * @return date of issue
         */
        public final DateResult getDateOfIssue() {
            // The native method builds and returns the DateResult object itself.
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns the authority that issued the ID document.
         *
         * @return issued by.
         */
        public final String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Returns the ID document date of expiry
         * @return date of expiry
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
        * Returns the person's CNP (Cod Numeric Personal)
         * @return CNP
         */
        public final String getCnpNumber() {
            return cnpNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the MRZ parsing {@link MrzResult} instance that contains all the data extracted from machine readable
         * zone on romanian ID front side.
         *
         * @return MRZ parsing result instance.
         */
        public final MrzResult getMrzResult() {
            // A zero handle means the native result holds no MRZ result.
            long mrzNativeContext = mrzResultNativeGet(getNativeContext());
            if (mrzNativeContext == 0L) {
                // The message key is MrzKey.value() XOR 0x6cd7; this getter throws instead of
                // returning null, unlike the image getters below.
                throw new RuntimeException(MessageDecoder.decode("", (short) (MrzKey.value() ^ 0x6cd7)));
            }

            // The MRZ handle is passed together with this Result.
            return new MrzResult(mrzNativeContext, this);
        }

        @Override
        public final Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no image was produced, so callers must check for null.
            if (nativeImage != 0) {
                // Passes the native image handle, the flag true and this Result to ImageBuilder.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        @Override
        public final Image getFaceImage() {
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // The encoded byte arrays are returned exactly as native code gives them, with no null
            // check in Java.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native long nativeConstruct();

        /**
         * Public wrapper so the CREATOR can allocate a native result before reading the parcel.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        /**
         * Static entry point that lets the anonymous CREATOR fill a newly built Result from the
         * parcel.
         */
        public static void readResultFromParcel(RomaniaIdFrontRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        // region getter declaration

        public static native String addressNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String parentNameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String issuedByNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String cnpNumberNativeGet(long nativeContext);

        /**
         * Returns a native handle, and zero when there is no MRZ result, as getMrzResult checks.
         */
        public static native long mrzResultNativeGet(long nativeContext);

        /**
         * The image getters return native handles, and zero when there is no image, as the Java
         * getters check.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        // endregion
    }

    /**
     * The handle returned here is the one passed to every other native method of the recognizer
     * and released by nativeDestruct.
     */
    public static native long nativeConstruct();

    /**
     * The first handle is the receiving recognizer; the second is the source recognizer's result
     * context.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    // region setter declaration

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * The factors cross into native code as a float array produced by
     * ImageExtensionFactors.serializeToArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    // endregion

    // region getter declaration

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Returns the float array that ImageExtensionFactors.createFromArray turns back into an
     * object.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native boolean extractIssuedByNativeGet(long nativeContext);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native boolean detectGlareNativeGet(long nativeContext);

    // endregion
}
