/*
 * Wraps a native recognizer for the front side of Czechia identity cards. Every option getter and
 * setter forwards to a static native method, passing the handle from getNativeContext(), so
 * settings live only in native memory and take effect as soon as they are set. A recognizer gets
 * its handle in one of three ways: new from nativeConstruct, copied by nativeCopy, or created
 * fresh and then filled from a Parcel. The nested Result is bound to the native result context
 * derived from that handle and reads extracted text, dates and images on each call. Native memory
 * is released through destruct, which passes the handle back to native code.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.Transform;

/**
 * <p>
 *     Recognizer object used to scan the front(data) side of Czechia id documents.
 * </p>
 *
 * The following fields can be extracted from the document:
 * <ul>
 *     <li>Surname - document holder surname</li>
 *     <li>Given names - document holder given names</li>
 *     <li>Date of birth - document holder date of birth</li>
 *     <li>Place of birth - document holder place of birth</li>
 *     <li>Sex - document holder sex</li>
 *     <li>Date of issue - date of document issue</li>
 *     <li>Date of expiry - date of document expiry</li>
 * </ul>
 *
 *<p>
 *     Usage of the recognizer is as follows:
 *</p>
 *
 *<pre>
 *{@code
 *      CzechiaIdFrontRecognizer recognizer = new CzechiaIdFrontRecognizer();
 *
 *      // enable/disable which fields you want to extract from the recognizer result   ...... optional
 *      recognizer.setExtractSurname(true);
 *      recognizer.setExtractGivenNames(true);
 *      recognizer.setExtractDateOfBirth(true);
 *      recognizer.setExtractPlaceOfBirth(true);
 *      recognizer.setExtractSex(true);
 *      recognizer.setExtractDateOfIssue(true);
 *      recognizer.setExtractDateOfExpiry(true);
 *      // enable encoded image returning
 *      recognizer.setEncodeFaceImage(true); // to get encoded faceImage
 *      recognizer.setReturnFaceImage(true); // to get image of face object
 *      recognizer.setEncodeFullDocumentImage(true); // to get encoded fullDocumentImage
 *      recognizer.setReturnFullDocumentImage(true); // to get image of full document object
 *      recognizer.setEncodeSignatureImage(true); // to get encoded signatureImage
 *      recognizer.setReturnSignatureImage(true); // to get image of signature object
 *      // set DPI from which the document images will be returned
 *      recognizer.setFaceImageDpi(250);
 *      recognizer.setFullDocumentImageDpi(250);
 *      recognizer.setSignatureImageDpi(250);
 *
 *      // enable detection of glare on images
 *      recognizer.setDetectGlare(true);
 * }
 *</pre>
 */
public final class CzechiaIdFrontRecognizer extends Recognizer<CzechiaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Assigned in the static block after NativeLoader.ensureInitialized, so a Parcel can only be
     * turned into a recognizer once the native library has been set up.
     */
    public static final Parcelable.Creator<CzechiaIdFrontRecognizer> CREATOR;

    static {
        // Must run before any native method of this class is called, including the nativeConstruct
        // call that CREATOR and the constructors depend on.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<CzechiaIdFrontRecognizer>() {
            @Override
            public final CzechiaIdFrontRecognizer createFromParcel(Parcel source) {
                // Each parcel read allocates its own native context, and the superclass
                // constructor then restores the state from the parcel into it; the byte argument
                // only selects the three-argument overload.
                return new CzechiaIdFrontRecognizer(source, CzechiaIdFrontRecognizer.newNativeContext(), (byte) 0);
            }

            @Override
            public final CzechiaIdFrontRecognizer[] newArray(int size) {
                return new CzechiaIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Allocates a new native recognizer and hands its handle to the long constructor, which also
     * sets up the matching Result.
     */
    public CzechiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public CzechiaIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's handle, so reading the
        // result shows what this recognizer produced.
        super(nativeContext, new com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public CzechiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same pairing of recognizer and result as the long constructor, but the superclass also
        // reads the saved state from the parcel into the given native context.
        super(nativeContext, new com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Delegates without using the byte, which exists only so CREATOR can call a distinct
     * signature.
     */
    public CzechiaIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    /**
     * Exposes nativeConstruct so that CREATOR can allocate a handle before a recognizer object
     * exists.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }


    // Recognizer
    //
    public static native long nativeConstruct();
    /**
     * Frees the native recognizer behind the handle; after this the handle must not be passed to
     * any other native method.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long classInstance);
    /**
     * Converts the native settings to a byte array; nativeDeserialize takes the same format and
     * writes it back into an existing handle.
     */
    public static native byte[] nativeSerialize(long classInstance);
    public static native void nativeDeserialize(long classInstance, byte[] data);

    /**
     * Moves result data from the native context given second into the one given first.
     */
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    /**
     * Called with this recognizer's handle when its native memory is to be released.
     */
    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] data) {
        // Overwrites the settings in the current native context instead of creating a new one.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * nativeCopy duplicates the native state, so the clone gets its own handle and its own Result,
     * and changes to one do not affect the other.
     */
    @Override
    public final CzechiaIdFrontRecognizer clone() {
        return new CzechiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself would copy a result onto itself, so it returns early.
        if(this == otherEntity) {
            return; // nothing to do
        }
        // Only another recognizer of this exact class has a result layout the native call can
        // accept; any other entity leads to an IllegalArgumentException.
        if(!(otherEntity instanceof com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer)) {
            // decode the obfuscated exception message
            int seed = RandomSource.seed();
            // The key is the low 16 bits of the seed XORed with a constant, and the loop below
            // lowers each character's value by twice that key plus its position.
            short key = (short) (seed ^ 0xffffac9b);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int value = transform.toValue(current);
                codePoints[index] = transform.fromValue(value - (key + key + index));
                index++;
            }
            // Only the first index code points are used, which is the number of characters the
            // reader produced.
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        // Passes the other recognizer's result context, not its recognizer handle, so only result
        // data is taken over.
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }


    // Field extraction options
    //
    public static native boolean extractSurnameNativeGet(long classInstance);
    public static native void extractSurnameNativeSet(long classInstance, boolean extractSurname);

    /**
     * Each extraction setter writes one native flag at once, and the matching should method reads
     * the same flag back. Turning a flag off means the field is not extracted on later
     * recognitions.
     */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }


    /**
     * Same pattern as the surname flag, for the given names field.
     */
    public static native boolean extractGivenNamesNativeGet(long classInstance);
    public static native void extractGivenNamesNativeSet(long classInstance, boolean extractGivenNames);

    public final void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }


    /**
     * Controls whether the date of birth is extracted; the value read back is
     * Result.getDateOfBirth.
     */
    public static native boolean extractDateOfBirthNativeGet(long classInstance);
    public static native void extractDateOfBirthNativeSet(long classInstance, boolean extractDateOfBirth);

    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }


    /**
     * Flag pair for the place of birth field, read back through Result.getPlaceOfBirth.
     */
    public static native boolean extractPlaceOfBirthNativeGet(long classInstance);
    public static native void extractPlaceOfBirthNativeSet(long classInstance, boolean extractPlaceOfBirth);

    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }


    /**
     * Flag pair for the sex field, read back as a String through Result.getSex.
     */
    public static native boolean extractSexNativeGet(long classInstance);
    public static native void extractSexNativeSet(long classInstance, boolean extractSex);

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }


    /**
     * Flag pair for the date of issue, which the Result returns as a DateResult.
     */
    public static native boolean extractDateOfIssueNativeGet(long classInstance);
    public static native void extractDateOfIssueNativeSet(long classInstance, boolean extractDateOfIssue);

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }


    /**
     * Flag pair for the date of expiry, which the Result returns as a DateResult.
     */
    public static native boolean extractDateOfExpiryNativeGet(long classInstance);
    public static native void extractDateOfExpiryNativeSet(long classInstance, boolean extractDateOfExpiry);

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }


    // FaceImageOptions
    //
    public static native boolean returnFaceImageNativeGet(long classInstance);
    public static native void returnFaceImageNativeSet(long classInstance, boolean returnFaceImage);


    /**
     * Decides whether native processing keeps a face image that Result.getFaceImage can return;
     * when it is off, that getter can yield null.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }


    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }


    // FullDocumentImageOptions
    //
    public static native boolean returnFullDocumentImageNativeGet(long classInstance);
    public static native void returnFullDocumentImageNativeSet(long classInstance, boolean returnFullDocumentImage);

    /**
     * Decides whether a full document image is kept for Result.getFullDocumentImage; the extension
     * factors set below apply to this image.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }


    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }


    // SignatureImageOptions
    //
    public static native boolean returnSignatureImageNativeGet(long classInstance);
    public static native void returnSignatureImageNativeSet(long classInstance, boolean returnSignatureImage);

    /**
     * Decides whether a signature image is kept for Result.getSignatureImage.
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }


    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }


    // FaceImageDpiOptions
    //
    public static native int faceImageDpiNativeGet(long classInstance);
    public static native void faceImageDpiNativeSet(long classInstance, int faceImageDpi);

    /**
     * Reads the DPI currently stored in the native recognizer, whether it is the starting value or
     * one set earlier.
     */
    @Override
    public final  int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }


    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The value is checked by DpiOptionsUtils.checkDpiRange before it reaches native code, so
        // a rejected value never changes the native setting.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }


    // FullDocumentImageDpiOptions
    //
    public static native int fullDocumentImageDpiNativeGet(long classInstance);
    public static native void fullDocumentImageDpiNativeSet(long classInstance, int fullDocumentImageDpi);

    @Override
    public final  int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }


    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same check-then-set order as the face image DPI, applied to the full document image.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }


    // SignatureImageDpiOptions
    //
    public static native int signatureImageDpiNativeGet(long classInstance);
    public static native void signatureImageDpiNativeSet(long classInstance, int signatureImageDpi);

    @Override
    public final  int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }


    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Same check-then-set order, applied to the signature image DPI.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }


    // EncodeFaceImageOptions
    //
    public static native boolean encodeFaceImageNativeGet(long classInstance);
    public static native void encodeFaceImageNativeSet(long classInstance, boolean encodeFaceImage);

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        // Controls whether the face image is also made available as bytes through
        // Result.getEncodedFaceImage, separate from the returned Image object.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }


    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }


    // EncodeFullDocumentImageOptions
    //
    public static native boolean encodeFullDocumentImageNativeGet(long classInstance);
    public static native void encodeFullDocumentImageNativeSet(long classInstance, boolean encodeFullDocumentImage);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Encoded counterpart of the full document image flag; the bytes are read through
        // Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }


    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }


    // EncodeSignatureImageOptions
    //
    public static native boolean encodeSignatureImageNativeGet(long classInstance);
    public static native void encodeSignatureImageNativeSet(long classInstance, boolean encodeSignatureImage);

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // Encoded counterpart of the signature image flag; the bytes are read through
        // Result.getEncodedSignatureImage.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }


    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }


    // FullDocumentImageExtensionOptions
    //
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long classInstance);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long classInstance, float[] fullDocumentImageExtensionFactors);

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array, and
        // ImageExtensionFactors.createFromArray turns that array back into an object; the setter
        // below does the reverse with serializeToArray, so both must use the same array layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }


    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // A null argument throws NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }


    // GlareDetectorOptions
    //
    public static native boolean detectGlareNativeGet(long classInstance);
    public static native void detectGlareNativeSet(long classInstance, boolean detectGlare);

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // Stored as a native flag, like the other boolean options; shouldDetectGlare reads it
        // back.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }


    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }



    /**
     * Result of the CzechiaIdFrontRecognizer
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements
            com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult,
            com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult,
            com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult,
            com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult,
            com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult,
            com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult {


        // Result
        //
        public static native long nativeConstruct();
        /**
         * Frees a native result handle; the destruct override at the end of this class calls it.
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * Copies the native result; clone below wraps the copy in a new Result with its own
         * handle.
         */
        public static native long nativeCopy(long classInstance);
        public static native byte[] nativeSerialize(long classInstance);
        public static native void nativeDeserialize(long classInstance, byte[] data);

        @Override
        public final void deserialize(byte[] data) {
            // Writes the bytes into the existing native result and keeps the same handle.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result clone() {
            // The copy is independent of this result, so later recognitions that change this
            // result do not change the clone.
            return new com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }


        // EncodedFaceImageResult
        //
        public static native byte[] encodedFaceImageNativeGet(long classInstance);

        @Override
        public final byte[] getEncodedFaceImage() {
            // Each call reads the bytes from native code again, so repeated calls may return
            // different arrays.
            return encodedFaceImageNativeGet(getNativeContext());
        }


        // EncodedFullDocumentImageResult
        //
        public static native byte[] encodedFullDocumentImageNativeGet(long classInstance);

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }


        // EncodedSignatureImageResult
        //
        public static native byte[] encodedSignatureImageNativeGet(long classInstance);

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }


        // FaceImageResult
        //
        public static native long faceImageNativeGet(long classInstance);

        @Override
        public final Image getFaceImage() {
            // The native getter returns a handle for the image, and zero means no face image is
            // available, in which case null is returned.
            long cloneContext = faceImageNativeGet(getNativeContext());
            if (cloneContext != 0) {
                // Passes the handle, true and this result to ImageBuilder to build the Java Image.
                return ImageBuilder.buildImageFromNativeContext(cloneContext, true, this);
            }
            return null;
        }


        // FullDocumentImageResult
        //
        public static native long fullDocumentImageNativeGet(long classInstance);

        @Override
        public final Image getFullDocumentImage() {
            // Same zero check as the face image: a zero handle means there is no full document
            // image, and null is returned.
            long cloneContext = fullDocumentImageNativeGet(getNativeContext());
            if (cloneContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(cloneContext, true, this);
            }
            return null;
        }


        // SignatureImageResult
        //
        public static native long signatureImageNativeGet(long classInstance);

        @Override
        public final Image getSignatureImage() {
            // Same zero-handle rule as the other image getters, applied to the signature image.
            long cloneContext = signatureImageNativeGet(getNativeContext());
            if (cloneContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(cloneContext, true, this);
            }
            return null;
        }



        // CzechiaIdFrontRecognizerResult
        //
        public static final Parcelable.Creator<com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result>() {
            @Override
            public final com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result createFromParcel(Parcel source) {
                // A fresh native handle is created first, because readFromParcel needs an existing
                // native context to fill.
                com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result result = new com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result(com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result.newNativeHandle());
                com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result.readResultFromParcel(result, source);
                return result;
            }

            @Override
            public final com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result[] newArray(int size) {
                return new com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result[size];
            }
        };

        /**
         * Static wrapper so that CREATOR can call readFromParcel on a result it has just built.
         */
        public static void readResultFromParcel(com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Allocates a native result independent of any recognizer; CREATOR uses it.
         */
        public static long newNativeHandle() {
            return nativeConstruct();
        }

        /**
         * Wraps an existing handle and does not allocate one; the caller chooses whether the
         * handle comes from a recognizer, a copy or newNativeHandle.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        // Field extraction getters


        public static native String surnameNativeGet(long classInstance);

        /**
         * Field getters do not cache: each call asks the native result, so values follow the
         * latest recognition written into it.
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }


        public static native String givenNamesNativeGet(long classInstance);

        public final String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }


        /**
         * The DateResult object is built on the native side and returned directly.
         */
        public static native DateResult dateOfBirthNativeGet(long classInstance);

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }


        public static native String placeOfBirthNativeGet(long classInstance);

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }


        public static native String sexNativeGet(long classInstance);

        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }


        public static native DateResult dateOfIssueNativeGet(long classInstance);

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }


        public static native DateResult dateOfExpiryNativeGet(long classInstance);

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }


        /**
         * This class has no extraction flag for the document number; the value is read like the
         * other text fields.
         */
        public static native String documentNumberNativeGet(long classInstance);

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }



        @Override
        public final void destruct(long nativeContext) {
            // Releases the native result behind the handle given by the superclass.
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // decode the obfuscated description
            int firstSeed = MersenneRandom.seed();
            // Two seeds give a key and a step; for each character, the table key for that position
            // is XORed with twice the key plus index times step, and that amount is added to the
            // character's value.
            short key = (short) (firstSeed ^ 9501);
            int secondSeed = MersenneRandom.seed();
            short step = (short) (secondSeed ^ 16496);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int value = transform.toValue(current);
                short[] keys = KeyTable.keys;
                // The modulo cycles through the table, so with a four-entry table index 5 uses
                // entry 1.
                short tableKey = keys[index % keys.length];
                int mixed = tableKey ^ (key + key + index * step);
                codePoints[index] = transform.fromValue(mixed + value);
                index++;
            }
            // Only the first index code points are used, matching the number of characters that
            // were read.
            return new String(codePoints, 0, index);
        }

    }

}
