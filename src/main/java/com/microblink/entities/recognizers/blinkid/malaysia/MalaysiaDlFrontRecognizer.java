/*
 * Wraps a native recognizer handle (a long context) and forwards every setting, such as glare
 * detection, which fields to extract, image return, encoding, DPI and extension factors, to static
 * native getters and setters; no option is stored in a Java field. The nested Result wraps a
 * second native context, the one obtained from the recognizer's own context at construction, and
 * each of its getters reads an extracted text field, date, image handle or encoded image bytes
 * from that context. Both classes build, copy, serialize, parcel and free their state through the
 * same native construct, copy, serialize, deserialize and destruct calls. The static initializer
 * runs NativeLoader.ensureInitialized when the outer class is initialized, ahead of its
 * constructors.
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

import codec.CharTable;
import codec.CodePointIterator;
import codec.PrimaryKeySeed;
import codec.SecondaryKeySeed;
import codec.ShortKeyDecoder;

/**
 * The class holds no Java fields apart from the CREATOR constant, so every interface getter
 * reports whatever the native context holds right now, and two wrappers of one context see the
 * same settings.
 */
public final class MalaysiaDlFrontRecognizer extends Recognizer<MalaysiaDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    @Override
    public final int getFaceImageDpi() {
        // The value is read straight from the native context on every call rather than cached, so
        // it reflects the last accepted setFaceImageDpi call on this context.
        return MalaysiaDlFrontRecognizer.faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return MalaysiaDlFrontRecognizer.fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Result keeps nothing in Java either; every getter queries the native result context, so the
     * values it returns follow whatever the native side or nativeConsumeResult has written into
     * that context.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        @Override
        public final byte[] getEncodedFaceImage() {
            return Result.encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return Result.encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public final String getCity() {
            return Result.cityNativeGet(getNativeContext());
        }

        public final String getDlClass() {
            return Result.dlClassNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // A native handle of 0 means no face image is held, so null is returned instead of
            // handing ImageBuilder an empty handle.
            long faceImageNativeContext = Result.faceImageNativeGet(getNativeContext());
            if (faceImageNativeContext == 0) {
                return null;
            }
            // A non-zero handle is passed to ImageBuilder together with the flag true and this
            // result.
            return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
        }

        public final String getFullAddress() {
            return Result.fullAddressNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // Same rule as for the face image: a zero handle yields null, and any other handle is
            // wrapped by ImageBuilder.
            long fullDocumentImageNativeContext = Result.fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
        }

        public final String getIdentityNumber() {
            return Result.identityNumberNativeGet(getNativeContext());
        }

        public final String getName() {
            return Result.nameNativeGet(getNativeContext());
        }

        public final String getNationality() {
            return Result.nationalityNativeGet(getNativeContext());
        }

        public final String getOwnerState() {
            return Result.ownerStateNativeGet(getNativeContext());
        }

        public final String getStreet() {
            return Result.streetNativeGet(getNativeContext());
        }

        /**
         * The DateResult object comes from native code as it is, with no Java-side parsing or
         * checking.
         */
        public final DateResult getValidFrom() {
            return Result.validFromNativeGet(getNativeContext());
        }

        public final DateResult getValidUntil() {
            return Result.validUntilNativeGet(getNativeContext());
        }

        public final String getZipcode() {
            return Result.zipcodeNativeGet(getNativeContext());
        }

        /**
         * Restoring from a Parcel needs a live native context first, so a fresh one is built,
         * wrapped in a Result, and only then filled from the parcel.
         */
        public static final Parcelable.Creator<MalaysiaDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer.Result>() {
            @Override
            public MalaysiaDlFrontRecognizer.Result createFromParcel(Parcel in) {
                MalaysiaDlFrontRecognizer.Result result = new MalaysiaDlFrontRecognizer.Result(Result.newNativeContext());
                Result.populateFromParcel(result, in);
                return result;
            }

            @Override
            public MalaysiaDlFrontRecognizer.Result[] newArray(int size) {
                return new MalaysiaDlFrontRecognizer.Result[size];
            }
        };

        public static native String nationalityNativeGet(long context);
        public static native String identityNumberNativeGet(long context);
        public static native String ownerStateNativeGet(long context);
        public static native String dlClassNativeGet(long context);
        public static native String fullAddressNativeGet(long context);
        public static native String nameNativeGet(long context);
        public static native String streetNativeGet(long context);
        public static native String zipcodeNativeGet(long context);
        public static native DateResult validFromNativeGet(long context);
        public static native DateResult validUntilNativeGet(long context);
        public static native String cityNativeGet(long context);
        public static native long faceImageNativeGet(long context);
        public static native byte[] encodedFaceImageNativeGet(long context);
        public static native long fullDocumentImageNativeGet(long context);
        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native long nativeCopy(long context);
        public static native long nativeConstruct();
        public static native void nativeDeserialize(long context, byte[] bytes);
        public static native byte[] nativeSerialize(long context);
        public static native void nativeDestruct(long context);

        /**
         * Thin wrapper around nativeConstruct, used by the Parcel creator so that each restored
         * Result starts from a newly built context.
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }

        /**
         * Static entry point that lets the anonymous CREATOR call readFromParcel on the instance
         * it has just built.
         */
        public static void populateFromParcel(MalaysiaDlFrontRecognizer.Result thisObject, Parcel in) {
            thisObject.readFromParcel(in);
        }

        public Result(long context) {
            super(context);
        }

        /**
         * The clone wraps whatever context nativeCopy returns in a new Result, so the clone has
         * its own handle, separate from this result's handle.
         */
        @Override
        public final MalaysiaDlFrontRecognizer.Result clone() {
            return new MalaysiaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Frees the context passed in, which the caller chooses, rather than reading
         * getNativeContext itself.
         */
        @Override
        public final void destruct(long context) {
            nativeDestruct(context);
        }

        /**
         * Loads the bytes into the existing native context in place; no new context is created.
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
         * Walks the code points of a literal, maps each through its CharTable index moved down by
         * a position-dependent shift, and collects the outputs; the array is sized by the
         * literal's char count, which is never below its code point count, so writing at index i
         * never overflows.
         */
        @Override
        public final String toString() {
            int seed = SecondaryKeySeed.value();
            // The key is the seed XORed with a constant and cast to short, which keeps only the
            // low 16 bits, so it lies in -32768..32767.
            short key = (short) (seed ^ 0xfffff7e7);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharTable table = CharTable.of(codePoint);
                int index = table.toIndex(codePoint);
                // each code point is shifted back by twice the key plus its position
                int shift = key + key + i;
                codePoints[i] = table.fromIndex(index - shift);
                i++;
            }
            // Only the first i entries are used, the count of code points actually filled in.
            return new String(codePoints, 0, i);
        }
    }

    static {
        // Native methods of this class must not run before the library is loaded, so loading
        // happens once, when the class is initialized.
        NativeLoader.ensureInitialized();
    }

    /**
     * A recognizer restored from a Parcel gets a freshly built native context, and the parcel
     * itself is handed to the constructor so the superclass can read its state into it.
     */
    public static final Parcelable.Creator<MalaysiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer>() {
        @Override
        public MalaysiaDlFrontRecognizer createFromParcel(Parcel in) {
            return new MalaysiaDlFrontRecognizer(in, newNativeContext());
        }

        @Override
        public MalaysiaDlFrontRecognizer[] newArray(int size) {
            return new MalaysiaDlFrontRecognizer[size];
        }
    };

    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);
    public static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);
    public static native boolean encodeFullDocumentImageNativeGet(long context);
    public static native boolean encodeFaceImageNativeGet(long context);
    public static native boolean extractNationalityNativeGet(long context);
    public static native void extractNationalityNativeSet(long context, boolean extractNationality);
    public static native boolean extractAddressNativeGet(long context);
    public static native void extractAddressNativeSet(long context, boolean extractAddress);
    public static native boolean extractValidUntilNativeGet(long context);
    public static native void extractValidUntilNativeSet(long context, boolean extractValidUntil);
    public static native boolean extractNameNativeGet(long context);
    public static native void extractNameNativeSet(long context, boolean extractName);
    public static native boolean returnFullDocumentImageNativeGet(long context);
    public static native boolean returnFaceImageNativeGet(long context);
    public static native boolean extractClassNativeGet(long context);
    public static native void extractClassNativeSet(long context, boolean extractClass);
    public static native boolean extractValidFromNativeGet(long context);
    public static native void extractValidFromNativeSet(long context, boolean extractValidFrom);
    public static native int faceImageDpiNativeGet(long context);
    public static native void faceImageDpiNativeSet(long context, int faceImageDpi);
    public static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);
    public static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);
    public static native boolean detectGlareNativeGet(long context);
    public static native void detectGlareNativeSet(long context, boolean detectGlare);
    public static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long context);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentImageExtensionFactors);

    public static native long nativeCopy(long context);
    public static native long nativeConstruct();
    /**
     * Takes this recognizer's context and the other recognizer's result context; the copying
     * itself happens natively.
     */
    public static native void nativeConsumeResult(long context, long resultContext);
    public static native void nativeDeserialize(long context, byte[] bytes);
    public static native byte[] nativeSerialize(long context);
    public static native void nativeDestruct(long context);

    /**
     * Used by the Parcel creator so that each restored recognizer is built around its own new
     * context.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /**
     * The Result wrapper is bound to the result context derived from the given recognizer context
     * before super runs, and the parcel goes to the superclass constructor for restoring.
     */
    public MalaysiaDlFrontRecognizer(Parcel in, long context) {
        super(context, new MalaysiaDlFrontRecognizer.Result(nativeGetNativeResultContext(context)), in);
    }

    /**
     * The marker byte is ignored; it only gives this constructor a different signature, and the
     * call delegates to the two-argument version.
     */
    public MalaysiaDlFrontRecognizer(Parcel in, long context, byte marker) {
        this(in, context);
    }

    /**
     * Wraps an existing native context and derives the Result from it, so the recognizer and its
     * result share one native owner.
     */
    public MalaysiaDlFrontRecognizer(long context) {
        super(context, new MalaysiaDlFrontRecognizer.Result(nativeGetNativeResultContext(context)));
    }

    /**
     * Allocates a new native recognizer with whatever settings native construction produces.
     */
    public MalaysiaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public final MalaysiaDlFrontRecognizer clone() {
        // The copy wraps the context returned by nativeCopy, so a new Result is also derived for
        // it through the long constructor.
        return new MalaysiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself returns early, so nativeConsumeResult is never given this
        // recognizer's own result context as its source.
        if (this == entity) {
            return;
        }
        // Only another instance of this class has a result context in the matching native layout;
        // its result context is passed alongside this one.
        if (entity instanceof MalaysiaDlFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        } else {
            // Any other entity type is rejected with an IllegalArgumentException, whose message
            // ShortKeyDecoder builds from a literal and a key derived from PrimaryKeySeed.
            throw new IllegalArgumentException(ShortKeyDecoder.decode("", (short) (PrimaryKeySeed.value() ^ 0xffffa78c)));
        }
    }

    @Override
    public final void destruct(long context) {
        // Like Result.destruct, this frees the context given as the argument.
        nativeDestruct(context);
    }

    @Override
    public final void deserialize(byte[] bytes) {
        // Overwrites the current native context from the bytes; settings held in it are replaced
        // in place.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * From here on, every setter writes its flag straight to the native context with no Java-side
     * checks, and each should... getter reads the same flag back.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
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

    /**
     * The extraction flags for nationality, address, validity dates, name and class each map to a
     * separate native getter and setter pair on the same context.
     */
    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractValidUntil(boolean extractValidUntil) {
        extractValidUntilNativeSet(getNativeContext(), extractValidUntil);
    }

    public final boolean shouldExtractValidUntil() {
        return extractValidUntilNativeGet(getNativeContext());
    }

    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        // The image-return flags are read back natively as well, so they match the last
        // setReturn... call made on this context.
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public final void setExtractClass(boolean extractClass) {
        extractClassNativeSet(getNativeContext(), extractClass);
    }

    public final boolean shouldExtractClass() {
        return extractClassNativeGet(getNativeContext());
    }

    public final void setExtractValidFrom(boolean extractValidFrom) {
        extractValidFromNativeSet(getNativeContext(), extractValidFrom);
    }

    public final boolean shouldExtractValidFrom() {
        return extractValidFromNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // checkDpiRange runs first, so the native setter is reached only when the check returns
        // normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same order as for the face DPI: the range check comes before the value is written to the
        // native context.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array, which createFromArray turns into an
        // ImageExtensionFactors on every call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened with serializeToArray before the native call; a null argument
        // throws NullPointerException before anything reaches native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }
}
