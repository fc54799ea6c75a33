/*
 * Wraps a native recognizer for Nigerian documents. Each setting and result value is read or
 * written through static native functions that take the long handle from getNativeContext(). The
 * long constructor builds the recognizer handle and also creates a Result bound to the result
 * handle that nativeGetNativeResultContext derives from it, so both objects refer to the same
 * native recognizer. Instances come from the default constructor, from clone(), or from the Parcel
 * CREATOR, and each of these first obtains a new or copied native handle. consumeResultFrom moves
 * native result data between two instances of this class.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.Transform;

/**
 * Holds one native recognizer handle, stored by the Recognizer base class, together with the
 * Result object that the constructors attach to it; settings set through the interface methods
 * live only in native memory.
 */
public final class NigeriaCombinedRecognizer extends Recognizer<NigeriaCombinedRecognizer.Result> implements
        CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions,
        FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Creates a new Nigerian combined recognizer with default settings.
     */
    public NigeriaCombinedRecognizer() {
        // nativeConstruct returns a fresh native handle, and the long constructor then wraps that
        // handle and creates the matching Result.
        this(nativeConstruct());
    }

    @Override
    public final void deserialize(byte[] state) {
        // Overwrites the native settings with bytes produced by serialize(), so the two methods
        // act as a save and restore pair for the same native state.
        nativeDeserialize(getNativeContext(), state);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final CombinedResult getCombinedResult() {
        // Returns the Result created in the constructor, which implements CombinedResult and can
        // therefore be returned here unchanged.
        return getResult();
    }

    /**
     * The threshold is kept in native state, and no Java-side check limits what value can be
     * stored or returned.
     */
    public final int getNumStableDetectionsThreshold() {
        return numStableDetectionsThresholdNativeGet(getNativeContext());
    }

    public final void setNumStableDetectionsThreshold(int numStableDetectionsThreshold) {
        numStableDetectionsThresholdNativeSet(getNativeContext(), numStableDetectionsThreshold);
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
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
    public final void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public final boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so the native setting is only written
        // once DpiOptionsUtils has returned normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Uses the same ordering as the face image dpi: the check comes first and the native write
        // second.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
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
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors cross into native code as a float array; a null argument throws
        // NullPointerException here, before the native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array, reversing the serializeToArray step
        // that the setter performs.
        return ImageExtensionFactors.createFromArray(
                fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final NigeriaCombinedRecognizer clone() {
        // The copied native handle goes through the long constructor, so the clone gets its own
        // wrapper and its own Result built from the copied handle.
        return new NigeriaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    public NigeriaCombinedRecognizer(long nativeContext) {
        // The Result is bound to the result handle taken from this recognizer handle, which is why
        // it must be built after nativeContext is known.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destructNativeContext(long nativeContext){
        // Releases the native recognizer handle given as the argument.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity otherRecognizer) {
        // Consuming from itself returns at once, so the native consume call never runs with the
        // same handle on both sides.
        if (this == otherRecognizer) {
            return;
        }

        if (otherRecognizer instanceof NigeriaCombinedRecognizer) {
            // Passes the other instance's result handle together with this recognizer's handle, so
            // native code moves the other recognizer's result into this one.
            nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
        } else {
            // decodes the error message
            int seed = StateMixer.seed();
            // The expression (~30563 & seed | ~seed & 0x7763) is seed XOR 0x7763, because 30563
            // equals 0x7763; the result is then cut to 16 bits.
            short key = (short) (~30563 & seed | ~seed & 0x7763);
            // The array has one slot per character of the literal, and reading stops after the
            // last character the reader returns.
            int[] codePoints = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int character = reader.next();
                Transform transform = Transform.forCharacter(character);
                int offset = transform.toOffset(character);
                // For any value k, (k & k) + (k | k) equals 2k; for example, a key of 5 gives 10.
                int doubledKey = (key & key) + (key | key);
                // (a & b) + (a | b) equals a + b, so shift becomes 3 × key; a key of 5 gives 15.
                int shift = (doubledKey & key) + (doubledKey | key);
                int carry = index;
                // This carry loop adds index to shift without using +; for example, shift 15 and
                // index 2 gives 17.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // The per-character amount 3 × key + index is added to the transform's offset, and
                // the transform turns that sum back into a code point.
                codePoints[index] = transform.fromOffset(shift + offset);
                index++;
            }
            // Only the first index slots are filled, so the string is built from exactly those
            // slots.
            String message = new String(codePoints, 0, index);
            // Any Entity that is not a NigeriaCombinedRecognizer always ends in this exception,
            // and no native call is made.
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Assigned in the static block, after NativeLoader.ensureInitialized() has run.
     */
    public static final Parcelable.Creator<NigeriaCombinedRecognizer> CREATOR;

    public NigeriaCombinedRecognizer(Parcel source, long nativeContext){
        // The Parcel goes to the base constructor along with the new handle and its Result, so the
        // Parcel contents are read into that handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    // used by CREATOR
    public NigeriaCombinedRecognizer(Parcel source, long nativeContext, byte marker){
        // Used by CREATOR; it delegates to the two-argument Parcel constructor.
        this(source, nativeContext);
    }

    public static long createRecognizerNativeContext(){
        // Gives CREATOR a fresh native handle, which the Parcel data is then read into.
        return nativeConstruct();
    }

    // native functions

    public static native long nativeConstruct();
    /**
     * Each handle from nativeConstruct or nativeCopy is later passed to nativeDestruct by
     * destructNativeContext.
     */
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long recognizer);
    public static native void nativeDestruct(long nativeContext);

    /**
     * These two functions are the native side of serialize() and deserialize() for the recognizer
     * settings.
     */
    public static native void nativeDeserialize(long context, byte[] bytes);
    public static native byte[] nativeSerialize(long context);

    // native recognizer settings
    public static native int numStableDetectionsThresholdNativeGet(long context);
    /**
     * Every setting has a Get/Set pair keyed by the recognizer handle, and the Java accessors
     * above call these pairs directly.
     */
    public static native void numStableDetectionsThresholdNativeSet(long context, int numStableDetectionsThreshold);

    public static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void signResultNativeSet(long context, boolean signResult);
    public static native boolean signResultNativeGet(long context);

    public static native void faceImageDpiNativeSet(long context, int faceImageDpi);
    public static native int faceImageDpiNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long context);

    /**
     * Extension factors cross the boundary as a float array, not as an object.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long context);

    static {
        // This runs when the class is initialised, before CREATOR is assigned and before any
        // native handle is created.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<NigeriaCombinedRecognizer>() {
            @Override
            public NigeriaCombinedRecognizer createFromParcel(Parcel source) {
                // Builds a new native handle first, and the Parcel constructor then restores that
                // handle's state from source.
                return new NigeriaCombinedRecognizer(source, createRecognizerNativeContext(), (byte) 0);
            }

            @Override
            public NigeriaCombinedRecognizer[] newArray(int size) {
                return new NigeriaCombinedRecognizer[size];
            }
        };
    }

    /**
     *  Result of the NigeriaCombinedRecognizer.
     */
    public static final class Result extends Recognizer.Result implements
            CombinedResult, DigitalSignatureResult,
            CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult,
            EncodedFaceImageResult, FaceImageResult {

        /**
         * Wraps a native result handle; every getter below reads from that handle on each call,
         * and nothing is cached in Java fields.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final String toString() {
            // decodes the string representation
            int seed = RandomSource.seed();
            // The expression is RandomSource.seed() XOR 0x55e (0x55e is 1374), cut to 16 bits.
            short key = (short) (~1374 & seed | ~seed & 0x55e);
            int maskSeed = RandomSource.seed();
            // A second seed gives the mask as that seed XOR 0x2a4e (0x2a4e is 10830), also cut to
            // 16 bits.
            short mask = (short) (~10830 & maskSeed | ~maskSeed & 0x2a4e);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int character = reader.next();
                Transform transform = Transform.forCharacter(character);
                int offset = transform.toOffset(character);
                // Here shift starts at key, not at a multiple of key as in consumeResultFrom.
                int shift = key;
                int carry = index;
                // The carry loop adds index to shift, so shift becomes key + index.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // (s & o) + (s | o) equals s + o, so the code point comes from key + index +
                // offset − mask; for example, key 10, index 3, offset 5 and mask 4 give 14.
                codePoints[index] = transform.fromOffset((shift & offset) + (shift | offset) - mask);
                int increment = 1;
                // This carry loop adds 1 to index; when index is 3, it becomes 4.
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            // The string uses the index slots written by the loop.
            return new String(codePoints, 0, index);
        }

        @Override
        public final byte[] serialize() {
            // Serialises the native result state, which is separate from the recognizer settings
            // serialised by the outer class.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final Result clone() {
            // The clone wraps a copied native result handle, not this object's own handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the document data match result.
         * @return the document data match result.
         */
        @Override
        public final DataMatchResult getDocumentDataMatch() {
            // The native int is used as an index into DataMatchResult.values(), so a value outside
            // the enum's range throws ArrayIndexOutOfBoundsException.
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Returns digital signature for the information in this result.
         * @return digital signature for the information in this result.
         */
        @Override
        public final byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * Returns digital signature version for the information in this result.
         * @return digital signature version for the information in this result.
         */
        @Override
        public final long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        /**
         * Returns whether scanning of the first side is done.
         * @return whether scanning of the first side is done.
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * Returns document face image, as Image
         *
         * @return document face image
         */
        @Override
        public final Image getFaceImage() {
            // A zero handle means no face image is present, and null is returned; otherwise
            // ImageBuilder wraps the handle and is passed this result.
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if(imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns image of full document front side, as Image
         *
         * @return image of full document front side
         */
        @Override
        public final Image getFullDocumentFrontImage() {
            // Zero again means the image is absent, and null is returned instead of an Image.
            long imageNativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if(imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns image of full document back side, as Image
         *
         * @return image of full document back side
         */
        @Override
        public final Image getFullDocumentBackImage() {
            // The back image follows the same rule as the front: a zero handle gives null.
            long imageNativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if(imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns encoded face image
         * @return document face image, encoded
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // The encoded bytes come straight from native code, and no decoding happens in Java.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Returns encoded full document image, front side
         * @return full document image, front side, encoded
         */
        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns encoded full document image, back side
         * @return full document image, back side, encoded
         */
        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         *  Returns parsed address of the document owner.
         *  @return parsed address of the document owner.
         */
        public final String getAddress() {
            // The text fields that follow each read one native string per call from the result
            // handle.
            return addressNativeGet(getNativeContext());
        }

        /**
         *  Returns parsed date of birth of the document owner.
         *  @return parsed date of birth of the document owner.
         */
        public final DateResult getDateOfBirth() {
            // The date is returned as the DateResult object that the native getter produces.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         *  Returns parsed first name of the document owner.
         *  @return parsed first name of the document owner.
         */
        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         *  Returns parsed sex of the document owner.
         *  @return parsed sex of the document owner.
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         *  Returns parsed surname of the document owner.
         *  @return parsed surname of the document owner.
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         *  Returns raw barcode data
         *  @return raw barcode data
         */
        public final String getRawBarcodeData() {
            return rawBarcodeDataNativeGet(getNativeContext());
        }

        @Override
        public final void destructNativeContext(long nativeContext){
            // Releases the native result handle given as the argument.
            nativeDestruct(nativeContext);
        }

        public static long createResultNativeContext(){
            // Creates an empty native result, which CREATOR then fills from a Parcel.
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel source){
            // Calls readFromParcel, which is inherited from Recognizer.Result, on the given
            // result.
            result.readFromParcel(source);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // An empty native result has to exist before the Parcel data can be read into it.
                Result r = new Result(createResultNativeContext());
                Result.readResultFromParcel(r, source);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        // native functions
        public static native long nativeConstruct();
        /**
         * Lifecycle functions for result handles; they mirror the recognizer's set but take result
         * handles.
         */
        public static native long nativeCopy(long resultContext);
        public static native void nativeDeserialize(long resultContext, byte[] bytes);
        public static native void nativeDestruct(long resultContext);
        public static native byte[] nativeSerialize(long resultContext);

        // native result member variables
        public static native String addressNativeGet(long nativeResultContext);
        public static native DateResult dateOfBirthNativeGet(long nativeResultContext);
        public static native String firstNameNativeGet(long nativeResultContext);
        public static native String sexNativeGet(long nativeResultContext);
        public static native String surnameNativeGet(long nativeResultContext);
        public static native String rawBarcodeDataNativeGet(long nativeResultContext);

        /**
         * Returns an ordinal that getDocumentDataMatch maps onto DataMatchResult.
         */
        public static native int  documentDataMatchNativeGet(long nativeResultContext);
        public static native byte[] digitalSignatureNativeGet(long nativeResultContext);
        public static native long digitalSignatureVersionNativeGet(long nativeResultContext);
        public static native boolean scanningFirstSideDoneNativeGet(long nativeResultContext);
        /**
         * Image getters return native image handles, and a return of 0 means there is no image.
         */
        public static native long faceImageNativeGet(long nativeResultContext);
        public static native long fullDocumentFrontImageNativeGet(long nativeResultContext);
        public static native long fullDocumentBackImageNativeGet(long nativeResultContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeResultContext);
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeResultContext);
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeResultContext);
    }

}
