/*
 * Exposes a German ID front-side recognizer whose settings and results live in native objects
 * reached through long handles, so each option getter or setter shown forwards the handle from
 * getNativeContext to a matching static native method and keeps no option state in Java. The
 * static initializer makes sure the native library is ready before CREATOR or any native call is
 * used. A recognizer is built from a fresh handle (nativeConstruct), a copied handle (nativeCopy)
 * or a Parcel, and each constructor pairs it with a nested Result built on the handle that
 * nativeGetNativeResultContext returns. The Result reads recognized text, dates, encoded bytes and
 * images back from native memory on every call.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.SecurityUtils;
import app.reflect.MixRandom;
import app.reflect.Transform;

public final class GermanyIdFrontRecognizer extends Recognizer<GermanyIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Rebuilds a recognizer from a Parcel by allocating a new native context first and letting the
     * superclass read the parcel into that object; it is assigned in the static block, after the
     * native library has been initialized.
     */
    public static final Parcelable.Creator<GermanyIdFrontRecognizer> CREATOR;

    static {
        // Runs before CREATOR is assigned, because createFromParcel calls createNativeContext,
        // which is a native call and needs the library loaded.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<GermanyIdFrontRecognizer>() {
            @Override
            public final GermanyIdFrontRecognizer createFromParcel(Parcel in) {
                // The trailing byte only selects the three-argument constructor; its value is
                // never read.
                return new GermanyIdFrontRecognizer(in, GermanyIdFrontRecognizer.createNativeContext(), (byte) 0);
            }

            @Override
            public final GermanyIdFrontRecognizer[] newArray(int size) {
                return new GermanyIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Returns the handle of a newly allocated native recognizer; every instance method of this
     * class passes such a handle as the first argument of its native call.
     */
    public static native long nativeConstruct();

    /**
     * Reads settings back from a byte array in the form produced by nativeSerialize.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Releases the native recognizer behind the handle, so the handle must not be passed to any
     * native method afterwards.
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * Passes the result handle of another recognizer of this type to the native side, which
     * updates the result of the recognizer behind the first handle; consumeResultFrom is the only
     * caller shown.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Returns the handle of a new native recognizer duplicated from the given one; clone wraps it
     * in a new Java object.
     */
    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean enabled);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void extractCanNumberNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractCanNumberNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractDocumentNumberNativeGet(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a float array, written with
     * ImageExtensionFactors.serializeToArray and read back with
     * ImageExtensionFactors.createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Gives CREATOR a fresh handle before the parcel is read into it.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * The Result wrapper is created from the handle's result context before super runs, so the
     * superclass gets the handle, its result and the parcel to restore from in a single call.
     */
    public GermanyIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Only CREATOR calls this; the byte parameter just sets its signature apart from the
     * two-argument constructor.
     */
    public GermanyIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    /**
     * Receives the handle this object holds and frees the matching native recognizer.
     */
    @Override
    public final void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * The copy is made on the native side, so the clone gets its own handle and a new Result built
     * from that handle rather than sharing this object's handle.
     */
    @Override
    public final GermanyIdFrontRecognizer clone() {
        return new GermanyIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Takes over an existing handle, such as one from nativeConstruct or nativeCopy, and builds
     * the Result from the result context reported for it.
     */
    public GermanyIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Allocates a new native recognizer and hands its handle to the handle-taking constructor.
     */
    public GermanyIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Writes go straight to the native object, and shouldDetectGlare reads the flag back from
     * there, so nothing is cached on the Java side.
     */
    @Override
    public final void setDetectGlare(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * The encode flags for the face, full-document and signature images are separate native
     * settings, and each one pairs with a getEncoded...Image method on Result.
     */
    @Override
    public final void setEncodeFaceImage(boolean enabled) {
        encodeFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean enabled) {
        encodeFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean enabled) {
        encodeSignatureImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Each extract flag pair writes and reads one boolean in the native settings; a field's getter
     * on Result reads whatever the native result holds for that field.
     */
    public final void setExtractCanNumber(boolean enabled) {
        extractCanNumberNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractCanNumber() {
        return extractCanNumberNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(boolean enabled) {
        extractDateOfExpiryNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractDocumentNumber(boolean enabled) {
        extractDocumentNumberNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    public final void setExtractGivenNames(boolean enabled) {
        extractGivenNamesNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public final void setExtractNationality(boolean enabled) {
        extractNationalityNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public final void setExtractPlaceOfBirth(boolean enabled) {
        extractPlaceOfBirthNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public final void setExtractSurname(boolean enabled) {
        extractSurnameNativeSet(getNativeContext(), enabled);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * checkDpiRange runs before the native write, so if it throws, the face-image DPI stored
     * natively stays as it was.
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The same range check as for face-image DPI guards the full-document DPI before it
        // reaches the native setting.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // factors is dereferenced directly, so passing null throws NullPointerException before any
        // native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call builds a new ImageExtensionFactors from the float array that the native getter
        // returns.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Turning this off causes getFaceImage to return null whenever the native side then reports a
     * zero pointer for the face image.
     */
    @Override
    public final void setReturnFaceImage(boolean enabled) {
        returnFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean enabled) {
        returnFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean enabled) {
        returnSignatureImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Checked in the same way as the other DPI setters before the signature-image DPI is
        // written.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Replaces the native settings with those held in bytes, which are expected in the form that
     * serialize returns.
     */
    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Returns the native settings as bytes that deserialize can read back later.
     */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Three cases: passing this object returns at once with no change; another
     * GermanyIdFrontRecognizer hands its result handle to nativeConsumeResult; any other entity,
     * or null (instanceof is false for null), ends in IllegalArgumentException.
     */
    @Override
    public final void consumeResultFrom(Entity other) {
        if (this == other) {
            return;
        }
        if (other instanceof GermanyIdFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            return;
        }
        int first;
        int second;
        throw new IllegalArgumentException(SecurityUtils.decodeString("",
                (short) (((first = MixRandom.nextInt()) | 0xffffd8f2) & (~first | ~-9998)),
                (short) (~-4649 & (second = MixRandom.nextInt()) | ~second & ~0x1228)));
    }

    /**
     * Reads every recognized field and image from a native result context, and is parcelable so
     * results can be passed between Android components.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        /**
         * Allocates a native result before populateFromParcel runs, so readFromParcel always has a
         * live context to fill.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                Result result = new Result(Result.createNativeContext());
                Result.populateFromParcel(result, in);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native String canNumberNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        /**
         * Gives the Result CREATOR a fresh native result handle.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Wraps a handle taken from nativeGetNativeResultContext, nativeConstruct or nativeCopy.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Lets CREATOR fill a newly built result from the parcel through readFromParcel.
         */
        public static void populateFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Frees the native result behind the handle this object holds.
         */
        @Override
        public final void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // Decodes the stored text character by character, shifting each by the seed plus its position
            short seed = (short) (MixRandom.nextInt() ^ 0xffffb941);
            // codes is sized to the stored text's length, while index counts the entries written
            // so far, so the String built at the end covers exactly the decoded entries.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int value = transform.toCode(current);
                // Adds seed and index without using +: each pass XORs the partial sum and moves
                // the shared bits left as carry. With seed 5 and index 3 the sum goes 6, 4, 0, 8
                // and the carry goes 2, 4, 8, 0, so the result is 8.
                int sum = seed;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Transform maps the character to a code, the shift is subtracted, and the same
                // Transform maps the code back to a character.
                codes[index] = transform.fromCode(value - sum);
                int increment = 1;
                // Raises index by one using the same carry loop; from 3, index goes 2, 0, 4 while
                // the increment goes 2, 4, 0, which ends at 4.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            return new String(codes, 0, index);
        }

        /**
         * Duplicates the native result, so the copy gets its own handle and does not share this
         * one.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Replaces the native result contents with those held in bytes.
         */
        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Returns the encoded bytes the native side holds for the face image; the encode flags on
         * the recognizer control whether such bytes are produced.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * A zero pointer means the native result has no face image, so null is returned; otherwise
         * ImageBuilder wraps the pointer and is given this result as well.
         */
        @Override
        public final Image getFaceImage() {
            long ptr = faceImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }

        /**
         * Same zero-pointer rule as getFaceImage, applied to the full-document image.
         */
        @Override
        public final Image getFullDocumentImage() {
            long ptr = fullDocumentImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }

        /**
         * Same zero-pointer rule as getFaceImage, applied to the signature image.
         */
        @Override
        public final Image getSignatureImage() {
            long ptr = signatureImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }

        /**
         * This and the text and date getters below read the native result on each call, so values
         * change whenever the native result changes.
         */
        public final String getCanNumber() {
            return canNumberNativeGet(getNativeContext());
        }

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public final String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }
    }
}
