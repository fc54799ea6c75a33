/*
 * Defines a recognizer for the back of a Singapore identity card whose state lives in native
 * objects reached through long handles. The setters and getters shown pass the handle from
 * getNativeContext() to a static native method, so this code keeps no option values in Java
 * fields. The nested Result wraps a second handle, which the recognizer's constructors obtain from
 * the recognizer's own handle, and its getters read the extracted fields from it. Both types can
 * be cloned through nativeCopy and serialized to bytes. Both can be rebuilt from an Android Parcel
 * by first constructing a native handle and then reading the parcel into it.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

/**
 * Recognizer for extracting back side of Singapore IC.
 */
public final class SingaporeIdBackRecognizer extends Recognizer<SingaporeIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Holds the extracted fields behind the native handle given to the constructor. destruct
     * releases whatever handle it is given through nativeDestruct, not necessarily this object's
     * own.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static native long nativeConstruct();

        public Result(long context) {
            super(context);
        }

        @Override
        public SingaporeIdBackRecognizer.Result clone() {
            // The copy wraps the new handle returned by nativeCopy rather than this Result's
            // handle, so the original and the copy hold different handles.
            return new SingaporeIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void destruct(long context) {
            nativeDestruct(context);
        }

        public static final Parcelable.Creator<Result> CREATOR = new android.os.Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A native handle must exist before readFromParcel runs, so a fresh one is
                // constructed first and the parcel data is then read into the new Result.
                Result result = new Result(createNativeHandle());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Returns the address info.
         *
         * @return address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the address change date info.
         *
         * @return address change date
         */
        public DateResult getAddressChangeDate() {
            return addressChangeDateNativeGet(getNativeContext());
        }

        /**
         * Returns the blood group info.
         *
         * @return blood group
         */
        @Deprecated
        public String getBloodGroup() {
            return bloodGroupNativeGet(getNativeContext());
        }

        /**
         * Returns the card number info.
         *
         * @return card number
         */
        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the date of issue info.
         *
         * @return date of issue
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get the encoded full document image.
         *
         * @return encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the full document image of scanned document.
         *
         * @return full document image. If return value is null,
         *         no full document image is available.
         */
        @Override
        public Image getFullDocumentImage() {
            // A native image handle of 0 is the only case mapped to null. Any other value is
            // wrapped by ImageBuilder, which is passed true and this Result along with the handle.
            long imageCtx = fullDocumentImageNativeGet(getNativeContext());
            if (imageCtx != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageCtx, true, this);
            } else {
                return null;
            }
        }

        public static long createNativeHandle() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public String toString() {
            // The text comes from CodecUtils.decode, given two short values derived from the
            // cached hash in RandomSeeds.
            int seed = RandomSeeds.getCachedHash();
            return CodecUtils.decode("",
                    (short) ((seed | 0xfffffc93) & (~seed | ~-877)), (short) (RandomSeeds.getCachedHash() ^ 0xffff83d2));
        }


        public static native String bloodGroupNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        public static native DateResult dateOfIssueNativeGet(long context);

        public static native DateResult addressChangeDateNativeGet(long context);

        public static native String cardNumberNativeGet(long context);

        public static native String addressNativeGet(long context);

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native long nativeCopy(long context);

        public static native void nativeDeserialize(long context, byte[] data);

        public static native void nativeDestruct(long context);

        public static native byte[] nativeSerialize(long context);

    }

    /**
     * Native hooks for the recognizer's own handle; they mirror the Result's set and add
     * nativeConsumeResult, which takes a recognizer handle and a result handle.
     */
    public static native long nativeConstruct();

    public static native long nativeCopy(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    public static native void nativeDestruct(long context);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeConsumeResult(long context, long resultContext);

    // the native library must be loaded before the creator is set up
    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * Each unparcelled recognizer gets a freshly constructed native handle, and the parcel goes to
     * the base constructor together with that handle and a Result bound to it.
     */
    public static final Parcelable.Creator<SingaporeIdBackRecognizer> CREATOR = new android.os.Parcelable.Creator<SingaporeIdBackRecognizer>() {
        @Override
        public SingaporeIdBackRecognizer createFromParcel(Parcel in) {
            return new SingaporeIdBackRecognizer(in, createNativeHandle());
        }

        @Override
        public SingaporeIdBackRecognizer[] newArray(int size) {
            return new SingaporeIdBackRecognizer[size];
        }
    };

    /**
     * Creates a new {@link SingaporeIdBackRecognizer} instance.
     */
    public SingaporeIdBackRecognizer() {
        // Allocates a new native recognizer and hands its handle to the long-handle constructor,
        // which builds the matching Result.
        this(nativeConstruct());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static long createNativeHandle() {
        return nativeConstruct();
    }

    public SingaporeIdBackRecognizer(long context) {
        // The Result is bound to the handle that nativeGetNativeResultContext returns for this
        // recognizer's context, not to a new one from Result.nativeConstruct, so the Result reads
        // the recognizer's own native result.
        super(context, new SingaporeIdBackRecognizer.Result(nativeGetNativeResultContext(context)));
    }

    public SingaporeIdBackRecognizer(Parcel parcel, long ctx) {
        super(ctx, new SingaporeIdBackRecognizer.Result(nativeGetNativeResultContext(ctx)), parcel);
    }

    public SingaporeIdBackRecognizer(Parcel parcel, long ctx, byte unused) {
        // The byte argument is ignored; this overload only delegates to the two-argument parcel
        // constructor.
        this(parcel, ctx);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void destroyNative(long context) {
        nativeDestruct(context);
    }

    @Override
    public void deserializeNative(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serializeNative() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns a copy of this {@code SingaporeIdBackRecognizer}.
     */
    @Override
    public SingaporeIdBackRecognizer clone() {
        // The clone wraps the handle returned by nativeCopy, and the long-handle constructor then
        // binds a Result to that new handle.
        return new SingaporeIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The DPI reaches the native setter only after DpiOptionsUtils.checkDpiRange returns, so
        // the range check always runs first.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Retrieve desired full document image DPI.
     *
     * For more information see {@link #setFullDocumentImageDpi(int)}.
     *
     * @return Desired full document image DPI
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set factors to extend the image region to be extracted.
     *
     * @param imageExtensionFactors Image extension factors
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross to the native side as the float array from serializeToArray;
        // getFullDocumentImageExtensionFactors turns the stored array back with createFromArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Each of the four extract setters, like its matching should getter, reads or writes a single
     * native flag for one field through this recognizer's handle.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public void setExtractAddressChangeDate(boolean extractAddressChangeDate) {
        extractAddressChangeDateNativeSet(getNativeContext(), extractAddressChangeDate);
    }

    public void setExtractBloodGroup(boolean extractBloodGroup) {
        extractBloodGroupNativeSet(getNativeContext(), extractBloodGroup);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public boolean shouldExtractAddressChangeDate() {
        return extractAddressChangeDateNativeGet(getNativeContext());
    }

    public boolean shouldExtractBloodGroup() {
        return extractBloodGroupNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from the same instance returns at once, so nothing is passed to the native
        // side.
        if (this == other) {
            return;
        }
        if (other instanceof SingaporeIdBackRecognizer) {
            SingaporeIdBackRecognizer otherRecognizer = (SingaporeIdBackRecognizer) other;
            // Only the other recognizer's result handle is passed, together with this recognizer's
            // own handle.
            nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
        } else {
            // decode the error message
            short base = (short) (RandomSource.currentSeed() ^ 0x4d87);
            // Any other entity type is rejected with an IllegalArgumentException. Its message is
            // built character by character: each character's code plus its index, a base from the
            // seed and an offset from the seed is turned back into a code point.
            int seed = RandomSource.currentSeed();
            short offset = (short) (~3706 & seed | ~seed & 0xe7a);
            // The code array has one slot per source character, and index counts how many have
            // been written.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int sum = base + index + transform.toCode(ch);
                // add the offset using xor and carry
                int carry = offset;
                // Adds offset to sum without the + operator: XOR gives the sum without carries and
                // AND shifted left gives the carries, repeated until no carry is left. For sum 5
                // and carry 3 the steps are (6,2), (4,4), (0,8), (8,0), giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The Transform picked for each source character both produces its numeric code
                // and maps the adjusted sum back to a code point.
                codes[index] = transform.fromCode(sum);
                index++;
            }
            // The message uses only the first index entries, one for each character read.
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
    }

    public static native boolean extractAddressNativeGet(long context);

    public static native boolean extractDateOfIssueNativeGet(long context);

    public static native boolean extractBloodGroupNativeGet(long context);

    public static native boolean extractAddressChangeDateNativeGet(long context);

    public static native void extractAddressNativeSet(long context, boolean extractAddress);

    public static native void extractAddressChangeDateNativeSet(long context, boolean extractAddressDate);

    public static native void extractBloodGroupNativeSet(long context, boolean extractBloodGroup);

    public static native void extractDateOfIssueNativeSet(long context, boolean extractDateOfIssue);

}
