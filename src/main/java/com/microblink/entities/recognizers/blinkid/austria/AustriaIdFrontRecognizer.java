/*
 * Wraps a native recognizer for the front side of an Austrian ID card: every option and every
 * result value lives in native memory addressed by a long context handle, and each Java method
 * passes that handle to a static native function. The outer class carries the recognition and
 * image options, while the nested Result reads extracted text, a date and images from a separate
 * native result context tied to the recognizer's context. Both classes can be turned into bytes,
 * written to and restored from a Parcel, and cloned by copying native state. The native library
 * has to be loaded before any of this works, which the static initializer handles when the class
 * is loaded.
 */
package com.microblink.entities.recognizers.blinkid.austria;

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
import reflect.CredentialFormat;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

/**
 * <p>
 *     Austria ID (front) recognizer used for scanning the front side of Austrian ID.
 * </p>
 */

public final class AustriaIdFrontRecognizer
        extends Recognizer<AustriaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions,
                FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions,
                EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class loads, so the native library is ready before nativeConstruct or
        // any other native method in this class is first called.
        NativeLoader.ensureInitialized();
    }

    public AustriaIdFrontRecognizer() {
        // Allocates a fresh native recognizer context and hands it to the long constructor, which
        // also wraps that context's result context in a new Result.
        this(nativeConstruct());
    }

    /**
     * Set whether date of birth should be extracted from the document.
     *
     * @param extract whether date of birth should be extracted
     */
    public final void setExtractDateOfBirth(boolean extract) {
        // The flag is written straight into the native settings and no Java field keeps it, so
        // shouldExtractDateOfBirth reads it back from the same native context; the other
        // extraction setters below follow the same pattern.
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * @return whether date of birth should be extracted from the document.
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Set whether given name should be extracted from the document.
     *
     * @param extract whether given name should be extracted.
     */
    public final void setExtractGivenName(boolean extract) {
        extractGivenNameNativeSet(getNativeContext(), extract);
    }

    /**
     * @return whether given name should be extracted from the document.
     */
    public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Set whether sex should be extracted from the document.
     *
     * @param extract whether sex should be extracted.
     */
    public final void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * @return whether sex should be extracted from the document.
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Set whether surname should be extracted from the document.
     *
     * @param extract whether surname should be extracted.
     */
    public final void setExtractSurname(boolean extract) {
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /**
     * @return whether surname should be extracted from the document.
     */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }



    // interface getters/setters implementation

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native write, so a value that DpiOptionsUtils rejects
        // never reaches the stored setting.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors cross into native code as the float array from serializeToArray; a null
        // argument fails with a NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter's conversion, rebuilding a factors object from the float array the
        // native side returns for this context.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // Same range check as the full document DPI, applied before the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean should) {
        returnSignatureImageNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Same range check as the other DPI setters, run before the signature DPI is stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean should) {
        encodeFaceImageNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean should) {
        encodeFullDocumentImageNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean should) {
        encodeSignatureImageNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean should) {
        detectGlareNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Holds the outcome of recognition in its own native result context, separate from the
     * recognizer's settings context; every getter asks native code for the value on each call
     * instead of caching it.
     */
    public static final class Result extends Recognizer.Result
            implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        public static final Parcelable.Creator<AustriaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<AustriaIdFrontRecognizer.Result>() {
            @Override
            public final AustriaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // A new native result context has to exist first because a Result can only be
                // built around a handle; the parcel contents are then read into that fresh
                // instance.
                AustriaIdFrontRecognizer.Result result = new AustriaIdFrontRecognizer.Result(createNativeResultContext());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public final AustriaIdFrontRecognizer.Result[] newArray(int size) {
                return new AustriaIdFrontRecognizer.Result[size];
            }
        };

        public Result(long nativeContext) {
            // Wraps an existing native result handle; destructResult later hands a handle to
            // nativeDestruct to release it.
            super(nativeContext);
        }

        public static long createNativeResultContext() {
            return nativeConstruct();
        }

        /**
         * Static helper so CREATOR, which has no instance of its own, can run readFromParcel on
         * the Result it just built.
         */
        public static void readResultFromParcel(AustriaIdFrontRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public final void destructResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserializeResult(byte[] data) {
            // Loads state from a byte array into this Result's current native context, the
            // counterpart of serializeResult.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final AustriaIdFrontRecognizer.Result clone() {
            // The clone wraps the handle returned by nativeCopy rather than this Result's own
            // handle, so the two objects hold different native contexts.
            return new AustriaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        // getters for getting enriched information

        /**
         * @return date of birth as extracted from the document
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return sex as extracted from the document
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * @return given name as extracted from the document
         */
        public final String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * @return surname as extracted from the document
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * @return document number as extracted from the document
         */
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }



        // interface getters/setters implementation

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Returns the encoded bytes as the native side currently holds them for this result
            // context.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A zero handle means the native result holds no full document image, and null is
            // returned; any other handle is turned into an Image with this Result passed along to
            // ImageBuilder.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            return nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            // Same rule as the full document image: handle 0 yields null, anything else becomes an
            // Image built with this Result.
            return nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            // Same zero-handle-to-null rule as the face and full document images.
            return nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        @Override
        public final String toString() {
            // decodes the obfuscated description string character by character
            int rand = RandomBits.nextBits();
            // Because (a | b) & (~a | ~b) equals a ^ b, row is the random bits XORed with
            // 0xffff812a and then cut to the low 16 bits by the short cast.
            short row = (short) ((rand | 0xffff812a) & (~rand | ~-32470));
            // One slot per character of the source string; i counts the slots actually filled, and
            // only that many go into the final String.
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                // Transform.select picks a transform from the character code, and measure then
                // turns that code into the numeric offset shifted below.
                Transform cipher = Transform.select(code);
                int offset = cipher.measure(code);
                int sum = row;
                int carry = i;
                // Adds i to row with XOR and carry instead of +: for row 5 and i 3 the steps give
                // sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, and finally sum 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & offset) + (sum | offset) equals sum + offset, so a sum of 8 and an offset
                // of 3 hands 11 to decode.
                chars[i] = cipher.decode((sum & offset) + (sum | offset));
                i++;
            }
            // The int array holds code points, so this String constructor builds the text from the
            // first i of them.
            return new String(chars, 0, i);
        }

        /**
         * Static native entry points for the result context; every instance method above supplies
         * its own handle from getNativeContext.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeSourceContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String givenNameNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

    }

    @Override
    public final void deserialize(byte[] data) {
        // Works on the recognizer's settings context, not on the Result, which has its own
        // serializeResult and deserializeResult.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final AustriaIdFrontRecognizer clone() {
        // The copied native context goes through the long constructor, which also builds a new
        // Result from the copy's result context.
        return new AustriaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself would pass the same native context as both destination and source,
        // so the call returns without doing anything.
        if (this == entity) {
            return;
        }
        if (entity instanceof AustriaIdFrontRecognizer) {
            // The other recognizer's result context is the source and this recognizer's context
            // the destination, in the argument order nativeConsumeResult declares.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        } else {
            int seed;
            // Any other entity, including null since instanceof is false for null, is rejected;
            // the message comes from CredentialFormat.buildDecodeKey, given a short formed by
            // mixing a cached hash with a constant.
            throw new IllegalArgumentException(CredentialFormat.buildDecodeKey("", (short) (~-14966 & (seed = RandomSeeds.getCachedHash()) | ~seed & ~0x3a75)));
        }
    }

    @Override
    public final void destruct(long nativeContext) {
        // Releases the recognizer's settings context; the Result's own context is freed separately
        // through destructResult.
        nativeDestruct(nativeContext);
    }

    public final static Parcelable.Creator<AustriaIdFrontRecognizer> CREATOR = new Parcelable.Creator<AustriaIdFrontRecognizer>() {
        @Override
        public AustriaIdFrontRecognizer createFromParcel(Parcel in) {
            // Each restored recognizer gets a new native context, which the parcel constructor
            // then fills through the superclass.
            return new AustriaIdFrontRecognizer(in, createNativeContext());
        }

        @Override
        public AustriaIdFrontRecognizer[] newArray(int size) {
            return new AustriaIdFrontRecognizer[size];
        }
    };

    public AustriaIdFrontRecognizer(Parcel in, long nativeContext) {
        // The Result wraps the result context that nativeGetNativeResultContext reports for this
        // same recognizer context, and it is created before the superclass reads the parcel.
        super(nativeContext, new AustriaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    // the byte argument is unused; this delegates to the parcel constructor
    public AustriaIdFrontRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }

    public AustriaIdFrontRecognizer(long nativeContext) {
        // Same Result wiring as the parcel constructor, but without reading any parcel data.
        super(nativeContext, new AustriaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public static long createNativeContext() {
        // Static so CREATOR can obtain a native context before any recognizer instance exists.
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeSourceContext);

    /**
     * Destination comes first and source second, matching the call in consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeDestinationContext, long nativeSourceContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Each native pair from here on writes and reads one option on the recognizer's settings
     * context; the Java getters and setters above only forward to them.
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * The float array form used by setFullDocumentImageExtensionFactors and its getter.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean should);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean should);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean should);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean should);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean should);

    public static native boolean detectGlareNativeGet(long nativeContext);

    // native getters/setters for extraction settings

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extract);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean extract);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extract);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extract);

    public static native boolean extractSurnameNativeGet(long nativeContext);

}
