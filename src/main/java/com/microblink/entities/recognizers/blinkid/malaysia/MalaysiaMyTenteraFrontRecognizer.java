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

import app.reflect.AppUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import codec.TextCodec;

/**
 * Malaysia MyTentera ID front side recognizer settings.
 */
public final class MalaysiaMyTenteraFrontRecognizer extends Recognizer<MalaysiaMyTenteraFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions , FullDocumentImageExtensionOptions, GlareDetectorOptions{
    
	// @cond PRIVATE
    static {
        NativeLoader.ensureInitialized();
    }
    
    public MalaysiaMyTenteraFrontRecognizer() {
        this(nativeConstruct());
    }
    
    public MalaysiaMyTenteraFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }
    
    public MalaysiaMyTenteraFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }
    
    /**
     * Creates a new native context for this recognizer.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }
    // @endcond
    
    /**
     * Destructs the native context.
     * @param nativeContext native context to be destructed.
     */
    @Override
    public void destroyNative(long nativeContext) {
        nativeDestruct(nativeContext);
    }
    
    /**
     * deserializes into native.
     * @param data native schema bytes
     */
    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }
    
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }
    
    /**
     * Creator used for automatic deserialization of parcelable
     * {@link MalaysiaMyTenteraFrontRecognizer}.
     */
    public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer>() {
        @Override
        public MalaysiaMyTenteraFrontRecognizer createFromParcel(Parcel in) {
        	return new MalaysiaMyTenteraFrontRecognizer(in, createNativeContext());
        }
        
        @Override
        public MalaysiaMyTenteraFrontRecognizer[] newArray(int size) {
            return new MalaysiaMyTenteraFrontRecognizer[size];
        }
    };
    
    /**
     * Returns a copy of this Entity, backed by a copy of its native context.
     *
     * @return copy of this Entity.
     */
    @Override
    public MalaysiaMyTenteraFrontRecognizer clone() {
        long newNativeContext = nativeCopy(getNativeContext());
        return new MalaysiaMyTenteraFrontRecognizer(newNativeContext);
    }
    
    /**
     * Consumes result from given Entity to which information from this
     * Entity have flown.
     *
     * @param fromEntity Entity from which to consume result
     */
    @Override
    public void consumeResultFrom(Entity fromEntity) {
        if (this == fromEntity) {
            return;
        }
        if (!(fromEntity instanceof MalaysiaMyTenteraFrontRecognizer)) {
            int firstKey;
            int secondKey;
            // the exception message is decoded at runtime
            throw new IllegalArgumentException(AppUtils.decodeString("", (short) (((firstKey = SeedVault.getCachedHashCode()) | 0x3484) & (~firstKey | ~0x3484)), (short) (~0x55FF & (secondKey = SeedVault.getCachedHashCode()) | ~secondKey & 0x55FF)));
        }
        nativeConsumeResult(getNativeContext(), fromEntity.getResult().getNativeContext());
    }
    
   
    /**
     * Sets whether to detect glare or not.
     * @param detectGlare true to detect glare, otherwise false.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
    
    
    /**
     * Determines whether glare in the image should be detected.
     * @return true if glare in the image should be detected, otherwise false.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Should full name and address fields be extracted
     * @param extract should fields be extracted
     */
    public void setExtractFullNameAndAddress(boolean extract) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extract);
    }
    /**
     * True if full name and address fields should be extracted.
     * @return True if full name and address fields should be extracted, otherwise false.
     */
    public boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    /**
     * Should religion data field be extracted
     * @param extract should fields be extracted
     */
    public void setExtractReligion(boolean extract) {
        extractReligionNativeSet(getNativeContext(), extract);
    }
    /**
     * True if religion data field should be extracted.
     * @return True if religion data field should be extracted, otherwise false.
     */
    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }
    
    /**
     * Sets whether face image should be extracted or not as a part of the results.
     *
     * @param returnFaceImage true to return face image, false otherwise
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    
    /**
     * Should face image be returned as a part of the results.
     *
     * @return true if face image should be returned as a part of results, false otherwise
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    
    /**
     * Sets whether full document image should be extracted or not as a part of the results.
     *
     * @param returnFullDocumentImage true to return full document image, false otherwise
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    
    /**
     * Should full document image be returned as a part of the results.
     *
     * @return true if full document image should be returned as a part of results, false otherwise
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    
    /**
     * Set DPI that will be used for face image extraction.
     *
     * @param dpi DPI to use
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }
    
    /**
     * @return DPI for face image extraction
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    
    /**
     * Set DPI that will be used for full document image image extraction.
     *
     * @param dpi DPI to use
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }
    
    /**
     * @return DPI for full document image extraction
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    
    /**
     * Sets whether face image should be encoded in result.
     *
     * @param encodeFaceImage true to encode face image, false otherwise
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    
    /**
     * @return true if face image should be encoded in result, false otherwise
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    
    /**
     * Sets whether full document image should be encoded in result.
     *
     * @param encodeFullDocumentImage true to encode full document image, false otherwise
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
    
    /**
     * @return true if full document image should be encoded in result, false otherwise
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    
    /**
     * Set image extension factors for full document image.
     *
     * @param factors image extension factors to set
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }
    
    /**
     * Get image extension factors used for full document image.
     *
     * @return current image extension factors
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }


    
    /**
     * Result of the MalaysiaMyTenteraFront recognizer. Use this to extract data from it.
     * @see MalaysiaMyTenteraFrontRecognizer
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        
    	// @cond PRIVATE
        /**
         * Creates a new native context for this result.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }
        
        public Result(long nativeContext) {
            super(nativeContext);
        }
        
        // @endcond
        
        /**
         * Creator used for automatic deserialization of parcelable this result class.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(createNativeContext());
                populateFromParcel(result, in);
                return result;
            }
            
            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        
        // @cond PRIVATE
        public static void populateFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }
        
        /**
         * Calls destructor.
         */
        @Override
        public void destroyNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }
        
        /**
         * @param data native schema bytes
         */
        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }
        
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }
        
        /**
         * Returns a copy of this result, backed by a copy of its native context.
         *
         * @return copy of this result.
         */
        @Override
        public MalaysiaMyTenteraFrontRecognizer.Result clone() {
            long newNativeContext = nativeCopy(getNativeContext());
            return new MalaysiaMyTenteraFrontRecognizer.Result(newNativeContext);
        }
                
        // @endcond
        

        /**
         * Get the birth date value of the document owner.
         *
         * @return the birth date of the document owner.
         */
        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }
    
        /**
         * Get the owner state value of the document owner.
         *
         * @return the owner state of the document owner.
         */
        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }
    
        /**
         * Get the NRIC value of the document owner.
         *
         * @return the NRIC of the document owner.
         */
        public String getNric() {
            return nricNativeGet(getNativeContext());
        }
    
        /**
         * Get the Army Number value of the document owner.
         *
         * @return the army number of the document owner.
         */
        public String getArmyNumber() {
            return armyNumberNativeGet(getNativeContext());
        }

        /**
         * Get the Sex value of the document owner.
         *
         * @return the sex of the document owner.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the Full Address value of the document owner.
         *
         * @return the full address of the document owner.
         */
        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }
        
        /**
         * Get the Religion value of the document owner.
         *
         * @return the religion of the document owner.
         */
        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }
        
        /**
         * Get the Full Name value of the document owner.
         *
         * @return the full name of the document owner.
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Get the Zipcode value of the document owner.
         *
         * @return the zipcode of the document owner.
         */
        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        /**
         * Get the City value of the document owner.
         *
         * @return the city of the document owner.
         */
        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        /**
         * Get the Street value of the document owner.
         *
         * @return the street of the document owner.
         */
        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }
        
        /**
         * @return cropped, full document image as extracted by the recognizer. Returns null
         * if no full document image is available.
         */
        @Override
        public Image getFullDocumentImage() {
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }
        
        /**
         * Returns cropped, encoded full document image as extracted by the recognizer.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
        
        /**
         * @return cropped image of document owner as extracted by the recognizer. Returns null
         * if no face image is available.
         */
        @Override
        public Image getFaceImage() {
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }
        
        /**
         * Returns cropped, encoded image of document owner as extracted by the recognizer.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            int key = SeedRandom.nextIntState();
            // the description is decoded at runtime
            return TextCodec.decodeString("", (short) ((key | 0xffffd718) & (~key | ~0xffffd718)), (short) (SeedRandom.nextIntState() ^ 0xffffdd00));
        }

        public static native String armyNumberNativeGet(long nativeContext);

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long myNativeContext, byte[] nativeByteBuffer);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long myNativeContext);

        public static native String nricNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);
    }

    public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extract);
    
    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);
    
    public static native void extractReligionNativeSet(long nativeContext, boolean extract);

    public static native boolean extractReligionNativeGet(long nativeContext);
    
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    
    public static native boolean detectGlareNativeGet(long nativeContext);
    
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

    
    public static native long nativeCopy(long nativeContext);
    
    public static native long nativeConstruct();
    
    public static native void nativeDestruct(long nativeContext);
    
    public static native void nativeConsumeResult(long myNativeContext, long nativeContextToConsumeFrom);
    
    public static native void nativeDeserialize(long myNativeContext, byte[] nativeByteBuffer);
    
    public static native byte[] nativeSerialize(long myNativeContext);
}
