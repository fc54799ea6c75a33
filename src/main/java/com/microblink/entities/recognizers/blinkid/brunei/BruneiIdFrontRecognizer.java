/*
 * Wraps a native recognizer through a long handle, and exposes its settings and its result. Each
 * setting and getter forwards straight to a static native method keyed by that handle, so the Java
 * object holds no copy of any option. The nested Result wraps a separate native result context,
 * which the constructors obtain from the recognizer's handle. Its getters read the extracted text
 * fields, the date and the images from native memory on every call. Cloning, parcelling and
 * settings or result serialization all create or fill native contexts and never copy Java fields.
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

import decoder.KeyedStringDecoder;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import decoder.StringDecoder;

public final class BruneiIdFrontRecognizer extends Recognizer<BruneiIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class loads, so the native library is ready before any of the static
        // native methods below is called.
        NativeLoader.ensureInitialized();
    }

    /**
     * Allocates a fresh native recognizer and passes its handle on to the handle-taking
     * constructor.
     */
    public BruneiIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Binds the Result to the result context that native code reports for this recognizer handle,
     * so recognizer and result share one native owner.
     */
    public BruneiIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Used by CREATOR: the caller passes a newly constructed context, and the superclass then
     * restores the parcelled state into it.
     */
    public BruneiIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)),parcel);
    }

    /**
     * Frees the native recognizer behind the given handle through nativeDestruct.
     */
    @Override
    public final void destroyNativeObject(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Merging an entity into itself does nothing; the early return keeps the same context from
        // being passed as both source and target.
        if (this == other) {
            return;
        }
        // Only another recognizer of this exact type may be merged, because the native merge is
        // handed that recognizer's result context.
        if (!(other instanceof BruneiIdFrontRecognizer)) {
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xa63)));
        }
        // Passes the other entity's result context, not its recognizer context, so the native side
        // copies result data into this recognizer.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }
    
    /**
     * The extract flags live only in native settings, so each should... getter returns whatever
     * the native side currently holds, including changes made through deserializeSettings.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }
    
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }
    
    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }
    
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }
    
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }
    
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }
    
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }
    
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }
    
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
    public void setFaceImageDpi(int faceImageDpi) {
        // DpiOptionsUtils checks the value first, ahead of the native write, so only a value that
        // passes the check is stored.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Uses the same range check as the face image DPI before writing the value.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocument) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocument);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross the native boundary as a float array, so serializeToArray here and
        // createFromArray in the getter must agree on element order; a null argument fails with a
        // NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call builds a new ImageExtensionFactors object from the float array read back from
        // native settings.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public BruneiIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, so the clone gets its own handle and,
        // through the handle constructor, its own result context.
        return new BruneiIdFrontRecognizer(BruneiIdFrontRecognizer.nativeCopy(getNativeContext()));
    }

    @Override
    public final void deserializeSettings(byte[] data) {
        // Accepts the bytes that serializeSettings produces; both directions go through the same
        // native context.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Holds only a native result handle; every getter queries native memory, so values change as
     * the owning recognizer produces new results.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements FaceImageResult, EncodedFullDocumentImageResult, FullDocumentImageResult, EncodedFaceImageResult {
        
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Text fields come directly from native code on each call; nothing is cached on the Java
         * side.
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }
        
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }
        
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }
        
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }
        
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }
        
        @Override
        public Image getFullDocumentImage() {
            // A zero handle means there is no full document image, and the method returns null.
            // Otherwise ImageBuilder wraps the native image, with this result passed in as well.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if(nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returns the encoded image bytes exactly as the native getter supplies them.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // Same zero-check pattern as the full document image: a zero handle yields null.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if(nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * nativeCopy gives the clone an independent native result context.
         */
        public Result clone() {
            return new BruneiIdFrontRecognizer.Result(BruneiIdFrontRecognizer.Result.nativeCopy(getNativeContext()));
        }

        @Override
        public final void destroyNativeObject(long nativeContext) {
            // Frees the native result context behind the given handle.
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserializeResult(byte[] data) {
            // Restores result state from bytes produced by serializeResult on the same native
            // type.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }
        
        public String toString() {
            // Both keys passed to KeyedStringDecoder come from SecurityUtils.appLevelSeed(). The
            // first key uses (seed | 18802) & (~seed | ~18802), which is the bitwise identity for
            // seed XOR 18802; for a seed of 0 it gives 18802.
            int seed = SecurityUtils.appLevelSeed();
            String ret = "";
            return KeyedStringDecoder.decode(ret, (short)((seed | 18802) & (~seed | ~18802)), (short) (SecurityUtils.appLevelSeed() ^ 0x520d));
        }

        public static long createNativeContext() {
            // Gives CREATOR an empty native result context to fill before the Result is handed
            // out.
            return BruneiIdFrontRecognizer.Result.nativeConstruct();
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native context must exist before readFromParcel runs, so construction comes
                // first and filling second.
                Result result = new Result(Result.createNativeContext());
                fillFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Only allocates the Java array; no native contexts are created for its slots.
                return new BruneiIdFrontRecognizer.Result[size];
            }
        };

        public static void fillFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

        public static native long nativeConstruct();
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native String fullNameNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native String placeOfBirthNativeGet(long nativeContext);
        public static native String documentNumberNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
    }

    /**
     * Supplies the fresh native context that the outer CREATOR passes to the parcel constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static final Parcelable.Creator<BruneiIdFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiIdFrontRecognizer>() {
        @Override
        public BruneiIdFrontRecognizer createFromParcel(Parcel source) {
            // A new native recognizer is created for each parcel, so unparcelled instances never
            // share a handle with the original.
            return new BruneiIdFrontRecognizer(source, BruneiIdFrontRecognizer.createNativeContext());
        }

        @Override
        public BruneiIdFrontRecognizer[] newArray(int size) {
            return new BruneiIdFrontRecognizer[size];
        }
    };

    /**
     * Every native entry point takes the handle as its first argument; the instance methods above
     * always pass getNativeContext() or another object's context.
     */
    public static native long nativeConstruct();
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDestruct(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long nativeOtherContext);
    public static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);
    public static native boolean extractFullNameNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);
}
