/*
 * Wraps a native driver's-licence recognizer behind a long handle and exposes its settings and its
 * recognition result to Java. Each option is a get/set pair: a public instance method that passes
 * getNativeContext() to a static native method, so the Java object keeps no copies of settings and
 * reads always reflect the native side. The nested Result wraps a second handle, the result
 * context that nativeGetNativeResultContext derives from the recognizer handle, and reads each
 * field and image from it on demand. Construction, cloning, parcelling and serialization all start
 * by obtaining a handle first and then wrapping it.
 */
package com.microblink.entities.recognizers.blinkid.ireland;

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
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.Transform;

/**
 * Recognizer for the Ireland driver's license (front side).
 */
public final class IrelandDlFrontRecognizer extends Recognizer<IrelandDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when this class is initialized, so the call happens before any static native
        // method of this class can execute.
        NativeLoader.ensureInitialized();
    }

    /**
     * Gets a fresh handle from nativeConstruct and delegates to the handle constructor, so the
     * Result is bound the same way on every construction path.
     */
    public IrelandDlFrontRecognizer() {
        // invoke super constructor with reference to native recognizer
        this(nativeConstruct());
    }

    public IrelandDlFrontRecognizer(long nativeContext) {
        // The Result is built around the result context derived from this same handle, so settings
        // written here and results read through getResult() both go through one recognizer handle.
        super(nativeContext, new IrelandDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public native static long nativeConstruct();

    /**
     * Public entry point for nativeConstruct. CREATOR uses it to obtain an empty handle before the
     * parcel contents are applied.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    public native static long nativeCopy(long nativeContext);

    public native static void nativeDeserialize(long nativeContext, byte[] bytes);

    public native static byte[] nativeSerialize(long nativeContext);

    public native static void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public native static void nativeDestruct(long nativeContext);

    public IrelandDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same binding as the handle constructor, but the parcel is also handed to the super
        // constructor along with the freshly created handle.
        super(nativeContext, new IrelandDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static final Parcelable.Creator<IrelandDlFrontRecognizer> CREATOR = new Parcelable.Creator<IrelandDlFrontRecognizer>() {

        @Override
        public IrelandDlFrontRecognizer createFromParcel(Parcel parcel) {
            // A new native context is created for every unparcelled recognizer, so instances
            // restored from a parcel never share a handle with the one that was written.
            return new IrelandDlFrontRecognizer(parcel, IrelandDlFrontRecognizer.newNativeContext());
        }

        @Override
        public IrelandDlFrontRecognizer[] newArray(int size) {
            return new IrelandDlFrontRecognizer[size];
        }
    };

    @Override
    public IrelandDlFrontRecognizer clone() {
        // nativeCopy duplicates the current handle, and the handle constructor wraps the copy in
        // its own Result, so settings changed on the clone go to the copy and not to this
        // instance.
        return new IrelandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void destroyNativeEntity(long nativeContext) {
        // Releases the handle passed in. After this call the handle must not be passed to any of
        // the native methods above.
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity sourceEntity) {
        // Consuming from itself is a no-op: it returns before any native call, so a result is
        // never merged into itself.
        if (this == sourceEntity) {
            return;
        }
        // Only another recognizer of this exact class is accepted. Any other entity type,
        // including null, ends in the IllegalArgumentException below.
        if (!(sourceEntity instanceof IrelandDlFrontRecognizer)) {
            // the error message is decoded at runtime
            int seed = MixRandom.nextSeed();
            // Builds a 16-bit key that takes seed bits where the mask has ones and inverted seed
            // bits where it has zeros. The result is truncated to short, keeping only the low 16
            // bits.
            short key = (short) (~-23389 & seed | ~seed & ~0x5b5c);
            // The array is sized by the source string's char count, which bounds how many code
            // points the reader can return. Only the first index entries are used later.
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toValue(codePoint);
                // The key table is cycled with index modulo its length, so characters beyond the
                // table length reuse earlier entries. An empty table would make the modulo throw
                // ArithmeticException.
                short[] keys = KeyTable.keys;
                short tableKey = keys[index % keys.length];
                int sum = key;
                int carry = index;
                // Adds index to key using only XOR and carry shifts. For example, key 5 and index
                // 3 give partial 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and
                // finally sum 8 with carry 0, which equals 5 plus 3.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The masked expression equals tableKey XOR sum. That per-position value is
                // subtracted from the transformed character value before it is mapped back to a
                // code point.
                codePoints[index] = transform.toCodePoint(value - ((tableKey | sum) & (~tableKey | ~sum)));
                // Always equals index plus one. For example, 0 gives 0+1, 1 gives 1+1 and 2 gives
                // 0+3.
                index = (index & 1) + (index | 1);
            }
            // Builds the string from only the index code points actually written, not from the
            // full array.
            String message = new String(codePoints, 0, index);
            throw new IllegalArgumentException(message);
        }
        // The cast cannot fail because of the instanceof check above. The source's result context
        // is merged into this recognizer's handle.
        nativeConsumeResult(getNativeContext(), ((IrelandDlFrontRecognizer) sourceEntity).getResult().getNativeContext());
    }

    @Override
    public byte[] serializeEntity() {
        // The byte layout is defined entirely by the native side. deserializeEntity expects bytes
        // produced by this method.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserializeEntity(byte[] bytes) {
        // Overwrites this handle's state in place rather than creating a new handle, so the
        // existing Result wrapper stays bound to it.
        nativeDeserialize(getNativeContext(), bytes);
    }

    

    /**
     * First of the option pairs. Each static native takes the handle explicitly, and the instance
     * methods below only forward getNativeContext().
     */
    public native static boolean returnSignatureImageNativeGet(long nativeContext);

    public native static void returnSignatureImageNativeSet(long nativeContext, boolean returnImage);

    @Override
    public boolean shouldReturnSignatureImage() {
        // No Java-side caching, so every call crosses into native code.
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    public native static boolean returnFaceImageNativeGet(long nativeContext);

    public native static void returnFaceImageNativeSet(long nativeContext, boolean returnImage);

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);

    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnImage);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    public native static int signatureImageDpiNativeGet(long nativeContext);

    public native static void signatureImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // The value is checked by DpiOptionsUtils.checkDpiRange before it reaches the native
        // setter. The face and full-document DPI setters apply the same check in the same order.
        DpiOptionsUtils.checkDpiRange(dpi);

        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    public native static int faceImageDpiNativeGet(long nativeContext);

    public native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFaceImageDpi() {
        // Returns whatever the native side holds, whether set by the setter below, restored by
        // deserialization or the native default.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);

        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public native static int fullDocumentImageDpiNativeGet(long nativeContext);

    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public native static boolean encodeFaceImageNativeGet(long nativeContext);

    public native static void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encode) {
        // Encoding flags are independent of the return-image flags, and each has its own native
        // setter.
        encodeFaceImageNativeSet(getNativeContext(), encode);
    }

    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    public native static boolean encodeSignatureImageNativeGet(long nativeContext);

    public native static void encodeSignatureImageNativeSet(long nativeContext, boolean encode);

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encode) {
        encodeSignatureImageNativeSet(getNativeContext(), encode);
    }

    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, which createFromArray turns into
        // the options object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors object is flattened with serializeToArray before crossing to native code. A
        // null argument throws NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    public native static boolean detectGlareNativeGet(long nativeContext);

    public native static void detectGlareNativeSet(long nativeContext, boolean detect);

    @Override
    public boolean shouldDetectGlare() {
        // Glare detection is another plain boolean forwarded to the handle, with no validation on
        // either side.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detect) {
        detectGlareNativeSet(getNativeContext(), detect);
    }

    /**
     * The field-extraction toggles that follow are specific to this recognizer and implement no
     * interface. Each one follows the same native get/set pattern.
     */
    public native static boolean extractAddressNativeGet(long nativeContext);

    public native static void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public boolean shouldExtractAddress() {
        // Reports the native flag that controls address extraction on this handle.
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public native static boolean extractFirstNameNativeGet(long nativeContext);

    public native static void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public void setExtractFirstName(boolean extractFirstName) {
        // Writes straight to the handle, so the change applies to whatever this handle recognizes
        // afterwards.
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public native static boolean extractSurnameNativeGet(long nativeContext);

    public native static void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public native static boolean extractDateOfIssueNativeGet(long nativeContext);

    public native static void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public native static boolean extractDateOfExpiryNativeGet(long nativeContext);

    public native static void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public native static boolean extractIssuedByNativeGet(long nativeContext);

    public native static void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    public native static boolean extractLicenceCategoriesNativeGet(long nativeContext);

    public native static void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    public boolean shouldExtractLicenceCategories() {
        // Licence categories have their own toggle, separate from the licence number toggle below.
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    public native static boolean extractLicenceNumberNativeGet(long nativeContext);

    public native static void extractLicenceNumberNativeSet(long nativeContext, boolean extractLicenceNumber);

    public boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    public void setExtractLicenceNumber(boolean extractLicenceNumber) {
        extractLicenceNumberNativeSet(getNativeContext(), extractLicenceNumber);
    }

    public native static boolean extractDateOfBirthNativeGet(long nativeContext);

    public native static void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public native static boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public native static void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public boolean shouldExtractPlaceOfBirth() {
        // Last of the extraction toggles. Like the others, it has no Java-side state.
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Result holder for {@link IrelandDlFrontRecognizer Ireland driver's license (front)} recognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Wraps an existing result handle. Both the recognizer constructors and CREATOR supply it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public native static long nativeConstruct();

        /**
         * Used by CREATOR to obtain an empty result handle before reading the parcel into it.
         */
        public static long newResultNativeContext() {
            return nativeConstruct();
        }

        public static void populateFromParcel(Result result, Parcel parcel) {
            // readFromParcel fills the existing handle in place, so the result must already be
            // constructed around a valid handle.
            result.readFromParcel(parcel);
        }

        public native static void nativeDestruct(long nativeContext);

        public native static long nativeCopy(long nativeContext);

        public native static void nativeDeserialize(long nativeContext, byte[] bytes);

        public native static byte[] nativeSerialize(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel parcel) {
                // Order matters: the handle is created first, then the parcel contents are read
                // into it.
                Result result = new Result(Result.newResultNativeContext());
                populateFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public Result clone() {
            // Produces an independent Result around a copied handle, so reads from the clone do
            // not depend on this handle staying alive.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destroyNativeResult(long nativeContext) {
            // Releases the result handle that is passed in.
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserializeResult(byte[] bytes) {
            // Replaces the result state in place from bytes produced by serializeResult.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            // Returns the encoded image bytes exactly as the native side provides them.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public native static byte[] encodedSignatureImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public native static byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public Image getFaceImage() {
            // A zero handle from the native getter means no face image is available, and the
            // method returns null.
            long imageNativeCtx = faceImageNativeGet(getNativeContext());
            if (imageNativeCtx != 0) {
                // A non-zero handle is wrapped together with a reference to this Result, passed as
                // the last argument.
                return ImageBuilder.buildImageFromNativeContext(imageNativeCtx, true, this);
            } else {
                return null;
            }
        }

        public native static long faceImageNativeGet(long nativeContext);

        @Override
        public Image getSignatureImage() {
            long imageNativeCtx = signatureImageNativeGet(getNativeContext());
            if (imageNativeCtx != 0) {
                // Same zero-check as the face image: zero means no signature image and null is
                // returned.
                return ImageBuilder.buildImageFromNativeContext(imageNativeCtx, true, this);
            } else {
                return null;
            }
        }

        public native static long signatureImageNativeGet(long nativeContext);

        public native static long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Text and date fields come straight back from native getters as String or DateResult
         * objects.
         */
        public native static String addressNativeGet(long nativeContext);

        public native static String firstNameNativeGet(long nativeContext);

        public native static String surnameNativeGet(long nativeContext);

        public native static DateResult dateOfIssueNativeGet(long nativeContext);

        public native static DateResult dateOfExpiryNativeGet(long nativeContext);

        public native static String issuedByNativeGet(long nativeContext);

        public native static String licenceCategoriesNativeGet(long nativeContext);

        public native static String licenceNumberNativeGet(long nativeContext);

        public native static DateResult dateOfBirthNativeGet(long nativeContext);

        public native static String placeOfBirthNativeGet(long nativeContext);

        /**
         * The driver number getter has no matching extraction toggle on the recognizer.
         */
        public native static String driverNumberNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            long imageNativeCtx = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle yields null, so callers must handle a missing full-document image.
            if (imageNativeCtx != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeCtx, true, this);
            } else {
                return null;
            }
        }

        public String getAddress() {
            // The getters below keep no cached values, so each call reads the handle again.
            return addressNativeGet(getNativeContext());
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            // Dates come back as DateResult objects built by the native method.
            return dateOfIssueNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public String getDriverNumber() {
            // Last field getter. It forwards the handle like the rest.
            return driverNumberNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // the description is decoded at runtime
            int bits = RandomBits.currentBits();
            // Combines the bits with the mask in the same way the recognizer's key is built: bits
            // under the mask are kept, bits outside it are inverted, and the result is truncated
            // to short.
            short key = (short) (~-16895 & bits | ~bits & ~0x41fe);
            // XOR with the constant, then truncation to short keeps only the low 16 bits as the
            // per-position step.
            short step = (short) (RandomBits.currentBits() ^ 0xfffffd21);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toValue(codePoint);
                // Each position uses index times step. For example, index 2 with step 3 gives
                // offset 6.
                int offset = index * step;
                // The masked expression equals key XOR offset. With key 5 and offset 6 it gives 3,
                // which is subtracted from the transformed value.
                codePoints[index] = transform.toCodePoint(value - (~key & offset | ~offset & key));
                // Advances index by exactly one, as in the recognizer's error-message loop.
                index = (index & 1) + (index | 1);
            }
            // Only the first index code points written are used.
            return new String(codePoints, 0, index);
        }
    }
}
