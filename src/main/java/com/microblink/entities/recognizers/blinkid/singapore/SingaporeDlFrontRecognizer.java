package com.microblink.entities.recognizers.blinkid.singapore;

import android.os.Parcel;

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

import app.reflect.CharReader;
import textcodec.KeyTable;
import app.reflect.RandomBits;
import app.reflect.Transform;

/**
 * Blinkid's recognizer for the front side of Singapore driving license.
 */
public final class SingaporeDlFrontRecognizer extends Recognizer<SingaporeDlFrontRecognizer.Result> implements
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions,
        FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions {

    /**
     * Singapore DL Front Result class
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult,
            FaceImageResult, FullDocumentImageResult {

        /**
         * Constructor function for native context.
         *
         * @return native context of a new result object.
         */
        public static long constructNativeContext() {
            return Result.nativeConstruct();
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long ptr);

        public static native void nativeDeserialize(long ptr, byte[] obj);

        public static native long nativeCopy(long ptr);

        public static native byte[] nativeSerialize(long ptr);

        public static native byte[] encodedFaceImageNativeGet(long ptr);

        public static native byte[] encodedFullDocumentImageNativeGet(long ptr);

        public static native long faceImageNativeGet(long ptr);

        public static native long fullDocumentImageNativeGet(long ptr);

        public static native DateResult birthDateNativeGet(long ptr);

        public static native String licenceNumberNativeGet(long ptr);

        public static native String nameNativeGet(long ptr);

        public static native DateResult issueDateNativeGet(long ptr);

        public static native DateResult validTillNativeGet(long ptr);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        // Releases the given native context.
        @Override
        public void llIIlIlIIl(long nativeContext) {
            Result.nativeDestruct(nativeContext);
        }

        // Restores the native result from serialized data.
        @Override
        public void IlIllIlIIl(byte[] data) {
            Result.nativeDeserialize(getNativeContext(), data);
        }

        // Serializes the native result.
        @Override
        public byte[] IlIllIlIIl() {
            return Result.nativeSerialize(getNativeContext());
        }

        @Override
        public Result clone() {
            return new Result(Result.nativeCopy(getNativeContext()));
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, Result.this) : null;
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, Result.this) : null;
        }

        /**
         * Get the holder's birth date parsed as a {@link DateResult date result} object.
         *
         * @return the holder's birth date result object.
         */
        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Get the document number.
         *
         * @return document number.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Get the holder's name.
         *
         * @return holder's name.
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Get the document issue date parsed as a {@link DateResult date result} object.
         *
         * @return the document issue date result object.
         */
        public DateResult getIssueDate() {
            return issueDateNativeGet(getNativeContext());
        }

        /**
         * Get the document valid till date parsed as a {@link DateResult date result} object.
         *
         * @return the document valid till date result object.
         */
        public DateResult getValidTill() {
            return validTillNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            int seed = RandomBits.value();
            short key = (short) ~(seed ^ 0x46cb);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.of(current);
                // shifts each character code by the key plus its position
                chars[index] = transform.fromCode(key + index + transform.toCode(current));
                index++;
            }
            return new String(chars, 0, index);
        }

        /**
         * Fills the result from parcel.
         *
         * @param result Result to fill from parcel.
         * @param in Parcel to fill with.
         */
        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }


        @SuppressWarnings("all")
        public static final android.os.Parcelable.Creator<Result> CREATOR = new android.os.Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                Result object = new Result(Result.constructNativeContext());
                Result.fillFromParcel(object, in);
                return object;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

    }

    static {
        IlIllIlIIl.lIIlllIIlI();
    }

    /**
     * Construct a new SingaporeDlFrontRecognizer with default settings.
     */
    public SingaporeDlFrontRecognizer() {
        this(SingaporeDlFrontRecognizer.nativeConstruct());
    }

    public SingaporeDlFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(SingaporeDlFrontRecognizer.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Recreate the native recognizer object from parcel.
     *
     * @param in  Parcel from which native recognizer object is recreated
     * @param nativeContext Native context of the recreated recognizer
     */
    public SingaporeDlFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(SingaporeDlFrontRecognizer.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Recreate the native recognizer object from parcel; the last argument is not used.
     *
     * @param in  Parcel from which native recognizer object is recreated
     * @param nativeContext Native context of the recreated recognizer
     * @param unused ignored
     */
    public SingaporeDlFrontRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }

    // Releases the given native context.
    @Override
    public void llIIlIlIIl(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    // Restores the native recognizer from serialized data.
    @Override
    public void llIIlIlIIl(byte[] data) {
        SingaporeDlFrontRecognizer.nativeDeserialize(getNativeContext(), data);
    }

    // Serializes the native recognizer.
    @Override
    public byte[] llIIlIlIIl() {
        return SingaporeDlFrontRecognizer.nativeSerialize(getNativeContext());
    }

    @Override
    public SingaporeDlFrontRecognizer clone() {
        return new SingaporeDlFrontRecognizer(SingaporeDlFrontRecognizer.nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        if (this == otherEntity) {
            return;
        }
        if (otherEntity instanceof SingaporeDlFrontRecognizer) {
            SingaporeDlFrontRecognizer.nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
        } else {
            int seed = RandomBits.value();
            short key = (short) ~(seed ^ 0x1ff7);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.of(current);
                int code = transform.toCode(current);
                short[] keys = KeyTable.keys;
                short mask = keys[index % keys.length];
                // twice the key plus the position, mixed with the key table entry
                int offset = key + key + index;
                chars[index] = transform.fromCode((offset ^ mask) + code);
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }
    }

    /**
     * Sets whether the face image will be returned in the result object.
     *
     * @param returnFaceImage whether to return face image
     */
    @Override
    public void setReturnFaceImage( boolean returnFaceImage ) {
        SingaporeDlFrontRecognizer.returnFaceImageNativeSet( getNativeContext(), returnFaceImage );
    }

    /**
     * If face image will be returned in the result object.
     *
     * @return true if face image will returned, false otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return SingaporeDlFrontRecognizer.returnFaceImageNativeGet( getNativeContext() );
    }

    /**
     * Sets whether the whole document image will be returned in the result object.
     *
     * @param returnFullDocumentImage whether to return whole document image
     */
    @Override
    public void setReturnFullDocumentImage( boolean returnFullDocumentImage ) {
        SingaporeDlFrontRecognizer.returnFullDocumentImageNativeSet( getNativeContext(), returnFullDocumentImage );
    }

    /**
     * If full document image will be returned in the result object.
     *
     * @return true if full document image will returned, false otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return SingaporeDlFrontRecognizer.returnFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     * Set how many Dots Per Inch (DPI) to use as a resolution when extracting face image.
     *
     * @param dpi determines how many DPI to use when upscaling
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        SingaporeDlFrontRecognizer.faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * @return how many Dots Per Inch (DPI) will be used as a resolution when extracting face image
     *
     * @see #setFaceImageDpi(int)
     */
    @Override
    public int getFaceImageDpi() {
        return SingaporeDlFrontRecognizer.faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set how many DPI (dots per inch) to use as a resolution when extracting document image.
     *
     * @param dpi determines how many DPI to use when upscaling
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get how many DPI (dots per inch) will be used as a resolution when extracting document image
     *
     * @see #setFullDocumentImageDpi(int)
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the factors for extending bounds of full document image.
     *
     * @param extensionFactors factors for extending bounds of full document image
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * Gets the factors for extending bounds of full document image
     *
     * @return factors for extending bounds of full document image.
     *
     * @see #setFullDocumentImageExtensionFactors
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets whether the face image returned in the result will be encoded.
     *
     * @param encodeFaceImage should face image be encoded
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        SingaporeDlFrontRecognizer.encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * @return whether face image will be encoded in the result.
     * @see #setEncodeFaceImage
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return SingaporeDlFrontRecognizer.encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the full document image returned in the result will be encoded.
     *
     * @param encodeFullDocumentImage should full document image be encoded
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        SingaporeDlFrontRecognizer.encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return whether full document image will be encoded in the result.
     * @see #setEncodeFullDocumentImage
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return SingaporeDlFrontRecognizer.encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the holder's birth date parsed as a {@link DateResult date result} object will be extracted.
     *
     * @param extractBirthDate if the holder's birth date will be extracted
     */
    public void setExtractBirthDate(boolean extractBirthDate) {
        SingaporeDlFrontRecognizer.extractBirthDateNativeSet(getNativeContext(), extractBirthDate);
    }

    /**
     * Sets whether the document issue date parsed as a {@link DateResult date result} object will be extracted.
     *
     * @param extractIssueDate if the document issue date will be extracted
     */
    public void setExtractIssueDate(boolean extractIssueDate) {
        SingaporeDlFrontRecognizer.extractIssueDateNativeSet(getNativeContext(), extractIssueDate);
    }

    /**
     * Sets whether the holder's name will be extracted.
     *
     * @param extractName if the holder's name will be extracted
     */
    public void setExtractName(boolean extractName) {
        SingaporeDlFrontRecognizer.extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Sets whether the document valid till date parsed as a {@link DateResult date result} object will be extracted.
     *
     * @param extractValidTill if the document valid till date will be extracted
     */
    public void setExtractValidTill(boolean extractValidTill) {
        SingaporeDlFrontRecognizer.extractValidTillNativeSet(getNativeContext(), extractValidTill);
    }

    /**
     * @return whether the holder's birth date will be extracted, {@code false} otherwise
     * @see #setExtractBirthDate(boolean)
     */
    public boolean shouldExtractBirthDate() {
        return SingaporeDlFrontRecognizer.extractBirthDateNativeGet(getNativeContext());
    }

    /**
     * @return whether the document issue date will be extracted, {@code false} otherwise
     * @see #setExtractIssueDate(boolean)
     */
    public boolean shouldExtractIssueDate() {
        return SingaporeDlFrontRecognizer.extractIssueDateNativeGet(getNativeContext());
    }

    /**
     * @return whether the holder's name will be extracted, {@code false} otherwise
     * @see #setExtractName(boolean)
     */
    public boolean shouldExtractName() {
        return SingaporeDlFrontRecognizer.extractNameNativeGet(getNativeContext());
    }

    /**
     * @return whether the document valid till date will be extracted, {@code false} otherwise
     * @see #setExtractValidTill(boolean)
     */
    public boolean shouldExtractValidTill() {
        return SingaporeDlFrontRecognizer.extractValidTillNativeGet(getNativeContext());
    }

    /**
     * Sets whether glare detection is enabled.
     *
     * @param detectGlare if glare detection will be enabled
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        SingaporeDlFrontRecognizer.detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * @return whether glare detection is enabled.
     * @see #setDetectGlare
     */
    @Override
    public boolean shouldDetectGlare() {
        return SingaporeDlFrontRecognizer.detectGlareNativeGet(getNativeContext());
    }

    /**
     * Constructor function for native context.
     *
     * @return native context of a new recognizer object.
     */
    public static long constructNativeContext() {
        return SingaporeDlFrontRecognizer.nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long ptr);

    public static native void nativeDeserialize(long ptr, byte[] obj);

    public static native long nativeCopy(long ptr);

    public static native byte[] nativeSerialize(long ptr);

    public static native void nativeConsumeResult(long ptr, long resultPtr);

    public static native void returnFaceImageNativeSet(long ptr, boolean obj);

    public static native boolean returnFaceImageNativeGet(long ptr);

    public static native void returnFullDocumentImageNativeSet(long ptr, boolean obj);

    public static native boolean returnFullDocumentImageNativeGet(long ptr);

    public static native void extractBirthDateNativeSet(long ptr, boolean obj);

    public static native boolean extractBirthDateNativeGet(long ptr);

    public static native void extractIssueDateNativeSet(long ptr, boolean obj);

    public static native boolean extractIssueDateNativeGet(long ptr);

    public static native void extractNameNativeSet(long ptr, boolean obj);

    public static native boolean extractNameNativeGet(long ptr);

    public static native void extractValidTillNativeSet(long ptr, boolean obj);

    public static native boolean extractValidTillNativeGet(long ptr);

    public static native void encodeFaceImageNativeSet(long ptr, boolean obj);

    public static native boolean encodeFaceImageNativeGet(long ptr);

    public static native void encodeFullDocumentImageNativeSet(long ptr, boolean obj);

    public static native boolean encodeFullDocumentImageNativeGet(long ptr);

    public static native void faceImageDpiNativeSet(long ptr, int dpi);

    public static native int faceImageDpiNativeGet(long ptr);

    public static native void fullDocumentImageDpiNativeSet(long ptr, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long ptr);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long ptr, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long ptr);

    public static native void detectGlareNativeSet(long ptr, boolean obj);

    public static native boolean detectGlareNativeGet(long ptr);


    @SuppressWarnings("all")
    public static final android.os.Parcelable.Creator<SingaporeDlFrontRecognizer> CREATOR = new android.os.Parcelable.Creator<SingaporeDlFrontRecognizer>() {
        public SingaporeDlFrontRecognizer createFromParcel(Parcel in) {
            return new SingaporeDlFrontRecognizer(in, SingaporeDlFrontRecognizer.constructNativeContext());
        }

        public SingaporeDlFrontRecognizer[] newArray(int size) {
            return new SingaporeDlFrontRecognizer[size];
        }
    };

}
