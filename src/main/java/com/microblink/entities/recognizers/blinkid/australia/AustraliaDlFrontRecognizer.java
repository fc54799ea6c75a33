/*
 * Wraps a native Australian driver's licence front-side recognizer and its native result behind
 * Java objects that hold only a native context handle. Every setting and every result field is
 * read or written through a static native method that is given getNativeContext(), so no
 * recognition data is kept on the Java side. The outer class configures extraction, image return,
 * JPEG encoding, DPI, extension factors and glare detection. The nested Result exposes extracted
 * text, dates and images. A constructor creates or receives a native context, parceling rebuilds
 * one, and clone, serialize and consume calls pass the handles back to native code.
 */
package com.microblink.entities.recognizers.blinkid.australia;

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
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.Transform;

/**
 * Recognizer for front side of driver's licence of Australia.
 */
public final class AustraliaDlFrontRecognizer extends Recognizer<AustraliaDlFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Recognition result object for {@link AustraliaDlFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult,
            EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Rebuilds a Result from a Parcel. It first allocates a fresh native result context so
         * that the parcel data has a native object to be restored into.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel source) {
                // Construction must come before restoreFromParcel, because readFromParcel works on
                // the handle that the constructor stores.
                Result result = new Result(Result.newResultNativeContext());
                Result.restoreFromParcel(result, source);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result handle. The superclass keeps it, and every getter later
         * reads it back through getNativeContext().
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Allocates a new, separate native result. CREATOR uses it when a result has no owning
         * recognizer to take a context from.
         */
        public static long newResultNativeContext() {
            return nativeConstruct();
        }

        /**
         * Exposed as a static helper so that the Parcelable creator can fill a freshly constructed
         * result with the parcel contents.
         */
        public static void restoreFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * The static native getters below each take the result handle and return one field. Date
         * fields come back as DateResult objects, encoded images as byte arrays, and raw images as
         * native image handles, where 0 means no image.
         */
        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native DateResult licenceExpiryNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native String licenceTypeNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Overwrites the native result in place with previously serialized bytes, keeping the same
         * handle.
         */
        @Override
        public final void deserializeNativeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Produces the byte form that deserializeNativeResult accepts, so the two must stay
         * symmetric.
         */
        @Override
        public final byte[] serializeNativeResult() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Copies the result on the native side and wraps the new handle. The clone therefore owns
         * a different context from this result.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Destruction goes through the handle that is passed in rather than getNativeContext(), so
         * the superclass decides which context is released and when.
         */
        @Override
        public final void destructNativeResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Holder's full name.
         * @return associated field value.
         */
        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Holder's address.
         * @return associated field value.
         */
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Licence number.
         * @return associated field value.
         */
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Expiry date of the licence.
         * @return associated field value.
         */
        public final DateResult getLicenceExpiry() {
            return licenceExpiryNativeGet(getNativeContext());
        }

        /**
         * Type of licence.
         * @return associated field value.
         */
        public final String getLicenceType() {
            return licenceTypeNativeGet(getNativeContext());
        }

        /**
         * Holder's date of birth.
         * @return associated field value.
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the JPEG encoded holder's face image.
         *
         * @return the face image that was extracted from the driver's licence
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // The bytes are filled only when face image encoding was enabled on the recognizer
            // through setEncodeFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the JPEG encoded image of the full driver's licence front.
         *
         * @return the JPEG image of the full document
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Depends on setEncodeFullDocumentImage having been enabled on the recognizer before
            // recognition ran.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the JPEG encoded holder's signature image.
         *
         * @return the signature image that was extracted from the driver's licence
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            // Depends on setEncodeSignatureImage having been enabled on the recognizer before
            // recognition ran.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Returns the face image of the holder extracted from the document.
         *
         * @return face image of the document holder, or null if there is none
         */
        @Override
        public final Image getFaceImage() {
            // A native handle of 0 is the signal for no face image. For example, if returning the
            // face image was disabled, the call yields 0 and the method returns null.
            long faceImageContext = faceImageNativeGet(getNativeContext());
            if (faceImageContext != 0L) {
                // Wraps the native image handle in an Image, passing this result along with it.
                return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
            }
            return null;
        }

        /**
         * Returns the full document image.
         *
         * @return an image that contains full document, or null if there is none
         */
        @Override
        public final Image getFullDocumentImage() {
            // Follows the same zero-handle check as getFaceImage. A non-zero handle is wrapped
            // into an Image, and 0 gives null.
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
            }
            return null;
        }

        /**
         * Returns the signature image extracted from the licence.
         *
         * @return signature image extracted from the licence, or null if there is none
         */
        @Override
        public final Image getSignatureImage() {
            // Follows the same zero-handle check as getFaceImage. A non-zero handle is wrapped
            // into an Image, and 0 gives null.
            long signatureImageContext = signatureImageNativeGet(getNativeContext());
            if (signatureImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this);
            }
            return null;
        }

        @Override
        public final String toString() {
            // Builds the text one code point at a time from the characters read by CharReader. The
            // mask is the bitwise complement of the cached key XORed with 0x397e, since ~-14719
            // equals 0x397e.
            int key = MixRandom.getCachedHashCode();
            short mask = (short) (~-14719 & key | ~key & ~0x397e);
            // The output buffer is sized to the source length, and index counts how many slots
            // were written.
            int[] codes = new int["".length()];
            CharReader charReader = new CharReader("");
            int index = 0;
            while (charReader.hasNext()) {
                int ch = charReader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                // Doubles mask, because (m & m) + (m | m) is m + m. With mask 3 this gives 6.
                int sum = (mask & mask) + (mask | mask);
                int carry = index;
                // adds the index to the sum bit by bit
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The selected Transform first measures the character, and that value plus the
                // shifted mask is decoded into the output code point.
                codes[index] = transform.decode(sum + measured);
                index++;
            }
            // Only the first index slots are used to build the string.
            return new String(codes, 0, index);
        }
    }

    /**
     * Create Australia driver's licence front single side recognizer.
     */
    public AustraliaDlFrontRecognizer() {
        // Creates a new native recognizer and passes its handle to the handle-taking constructor.
        this(nativeConstruct());
    }

    public AustraliaDlFrontRecognizer(long nativeContext) {
        // The Result does not allocate its own context. It wraps the result context that belongs
        // to this recognizer's native context, so results follow whatever the native recognizer
        // produces.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public AustraliaDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // Like the handle-only constructor, but the superclass also receives the parcel to restore
        // state from.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public AustraliaDlFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        // The extra byte argument is ignored. It only gives CREATOR a distinct signature to call,
        // and the call delegates to the parcel constructor.
        this(parcel, nativeContext);
    }

    @Override
    public final AustraliaDlFrontRecognizer clone() {
        // Copies the recognizer on the native side and builds a new Java recognizer around the
        // copy. That in turn wraps the copy's own result context.
        return new AustraliaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op. Any other entity must be the same recognizer type, or
        // an IllegalArgumentException is thrown.
        if (this != entity) {
            // A null entity fails this instanceof test and so reaches the exception path.
            if (entity instanceof AustraliaDlFrontRecognizer) {
                // Passes the other recognizer's native result handle to native code, which merges
                // it into this recognizer's state.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            int key = RandomBits.getCachedHashCode();
            // The mask is the complement of the key XORed with 0x280, since ~-641 equals 0x280.
            // The step comes from a second cached key XORed with 0xffffc90b and truncated to 16
            // bits.
            short mask = (short) (~-641 & key | ~key & ~0x280);
            short step = (short) (RandomBits.getCachedHashCode() ^ 0xffffc90b);
            int[] codes = new int["".length()];
            CharReader charReader = new CharReader("");
            int index = 0;
            while (charReader.hasNext()) {
                int ch = charReader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                // Each character's offset grows linearly with its position. For example, with step
                // 5 the character at index 2 gets offset 10.
                int offset = index * step;
                // The expression (o | m) & (~o | ~m) equals o ^ m, so the measured value is
                // reduced by the offset XORed with mask before it is decoded.
                codes[index] = transform.decode(measured - ((offset | mask) & (~offset | ~mask)));
                // Since (i & 1) + (i | 1) equals i + 1, this advances index by one. For example,
                // index 2 becomes 0 + 3, which is 3.
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            // The exception message is the decoded string.
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final void destructNativeContext(long nativeContext) {
        // Releases the handle given by the superclass, not necessarily the current
        // getNativeContext().
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserializeNativeState(byte[] data) {
        // Replaces the native recognizer settings in place from bytes produced by
        // serializeNativeState.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serializeNativeState() {
        // Must stay symmetric with deserializeNativeState, because parceling depends on
        // round-tripping these bytes.
        return nativeSerialize(getNativeContext());
    }

    /**
     * Should licence holder's full name be extracted.
     * @return true if licence holder's full name should be extracted, otherwise false.
     */
    public final boolean shouldExtractFullName() {
        // The getter and setter pairs below hold no Java field. Each reads or writes the native
        // setting directly, so a value set here is seen at once by every caller sharing this
        // context.
        return extractFullNameNativeGet(getNativeContext());
    }

    /**
     * Set if licence holder's full name should be extracted.
     * @param extractFullName true if licence holder's full name should be extracted, otherwise false.
     */
    public final void setExtractFullName(boolean extractFullName) {
        // The setting takes effect for recognition that runs after this call.
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    /**
     * Should licence holder's address be extracted.
     * @return true if licence holder's address should be extracted, otherwise false.
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Set if licence holder's address should be extracted.
     * @param extractAddress true if licence holder's address should be extracted, otherwise false.
     */
    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Should licence expiration date be extracted.
     * @return true if licence expiration date should be extracted, otherwise false.
     */
    public final boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    /**
     * Set if licence expiration date should be extracted.
     * @param extract true if licence expiration date should be extracted, otherwise false.
     */
    public final void setExtractLicenseExpiry(boolean extract) {
        extractLicenseExpiryNativeSet(getNativeContext(), extract);
    }

    /**
     * Should licence holder's date of birth be extracted.
     * @return true if licence holder's date of birth should be extracted, otherwise false.
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Set if licence holder's date of birth should be extracted.
     * @param extract true if licence holder's date of birth should be extracted, otherwise false.
     */
    public final void setExtractDateOfBirth(boolean extract) {
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        // Controls whether the result's getEncodedFaceImage receives JPEG bytes.
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage( boolean encodeFaceImage ) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        // Controls whether the result's getEncodedSignatureImage receives JPEG bytes.
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage( boolean encodeSignatureImage ) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        // Controls whether the result's getEncodedFullDocumentImage receives JPEG bytes.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        // Controls whether the result's getFaceImage can return a non-null image.
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage( boolean returnFaceImage ) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        // Controls whether the result's getSignatureImage can return a non-null image.
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage( boolean returnSignatureImage ) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        // Controls whether the result's getFullDocumentImage can return a non-null image.
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage( boolean returnFullDocumentImage ) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array, and this converts that array back
        // into an ImageExtensionFactors object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors( ImageExtensionFactors extensionFactors ) {
        // Flattens the factors to a float array for native storage. A null argument throws
        // NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi( int dpi ) {
        // The range check runs before the native set, so a value it rejects is never stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi( int dpi ) {
        // Checked with the same range rule as the face image DPI before being stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        // Returns the value that was last stored natively, either through setFullDocumentImageDpi
        // or by deserialization.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi( int dpi ) {
        // Checked with the same range rule as the other image DPI setters.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final boolean shouldDetectGlare() {
        // Reads the glare detection flag from the native settings.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare( boolean detectGlare ) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * The static native accessors below each take the recognizer handle and read or write one
     * setting. Only the DPI setters above range-check their input before calling them.
     */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractLicenseExpiryNativeGet(long nativeContext);

    public static native void extractLicenseExpiryNativeSet(long nativeContext, boolean value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int value);


    /**
     * Allocates a new native recognizer and returns its handle. Used by the no-argument
     * constructor and, through newNativeContext, by CREATOR.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Takes a recognizer handle and a result handle, which come from two different objects, as
     * consumeResultFrom shows.
     */
    public static native void nativeConsumeResult(long nativeRecognizerContext, long consumedRecResultContext);

    /**
     * Public wrapper that lets CREATOR allocate a native recognizer before the Java object exists.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    public static final Parcelable.Creator<AustraliaDlFrontRecognizer> CREATOR;

    static {
        // Runs once at class initialization, before CREATOR is assigned and before any constructor
        // can call native code.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<AustraliaDlFrontRecognizer>() {
            @Override
            public final AustraliaDlFrontRecognizer createFromParcel(Parcel source) {
                // Each unparceled recognizer receives a brand-new native context, and its settings
                // are then restored from the parcel by the superclass.
                return new AustraliaDlFrontRecognizer(source, newNativeContext(), (byte) 0);
            }

            @Override
            public final AustraliaDlFrontRecognizer[] newArray(int size) {
                return new AustraliaDlFrontRecognizer[size];
            }
        };
    }


}
