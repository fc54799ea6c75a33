/*
 * Wraps a native document recognizer and exposes its options and results to Java code. Every
 * option getter and setter forwards to a static native method keyed by the handle from
 * getNativeContext(), so the Java object keeps no option values of its own. Each constructor
 * builds the nested Result from the native result context of the same handle, which ties reading
 * results to the native recognizer's state. Clone, serialization and parceling go through native
 * calls that return or fill a native handle. Images come back either as native image handles
 * wrapped by ImageBuilder or as encoded byte arrays.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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
import app.reflect.ReflectiveCipherHelper;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class CyprusOldIdFrontRecognizer extends Recognizer<CyprusOldIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs once when the class is initialized, before any of the native methods declared below
        // can be called.
        NativeLoader.ensureInitialized();
    }

    /**
     * Allocates a new native recognizer and returns its handle as a long; the no-argument
     * constructor and newNativeHandle both use it.
     */
    public static native long nativeConstruct();

    /**
     * Each Set/Get pair writes or reads one option on the native recognizer named by
     * nativeContext; nothing is cached in Java, so a get reflects the last set made on that same
     * handle.
     */
    public static native void extractNameNativeSet(long nativeContext, boolean extractName);
    public static native boolean extractNameNativeGet(long nativeContext);
    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);
    public static native boolean extractSurnameNativeGet(long nativeContext);
    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);
    public static native boolean extractDocumentNumberNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    /**
     * Extension factors cross the native boundary as a flat float array, written with
     * serializeToArray and read back with createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Moves result state into the recognizer at recRef from the result context srcResRef;
     * consumeResultFrom is the only caller shown.
     */
    public static native void nativeConsumeResult(long recRef, long srcResRef);

    /**
     * Returns the handle that clone wraps in a new recognizer.
     */
    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Releases the native recognizer; reached through destroyNativeContext with the handle the
     * base class supplies.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Allocates the native recognizer first, then hands its handle to the long constructor.
     */
    public CyprusOldIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context obtained from this handle, so reading it reads
     * state owned by this native recognizer.
     */
    public CyprusOldIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same as nativeConstruct; the Parcelable creator calls it to get a handle before reading a
     * parcel.
     */
    public static long newNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public final CyprusOldIdFrontRecognizer clone() {
        // The clone wraps the handle returned by nativeCopy and builds its own Result from that
        // handle.
        return new CyprusOldIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        // Uses the handle passed in rather than getNativeContext(), so the base class decides
        // which handle is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserializeNativeContext(byte[] bytes) {
        // Deserializing writes into the existing handle instead of allocating a new one, so the
        // Result bound in the constructor stays attached.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final byte[] serializeNativeContext() {
        // The byte format is produced and consumed entirely on the native side; these bytes are
        // meant for nativeDeserialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void consumeResultFrom(Entity recognizer) {
        // Consuming from itself is a no-op, so its own result is never read and written in the
        // same call.
        if (this == recognizer) {
            return;
        }
        // Only another instance of this class is accepted, with its result context as the source;
        // any other Entity type, including null, leads to IllegalArgumentException.
        if (recognizer instanceof CyprusOldIdFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
        } else {
            int hash = RandomSeeds.getCachedHash();
            throw new IllegalArgumentException(ReflectiveCipherHelper.unscrambleChars("", (short) ((hash | 0xffffe522) & (~hash | ~-6878))));
        }
    }

    // <methods>

    public final boolean shouldExtractName() {
        // The name, surname and document number flags live only on the native side; each getter
        // queries the current handle.
        return extractNameNativeGet(getNativeContext());
    }
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }
    public final boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }
    /**
     * Setters take effect on the native recognizer immediately; there is no separate apply step.
     */
    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }
    public final void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    /**
     * The image flags below control whether the native recognizer keeps full document and face
     * images, which Result later exposes.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native set, so the native setter is reached only when
        // checkDpiRange returns normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same ordering as the face DPI setter: validate first, then write to the native side.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        // The encode flags pair with the encoded byte getters in Result.
        return encodeFaceImageNativeGet(getNativeContext());
    }
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native array is converted into an ImageExtensionFactors object on every call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // A null argument fails with NullPointerException at serializeToArray, before any native
        // call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public final boolean shouldDetectGlare() {
        // Glare detection is a plain boolean stored natively, like the extraction flags.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    // </methods>

    // <result>

    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Allocates a standalone native result; the Result CREATOR uses it through
         * newNativeHandle.
         */
        public static native long nativeConstruct();

        /**
         * Text fields are read from the native result on every call; none are stored in Java.
         */
        public static native String nameNativeGet(long nativeContext);
        public static native String surnameNativeGet(long nativeContext);
        public static native String documentNumberNativeGet(long nativeContext);
        public static native String idNumberNativeGet(long nativeContext);
        /**
         * Image getters return a native image handle, with 0 meaning no image is present.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        /**
         * Encoded images come back as byte arrays straight from the native side.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Holds only the native handle; every getter below reads through it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long newNativeHandle() {
            return nativeConstruct();
        }

        @Override
        public final Result clone() {
            // Wraps the handle returned by nativeCopy in a new Result.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserializeResult(byte[] bytes) {
            // Fills the existing native result from bytes produced by nativeSerialize.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        // <methods>

        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public final String getIdNumber() {
            return idNumberNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A handle of 0 maps to null; any other handle is wrapped by ImageBuilder with this
            // Result passed along.
            long nativeInstance = fullDocumentImageNativeGet(getNativeContext());
            if (nativeInstance != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeInstance, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // Same rule as the full document image: 0 gives null, otherwise the handle is wrapped.
            long nativeInstance = faceImageNativeGet(getNativeContext());
            if (nativeInstance != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeInstance, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            // Two values derived from the seed are used: offset is added and shift subtracted from
            // each character's code.
            int seed = RandomSource.getSeed();
            short offset = (short) (~15225 & seed | ~seed & 0x3b79);
            short shift = (short) (RandomSource.getSeed() ^ 0x31f6);
            // One slot per source character; the loop fills slots from 0 upward.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // decode the obfuscated text character by character
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.of(ch);
                // The expression (offset & index) + (offset | index) equals offset + index; for
                // offset 3 and index 5 that is 1 + 7 = 8, so each code becomes toCode(ch) + offset
                // + index - shift before fromCode maps it back.
                codes[index] = transform.fromCode((offset & index) + (offset | index) + transform.toCode(ch) - shift);
                // This equals index + 1: for index 4 it is 0 + 5 = 5, and for index 5 it is 1 + 5
                // = 6.
                index = (index & 1) + (index | 1);
            }
            // Only the first index slots are used, which is the number of characters read.
            return new String(codes, 0, index);
        }

        // </methods>

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel source) {
                // Allocates a fresh native result first, then fills it from the parcel, so the
                // object is never returned without a handle.
                Result res = new Result(newNativeHandle());
                Result.loadFromParcel(res, source);
                return res;
            }

            @Override
            public final Result[] newArray(int size) {
                // Returns an array of nulls; the Parcelable framework fills it.
                return new Result[size];
            }

        };

        /**
         * Delegates to readFromParcel from Recognizer.Result.
         */
        public static void loadFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

    }

    // </result>

    // <parcelable_stuff>

    public static final Parcelable.Creator<CyprusOldIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdFrontRecognizer>() {
        @Override
        public final CyprusOldIdFrontRecognizer createFromParcel(Parcel in) {
            // Allocates a fresh native recognizer and passes it with the parcel to the marker
            // constructor, which forwards to the (Parcel, long) form.
            return new CyprusOldIdFrontRecognizer(in, CyprusOldIdFrontRecognizer.newNativeHandle(), (byte) 0);
        }

        @Override
        public final CyprusOldIdFrontRecognizer[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new CyprusOldIdFrontRecognizer[size];
        }

    };

    public CyprusOldIdFrontRecognizer(Parcel source, long nativeContext) {
        // Passes the parcel to the Recognizer constructor together with the handle and a Result
        // bound to that handle's result context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    public CyprusOldIdFrontRecognizer(Parcel source, long nativeContext, byte marker) {
        // Forwards unchanged to the (Parcel, long) constructor; the CREATOR above calls this form
        // with a marker of 0.
        this(source, nativeContext);
    }

    // </parcelable_stuff>
}
