/*
 * Wraps a native recognizer for the front side of a Brunei military ID and exposes its settings
 * and a nested Result as Java accessors. Each getter and setter passes the handle from
 * getNativeContext() to a static native method, so the Java object holds none of the option values
 * itself. The static initializer loads the native library before CREATOR or any constructor can
 * reach nativeConstruct. Result reads the name, rank, birth date, images and encoded image bytes
 * from its own native result handle, and builds an Image only when that handle is nonzero.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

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

import app.reflect.CodecUtils;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.RandomBits;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Class used for scanning the front side of the Brunei Military ID.
 */
public final class BruneiMilitaryIdFrontRecognizer extends Recognizer<BruneiMilitaryIdFrontRecognizer.Result> implements
        FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Rebuilds recognizers from a Parcel; it is assigned in the static block only after the native
     * library is initialized.
     */
    public static final Parcelable.Creator<com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer> CREATOR;

    static {
        // Has to run first because every constructor and CREATOR call into native methods, which
        // fail if the library is not loaded.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer>() {
            @Override
            public final com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer createFromParcel(Parcel parcel) {
                // Allocates a fresh native context for each unparcelled recognizer; the parcel is
                // then handed to the constructor chain through the byte-marker overload.
                return new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer(parcel, com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.createNativeContext(), (byte) 0);
            }

            @Override
            public final com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer[] newArray(int i) {
                return new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer[i];
            }
        };
    }

    /**
     * Allocates new native recognizer state with default settings and wraps it.
     */
    public BruneiMilitaryIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public BruneiMilitaryIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result handle derived from this recognizer's native context, so it
        // reads whatever the native side last stored for this recognizer.
        super(nativeContext, new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BruneiMilitaryIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same as the context constructor, but also hands the parcel to the superclass together
        // with the new context.
        super(nativeContext, new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public BruneiMilitaryIdFrontRecognizer(Parcel in, long nativeContext, byte marker) {
        // The marker byte is ignored; it only gives CREATOR an overload distinct from the
        // two-argument one.
        this(in, nativeContext);
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer clone() {
        // nativeCopy returns a separate native context, and the clone wraps that context with its
        // own Result instead of sharing this one.
        return new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Taking results from itself is a no-op, so no native copy runs onto its own state.
        if (this == entity) {
            return;
        }
        // Only the same recognizer type is accepted; anything else raises
        // IllegalArgumentException, with a message decoded at throw time from two keys derived
        // from SeedVault.
        if (!(entity instanceof com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer)) {
            int seed;
            int seed1;
            // the message is stored encoded and decoded with two derived keys
            throw new IllegalArgumentException(CodecUtils.decode("",
                    (short) (~19297 & (seed = SeedVault.next()) | ~seed & 0x4b61),
                    (short) (~2158 & (seed1 = SeedVault.next()) | ~seed1 & 0x86e)));
        }
        // Copies the other recognizer's native result into this recognizer's native state by
        // passing both handles.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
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
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, which
        // ImageExtensionFactors.createFromArray turns back into an object; the setter sends the
        // same array form.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void destroy(long nativeContext) {
        // Frees the native context passed in, which the superclass supplies; after this the handle
        // must not be used again.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] data) {
        // Loads settings from bytes produced by serialize() into the existing native context
        // instead of creating a new one.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean value) {
        detectGlareNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    public final void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    public final void setExtractRank(boolean extractRank) {
        extractRankNativeSet(getNativeContext(), extractRank);
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // The DPI goes through DpiOptionsUtils.checkDpiRange before it is written to native state;
        // the full-document setter does the same.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors value) {
        // A null value throws NullPointerException here, before anything reaches native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), value.serializeToArray());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public final boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public final boolean shouldExtractRank() {
        return extractRankNativeGet(getNativeContext());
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

    /**
     * Static native bindings; each takes the recognizer's native handle as its first argument, and
     * nativeConstruct and nativeCopy return new handles.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes the destination recognizer handle and the source result handle, in that order.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocImage);

    /**
     * Extension factors cross the native boundary as a float array in the form used by
     * ImageExtensionFactors.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);

    public static native boolean extractRankNativeGet(long nativeContext);

    public static native void extractRankNativeSet(long nativeContext, boolean extractRank);

    public static native void detectGlareNativeSet(long nativeContext, boolean glare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Result fields live in native memory addressed by the handle given at construction; every
     * getter reads them on demand.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public final Result createFromParcel(Parcel parcel) {
                // Unparcelling creates a new native result context first and then fills it from
                // the parcel through readFromParcel.
                com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result result = new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result(com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result.createNativeContext());
                readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Static helper so the anonymous CREATOR can reach the instance method readFromParcel.
         */
        public static void readResultFromParcel(com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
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
        public final com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result clone() {
            // Clones through nativeCopy, so the copy owns separate native result state.
            return new com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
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
            // A zero handle means the native result holds no face image, and the method then
            // returns null.
            long fiContext = faceImageNativeGet(getNativeContext());
            if (fiContext != 0) {
                // The image is built from the native handle, with this result passed along as the
                // third argument.
                return ImageBuilder.buildImageFromNativeContext(fiContext, true, this);
            }
            return null;
        }

        @Override
        public final Image getFullDocumentImage() {
            // Same rule as the face image: a zero handle gives null.
            long fiContext = fullDocumentImageNativeGet(getNativeContext());
            if (fiContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fiContext, true, this);
            }
            return null;
        }

        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public final String getRank() {
            return rankNativeGet(getNativeContext());
        }

        @Override
        public final void destroy(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // decodes the stored text character by character with a rolling key
            int seed = RandomBits.next();
            // base is the random seed mixed bitwise with a fixed mask and cut to 16 bits; it
            // changes on every call.
            short base = (short) ((seed | 0xffffe9c3) & (~seed | ~-5693));
            // One slot per input character; a character that takes two chars fills fewer slots,
            // which is why the String is built from the count actually written.
            int[] codePoints = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.of(c);
                int value = transform.toValue(c);
                short[] keys = KeyTable.KEYS;
                // The key table is walked cyclically, so position i uses entry i modulo the table
                // length.
                short key = keys[i % keys.length];
                // The carry loop adds base to itself, so sum ends up as 2 * base; for example base
                // = 3 gives sum = 6.
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The second carry loop adds the position, so with base = 3 and i = 2, sum becomes
                // 8.
                int indexCarry = i;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                // (key | sum) & (~key | ~sum) equals key XOR sum, and the character value is added
                // to that before Transform maps it back to a code point.
                codePoints[i] = transform.fromValue(((key | sum) & (~key | ~sum)) + value);
                // Adds 1 to i through the same carry loop, so i counts decoded code points.
                int increment = 1;
                while (increment != 0) {
                    int partial = i ^ increment;
                    increment = (i & increment) << 1;
                    i = partial;
                }
            }
            // Only the first i entries are used, which matches the number of code points read.
            return new String(codePoints, 0, i);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String rankNativeGet(long nativeContext);
    }
}
