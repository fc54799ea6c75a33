/*
 * Wraps a native Belgian ID back-side recognizer: each instance holds a native context handle.
 * Every option getter and setter passes getNativeContext() and the value straight to a static
 * native method, so the Java object keeps no option state of its own. Every constructor starts
 * from a native handle, made by nativeConstruct, copied by nativeCopy or made next to a Parcel.
 * Each one pairs the recognizer with a nested Result built over the native result context. Result
 * likewise forwards to its own native methods and turns a zero pointer into a null image or a
 * RuntimeException.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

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

import app.reflect.CharReader;
import codec.SaltSource;
import codec.SeedSource;
import codec.StringDecoder;
import codec.TextDecoder;
import app.reflect.Transform;

public final class BelgiumIdBackRecognizer extends Recognizer<BelgiumIdBackRecognizer.Result> implements
        FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs when the class is initialized, so NativeLoader's initialization happens before any
        // native method of this class is called.
        NativeLoader.ensureInitialized();
    }

    @NonNull
    public static final Parcelable.Creator<BelgiumIdBackRecognizer> CREATOR = new Parcelable.Creator<BelgiumIdBackRecognizer>() {
        @Override
        public BelgiumIdBackRecognizer createFromParcel(Parcel parcel) {
            return new BelgiumIdBackRecognizer(parcel, newNativeContext(), (byte) 0);
        }

        @Override
        public BelgiumIdBackRecognizer[] newArray(int i) {
            return new BelgiumIdBackRecognizer[i];
        }
    };

    /**
     * Creates a new BelgiumIdBackRecognizer entity.
     */
    public BelgiumIdBackRecognizer() {
        // Gets a new native handle and hands it to the handle constructor, which also builds the
        // paired Result.
        this(nativeConstruct());
    }

    public BelgiumIdBackRecognizer(long nativeContext) {
        // The Result wraps whatever result context the native side reports for this handle, so
        // both objects stay tied to the same native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BelgiumIdBackRecognizer(Parcel parcel, long nativeContext) {
        // Same pairing as the handle-only constructor, but the parcel goes to the superclass so it
        // can restore saved state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The byte argument is never read; this overload only delegates, and CREATOR uses it.
     */
    public BelgiumIdBackRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public static long newNativeContext() {
        return nativeConstruct();
    }

    @Override
    public void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself returns before any native call.
        if (this == other) {
            return;
        }
        if (other instanceof BelgiumIdBackRecognizer) {
            // Results merge only between recognizers of this exact type, by passing this handle
            // and the other entity's result context to native code.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            // decodes the error message character by character
            int seed = SeedSource.seed();
            short key = (short) (~-717 & seed | ~seed & ~0x2cc);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.toCode(ch);
                // (key & key) + (key | key) is key + key, since a & a and a | a both equal a.
                int offset = (key & key) + (key | key);
                // (a & b) + (a | b) equals a + b, so with offset 10 and index 3 the character's
                // code grows by 13.
                codePoints[index] = transform.fromCode((offset & index) + (offset | index) + value);
                // By the same identity this is index + 1; for index 2 it gives (2 & 1) + (2 | 1) =
                // 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            // Only the first index entries are turned into the string.
            String msg = new String(codePoints, 0, index);
            throw new IllegalArgumentException(msg);
        }

    }

    @NonNull
    @Override
    public BelgiumIdBackRecognizer clone() {
        // Wraps the handle from nativeCopy through the handle constructor, which builds a Result
        // for the copy as well.
        return new BelgiumIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void deserialize(@NonNull byte[] data) {
        // Pairs with serialize: both pass this recognizer's handle and a byte array to native
        // code.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    @NonNull
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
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
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs first, so the native setter is reached only after checkDpiRange
        // returns.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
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
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array for the native call; the getter rebuilds them
        // with createFromArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Result stores no recognition data in Java; each getter reads its value from the native
     * result context when called.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult,
            EncodedFullDocumentImageResult {

        @NonNull
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A new native result context must exist before readFromParcel fills it from the
                // parcel.
                Result result = new Result(newNativeContext());
                restoreFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static void restoreFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public void deserialize(@NonNull byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        @NonNull
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        @Override
        public Result clone() {
            // Wraps the handle from nativeCopy in a new Result.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Image getFullDocumentImage() {
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            // A zero pointer means there is no image, and null is returned instead of building
            // one.
            if (imagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }
            return null;
        }

        @NonNull
        @Override
        public String toString() {
            int seed = SaltSource.seed();
            // The text is decoded with a key derived from SaltSource.seed().
            return TextDecoder.decode("", (short) (~3552 & seed | ~seed & 0xde0));
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from native code, and this getter never checks them.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns data about all document data objects decoded using MRZ data.
         *
         * @return {@link MrzResult} object which stores all data found in MRZ on the back side of BelgiumId.
         */
        @NonNull
        public MrzResult getMrzResult() {
            long mrzResultPtr = mrzResultNativeGet(getNativeContext());

            // Unlike the image getter, a zero pointer here throws a RuntimeException with a
            // decoded message, which keeps the @NonNull promise.
            if (mrzResultPtr == 0) {
                int seed = SeedSource.seed();
                throw new RuntimeException(StringDecoder.decode("", (short) ((seed | 0xfffffbc1) & (~seed | ~-1087))));
            }

            // The MrzResult is given this Result together with the pointer.
            return new MrzResult(mrzResultPtr, this);
        }

        /**
         * Native bindings for the result; the instance methods above pass getNativeContext() as
         * the handle.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativePtr);

        public static native void nativeDeserialize(long nativePtr, byte[] bytes);

        public static native byte[] nativeSerialize(long nativePtr);

        public static native void nativeDestruct(long nativePtr);

        public static native long fullDocumentImageNativeGet(long nativePtr);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativePtr);

        public static native long mrzResultNativeGet(long nativePtr);
    }

    /**
     * Native bindings for the recognizer; each option has a Set and a Get that take the handle as
     * first argument.
     */
    public static native long nativeConstruct();

    public static native long nativeCopy(long nativePtr);

    public static native void nativeConsumeResult(long recognizer, long otherNativeResultContext);

    public static native void nativeDeserialize(long nativePtr, byte[] bytes);

    public static native byte[] nativeSerialize(long nativePtr);

    public static native void nativeDestruct(long nativePtr);

    public static native void returnFullDocumentImageNativeSet(long nativePtr, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativePtr);

    public static native void encodeFullDocumentImageNativeSet(long nativePtr, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativePtr);

    public static native void fullDocumentImageDpiNativeSet(long nativePtr, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativePtr);

    public static native void detectGlareNativeSet(long nativePtr, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativePtr);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativePtr, float[] fullDocumentImageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativePtr);
}
