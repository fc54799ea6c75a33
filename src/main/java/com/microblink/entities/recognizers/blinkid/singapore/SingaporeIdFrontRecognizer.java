package com.microblink.entities.recognizers.blinkid.singapore;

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

import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import decoding.SeedGenerator;

/**
 * Recognizer that extracts data from the front side of the Singapore ID.
 */
public final class SingaporeIdFrontRecognizer extends Recognizer<SingaporeIdFrontRecognizer.Result> implements
        FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        IlIllIlIIl.lIIlllIIlI();
    }


    /**
     * Constructs a new SingaporeIdFrontRecognizer.
     */
    public SingaporeIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Constructs this object wrapping the native context.
     * @param nativeContext native context to wrap
     */
    public SingaporeIdFrontRecognizer(final long nativeContext) {
        super(nativeContext, new SingaporeIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructs this object using native context and fill it with the state from the parcel.
     * @param src source parcel to read the state of the object from
     * @param nativeContext native context to wrap
     */
    public SingaporeIdFrontRecognizer(final Parcel src,  final long nativeContext) {
        super(nativeContext, new SingaporeIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), src);
    }

    /**
     * Constructs this object from the parcel; the last argument is ignored.
     * @param src source parcel to read the state of the object from
     * @param nativeContext native context to wrap
     * @param unused ignored
     */
    public SingaporeIdFrontRecognizer(final Parcel src, final long nativeContext, final byte unused) {
        this(src, nativeContext);
    }


    @Override
    public final void llIIlIlIIl(final byte[] bytesToDeserialize) {
        nativeDeserialize(getNativeContext(), bytesToDeserialize);
    }


    @Override
    public final byte[] llIIlIlIIl() {
        return nativeSerialize(getNativeContext());
    }


    @Override
    public final SingaporeIdFrontRecognizer clone() {
        return new SingaporeIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity src) {
        if (this == src) {
            return;
        }
        if (src instanceof SingaporeIdFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), src.getResult().getNativeContext());
        } else {
            // decode the encrypted exception message
            int seed = RandomSeeds.next();
            short key = (short) (~-26337 & seed | ~seed & ~0x66e0);
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                codes[i] = transform.encode(transform.decode(ch) - (key + key + i));
                i++;
            }
            String message = new String(codes, 0, i);
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final void llIIlIlIIl(final long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Set if should detect glare or not
     * @param shouldDetectGlare
     *     true if should detect glare
     */
    @Override
    public final void setDetectGlare(final boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    /**
     * @return if should detect glare
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Toggle the name extraction
     * @param shouldReturnName
     *            true if that field should be extracted
     */
    public final void setExtractName(final boolean shouldReturnName) {
        extractNameNativeSet(getNativeContext(), shouldReturnName);
    }

    /**
     * Get if name is extracted
     * @return
     *         true if field is extracted
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Toggle the date of birth extraction
     * @param shouldReturnDateOfBirth
     *            true if that field should be extracted
     */
    public final void setExtractDateOfBirth(final boolean shouldReturnDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), shouldReturnDateOfBirth);
    }

    /**
     * Get if date of birth is extracted
     * @return
     *         true if field is extracted
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Toggle the race extraction
     * @param shouldReturnState
     *            true if that field should be extracted
     */
    public final void setExtractRace(final boolean shouldReturnState) {
        extractRaceNativeSet(getNativeContext(), shouldReturnState);
    }

    /**
     * Get if race is extracted
     * @return
     *         true if field is extracted
     */
    public final boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    /**
     * Toggle the sex extraction
     * @param shouldReturnSex
     *            true if that field should be extracted
     */
    public final void setExtractSex(final boolean shouldReturnSex) {
        extractSexNativeSet(getNativeContext(), shouldReturnSex);
    }

    /**
     * Get if sex is extracted
     * @return
     *         true if field is extracted
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Toggle the country of birth extraction
     * @param shouldReturnCountryOfBirth
     *            true if that field should be extracted
     */
    public final void setExtractCountryOfBirth(final boolean shouldReturnCountryOfBirth) {
        extractCountryOfBirthNativeSet(getNativeContext(), shouldReturnCountryOfBirth);
    }

    /**
     * Get if country of birth is extracted
     * @return
     *         true if field is extracted
     */
    public final boolean shouldExtractCountryOfBirth() {
        return extractCountryOfBirthNativeGet(getNativeContext());
    }

    /**
     * Gets should recognizer encode face image or not.
     * @return true if face image is encoded, false if not
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Should recognizer encode face image or not
     *
     * @param encodeFaceImage
     *         true if face image should be encoded and returned, false if not
     */
    @Override
    public final void setEncodeFaceImage(final boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Gets should recognizer return face image or not.
     *
     * @return true if face image is returned, false if not
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Should recognizer return face image or not.
     *
     * @param returnFaceImage
     *         true if face image should be returned, false if not
     */
    @Override
    public final void setReturnFaceImage(final boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Gets should recognizer encode full document image or not.
     *
     * @return true if full document image is encoded, false if not.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Should recognizer encode full document image or not.
     *
     * @param encodeFullDocumentImage
     *         true if full document image should be encoded, false if not.
     */
    @Override
    public final void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Gets should recognizer return full document image or not.
     *
     * @return true if full document image is returned, false if not.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Should recognizer return full document image or not.
     *
     * @param returnFullDocumentImage
     *         true if full document image should be returned, false if not.
     */
    @Override
    public final void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * @return face image extraction dpi
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi which will be used for extraction of face image from document.
     * @param dpi
     *  the DPI used for document face image extraction
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * @return full document image extraction dpi
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi which will be used for extraction of full document image.
     * @param dpi the DPI used for document image extraction
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get image extension factors used to calculate how many pixels will be added to full document image.
     * @return
     *         image extension factors used to calculate how many pixels will be added to full document image.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Set document image extension factors
     * @param extensionFactors
     *         image extension factors used to calculate how many pixels will be added to full document image
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    // native methods
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] serializedRecognizer);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long dstRecognizer , long srcRecognizer);

    // settings methods
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void extractNameNativeSet(long nativeContext, boolean extractName);
    public static native boolean extractNameNativeGet(long nativeContext);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native void extractRaceNativeSet(long nativeContext, boolean extractRace);
    public static native boolean extractRaceNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractCountryOfBirthNativeSet(long nativeContext, boolean extractCountryOfBirth);
    public static native boolean extractCountryOfBirthNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Parcelable creator for this recognizer.
     */
    public static final Parcelable.Creator<SingaporeIdFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer>() {
        @Override
        public final SingaporeIdFrontRecognizer createFromParcel(Parcel src) {
            return new SingaporeIdFrontRecognizer(src, SingaporeIdFrontRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public final SingaporeIdFrontRecognizer[] newArray(int size) {
            return new SingaporeIdFrontRecognizer[size];
        }
    };

    public static final class Result extends Recognizer.Result implements
        EncodedFaceImageResult,
        EncodedFullDocumentImageResult,
        FaceImageResult,
        FullDocumentImageResult
    {
        public static final Parcelable.Creator<SingaporeIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer.Result>() {
            @Override
            public final SingaporeIdFrontRecognizer.Result createFromParcel(Parcel src) {
                SingaporeIdFrontRecognizer.Result result = new SingaporeIdFrontRecognizer.Result(SingaporeIdFrontRecognizer.Result.createNativeContext());
                SingaporeIdFrontRecognizer.Result.fillFromParcel(result, src);
                return result;
            }

            @Override
            public final SingaporeIdFrontRecognizer.Result[] newArray(int size) {
                return new SingaporeIdFrontRecognizer.Result[size];
            }
        };


        public Result(final long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void IlIllIlIIl(final byte[] bytesToDeserialize) {
            nativeDeserialize(getNativeContext(), bytesToDeserialize);
        }

        @Override
        public final byte[] IlIllIlIIl() {
            return nativeSerialize(getNativeContext());
        }


        @Override
        public final SingaporeIdFrontRecognizer.Result clone() {
            return new SingaporeIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void llIIlIlIIl(final long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // decode the encrypted result title; additions are done by carry loops
            int seed = SeedGenerator.seed();
            short key = (short) (~-16181 & seed | ~seed & ~0x3f34);
            short step = (short) (SeedGenerator.seed() ^ 0xffffd56a);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                short[] keys = KeyTable.keys;
                short tableKey = keys[i % keys.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = i * step;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                codes[i] = transform.encode(mixed);
                int increment = 1;
                while (increment != 0) {
                    int partial = i ^ increment;
                    increment = (i & increment) << 1;
                    i = partial;
                }
            }
            return new String(codes, 0, i);
        }

        public final String getCountryOfBirth() {
            return countryOfBirthNativeGet(getNativeContext());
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
            final long imagePtr = faceImageNativeGet(getNativeContext());
            if (imagePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentImage() {
            final long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            if (imagePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        public final String getIdentityCardNumber() {
            return identityCardNumberNativeGet(getNativeContext());
        }

        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        public final String getRace() {
            return raceNativeGet(getNativeContext());
        }

        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native long nativeConstruct();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(SingaporeIdFrontRecognizer.Result result, Parcel src) {
            result.readFromParcel(src);
        }

        public static native byte[] encodedFaceImageNativeGet(long resultNativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long resultNativeContext);
        public static native long faceImageNativeGet(long resultNativeContext);
        public static native long fullDocumentImageNativeGet(long resultNativeContext);
        public static native String countryOfBirthNativeGet(long resultNativeContext);
        public static native DateResult dateOfBirthNativeGet(long resultNativeContext);
        public static native String identityCardNumberNativeGet(long resultNativeContext);
        public static native String nameNativeGet(long resultNativeContext);
        public static native String raceNativeGet(long resultNativeContext);
        public static native String sexNativeGet(long resultNativeContext);
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] serializedResult);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDestruct(long nativeContext);
    }
}
