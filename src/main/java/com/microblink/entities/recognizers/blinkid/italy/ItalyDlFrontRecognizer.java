/*
 * Wraps a native document recognizer whose settings and results live in native memory, reached
 * only through long handles. Each constructor ends in the superclass constructor with a recognizer
 * handle and a nested Result built on the result handle that nativeGetNativeResultContext derives
 * from it. Option setters and getters pass getNativeContext() and a value to a matching pair of
 * static native functions, and the three DPI setters validate the value first. Cloning, parceling
 * and serialization all act on whole native contexts. Result mirrors this with its own construct,
 * copy, destroy and serialize natives, and reads each field or image from its handle on demand.
 */
package com.microblink.entities.recognizers.blinkid.italy;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class ItalyDlFrontRecognizer extends Recognizer<ItalyDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions , FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,  FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once, when the class is initialized, which happens before any constructor or static
        // native method of this class can run; every method below relies on the native side being
        // ready by then.
        NativeLoader.ensureInitialized();
    }


    /**
     * Allocates a fresh native recognizer and hands its handle to the long constructor, which also
     * builds the matching Result.
     */
    public ItalyDlFrontRecognizer() {
        this(nativeConstruct());
    }


    /**
     * The result handle is derived from the recognizer handle before the superclass receives
     * either, so the Result wrapper exists as soon as construction returns; nativeContext reaches
     * native code unchecked, so it must be a live recognizer handle.
     */
    public ItalyDlFrontRecognizer(long nativeContext) {
        super(nativeContext, new ItalyDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same as the long constructor, but the parcel is also handed to the superclass constructor
     * together with the given handle.
     */
    public ItalyDlFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new ItalyDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The byte argument is ignored; it only gives CREATOR a distinct overload to call, and the
     * call forwards straight to the two-argument parcel constructor.
     */
    public ItalyDlFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing; without this check the same native recognizer would
        // be passed as destination while its own result is the source.
        if (this == entity) {
            return;
        }
        // Any other type, and also null because instanceof is false for null, is rejected with
        // IllegalArgumentException before a mismatched handle can reach nativeConsumeResult.
        if (!(entity instanceof ItalyDlFrontRecognizer)) {
            // decode the error message
            short key = (short) (RandomSource.nextInt() ^ 0x6e86);
            // One slot per input character is enough, because each loop step writes exactly one
            // entry.
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // Each character is decoded by the Transform picked for it, shifted down by index XOR
            // key, and re-encoded by that same Transform; for example at index 3 with key 5 the
            // shift is 3 ^ 5 = 6.
            while (reader.hasNext()) {
                int current = reader.nextChar();
                Transform transform = Transform.forChar(current);
                chars[index] = transform.encode(transform.decode(current) - (index ^ key));
                index++;
            }
            // The int array is read as code points, and index limits the string to the entries the
            // loop actually wrote.
            String errorMessage = new String(chars, 0, index);
            throw new IllegalArgumentException(errorMessage);
        }
        // Passes this recognizer's handle as destination and the other entity's Result handle, not
        // its recognizer handle, as source.
        nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeContext());
    }

    /******************************************************
     *             BEGIN NATIVE CONTEXT HANDLING          *
     ******************************************************/

    public static long createNativeContext() {
        // Public static route to nativeConstruct, used by CREATOR so a recognizer restored from a
        // parcel gets its own fresh handle.
        return nativeConstruct();
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        // Releases the handle through this class's nativeDestruct; Result has its own
        // destroyNativeContext for result handles.
        nativeDestruct(nativeContext);
    }

    @Override
    public final ItalyDlFrontRecognizer clone() {
        // The clone wraps a native copy, so later setter calls on either object go to different
        // handles; its Result is rebuilt from the copied handle by the long constructor.
        return new ItalyDlFrontRecognizer(nativeCopy(this.getNativeContext()));
    }

    @Override
    public final void deserialize(byte[] data) {
        // Writes into the existing handle rather than allocating a new one; serialize below
        // returns the same native configuration as an opaque byte array.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }


    /**
     * Parcel restoration always starts from a newly constructed native recognizer and passes the
     * dummy byte to select the three-argument constructor; newArray only allocates an empty Java
     * array.
     */
    public static final Parcelable.Creator<ItalyDlFrontRecognizer> CREATOR = new Parcelable.Creator<ItalyDlFrontRecognizer>() {
        @Override
        public final ItalyDlFrontRecognizer createFromParcel(Parcel parcel) {
            return new ItalyDlFrontRecognizer(parcel, ItalyDlFrontRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public final ItalyDlFrontRecognizer[] newArray(int i) {
            return new ItalyDlFrontRecognizer[i];
        }
    };

    /** Constructs native context of recognizer */
    public static native long nativeConstruct();

    /** Destructs native context of recognizer */
    public static native void nativeDestruct(long nativeContext);

    /** Creates a copy of native context of recognizer */
    public static native long nativeCopy(long nativeContext);

    /** Takes over the result data from the other recognizer's native context. */
    public static native void nativeConsumeResult(long dstContext, long srcContext);

    /** Serialize native context of recognizer to a binary stream */
    public static native byte[] nativeSerialize(long nativeContext);

    /** Deserializes data from a given binary stream to native context of recognizer */
    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /*******************************************************
     *             END OF NATIVE CONTEXT HANDLING          *
     *******************************************************/

    /** return image with the face of document owner. */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Like every option below, the flag is stored only in native memory; this object keeps no
        // Java field, so each getter reports what the native context holds at that moment.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /** return image with the face of document owner. */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /** Set DPI of returned face image. */
    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The DPI passes through DpiOptionsUtils.checkDpiRange before the native setter sees it,
        // so range handling for all three DPI options is decided there, not in native code.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /** Get DPI of returned face image. */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /** return full document image. */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /** return full document image. */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /** Set DPI of returned full document image. */
    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Validated the same way as the face image DPI before it is stored.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /** Get DPI of returned full document image. */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /** Set full document image extension factors. */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened with serializeToArray here and rebuilt with createFromArray in
        // the getter, so both must agree on the array layout; a null argument throws
        // NullPointerException at this call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /** Get full document image extension factors. */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter's flattening: the float array read from native code is turned back
        // into an ImageExtensionFactors object.
        float[] data = fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext());
        return ImageExtensionFactors.createFromArray(data);
    }

    /**
     * Public and static like the other natives, so it accepts any handle passed in, not only this
     * object's.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] data);

    /** return digitalized signature image. */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /** return digitalized signature image. */
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /** Set DPI of returned signature image. */
    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Validated the same way as the face image DPI before it is stored.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /** Get DPI of returned signature image. */
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /** Extract issue date */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // This and the following extract flags each map to one native setter and getter pair and
        // have no Java-side default or check.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /** Extract issue date */
    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /** Extract expiry date */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /** Extract expiry date */
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /** Extract licence categories */
    public final void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    /** Extract licence categories */
    public final boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    /** Extract address */
    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /** Extract address */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /** Extract date of birth */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /** Extract date of birth */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /** Extract place of birth */
    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /** Extract place of birth */
    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /** Extract surname */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /** Extract surname */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /** Extract given name */
    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /** Extract given name */
    public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /** Extract issuing authority */
    public final void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }

    /** Extract issuing authority */
    public final boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    /**
     * Enables glare detection on document image.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // Glare detection is one more native flag; getter and setter use the same handle as every
        // other option.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Checks if glare detection is enabled
     * @return true if glare detection is enabled, false otherwise
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /** Enable encoding of face to Result object */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoding flags are stored separately from the return-image flags above; Result exposes
        // encoded data through its getEncoded methods.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /** Should encode face */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /** Enable encoding of full document image */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /** Should encode full document image */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /** Enable encoding of signature image */
    @Override
    public final void setEncodeSignatureImage(boolean encodeImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeImage);
    }

    /** Should encode signature image */
    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Every native accessor below takes the recognizer handle as its first argument.
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    public static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);

    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    /**
     * Reads each extracted field and image from its own native result handle on every call;
     * nothing is cached in Java.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements  EncodedFaceImageResult, FaceImageResult, EncodedFullDocumentImageResult, FullDocumentImageResult, EncodedSignatureImageResult, SignatureImageResult {

        /**
         * Builds a fresh native result with Result's own nativeConstruct, then lets the inherited
         * readFromParcel fill it from the parcel.
         */
        public static final Parcelable.Creator<ItalyDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<ItalyDlFrontRecognizer.Result>() {
            @Override
            public final ItalyDlFrontRecognizer.Result createFromParcel(Parcel parcel) {
                ItalyDlFrontRecognizer.Result result = new ItalyDlFrontRecognizer.Result(ItalyDlFrontRecognizer.Result.createResultNativeContext());
                ItalyDlFrontRecognizer.Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final ItalyDlFrontRecognizer.Result[] newArray(int i) {
                return new ItalyDlFrontRecognizer.Result[i];
            }
        };

        /**
         * Used for the result the recognizer builds, for results restored from a parcel and for
         * clones.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createResultNativeContext() {
            // Inside Result the unqualified nativeConstruct resolves to Result's own static
            // native, not the recognizer's, so this allocates a result context.
            return nativeConstruct();
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static void readResultFromParcel(ItalyDlFrontRecognizer.Result result, Parcel parcel) {
            // Static bridge to the inherited instance method readFromParcel, so CREATOR can fill
            // the result it has just built.
            result.readFromParcel(parcel);
        }

        @Override
        public final void destroyNativeContext(long nativeContext) {
            // Resolves to Result's nativeDestruct, which takes a result handle, not a recognizer
            // handle.
            nativeDestruct(nativeContext);
        }

        @Override
        public final ItalyDlFrontRecognizer.Result clone() {
            // Resolves to Result's nativeCopy, so the clone gets a separate native result handle.
            return new ItalyDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public final DateResult getDateOfIssue() {
            // Each date and text getter crosses to native code on every call and returns whatever
            // that call yields, with no null check here.
            return dateOfIssueNativeGet(this.getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(this.getNativeContext());
        }

        public static native String licenceCategoriesNativeGet(long nativeContext);

        public final String getLicenceCategories() {
            return licenceCategoriesNativeGet(this.getNativeContext());
        }

        public static native String addressNativeGet(long nativeContext);

        public final String getAddress() {
            return addressNativeGet(this.getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(this.getNativeContext());
        }

        public static native String placeOfBirthNativeGet(long nativeContext);

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(this.getNativeContext());
        }

        public static native String surnameNativeGet(long nativeContext);

        public final String getSurname() {
            return surnameNativeGet(this.getNativeContext());
        }

        public static native String givenNameNativeGet(long nativeContext);

        public final String getGivenName() {
            return givenNameNativeGet(this.getNativeContext());
        }

        public static native String licenceNumberNativeGet(long nativeContext);

        public final String getLicenceNumber() {
            return licenceNumberNativeGet(this.getNativeContext());
        }

        public static native String issuingAuthorityNativeGet(long nativeContext);

        public final String getIssuingAuthority() {
            return issuingAuthorityNativeGet(this.getNativeContext());
        }

        public static native long faceImageNativeGet(long nativeContext);

        @Override
        public final Image getFaceImage() {
            // A handle of 0 means no image is present and the method returns null; otherwise the
            // native image is wrapped through ImageBuilder together with this Result.
            long imageContext = faceImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public final Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(this.getNativeContext());
            // Same zero-handle check as getFaceImage.
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public static native long signatureImageNativeGet(long nativeContext);

        @Override
        public final Image getSignatureImage() {
            long imageContext = signatureImageNativeGet(this.getNativeContext());
            // Same zero-handle check as getFaceImage.
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFaceImage() {
            // The encoded arrays are returned exactly as native code gives them, with no null
            // check.
            return encodedFaceImageNativeGet(this.getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(this.getNativeContext());
        }

        @Override
        public final String toString() {
            // decode the description text
            short offset = (short) (RandomSource.nextInt() ^ 0x1667);
            // offset and step each come from a RandomSource value XORed with a fixed constant and
            // cut to short.
            short step = (short) (RandomSource.nextInt() ^ 0x6eab);
            // One slot per input character, since each loop step writes exactly one entry.
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // Per character the shift is keys[index % keys.length] ^ (index * step + offset),
            // because * and + bind tighter than ^; with index 2, step 3 and offset 1 the table
            // entry is XORed with 7, and the modulo lets the table repeat for text longer than it.
            while (reader.hasNext()) {
                int current = reader.nextChar();
                Transform transform = Transform.forChar(current);
                short[] keys = KeyTable.values;
                chars[index] = transform.encode(transform.decode(current) - (keys[index % keys.length] ^ index * step + offset));
                index++;
            }
            // The int array is read as code points, limited to the index entries written.
            return new String(chars, 0, index);
        }
    }
}
