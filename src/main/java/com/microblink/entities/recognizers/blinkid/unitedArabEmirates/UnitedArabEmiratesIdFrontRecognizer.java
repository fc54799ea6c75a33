/*
 * Wraps a native recognizer for the front of a United Arab Emirates ID card. Each Java object
 * holds only a native context handle, and every setter and getter passes that handle to a static
 * native method, so all settings live on the native side rather than in Java fields. The nested
 * Result gets its native context from the recognizer's context when the recognizer is built, and
 * reads the extracted strings, encoded image bytes and image pointers from it on each call. The
 * static initializer loads the native library before any of these calls.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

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

import app.reflect.AppUtils;
import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.MixRandom;
import app.reflect.Transform;
import app.reflect.RandomSeeds;

/**
 * Recognizer that scans the front side of United Arab Emirates ID cards. The id number, and optionally
 * the name and nationality, are extracted.
 */
public final class UnitedArabEmiratesIdFrontRecognizer extends Recognizer<UnitedArabEmiratesIdFrontRecognizer.Result>
        implements
        FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // This must run before any native call in this class, including the nativeConstruct calls
        // reached through the constructors and CREATOR.
        NativeLoader.ensureInitialized();
    }

    /**
     * Creator used for recreating a UnitedArabEmiratesIdFrontRecognizer instance from a Parcel.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer>() {

        @Override
        public final UnitedArabEmiratesIdFrontRecognizer createFromParcel(Parcel in) {
            // A fresh native context is allocated first. The byte argument only selects the
            // three-argument overload, which delegates to the parcel constructor so the base class
            // can restore the settings from the parcel.
            return new UnitedArabEmiratesIdFrontRecognizer(in, createNativeContext(), (byte) 0);
        }

        @Override
        public final UnitedArabEmiratesIdFrontRecognizer[] newArray(int size) {
            return new UnitedArabEmiratesIdFrontRecognizer[size];
        }
    };

    /**
     * Creates a UnitedArabEmiratesIdFrontRecognizer
     */
    public UnitedArabEmiratesIdFrontRecognizer() {
        // Each instance created this way owns its own newly constructed native recognizer.
        this(createNativeContext());
    }

    /**
     * Creates a UnitedArabEmiratesIdFrontRecognizer
     *
     * @param recognizerNativeContext shadow native context used for this recognizer instance
     */
    public UnitedArabEmiratesIdFrontRecognizer(long recognizerNativeContext) {
        // The Result's native context is obtained from this recognizer's context, not constructed
        // separately, so the result reads whatever the native recognizer produced.
        super(recognizerNativeContext, new Result(nativeGetNativeResultContext(recognizerNativeContext)));
    }

    /**
     * Creates a UnitedArabEmiratesIdFrontRecognizer
     *
     * @param in                      parcel from which recognizer will be deserialized
     * @param recognizerNativeContext shadow native context used for this recognizer instance
     */
    public UnitedArabEmiratesIdFrontRecognizer(Parcel in, long recognizerNativeContext) {
        // This is the same pairing as the plain constructor, but the parcel is also passed to the
        // base class, which reads from it.
        super(recognizerNativeContext, new Result(nativeGetNativeResultContext(recognizerNativeContext)), in);
    }

    public UnitedArabEmiratesIdFrontRecognizer(Parcel in, long recognizerNativeContext, byte unused) {
        this(in, recognizerNativeContext);
    }

    @Override
    public final UnitedArabEmiratesIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, so the clone shares no native state with
        // the original, and its Result is fetched from the copied context.
        return new UnitedArabEmiratesIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity recognizer) {
        // Consuming from itself does nothing, which avoids a native copy from a context into
        // itself.
        if (this != recognizer) {
            if (recognizer instanceof UnitedArabEmiratesIdFrontRecognizer) {
                // The other recognizer's result context is handed to the native side, which fills
                // this recognizer's state from it; the other recognizer is left untouched on the
                // Java side.
                nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
                return;
            }
            // decodes the message for an unsupported recognizer type
            int seed = RandomSeeds.seed();
            // The pattern (a & b) | (~a & ~b) is XNOR, so this equals the seed XORed with -5354,
            // truncated to a short.
            short baseKey = (short) (~-5354 & seed | ~seed & ~0x14e9);
            int stepSeed = RandomSeeds.seed();
            // (s | c) & (~s | ~c) is XOR, so the step key is the seed XORed with -30549, truncated
            // to a short.
            short stepKey = (short) ((stepSeed | 0xffff88ab) & (~stepSeed | ~-30549));
            // There is one slot for each character of the source string, and the loop fills them
            // in order.
            int[] codePoints = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int encoded = reader.next();
                // Each read value picks its own Transform, which maps it to a numeric value and
                // back after the key is applied.
                Transform transform = Transform.of(encoded);
                int value = transform.toValue(encoded);
                short[] keys = KeyTable.KEYS;
                // Keys cycle through the table by index. For example, with a four-entry table,
                // index 5 uses KEYS[1].
                short key = keys[index % keys.length];
                int doubledBase = baseKey + baseKey;
                int offset = index * stepKey;
                // (a & b) + (a | b) equals a + b, so shift is 2 * baseKey + index * stepKey.
                int shift = (doubledBase & offset) + (doubledBase | offset);
                // (key | shift) & (~key | ~shift) is key XOR shift; that result is added to the
                // transformed value before it is mapped back to a code point.
                codePoints[index] = transform.fromValue(((key | shift) & (~key | ~shift)) + value);
                // increments index by one
                int carry = 1;
                // This is add-with-carry on bits. For example, index 3 gives sum 2 with carry 2,
                // then sum 0 with carry 4, then sum 4 with carry 0, so the index ends at 4.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // After the loop, index equals the number of characters read, so exactly the filled
            // slots form the message.
            String message = new String(codePoints, 0, index);
            // Any Entity other than this recognizer type is rejected with this exception instead
            // of being consumed.
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final void deserialize(byte[] data) {
        // Deserializing replaces the native settings wholesale, so changes made earlier through
        // the setters are overwritten.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void destroy(long recognizerNativeContext) {
        nativeDestruct(recognizerNativeContext);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // The flag is written straight into native memory with no Java-side copy, so the matching
        // getter always reflects the native value.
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
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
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
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for the native call. The getter builds a new
        // ImageExtensionFactors from the native array on every call, so changing a returned object
        // does not change the recognizer.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Should name be extracted.
     *
     * @param extractName to extract or not name.
     */
    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Should name be extracted.
     *
     * @return true if name will be extracted and false otherwise.
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Should nationality be extracted.
     *
     * @param extractNationality to extract or not nationality.
     */
    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Should nationality be extracted.
     *
     * @return true if nationality will be extracted and false otherwise.
     */
    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // The range check runs before the native write, so the native setter is reached only if
        // the check returns normally.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The same range check as for the face image guards this setter.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    // #######################################################################
    // ###################### NATIVE METHODS AND FIELDS ######################
    // #######################################################################

    public static native long nativeConstruct();

    public static native void nativeDestruct(long recognizerNativeContext);

    public static native byte[] nativeSerialize(long recognizerNativeContext);

    public static native void nativeDeserialize(long recognizerNativeContext, byte[] data);

    public static native long nativeCopy(long recognizerNativeContext);

    public static native void nativeConsumeResult(long recognizerNativeContext, long nativeResultContext);

    public static native void returnFullDocumentImageNativeSet(long s, boolean c);

    public static native boolean returnFullDocumentImageNativeGet(long s);

    public static native void encodeFullDocumentImageNativeSet(long s, boolean c);

    public static native boolean encodeFullDocumentImageNativeGet(long s);

    public static native void returnFaceImageNativeSet(long s, boolean c);

    public static native boolean returnFaceImageNativeGet(long s);

    public static native void encodeFaceImageNativeSet(long s, boolean c);

    public static native boolean encodeFaceImageNativeGet(long s);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long s, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long s);

    public static native void detectGlareNativeSet(long s, boolean c);

    public static native boolean detectGlareNativeGet(long s);

    public static native void faceImageDpiNativeSet(long s, int dpi);

    public static native int faceImageDpiNativeGet(long s);

    public static native void fullDocumentImageDpiNativeSet(long s, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long s);

    public static native void extractNameNativeSet(long s, boolean c);

    public static native boolean extractNameNativeGet(long s);

    public static native void extractNationalityNativeSet(long s, boolean c);

    public static native boolean extractNationalityNativeGet(long s);

    /**
     * This is shared by the public constructor and CREATOR. Each call allocates a separate native
     * recognizer, which is released later through destroy.
     */
    public static long createNativeContext() {
        return UnitedArabEmiratesIdFrontRecognizer.nativeConstruct();
    }

    /**
     * Result of UnitedArabEmiratesIdFrontRecognizer.
     *
     */
    public static final class Result extends Recognizer.Result
            implements EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        /**
         * A parceled Result gets its own freshly constructed native context, not one borrowed from
         * a recognizer, and is then filled from the parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public final Result createFromParcel(Parcel source) {
                final Result result = new Result(Result.createNativeContext());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long createNativeContext() {
            return Result.nativeConstruct();
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destroy(long nativeContext) {
            nativeDestruct(nativeContext);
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
        public final Result clone() {
            // The native result is copied, so the clone stays valid and unchanged if the
            // original's native state changes or is destroyed.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static void readResultFromParcel(Result result, Parcel in) {
            // Delegates to the base class reader, which CREATOR calls after the native context
            // exists.
            result.readFromParcel(in);
        }

        /**
         * Returns id number from image.
         *
         * @return The id number.
         */
        public final String getIdNumber() {
            // Each call reads from native memory, so the value can change as the owning recognizer
            // keeps processing.
            return idNumberNativeGet(getNativeContext());
        }

        /**
         * Returns name from image.
         *
         * @return The name.
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Returns nationality from image.
         *
         * @return The nationality.
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from native state on each call; no array is cached
            // on the Java side.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            // A zero pointer means the native result holds no full document image, and the caller
            // gets null.
            if (imagePtr != 0L) {
                // The Image is built around the native pointer with this Result passed along.
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFaceImage() {
            long imagePtr = faceImageNativeGet(getNativeContext());
            // As with the full document image, a zero pointer yields null instead of an Image.
            if (imagePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final String toString() {
            // The text comes from AppUtils.decode with two seed-derived keys; none of the result's
            // fields are read.
            int firstSeed = MixRandom.seed();
            int secondSeed = MixRandom.seed();
            // Both keys use the (s | c) & (~s | ~c) XOR form: the seeds are XORed with -4429 and
            // -10116, then truncated to shorts.
            return AppUtils.decode("",
                    (short) ((firstSeed | 0xffffeeb3) & (~firstSeed | ~-4429)), (short) ((secondSeed | 0xffffd87c) & (~secondSeed | ~-10116)));
        }

        // #######################################################################
        // ###################### NATIVE METHODS AND FIELDS FOR RESULT ###########
        // #######################################################################

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native long nativeConstruct();

        public static native String idNumberNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);
    }
}
