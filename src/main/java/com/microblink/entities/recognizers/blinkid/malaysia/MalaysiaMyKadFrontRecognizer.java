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

import decoding.CharCodec;
import decoding.CodePointReader;
import decoding.SaltSource;
import decoding.SeedSource;

/**
 * Recognizer which can scan the front side of Malaysian Identity Card.
 */
public final class MalaysiaMyKadFrontRecognizer extends Recognizer<MalaysiaMyKadFrontRecognizer.Result> implements FullDocumentImageDpiOptions, FaceImageDpiOptions,
        EncodeFullDocumentImagesOptions, EncodeFaceImageOptions,
        FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageExtensionOptions {

    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * The static object which enables you to create Parcelables from Parcels (Parcel -> Parcelable)
     */
    public static final Parcelable.Creator<MalaysiaMyKadFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyKadFrontRecognizer>() {

        @Override
        public MalaysiaMyKadFrontRecognizer createFromParcel(Parcel source) {
            return new MalaysiaMyKadFrontRecognizer(source, createNativeContext());
        }

        @Override
        public MalaysiaMyKadFrontRecognizer[] newArray(int size) {
            return new MalaysiaMyKadFrontRecognizer[size];
        }
    };

    public static final class Result extends Recognizer.Result implements FaceImageResult,
            FullDocumentImageResult,
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result r = new Result(createNativeContext());
                fillFromParcel(r, source);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Get the owner birth date.
         *
         * @return A <b>DateResult</b> object containing the owner birth date.
         */
        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Get the NRIC number.
         *
         * @return NRIC number or <b>null</b> if the field was not recognized
         */
        public String getNric() {
            return nricNativeGet(getNativeContext());
        }

        /**
         * Get the owner full name.
         *
         * @return Owner full name or <b>null</b> if owner full name field was not recognized.
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Get the owner street address.
         *
         * @return Owner street address or <b>null</b> if owner street field was not recognized.
         */
        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * Get the owner city address.
         *
         * @return Owner city address or <b>null</b> if owner city field was not recognized.
         */
        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        /**
         * Get the owner zip code address.
         *
         * @return Owner zip code address or <b>null</b> if owner zip code field was not recognized.
         */
        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        /**
         * Get the owner sex.
         *
         * @return Owner sex or <b>null</b> if owner sex field was not recognized.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the owner religion.
         *
         * @return Owner religion or <b>null</b> if owner religion field was not recognized.
         */
        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        /**
         * Get the owner state address.
         *
         * @return Owner state address or <b>null</b> if owner state field was not recognized.
         */
        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        /**
         * Get the owner full address.
         *
         * @return Owner full address or <b>null</b> if owner full address field was not recognized.
         */
        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native String nricNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get the (optional) face image extracted from the scanned document.
         *
         * @return Face image extracted from the scanned document.
         * The object type of returned object is {@link Image}.
         * @see MalaysiaMyKadFrontRecognizer#setReturnFaceImage(boolean)
         */
        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Get the full document image scanned during recognition.
         *
         * @return Full document image (scan of the card side that has face image).
         * The object type of returned object is {@link Image}.
         * @see MalaysiaMyKadFrontRecognizer#setReturnFullDocumentImage(boolean)
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Get the encoded face image extracted from the scanned document.
         *
         * @return Face image extracted from the scanned document.
         * @see MalaysiaMyKadFrontRecognizer#setEncodeFaceImage(boolean)
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Get the encoded full document image scan image.
         *
         * @return Full document image (scan of the card side that has face image).
         * @see MalaysiaMyKadFrontRecognizer#setEncodeFullDocumentImage(boolean)
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public String toString() {
            int seed = SeedSource.get();
            short shift = (short) (~-25133 & seed | ~seed & ~0x622c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // decodes the encoded text character by character
            while (reader.hasNext()) {
                int current = reader.next();
                CharCodec codec = CharCodec.forChar(current);
                codes[index] = codec.fromCode(codec.toCode(current) - ((shift & index) + (shift | index)));
                index = (index & 1) + (index | 1);
            }
            return new String(codes, 0, index);
        }
    }

    public MalaysiaMyKadFrontRecognizer() {
        this(nativeConstruct());
    }

    public MalaysiaMyKadFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public MalaysiaMyKadFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public MalaysiaMyKadFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long currentRecognizer, long newResult);

    /**
     * Set whether or not the best image of the face given for verification
     * purposes will be extracted from the documents.
     *
     * @param returnFaceImage <code>true</code> -- will return face image, <code>false</code> -- won't return face image
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * Check if the best image of the face given for verification
     * purposes will be extracted from the documents.
     *
     * @return <code>true</code> if face image will be returned, <code>false</code> if not.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * Set whether or not to return an image of a full document scan. If set to
     * true, full document image can be obtained using {@link Result#getFullDocumentImage()}
     * method of {@link Result} object.
     *
     * @param returnFullDocumentImage <code>true</code> -- will return full document image, <code>false</code> -- won't return full document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Return whether or not to return an image of a full document is enabled.
     *
     * @return <code>true</code> if full document image will be returned, <code>false</code> if not.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Set whether glare detection is enabled.
     *
     * @param detectGlare <code>true</code> -- will detect glare, <code>false</code> -- won't detect glare
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Return whether glare detection is enabled.
     *
     * @return <code>true</code> if glare will be detected, <code>false</code> if not.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Set whether to encode scanned face image during recognition process.
     * Encoded image will be available in {@link Result} object.
     *
     * @param encodeFaceImage <code>true</code> -- will encode face image, <code>false</code> -- won't encode face image
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * Return whether scanned face image will be encoded during recognition process.
     *
     * @return <code>true</code> if face image will be encoded, <code>false</code> if not.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * Set whether to encode full document image during recognition process.
     * Encoded image will be available in {@link Result} object.
     *
     * @param encodeFullDocumentImage <code>true</code> -- will encode full document image, <code>false</code> -- won't encode full document image
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * Return whether scanned document image will be encoded during recognition process.
     *
     * @return <code>true</code> if document image will be encoded, <code>false</code> if not.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Set the DPI value to be used when scanning the image of the document and when returning the document image.
     *
     * @param dpi the DPI value to be used
     * @throws IllegalArgumentException if DPI value is outside of the allowed range
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Get the DPI value to be used when scanning the image of the document and when returning the document image.
     *
     * @return DPI value to be used for scanning image of the document
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long recognizer);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long recognizer, float[] result);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Set the DPI value to be used when scanning the face image of the document and when returning the face image.
     *
     * @param dpi the DPI value to be used
     * @throws IllegalArgumentException if DPI value is outside of the allowed range
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);

        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get the DPI value to be used when scanning the face image of the document and when returning the face image.
     *
     * @return DPI value to be used for scanning face image of the document
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * Set whether to extract full name and address or not.
     *
     * @param extractFullNameAndAddress <code>true</code> -- will extract full name and address,
     *                                  <code>false</code> -- won't extract full name and address
     */
    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
    }

    public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);

    /**
     * Return whether or not full name and address will be extracted.
     *
     * @return <code>true</code> full name and address will be extracted, <code>false</code> full name and address won't be extracted
     */
    public boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    /**
     * Set whether to extract sex or not.
     *
     * @param extractSex <code>true</code> -- will extract sex,
     *                   <code>false</code> -- won't extract sex
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    /**
     * Return whether or not sex will be extracted.
     *
     * @return <code>true</code> sex will be extracted, <code>false</code> sex won't extracted
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public static native boolean extractSexNativeGet(long nativeContext);

    /**
     * Set whether to extract religion or not.
     *
     * @param extractReligion <code>true</code> -- will extract religion,
     *                        <code>false</code> -- won't extract religion
     */
    public void setExtractReligion(boolean extractReligion) {
        extractReligionNativeSet(getNativeContext(), extractReligion);
    }

    public static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);

    /**
     * Return whether or not religion will be extracted.
     *
     * @return <code>true</code> religion will be extracted, <code>false</code> religion won't extracted
     */
    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    public static native boolean extractReligionNativeGet(long nativeContext);

    /**
     * Create a clone of this <code>Recognizer</code>.
     *
     * @return a clone of this <code>Recognizer</code> instance
     */
    @Override
    public MalaysiaMyKadFrontRecognizer clone() {
        return new MalaysiaMyKadFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity otherRecognizer) {
        if (this == otherRecognizer) {
            return;
        }

        // check if otherRecognizer is the same type as this
        if (otherRecognizer instanceof MalaysiaMyKadFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
        } else {
            short shift = (short) (SaltSource.get() ^ 0xffffc1ee);
            int salt = SaltSource.get();
            short offset = (short) (~-25978 & salt | ~salt & ~0x6579);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // decodes the encoded message character by character
            while (reader.hasNext()) {
                int current = reader.next();
                CharCodec codec = CharCodec.forChar(current);
                int code = codec.toCode(current);
                int sum = shift;
                int carry = index;
                // adds index to shift using only bitwise operations
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode((sum & code) + (sum | code) - offset);
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
    }
}
