/*
 * Wraps a native recognizer for the back of a Brunei temporary residence permit. Each setting
 * getter and setter forwards to a static native method, keyed by the handle from
 * getNativeContext(), so option values live on the native side and not in Java fields. A
 * constructor first obtains a native recognizer handle, then builds the nested Result on the
 * result context that handle exposes. Results are read back through Result getters, which query
 * native code on each call and wrap non-zero handles as Image or MrzResult objects. The parcel,
 * clone and copy paths each create or copy a native context before the Java wrapper uses it.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.NetUtil;
import app.reflect.Transform;

public final class BruneiTemporaryResidencePermitBackRecognizer extends Recognizer<BruneiTemporaryResidencePermitBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Rebuilds a recognizer from a Parcel by giving it a newly allocated native context to hold
     * the parcelled state.
     */
    public static final Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer> CREATOR;

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean wantedValue);

    public static native boolean detectGlareNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean wantedValue);

    public static native long nativeCopy(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    public static native void nativeDestruct(long context);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeConsumeResult(long context, long destinationContext);

    public static native long nativeConstruct();

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean wantedValue);

    static {
        // The native library has to be loaded before CREATOR or any constructor calls a native
        // method, so the static initializer does it when the class is first used.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer>() {
            @Override
            public final BruneiTemporaryResidencePermitBackRecognizer createFromParcel(Parcel parcel) {
                // A fresh native context exists before the base constructor reads the parcel, so
                // the state read from the parcel has a native object to go into; the byte argument
                // only selects the overload that delegates to the two-argument constructor.
                return new BruneiTemporaryResidencePermitBackRecognizer(parcel, BruneiTemporaryResidencePermitBackRecognizer.newNativeContext(), (byte) 0);
            }

            @Override
            public final BruneiTemporaryResidencePermitBackRecognizer[] newArray(int size) {
                return new BruneiTemporaryResidencePermitBackRecognizer[size];
            }
        };
    }

    public BruneiTemporaryResidencePermitBackRecognizer() {
        // Allocates a new native recognizer and passes its handle to the handle-taking
        // constructor.
        this(nativeConstruct());
    }

    public BruneiTemporaryResidencePermitBackRecognizer(long nativeContext) {
        // The Result is bound to the result context that belongs to this recognizer handle, so
        // reading it shows what this native recognizer produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BruneiTemporaryResidencePermitBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public BruneiTemporaryResidencePermitBackRecognizer(Parcel parcel, long j, byte b) {
        this(parcel, j);
    }

    /**
     * Lets CREATOR allocate a native context before any instance exists.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native call, so an out-of-range dpi is rejected by
        // DpiOptionsUtils and the native setting stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    @Override
    public final BruneiTemporaryResidencePermitBackRecognizer clone() {
        // The native context is copied into a new handle, so the clone does not share its native
        // context with this recognizer.
        return new BruneiTemporaryResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity source) {
        // Consuming from itself does nothing. Any other source must be this same recognizer type,
        // or an IllegalArgumentException is thrown before any native state is touched.
        if (this != source) {
            if (!(source instanceof BruneiTemporaryResidencePermitBackRecognizer)) {
                int seed;
                throw new IllegalArgumentException(NetUtil.decodeWithKey("", (short) (SeedVault.nextInt() ^ 5532), (short) (~32010 & (seed = SeedVault.nextInt()) | ~seed & 32010)));
            }
            // Copies the source's native result data into this recognizer's context, reading the
            // source's handle from its result.
            nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
            return;
        }
    }

    @Override
    public final void destruct(long j) {
        // Frees the native object for the handle passed in, not the one returned by
        // getNativeContext().
        nativeDestruct(j);
    }

    @Override
    public final void deserialize(byte[] bArr) {
        // Replaces the native state with the bytes produced by serialize(), so the two must be
        // used as a pair.
        nativeDeserialize(getNativeContext(), bArr);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean should) {
        // Glare detection, image encoding and image return flags are each a plain boolean held
        // only in the native context.
        detectGlareNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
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
    public final void setReturnFullDocumentImage(boolean should) {
        returnFullDocumentImageNativeSet(getNativeContext(), should);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * A view over a native result context. Each getter calls native code every time, so no field
     * value is cached in Java.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR;

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native String passportNumberNativeGet(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bArr);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeConstruct();

        static {
            CREATOR = new Parcelable.Creator<Result>() {
                @Override
                public final Result createFromParcel(Parcel parcel) {
                    // Unlike the recognizer's CREATOR, this allocates a standalone native result
                    // context and then fills it from the parcel through readFromParcel.
                    Result result = new Result(Result.newNativeContext());
                    Result.fillFromParcel(result, parcel);
                    return result;
                }

                @Override
                public final Result[] newArray(int size) {
                    return new Result[size];
                }
            };
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public final Image getFullDocumentImage() {
            // A zero handle means this result has no image, and null is returned instead of
            // building an Image.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Returns whatever byte array the native side supplies for the encoded image.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public final MrzResult getMrzResult() {
            long mrzResultPtr = mrzResultNativeGet(getNativeContext());
            // A zero pointer is handled differently from a missing full document image: it does
            // not return null but ends in a RuntimeException.
            if (mrzResultPtr != 0) {
                return new MrzResult(mrzResultPtr, this);
            }
            // Builds the exception message by decoding the encoded text character by character.
            short key = (short) (SeedVault.nextInt() ^ 1930);
            // The buffer is sized to the encoded input, one slot per character read.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                // The offset is three times the key.
                int offset = key + key + key;
                // (offset & index) + (offset | index) equals offset + index, so each character is
                // shifted down by one more than the one before. For example, offset 6 and index 1
                // give 0 + 7 = 7.
                codes[index] = transform.fromCode(code - ((offset & index) + (offset | index)));
                // Adds 1 to index with XOR and a carry shifted left until no carry remains. For
                // example, 5 (101) gives sum 100 with carry 2, then sum 110 with carry 0, which is
                // 6.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // Only the first index entries are used, which is the number of characters decoded.
            String message = new String(codes, 0, index);
            throw new RuntimeException(message);
        }

        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public final String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        @Override
        public final Result clone() {
            // Copies the native result context, so the clone can outlive or differ from the
            // recognizer's live result.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long j) {
            nativeDestruct(j);
        }

        @Override
        public final void deserialize(byte[] bArr) {
            nativeDeserialize(getNativeContext(), bArr);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final String toString() {
            int seed = SeedRandom.nextInt();
            // Returns text from SystemUtils.decryptString using a key built from a SeedRandom
            // value, not a listing of the result's fields.
            return SystemUtils.decryptString("", (short) ((seed | 0xffffeb86) & (~seed | ~-5242)));
        }
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array. createFromArray and
        // serializeToArray convert between that array and ImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // A null extensionFactors throws NullPointerException here, before the native call is
        // made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * These three getter and setter pairs follow the same pattern as glare detection, forwarding
     * one boolean to the native context. Their matching Result getters are address, passport
     * number and date of issue.
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean should) {
        extractAddressNativeSet(getNativeContext(), should);
    }

    public final boolean shouldExtractPassportNumber() {
        return extractPassportNumberNativeGet(getNativeContext());
    }

    public final void setExtractPassportNumber(boolean should) {
        extractPassportNumberNativeSet(getNativeContext(), should);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(boolean should) {
        extractDateOfIssueNativeSet(getNativeContext(), should);
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] floatArray);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean wantedValue);

    public static native boolean extractPassportNumberNativeGet(long nativeContext);

    public static native void extractPassportNumberNativeSet(long nativeContext, boolean wantedValue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean wantedValue);
}
