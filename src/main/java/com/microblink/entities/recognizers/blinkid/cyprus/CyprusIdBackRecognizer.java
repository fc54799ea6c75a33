/*
 * Wraps a native recognizer and its native result behind Java objects that each hold a long
 * handle, which every getter, setter and lifecycle call passes to a static native method. The
 * no-argument constructor creates a native recognizer context and asks the native side for the
 * result context attached to it. It hands both to the Recognizer base class, so the Result reads
 * the same native state the recognizer writes. Settings for glare detection, full document image
 * return, encoding, DPI and extension factors are kept only on the native side and read back from
 * there. The Parcelable creators rebuild either object by first allocating a fresh native context
 * and then filling it from the parcel.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.SeedRandom;
import app.reflect.NetUtil;
import app.reflect.Transform;

public final class CyprusIdBackRecognizer extends Recognizer<CyprusIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Assigned in the static initializer after NativeLoader.ensureInitialized, so unparcelling
     * reaches the native constructors only once the library is loaded.
     */
    public static final Parcelable.Creator<CyprusIdBackRecognizer> CREATOR;

    /**
     * Each accessor reads from the native result addressed by getNativeContext(), so the values
     * reflect whatever the native recognizer last wrote there.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR;

        public Result(long j) {
            super(j);
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Allocates a standalone native result so that the parcel creator has a context for
         * readFromParcel to write into.
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }

        @Override
        public final Image getFullDocumentImage() {
            long j2 = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no image is available, so null is returned instead of wrapping
            // an empty pointer.
            if (j2 != 0) {
                return ImageBuilder.buildImageFromNativeContext(j2, true, this);
            }
            return null;
        }

        public static native long nativeConstruct();

        /**
         * Unlike the image getter, a missing MRZ result is not reported as null but raises a
         * RuntimeException.
         */
        public final MrzResult getMrzResult() {
            long mrzResultNative = mrzResultNativeGet(getNativeContext());
            if (mrzResultNative != 0) {
                return new MrzResult(mrzResultNative, this);
            }
            throw new RuntimeException(AppUtils.decodeText("", (short) (SeedVault.currentKey() ^ 31773)));
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final void destroyNativeResult(long j) {
            nativeDestruct(j);
        }

        public static native long nativeCopy(long j);

        @Override
        public final void deserializeResult(byte[] bArr) {
            // Writes the bytes into the existing native result; it does not allocate a new
            // context, so the handle stays the same.
            nativeDeserialize(getNativeContext(), bArr);
        }

        static {
            Parcelable.Creator<Result> creator = new Parcelable.Creator<Result>() {
                @Override
                public final Result createFromParcel(Parcel parcel) {
                    // The native context must exist before fillFromParcel, because readFromParcel
                    // fills that context rather than creating one.
                    Result result = new Result(Result.newNativeContext());
                    Result.fillFromParcel(result, parcel);
                    return result;
                }

                @Override
                public final Result[] newArray(int i) {
                    return new Result[i];
                }
            };
            CREATOR = creator;
        }

        @Override
        public final Result clone() {
            // The copy is made natively, so the new Result gets its own handle from nativeCopy
            // instead of sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native long mrzResultNativeGet(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native void nativeDestruct(long j);

        public static native byte[] nativeSerialize(long j);

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final String toString() {
            // Decodes the obfuscated description text character by character.
            int key = SeedVault.currentKey();
            // The shift is derived from the current key, and each output code point is encode(2 *
            // shift + index + decoded), so position and key both affect every character.
            short shift = (short) (key ^ 9703);
            // Each input character yields exactly one output code point, so the input length
            // bounds the array and index gives the used length.
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextCode();
                Transform transform = Transform.forCode(current);
                int decoded = transform.decode(current);
                codePoints[index] = transform.encode(shift + shift + index + decoded);
                index++;
            }
            return new String(codePoints, 0, index);
        }
    }

    static {
        // Must run before anything else in this initializer so that no native method of this class
        // is reached before the library is loaded.
        NativeLoader.ensureInitialized();
        Parcelable.Creator<CyprusIdBackRecognizer> creator = new Parcelable.Creator<CyprusIdBackRecognizer>() {
            @Override
            public final CyprusIdBackRecognizer createFromParcel(Parcel parcel) {
                // The byte argument only selects the delegating constructor; the state comes from
                // the parcel applied to a new native context.
                return new CyprusIdBackRecognizer(parcel, CyprusIdBackRecognizer.newNativeContext(), (byte) 0);
            }

            @Override
            public final CyprusIdBackRecognizer[] newArray(int i) {
                return new CyprusIdBackRecognizer[i];
            }
        };
        CREATOR = creator;
    }

    /**
     * Allocates a new native recognizer and delegates, so the Result is bound to that recognizer's
     * result context.
     */
    public CyprusIdBackRecognizer() {
        this(nativeConstruct());
    }

    public CyprusIdBackRecognizer(long j) {
        // The Result wraps the recognizer's own native result context, so getResult() exposes
        // exactly what this recognizer produces.
        super(j, new Result(nativeGetNativeResultContext(j)));
    }

    public CyprusIdBackRecognizer(Parcel parcel, long j) {
        // The base class restores the recognizer's state from the parcel into the native context
        // j.
        super(j, new Result(nativeGetNativeResultContext(j)), parcel);
    }

    public static native long nativeConstruct();

    @Override
    public final void destroyNativeEntity(long j) {
        nativeDestruct(j);
    }

    public static native long nativeCopy(long j);

    @Override
    public final void deserializeEntity(byte[] bArr) {
        nativeDeserialize(getNativeContext(), bArr);
    }

    @Override
    public final byte[] serializeEntity() {
        return nativeSerialize(getNativeContext());
    }

    public static native void nativeDeserialize(long j, byte[] bArr);

    public static native void nativeDestruct(long j);

    public static native byte[] nativeSerialize(long j);

    public static native void nativeConsumeResult(long j, long j2);

    @Override
    public final CyprusIdBackRecognizer clone() {
        // The native recognizer is copied, and the constructor then fetches the copy's result
        // context, so the clone does not read this recognizer's result.
        return new CyprusIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself would merge a result into itself, so it returns without touching
        // native state.
        if (this == entity) {
            return;
        }
        // Only a recognizer of this exact class has its native result merged; any other Entity
        // type leads to IllegalArgumentException.
        if (entity instanceof CyprusIdBackRecognizer) {
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
            return;
        }
        throw new IllegalArgumentException(NetUtil.decodeWithKey("", (short) (SeedRandom.nextIntState() ^ -31720), (short) (SeedRandom.nextIntState() ^ -15085)));
    }

    public static long newNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean z) {
        encodeFullDocumentImageNativeSet(getNativeContext(), z);
    }

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    @Override
    public final void setFullDocumentImageDpi(int i) {
        // The DPI is passed through DpiOptionsUtils.checkDpiRange before it reaches the native
        // settings.
        DpiOptionsUtils.checkDpiRange(i);
        fullDocumentImageDpiNativeSet(getNativeContext(), i);
    }

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    @Override
    public final void setReturnFullDocumentImage(boolean z) {
        returnFullDocumentImageNativeSet(getNativeContext(), z);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross to native code as a flat float array;
        // getFullDocumentImageExtensionFactors rebuilds them with createFromArray, so
        // serializeToArray and createFromArray must use the same layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] arr);

    @Override
    public final void setDetectGlare(boolean z) {
        detectGlareNativeSet(getNativeContext(), z);
    }

    public static native boolean detectGlareNativeGet(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    /**
     * The byte parameter is ignored; it only gives the parcel creator a distinct signature that
     * delegates to the (Parcel, long) constructor.
     */
    public CyprusIdBackRecognizer(Parcel parcel, long j, byte b) {
        this(parcel, j);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reads the float array back from native code and converts it into factors, mirroring the
        // setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native void returnFullDocumentImageNativeSet(long j, boolean z);
}
