package com.microblink.entities.recognizers.blinkcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import protection.KeyTable;
import app.reflect.RandomBits;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Payment Card recognizer.
 */
public final class BlinkCardEliteRecognizer extends Recognizer<BlinkCardEliteRecognizer.Result>
        implements CombinedRecognizer, DigitalSignatureOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * Creator for BlinkCardEliteRecognizer class.
     */
    public static final Parcelable.Creator<BlinkCardEliteRecognizer> CREATOR = new Parcelable.Creator<BlinkCardEliteRecognizer>() {

        @Override
        public BlinkCardEliteRecognizer createFromParcel(Parcel parcel) {
            return new BlinkCardEliteRecognizer(parcel, BlinkCardEliteRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public BlinkCardEliteRecognizer[] newArray(int size) {
            return new BlinkCardEliteRecognizer[size];
        }
    };

    /**
     * Result of Card recognizer.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {

        /**
         * Creator for Result class.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel parcel) {
                Result res = new Result(Result.createNativeContext());
                Result.fillFromParcel(res, parcel);
                return res;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }

        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static long createNativeContext() {
            return Result.nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * @return the card number
         */
        public String getCardNumber() {
            return Result.cardNumberNativeGet(getNativeContext());
        }

        /**
         * @return the owner of the card
         */
        public String getOwner() {
            return Result.ownerNativeGet(getNativeContext());
        }

        /**
         * @return CVV code
         */
        public String getCvv() {
            return Result.cvvNativeGet(getNativeContext());
        }

        /**
         * @return The expiry date of the card
         */
        public DateResult getValidThru() {
            return Result.validThruNativeGet(getNativeContext());
        }

        /**
         * @return The inventory number of the card
         */
        public String getInventoryNumber() { return Result.inventoryNumberNativeGet(getNativeContext()); }

        /**
         * @return digital signature of the result
         */
        @Override
        public byte[] getDigitalSignature() {
            return Result.digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * @return version of the digital signature
         */
        @Override
        public long getDigitalSignatureVersion() {
            return Result.digitalSignatureVersionNativeGet(getNativeContext());
        }

        /**
         * @return DocumentDataMatch - indicates whether different recognized data elements within a recognition session match.
         */
        @Override
        public DataMatchResult getDocumentDataMatch() {
            return DataMatchResult.values()[Result.documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * @return true if scanning the first side of document has finished during first side scanning step.
         */
        @Override
        public boolean isScanningFirstSideDone() {
            return Result.scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * @return camera frame image of the front side of the card if it was successfully captured,
         * null otherwise.
         */
        @Override
        public Image getFullDocumentFrontImage() {
            long nativeContext = Result.fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * @return camera frame image of the back side of the card if it was successfully captured,
         * null otherwise.
         */
        @Override
        public Image getFullDocumentBackImage() {
            long nativeContext = Result.fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * @return encoded camera frame of the front side of the card
         */
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return Result.encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * @return encoded camera frame of the back side of the card
         */
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return Result.encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return AppUtils.decodeString("", (short) (SeedVault.getSeed() ^ 0x2afe), (short) (SeedVault.getSeed() ^ 0x5d86));
        }

        // region ------ native methods

        /**
         * Native method for retrieving card number.
         *
         * @return card number
         */
        public static native String cardNumberNativeGet(long nativeContext);

        /**
         * Native method for retrieving card owner.
         *
         * @return Owner's name
         */
        public static native String ownerNativeGet(long nativeContext);

        /**
         * Native method for retrieving CVV.
         *
         * @return CVV
         */
        public static native String cvvNativeGet(long nativeContext);

        /**
         * Native method for retrieving expiry date of the card.
         *
         * @return Expiry date
         */
        public static native DateResult validThruNativeGet(long nativeContext);

        /**
         * Native method for retrieving inventory number of the card.
         *
         * @return inventory number
         */
        public static native String inventoryNumberNativeGet(long nativeContext);

        /**
         * Native method for retrieving signature of the result.
         *
         * @return digital signature of the result
         */
        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        /**
         * Native method for retrieving signature version of the result.
         *
         * @return digital signature version of the result
         */
        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        /**
         * Native method for checking if scan of first side is finished.
         *
         * @return true if scanning of first side is finished, false otherwise
         */
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Native method for getting document level automatic data comparison result.
         *
         * @return {@link DataMatchResult} values originating from native
         */
        public static native int documentDataMatchNativeGet(long nativeContext);

        /**
         * Native method for getting camera frame image of the front side of the card.
         *
         * @return native context of the image, 0 if it was not captured
         */
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        /**
         * Native method for getting camera frame image of the back side of the card.
         *
         * @return native context of the image, 0 if it was not captured
         */
        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        /**
         * Native method for getting encoded camera frame image of the front side of the card.
         *
         * @return encoded image of the front side of the card
         */
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        /**
         * Native method for getting encoded camera frame image of the back side of the card.
         *
         * @return encoded image of the back side of the card
         */
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        /**
         * methods for creating and destroying native objects
         */
        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        // endregion
    }

    // region ------ native methods

    /**
     * Native method used to set detect glare and reflections
     *
     * @param detectGlare true if glare should be detected, false otherwise
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Native method used to determine is glare and reflections detecting
     *
     * @return true if glare and reflections detecting is enabled, false otherwise
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Native method for setting anonymize card number property.
     *
     * @param anonymizeCardNumber {@code true} if card number should be anonymized
     *                            {@code false} otherwise.
     */
    public static native void anonymizeCardNumberNativeSet(long nativeContext, boolean anonymizeCardNumber);

    /**
     * Native method for getting anonymize card number property.
     *
     * @return {@code true} if card number should be anonymized
     * {@code false} otherwise.
     */
    public static native boolean anonymizeCardNumberNativeGet(long nativeContext);

    /**
     * Native method for setting anonymize CVV property.
     *
     * @param anonymizeCvv {@code true} if CVV should be anonymized
     *                     {@code false} otherwise.
     */
    public static native void anonymizeCvvNativeSet(long nativeContext, boolean anonymizeCvv);

    /**
     * Native method for getting anonymize Cvv property.
     *
     * @return {@code true} if CVV should be anonymized
     * {@code false} otherwise.
     */
    public static native boolean anonymizeCvvNativeGet(long nativeContext);

    /**
     * Native method for setting anonymize Owner property.
     *
     * @param anonymizeOwner {@code true} if Owner should be anonymized
     *                       {@code false} otherwise.
     */
    public static native void anonymizeOwnerNativeSet(long nativeContext, boolean anonymizeOwner);

    /**
     * Native method for getting anonymize Owner property.
     *
     * @return {@code true} if Owner should be anonymized
     * {@code false} otherwise.
     */
    public static native boolean anonymizeOwnerNativeGet(long nativeContext);

    /**
     * extractValidThru - set whether to enable expiry date OCR
     *
     * @param anExtractValidThru true if date of expiry should be extracted, false otherwise
     */
    public static native void extractValidThruNativeSet(long nativeContext, boolean anExtractValidThru);

    /**
     * shouldExtractValidThru - determine whether date of expiry OCR is allowed
     *
     * @return true if date of expiry OCR is enabled, false otherwise
     */
    public static native boolean extractValidThruNativeGet(long nativeContext);

    /**
     * extractOwner - set whether to enable owner name OCR
     *
     * @param anExtractOwner true if owner should be extracted, false otherwise
     */
    public static native void extractOwnerNativeSet(long nativeContext, boolean anExtractOwner);

    /**
     * shouldExtractOwner - determine whether Owner OCR is allowed
     *
     * @return true if owner OCR is enabled, false otherwise
     */
    public static native boolean extractOwnerNativeGet(long nativeContext);

    /**
     * extractInventoryNumber - set whether to enable inventory OCR
     *
     * @param anExtractInventoryNumber true if inventory number should be extracted, false otherwise
     */
    public static native void extractInventoryNumberNativeSet(long nativeContext, boolean anExtractInventoryNumber);

    /**
     * shouldExtractInventoryNumber - determine whether inventory OCR is allowed
     *
     * @return true if inventory OCR is enabled, false otherwise
     */
    public static native boolean extractInventoryNumberNativeGet(long nativeContext);

    /**
     * Native method for determining whether digital signature should be computed for the result.
     */
    public static native void signResultNativeSet(long nativeContext, boolean shouldSign);

    /**
     * Native method for determining whether digital signature should be computed for the result.
     *
     * @return true if digital signature should be computed for the result
     */
    public static native boolean signResultNativeGet(long nativeContext);

    /**
     * Native method for setting whether full document image should be returned.
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Native method for retrieving if returning of camera frame image of the card is enabled
     *
     * @return true if full document image should be returned
     */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Native method for setting whether full document image should be encoded.
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * Native method for retrieving if encoding of camera frame image of the card is enabled
     *
     * @return true if full document image should be encoded
     */
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Native method for setting the Full document images DPI
     *
     * @param dpi value of DPI to be used
     */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Native method for getting the Full document images DPI
     *
     * @return value of DPI to be used
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Native method for setting the Full document images extension factors
     *
     * @param extensionFactors serialized extension factors
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    /**
     * Native method for getting the Full document images extension factors
     *
     * @return serialized extension factors
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * destruct in C++
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * serialize internal C++ object
     *
     * @return serialized object
     */
    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeConstruct();


    /**
     * create a clone of native C++ object
     *
     * @param nativeContext pointer to native C++ object
     * @return new copy of native C++ object
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * deserialize internal C++ object from byte array
     *
     * @param bytes data to deserialize C++ object from
     */
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * consume result of another native recognizer
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNative);
    // endregion

    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Default constructor
     */
    public BlinkCardEliteRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Internal constructor used for cloning and deserialization.
     *
     * @param nativeContext pointer to native C++ object copy
     */
    public BlinkCardEliteRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Internal constructor used for deserialization.
     *
     * @param parcel        source
     * @param nativeContext pointer to native C++ object copy
     */
    public BlinkCardEliteRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public BlinkCardEliteRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    @Override
    public final BlinkCardEliteRecognizer clone() {
        return new BlinkCardEliteRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this != other) {
            if (other instanceof BlinkCardEliteRecognizer) {
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
                return;
            }
            // decode the error message character by character
            short seed = (short) (RandomBits.getRandomInt() ^ 0xffffc4b3);
            short step = (short) ~(RandomBits.getRandomInt() ^ 0x50a9);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int value = transform.toValue(current);
                short key = KeyTable.keys[index % KeyTable.keys.length];
                int mask = seed + seed + index * step;
                codePoints[index] = transform.fromValue((key ^ mask) + value);
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
    }

    /**
     * @return combined result of all scanned sides
     */
    @Override
    public CombinedResult getCombinedResult() {
        return getResult();
    }

    /**
     * @param detectGlare true if glare and reflections detecting should be enabled.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        BlinkCardEliteRecognizer.detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * @return true if glare and reflections detecting is enabled,
     * false otherwise.
     */
    @Override
    public boolean shouldDetectGlare() {
        return BlinkCardEliteRecognizer.detectGlareNativeGet(getNativeContext());
    }

    /**
     * @param anonymizeCardNumber {@code true} if card number should be anonymized
     *                            {@code false} otherwise.
     */
    public void setAnonymizeCardNumber(boolean anonymizeCardNumber) {
        anonymizeCardNumberNativeSet(getNativeContext(), anonymizeCardNumber);
    }


    /**
     * @return {@code true} if card number should be anonymized
     * {@code false} otherwise.
     */
    public boolean isAnonymizeCardNumber() {
        return anonymizeCardNumberNativeGet(getNativeContext());
    }

    /**
     * @param anonymizeCvv {@code true} if CVV should be anonymized
     *                     {@code false} otherwise.
     */
    public void setAnonymizeCvv(boolean anonymizeCvv) {
        anonymizeCvvNativeSet(getNativeContext(), anonymizeCvv);
    }

    /**
     * @return {@code true} if CVV should be anonymized
     * {@code false} otherwise.
     */
    public boolean isAnonymizeCvv() {
        return anonymizeCvvNativeGet(getNativeContext());
    }

    /**
     * @param anonymizeOwner {@code true} if Owner should be anonymized
     *                       {@code false} otherwise.
     */
    public void setAnonymizeOwner(boolean anonymizeOwner) {
        anonymizeOwnerNativeSet(getNativeContext(), anonymizeOwner);
    }

    /**
     * @return {@code true} if Owner should be anonymized
     * {@code false} otherwise.
     */
    public boolean isAnonymizeOwner() {
        return anonymizeOwnerNativeGet(getNativeContext());
    }
    /**
     * @param anExtractValidThru If set to true, ValidThru OCR will be extraced on final result. If false,
     *                           date of exiry will not be extracted.
     */
    public void setExtractValidThru(boolean anExtractValidThru) {
        extractValidThruNativeSet(getNativeContext(), anExtractValidThru);
    }

    /**
     * Determine whether Date Of Expiry extraction on the final result is allowed.
     *
     * @return true if date of expiry should be extracted
     */
    public boolean shouldExtractValidThru() {
        return extractValidThruNativeGet(getNativeContext());
    }

    /**
     * @param anExtractOwner If set to true, Owner name OCR will be extraced on final result. If false,
     *                       owner name will not be extracted.
     */
    public void setExtractOwner(boolean anExtractOwner) {
        extractOwnerNativeSet(getNativeContext(), anExtractOwner);
    }

    /**
     * Determine whether Owner name extraction on the final result is allowed.
     *
     * @return true if owner name should be extracted
     */
    public boolean shouldExtractOwner() {
        return extractOwnerNativeGet(getNativeContext());
    }

    /**
     * @param anExtractInventoryNumber If set to true, InventoryNumber OCR will be extraced on final result. If false,
     *                                 inventory number will not be extracted.
     */
    public void setExtractInventoryNumber(boolean anExtractInventoryNumber) {
        extractInventoryNumberNativeSet(getNativeContext(), anExtractInventoryNumber);
    }

    /**
     * Determine whether inventory number extraction on the final result is allowed.
     *
     * @return true if inventory number should be extracted
     */
    public boolean shouldExtractInventoryNumber() {
        return extractInventoryNumberNativeGet(getNativeContext());
    }

    /**
     * Determine whether digital signature should be computed for the result. If this is set to true,
     * {@link Result#getDigitalSignature()} method will return the signature of the result.
     *
     * @param signResult true if result of this recognizer should be signed.
     */
    @Override
    public void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    /**
     * @return true if result is set to be signed. See {@link #setSignResult(boolean)} for more information.
     */
    @Override
    public boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    /**
     * @param returnFullDocumentImage Determines whether to return full document image of the card.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * @return true if full document image of the card should be returned.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * @param encode Determines whether to store Full Document Front and Back Images in encoded form. Images will be returned by {@link Result#getEncodedFrontFullDocumentImage()} and {@link Result#getEncodedBackFullDocumentImage()}.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    /**
     * @return true if full document image should be encoded and then returned in {@link Result#getEncodedFrontFullDocumentImage()} and {@link Result#getEncodedBackFullDocumentImage()}.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set dpi for images returned in {@link Result#getFullDocumentFrontImage() Result.getFullDocumentFrontImage()} or {@link Result#getFullDocumentBackImage() Result.getFullDocumentBackImage()}
     * @param dpi image dpi
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get dpi for images returned in {@link Result#getFullDocumentFrontImage() Result.getFullDocumentFrontImage()} or {@link Result#getFullDocumentBackImage() Result.getFullDocumentBackImage()}
     * @return image dpi
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
}
