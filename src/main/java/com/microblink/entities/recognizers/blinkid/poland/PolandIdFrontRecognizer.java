/*
 * Wraps a native recognizer for the front of a Polish identity card, together with its native
 * Result. Every setter and getter forwards to a static native method keyed by the long handle from
 * getNativeContext(), so neither Java class keeps option or field values of its own. A recognizer
 * is created by nativeConstruct, by nativeCopy in clone, or by the Parcel path through CREATOR.
 * Each constructor pairs it with a Result built from nativeGetNativeResultContext of that same
 * handle. The static initializer calls IlIllIlIIl.lIIlllIIlI before CREATOR is assigned, so that
 * call runs before any static member of the outer class is first used.
 */
package com.microblink.entities.recognizers.blinkid.poland;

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
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.results.date.DateResult;

import obfuscation.KeySource;
import obfuscation.OneKeyDecoder;
import obfuscation.SeedSource;
import obfuscation.TwoKeyDecoder;

public final class PolandIdFrontRecognizer
extends Recognizer<PolandIdFrontRecognizer.Result>
implements FaceImageOptions,
FullDocumentImageOptions,
FaceImageDpiOptions,
FullDocumentImageDpiOptions,
EncodeFaceImageOptions,
EncodeFullDocumentImagesOptions,
FullDocumentImageExtensionOptions,
GlareDetectorOptions {
    /**
     * Allocates a native recognizer and returns its handle; every other native method of the outer
     * class takes such a handle as nativeContext.
     */
    public static native long nativeConstruct();

    /**
     * Releases the native recognizer behind the given handle; it is reached only through the
     * llIIlIlIIl(long) override.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    /**
     * Returns a new handle for clone(), which wraps it in a separate Java recognizer.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Reads bytes from nativeSerialize back into the recognizer behind the handle; the two methods
     * form one round trip.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean value);

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractParentsGivenNamesNativeSet(long nativeContext, boolean value);

    public static native boolean extractParentsGivenNamesNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean value);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractFamilyNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractFamilyNameNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a flat float array that
     * ImageExtensionFactors.serializeToArray produces and createFromArray consumes.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Gives the same result as nativeConstruct; CREATOR uses it so that each unparcelled
     * recognizer gets a fresh native handle.
     */
    public static long createNativeContext() {
        return PolandIdFrontRecognizer.nativeConstruct();
    }

    @Override
    public void llIIlIlIIl(long nativeContext) {
        PolandIdFrontRecognizer.nativeDestruct(nativeContext);
    }

    @Override
    public PolandIdFrontRecognizer clone() {
        return new PolandIdFrontRecognizer(PolandIdFrontRecognizer.nativeCopy(this.getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            return;
        }
        if (!(entity instanceof PolandIdFrontRecognizer)) {
            // The exception message is produced at run time from two keys derived from
            // KeySource.key().
            short firstKey = (short)(KeySource.key() ^ 0xFFFFF9CF);
            short secondKey = (short)(KeySource.key() ^ 0xFFFFAD38);
            throw new IllegalArgumentException(TwoKeyDecoder.decode("", firstKey, secondKey));
        }
        // The other entity's result handle is sent, not its recognizer handle, so only the result
        // state is involved.
        PolandIdFrontRecognizer.nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public byte[] llIIlIlIIl() {
        return PolandIdFrontRecognizer.nativeSerialize(this.getNativeContext());
    }

    @Override
    public void llIIlIlIIl(byte[] serializedData) {
        PolandIdFrontRecognizer.nativeDeserialize(this.getNativeContext(), serializedData);
    }

    /**
     * Each setExtract/shouldExtract pair writes or reads one flag on the native recognizer;
     * nothing is cached in Java, so a getter reports whatever the native side holds.
     */
    public void setExtractGivenNames(boolean enabled) {
        PolandIdFrontRecognizer.extractGivenNamesNativeSet(this.getNativeContext(), enabled);
    }

    public boolean shouldExtractGivenNames() {
        return PolandIdFrontRecognizer.extractGivenNamesNativeGet(this.getNativeContext());
    }

    public void setExtractParentsGivenNames(boolean enabled) {
        PolandIdFrontRecognizer.extractParentsGivenNamesNativeSet(this.getNativeContext(), enabled);
    }

    public boolean shouldExtractParentsGivenNames() {
        return PolandIdFrontRecognizer.extractParentsGivenNamesNativeGet(this.getNativeContext());
    }

    public void setExtractSurname(boolean enabled) {
        PolandIdFrontRecognizer.extractSurnameNativeSet(this.getNativeContext(), enabled);
    }

    public boolean shouldExtractSurname() {
        return PolandIdFrontRecognizer.extractSurnameNativeGet(this.getNativeContext());
    }

    public void setExtractFamilyName(boolean enabled) {
        PolandIdFrontRecognizer.extractFamilyNameNativeSet(this.getNativeContext(), enabled);
    }

    public boolean shouldExtractFamilyName() {
        return PolandIdFrontRecognizer.extractFamilyNameNativeGet(this.getNativeContext());
    }

    public void setExtractSex(boolean enabled) {
        PolandIdFrontRecognizer.extractSexNativeSet(this.getNativeContext(), enabled);
    }

    public boolean shouldExtractSex() {
        return PolandIdFrontRecognizer.extractSexNativeGet(this.getNativeContext());
    }

    public void setExtractDateOfBirth(boolean enabled) {
        PolandIdFrontRecognizer.extractDateOfBirthNativeSet(this.getNativeContext(), enabled);
    }

    public boolean shouldExtractDateOfBirth() {
        return PolandIdFrontRecognizer.extractDateOfBirthNativeGet(this.getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean enabled) {
        PolandIdFrontRecognizer.detectGlareNativeSet(this.getNativeContext(), enabled);
    }

    @Override
    public boolean shouldDetectGlare() {
        return PolandIdFrontRecognizer.detectGlareNativeGet(this.getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        PolandIdFrontRecognizer.fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(PolandIdFrontRecognizer.fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        PolandIdFrontRecognizer.faceImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return PolandIdFrontRecognizer.faceImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        PolandIdFrontRecognizer.fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return PolandIdFrontRecognizer.fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean enabled) {
        PolandIdFrontRecognizer.returnFaceImageNativeSet(this.getNativeContext(), enabled);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return PolandIdFrontRecognizer.returnFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean enabled) {
        PolandIdFrontRecognizer.returnFullDocumentImageNativeSet(this.getNativeContext(), enabled);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return PolandIdFrontRecognizer.returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean enabled) {
        PolandIdFrontRecognizer.encodeFaceImageNativeSet(this.getNativeContext(), enabled);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return PolandIdFrontRecognizer.encodeFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean enabled) {
        PolandIdFrontRecognizer.encodeFullDocumentImageNativeSet(this.getNativeContext(), enabled);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return PolandIdFrontRecognizer.encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    /**
     * Allocates a fresh native recognizer and hands it to the long constructor, which binds the
     * Result.
     */
    public PolandIdFrontRecognizer() {
        this(PolandIdFrontRecognizer.nativeConstruct());
    }

    /**
     * Wraps an existing handle, and the Result reads from the result context that
     * nativeGetNativeResultContext gives for this same handle.
     */
    public PolandIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(PolandIdFrontRecognizer.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Parcel variant: the base constructor receives the parcel together with the new handle and
     * its Result.
     */
    public PolandIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(PolandIdFrontRecognizer.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    // Overload used by CREATOR; the byte argument is ignored.
    public PolandIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    /**
     * Builds each recognizer from a parcel on a fresh native handle, using the overload whose byte
     * argument is ignored.
     */
    public static final Parcelable.Creator<PolandIdFrontRecognizer> CREATOR;

    static {
        // Runs before CREATOR is assigned, as part of the outer class's static initialization.
        IlIllIlIIl.lIIlllIIlI();
        CREATOR = new Parcelable.Creator<PolandIdFrontRecognizer>(){

            public PolandIdFrontRecognizer createFromParcel(Parcel parcel) {
                return new PolandIdFrontRecognizer(parcel, PolandIdFrontRecognizer.createNativeContext(), (byte) 0);
            }

            public PolandIdFrontRecognizer[] newArray(int size) {
                return new PolandIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Read-only view over a native result context. Each getter queries native code on every call
     * instead of returning stored Java fields.
     */
    public static final class Result
    extends Recognizer.Result
    implements FaceImageResult,
    FullDocumentImageResult,
    EncodedFaceImageResult,
    EncodedFullDocumentImageResult {
        /**
         * Allocates a native result handle; CREATOR uses it through createNativeContext before it
         * fills the result from a parcel.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native String parentsGivenNamesNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String familyNameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Returns an image handle, and zero means that no face image is present.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        @Override
        public void llIIlIlIIl(long nativeContext) {
            Result.nativeDestruct(nativeContext);
        }

        @Override
        public byte[] IlIllIlIIl() {
            return Result.nativeSerialize(this.getNativeContext());
        }

        @Override
        public void IlIllIlIIl(byte[] serializedData) {
            Result.nativeDeserialize(this.getNativeContext(), serializedData);
        }

        /**
         * A zero handle yields null, so callers must check for null. Otherwise ImageBuilder builds
         * the Image from the handle and receives true and this Result.
         */
        public Image getFaceImage() {
            long imageContext = Result.faceImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /**
         * Follows the same null-on-zero rule as getFaceImage, applied to the full document image
         * handle.
         */
        public Image getFullDocumentImage() {
            long imageContext = Result.fullDocumentImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return Result.encodedFaceImageNativeGet(this.getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return Result.encodedFullDocumentImageNativeGet(this.getNativeContext());
        }

        public String getGivenNames() {
            return Result.givenNamesNativeGet(this.getNativeContext());
        }

        /**
         * Still reads the native value even though it is deprecated.
         */
        @Deprecated
        public String getParentsGivenNames() {
            return Result.parentsGivenNamesNativeGet(this.getNativeContext());
        }

        public String getSurname() {
            return Result.surnameNativeGet(this.getNativeContext());
        }

        /**
         * Still reads the native value even though it is deprecated.
         */
        @Deprecated
        public String getFamilyName() {
            return Result.familyNameNativeGet(this.getNativeContext());
        }

        public String getSex() {
            return Result.sexNativeGet(this.getNativeContext());
        }

        /**
         * The DateResult object is created by native code; Java adds no checks or conversion.
         */
        public DateResult getDateOfBirth() {
            return Result.dateOfBirthNativeGet(this.getNativeContext());
        }

        @Override
        public Result clone() {
            return new Result(Result.nativeCopy(this.getNativeContext()));
        }

        /**
         * The returned text is built from SeedSource.seed() and a constant, not from any field of
         * this result.
         */
        public String toString() {
            short key = (short)(SeedSource.seed() ^ 0xFFFFC825);
            return OneKeyDecoder.decode("", key);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR;

        /**
         * Fills a Result that already exists, so its native context must be allocated first, as
         * CREATOR does.
         */
        public static void populateFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        static {
            CREATOR = new Parcelable.Creator<Result>(){

                public Result createFromParcel(Parcel parcel) {
                    // Allocates the native result before reading the parcel, so the parcel data
                    // goes into a context owned by this new Result.
                    Result result = new Result(Result.createNativeContext());
                    Result.populateFromParcel(result, parcel);
                    return result;
                }

                public Result[] newArray(int size) {
                    return new Result[size];
                }
            };
        }
    }

}
