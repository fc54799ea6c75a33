/*
 * Holds a recognizer's configuration and extracted results in native memory. The Java objects keep
 * only handles to that memory. Each option getter and setter on the recognizer is a static native
 * call that receives the handle returned by getNativeContext(). The nested Result reads the
 * extracted text, date, MRZ data and images from its own handle in the same way. Construction
 * first obtains a native handle and then wraps the result context that belongs to it. Parcel
 * restoration and cloning likewise create or copy a native object before the Java wrapper is
 * built.
 */
package com.microblink.entities.recognizers.blinkid.germany;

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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * Every option interface listed here is met by a pair of methods that forward to a native getter
 * and setter for the same handle, so no option value is stored in Java fields.
 */
public final class GermanyPassportRecognizer extends Recognizer<GermanyPassportRecognizer.Result> implements FaceImageOptions,
                                                                                                 FullDocumentImageOptions,
                                                                                                 SignatureImageOptions,
                                                                                                 FaceImageDpiOptions,
                                                                                                 FullDocumentImageDpiOptions,
                                                                                                 SignatureImageDpiOptions,
                                                                                                 EncodeFaceImageOptions,
                                                                                                 EncodeFullDocumentImagesOptions,
                                                                                                 EncodeSignatureImageOptions,
                                                                                                 FullDocumentImageExtensionOptions,
                                                                                                 GlareDetectorOptions {



    /**
     * Reads extracted values out of a native result handle on every call, so each getter reflects
     * the current native state rather than a snapshot.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
                                                             EncodedFullDocumentImageResult,
                                                             EncodedSignatureImageResult,
                                                             FaceImageResult,
                                                             FullDocumentImageResult,
                                                             SignatureImageResult {

        /**
         * Rebuilds a result from a parcel in two steps, because the parcel data can only be read
         * into a native object that already exists.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                // The native result is allocated first so that readResultFromParcel has a live
                // handle to fill.
                Result result = new Result(Result.createNativeResult());
                Result.readResultFromParcel(result, in);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * The string comes straight from native code for this result's handle; nothing is cached,
         * so two calls may differ if the native result changes in between.
         */
        public final String getAuthority() {
            return authorityNativeGet(getNativeContext());

        }

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());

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
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());

        }

        @Override
        public final Image getFaceImage() {
            // A zero handle means the native side has no face image, and the method then returns
            // null instead of building an Image.
            long imageContext = faceImageNativeGet(getNativeContext());
            if(imageContext != 0) {
                // The Image is built over the native image handle, with this result passed in
                // together with the flag.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;

        }

        @Override
        public final Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if(imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;

        }

        public final String getGivenName() {
            return givenNameNativeGet(getNativeContext());

        }

        public final MrzResult getMrzResult() {
            // A zero handle here means no MRZ data is available.
            long mrzContext = mrzResultNativeGet(getNativeContext());
            if(mrzContext != 0) {
                // The MrzResult is given this result object along with the handle.
                return new MrzResult(mrzContext, this);
            }
            // decodes the obfuscated error message
            int seed = SeedRandom.seed();
            // Mixes the per-call seed with a fixed mask using only bitwise operators, which yields
            // the short key used for every character below.
            short key = (short) (~-3746 & seed | ~seed & ~0xea1);
            // The code-point buffer is sized from the length of the same literal that the reader
            // walks.
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextIndex();
                // A Transform is picked for each character; it both measures the input character
                // and decodes the mixed value back into a code point.
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                short[] keys = KeyTable.values;
                short tableKey = keys[index % keys.length];
                // The offset grows by one for each character, so the same table entry mixes
                // differently at different positions.
                int offset = key + key + index;
                // This bitwise form equals offset XOR tableKey.
                int mixed = ~offset & tableKey | ~tableKey & offset;
                // The expression (a & b) + (a | b) equals a + b, so the decoded value is the mixed
                // key plus the measured character.
                codePoints[index] = transform.decode((mixed & measured) + (mixed | measured));
                // This carry loop adds one to index bit by bit; for example, 3 (011) becomes 010
                // with carry 010, then 000 with carry 100, and ends at 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            String message = new String(codePoints, 0, index);
            // When no MRZ handle exists, the getter always ends in this exception and never
            // returns null.
            throw new RuntimeException(message);

        }

        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());

        }

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());

        }

        @Override
        public final Image getSignatureImage() {
            // As with the other image getters, a zero signature handle yields null.
            long imageContext = signatureImageNativeGet(getNativeContext());
            if(imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;

        }

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());

        }

        @Override
        public final void deserializeResultContext(byte[] byteArray) {
            // Overwrites the native result state behind this handle with the given bytes; the
            // handle itself stays the same.
            nativeDeserialize(getNativeContext(), byteArray);
        }

        @Override
        public final byte[] serializeResultContext() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void destroyResultContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final Result clone() {
            // The new Result wraps the handle returned by nativeCopy and not this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            // decodes the obfuscated description
            int seed = SeedRandom.seed();
            // The first key is formed with bitwise operators; it is then added to the character
            // index for each position.
            short key0 = (short) ((seed | 0xffffbd93) & (~seed | ~-17005));
            int seed1 = SeedRandom.seed();
            // The second key is taken from a separate seed call and subtracted from every
            // character after the index offset.
            short key1 = (short) (~-21393 & seed1 | ~seed1 & ~0x5390);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextIndex();
                Transform transform = Transform.select(ch);
                // Since (key0 & index) + (key0 | index) equals key0 + index, each code point is
                // the measured value minus key0, index and key1.
                codePoints[index] = transform.decode(transform.measure(ch) - ((key0 & index) + (key0 | index)) - key1);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // Only the first index entries are used, which is the number of characters the loop
            // consumed.
            return new String(codePoints, 0, index);
        }

        /**
         * Wraps an existing native result handle; the base class stores it and returns it from
         * getNativeContext().
         */
        public Result(long nativeContext) {
            super(nativeContext);

        }

        /**
         * Allocates a new, empty native result; the parcel creator relies on this before it reads
         * from the parcel.
         */
        public static long createNativeResult() {
            return nativeConstruct();
        }

        /**
         * Delegates to the inherited readFromParcel, which fills the given result's native state.
         */
        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Native entry points for the result; each takes the result handle as nc, and the image
         * and MRZ getters return a further handle where zero means absent.
         */
        public static native long nativeConstruct();
        public static native long nativeCopy(long nc);
        public static native byte[] nativeSerialize(long nc);
        public static native void nativeDeserialize(long nc, byte[] array);
        public static native void nativeDestruct(long nc);
        public static native String authorityNativeGet(long nc);
        public static native DateResult dateOfIssueNativeGet(long nc);
        public static native byte[] encodedFaceImageNativeGet(long nc);
        public static native byte[] encodedFullDocumentImageNativeGet(long nc);
        public static native byte[] encodedSignatureImageNativeGet(long nc);
        public static native long faceImageNativeGet(long nc);
        public static native long fullDocumentImageNativeGet(long nc);
        public static native String givenNameNativeGet(long nc);
        public static native long mrzResultNativeGet(long nc);
        public static native String nationalityNativeGet(long nc);
        public static native String placeOfBirthNativeGet(long nc);
        public static native long signatureImageNativeGet(long nc);
        public static native String surnameNativeGet(long nc);

    }


    /**
     * Native entry points for the recognizer's settings; each get and set pair reads or writes one
     * option on the handle nc.
     */
    public static native long nativeConstruct();
    public static native long nativeCopy(long nc);
    public static native byte[] nativeSerialize(long nc);
    public static native void nativeDeserialize(long nc, byte[] array);
    public static native void nativeDestruct(long nc);
    /**
     * Moves or merges result data from another native result into this recognizer, with both
     * handles supplied.
     */
    public static native void nativeConsumeResult(long thisNativeContext, long fromNativeContext);
    public static native boolean returnFaceImageNativeGet(long nc);
    public static native void returnFaceImageNativeSet(long nc, boolean value);
    public static native boolean returnFullDocumentImageNativeGet(long nc);
    public static native void returnFullDocumentImageNativeSet(long nc, boolean value);
    public static native boolean returnSignatureImageNativeGet(long nc);
    public static native void returnSignatureImageNativeSet(long nc, boolean value);
    public static native int faceImageDpiNativeGet(long nc);
    public static native void faceImageDpiNativeSet(long nc, int value);
    public static native int fullDocumentImageDpiNativeGet(long nc);
    public static native void fullDocumentImageDpiNativeSet(long nc, int value);
    public static native int signatureImageDpiNativeGet(long nc);
    public static native void signatureImageDpiNativeSet(long nc, int value);
    public static native boolean encodeFaceImageNativeGet(long nc);
    public static native void encodeFaceImageNativeSet(long nc, boolean value);
    public static native boolean encodeFullDocumentImageNativeGet(long nc);
    public static native void encodeFullDocumentImageNativeSet(long nc, boolean value);
    public static native boolean encodeSignatureImageNativeGet(long nc);
    public static native void encodeSignatureImageNativeSet(long nc, boolean value);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nc);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nc, float[] value);
    public static native boolean detectGlareNativeGet(long nc);
    public static native void detectGlareNativeSet(long nc, boolean value);
    public static native boolean extractGivenNameNativeGet(long nc);
    public static native void extractGivenNameNativeSet(long nc, boolean value);
    public static native boolean extractSurnameNativeGet(long nc);
    public static native void extractSurnameNativeSet(long nc, boolean value);
    public static native boolean extractNationalityNativeGet(long nc);
    public static native void extractNationalityNativeSet(long nc, boolean value);
    public static native boolean extractPlaceOfBirthNativeGet(long nc);
    public static native void extractPlaceOfBirthNativeSet(long nc, boolean value);
    public static native boolean extractAuthorityNativeGet(long nc);
    public static native void extractAuthorityNativeSet(long nc, boolean value);
    public static native boolean extractDateOfIssueNativeGet(long nc);
    public static native void extractDateOfIssueNativeSet(long nc, boolean value);

    public GermanyPassportRecognizer() {
        // Allocates the native settings object first and then uses the long constructor, which
        // also wraps its result context.
        this(nativeConstruct());

    }

    @Override
    public final void deserializeNativeContext(byte[] byteArray) {
        // Replaces the native settings behind this handle with the serialized bytes.
        nativeDeserialize(getNativeContext(), byteArray);
    }

    @Override
    public final byte[] serializeNativeContext() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void destroyNativeContext(long resultNativeContext){
        // Releases whichever handle is passed in, not necessarily this recognizer's own.
        nativeDestruct(resultNativeContext);
    }

    @Override
    public final GermanyPassportRecognizer clone() {
        // The clone is built over the handle returned by nativeCopy, so it gets a Result wrapper
        // of its own.
        return new GermanyPassportRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity recognizer) {
        // Consuming from itself does nothing.
        if(this != recognizer) {
            if(recognizer instanceof GermanyPassportRecognizer) {
                // For a recognizer of the same class, the other recognizer's result handle is
                // passed to native code together with this recognizer's handle.
                nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
                return;
            }
            // decodes the obfuscated error message
            int seed = RandomSeeds.seed();
            // Both keys come from separate seed calls and are combined with fixed masks using only
            // AND, OR and NOT.
            short key0 = (short) (~-19484 & seed | ~seed & ~0x4c1b);
            int seed1 = RandomSeeds.seed();
            short key1 = (short) (~-2900 & seed1 | ~seed1 & ~0xb53);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextIndex();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                int offset = key0 + index;
                // Because (a & b) + (a | b) equals a + b, each code point is decoded from key0
                // plus the index plus the measured character plus key1.
                codePoints[index] = transform.decode((offset & measured) + (offset | measured) + key1);
                // This expression equals index + 1; for example, with index 2 it gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            String message = new String(codePoints, 0, index);
            throw new IllegalArgumentException(message);
        }
    }


    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native set, so the native value is written only after
        // the check returns.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The same range check guards the full document DPI before it reaches native code.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // The signature DPI is checked in the same way before it is written.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }
    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code returns the factors as a float array, and createFromArray turns that array
        // back into an ImageExtensionFactors object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened with serializeToArray before the native call, so passing null
        // throws a NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
     /**
      * Each extract flag has a matching setter that writes the same native option, so a value set
      * there is what this getter reads back.
      */
     public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }
     public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }
     public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }
     public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }
     public final boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    public final void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }
     public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }
    /**
     * Assigned in the static block below, after native initialization.
     */
    public static final Parcelable.Creator<GermanyPassportRecognizer> CREATOR;

    static {
        // Runs during class initialization, before any static native method of this class can be
        // called.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<GermanyPassportRecognizer>() {
            @Override
            public final GermanyPassportRecognizer createFromParcel(Parcel in) {
                // Restores from a parcel by allocating a native object first; the byte argument
                // only selects the delegating constructor.
                return new GermanyPassportRecognizer(in, createNativeHandle(), (byte) 0);
            }

            @Override
            public final GermanyPassportRecognizer[] newArray(int size) {
                return new GermanyPassportRecognizer[size];
            }
        };
    }

    /**
     * Allocates a new native settings object and returns its handle.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }
    public GermanyPassportRecognizer(long nativeContext){
        // The Result is created over the result context obtained from this recognizer's native
        // handle, so the recognizer and its result share the same native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));

    }
    public GermanyPassportRecognizer(Parcel in, long nativeContext){
        // Like the long constructor, but the base class also restores state from the parcel into
        // the supplied handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }
    public GermanyPassportRecognizer(Parcel in, long nativeContext, byte unused){
        // Delegates unchanged to the two-argument parcel constructor.
        this(in, nativeContext);
    }
}
