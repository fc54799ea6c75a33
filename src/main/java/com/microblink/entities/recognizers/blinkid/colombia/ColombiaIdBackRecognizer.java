/*
 * Wraps a native recognizer for the back of a Colombian ID card. Every option getter and setter
 * forwards to a static native function, passing the handle from getNativeContext(), so this class
 * keeps no option values in Java fields. The nested Result does the same for the extracted fields
 * and images, reading them from its own native result handle. The static block loads the native
 * library before CREATOR is set, so objects rebuilt from a Parcel only exist once the native code
 * is ready. consumeResultFrom copies a result natively from another recognizer of the same type
 * and throws for any other entity.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

public final class ColombiaIdBackRecognizer extends Recognizer<ColombiaIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Assigned in the static block after NativeLoader.ensureInitialized(), not inline, so the
     * native library is set up before any recognizer can be unparceled.
     */
    public static final Parcelable.Creator<ColombiaIdBackRecognizer> CREATOR;

    /**
     * Holds no field values of its own: each getter calls its native function again on every call,
     * so values follow whatever the native result currently holds.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // A new native result handle is created first, and readFromParcel then fills it;
                // the parcel data is never read into Java fields.
                Result result = new Result(Result.createNativeResultContext());
                Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native String bloodGroupNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        /**
         * Returns the encoded image bytes; in contrast, fullDocumentImageNativeGet below returns a
         * native image handle.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] fingerprintNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        /**
         * Returns 0 when there is no image, which getFullDocumentImage turns into null.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        /**
         * Gives a new, empty native result for CREATOR to fill from a Parcel.
         */
        public static long createNativeResultContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        /**
         * Goes with serialize(): both pass the bytes straight to native code for the same handle.
         */
        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Takes the handle as a parameter instead of reading getNativeContext(), so the base class
         * decides which handle to free and when.
         */
        @Override
        public final void releaseNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public final DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Although deprecated, it still returns the current native value.
         */
        @Deprecated
        public final String getBloodGroup() {
            return bloodGroupNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public final byte[] getFingerprint() {
            return fingerprintNativeGet(getNativeContext());
        }

        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no image, so null is returned rather than an Image built around
            // an empty handle.
            if (fullDocumentImageNativeGet != 0L) {
                // Passes this result along with the handle, so the Image is tied to the result it
                // came from.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
            }
            return null;
        }

        public final String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public final Result clone() {
            // Wraps the new handle from nativeCopy and does not share this result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            // decodes the description text
            short key = (short) (RandomSeeds.nextInt() ^ 0xffffa790);
            // key and bias are each truncated to 16 bits after XOR with their constants, and the
            // next value from RandomSeeds is drawn for each one.
            short bias = (short) (RandomSeeds.nextInt() ^ 0xffffb1fa);
            // Sized to the input length; index counts the entries actually written, so only that
            // many go into the String.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // The Transform picked for each code point maps it to an index and back, so the
                // arithmetic below works on indexes, not raw code points.
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toIndex(codePoint);
                // (key & index) + (key | index) equals key + index, so each position gets its own
                // offset.
                int sum = (key & index) + (key | index);
                // Adds value to sum without +: XOR gives the sum bits and the shifted AND gives
                // the carry, until no carry is left; for example sum 5, value 3 gives 6/2, then
                // 4/4, then 0/8, then 8.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // Subtracting bias after the add gives key + index + value - bias, which is mapped
                // back to a code point.
                codes[index] = transform.fromIndex(sum - bias);
                index++;
            }
            return new String(codes, 0, index);
        }
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    /**
     * Copies the result of another recognizer's native result handle into this recognizer's native
     * state.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native boolean nullQuietZoneAllowedNativeGet(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native boolean scanUncertainNativeGet(long nativeContext);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Each setter here has a matching getter above, and both go through the same native handle.
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * The DPI setter is only reached through setFullDocumentImageDpi, which checks the range
     * first.
     */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native void nullQuietZoneAllowedNativeSet(long nativeContext, boolean value);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native void scanUncertainNativeSet(long nativeContext, boolean value);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    static {
        // Static init runs before any native method of this class is used, so loading here covers
        // every native call below.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<ColombiaIdBackRecognizer>() {
            @Override
            public final ColombiaIdBackRecognizer createFromParcel(Parcel parcel) {
                // Builds a new native context for each unparceled recognizer; the byte marker only
                // selects this overload.
                return new ColombiaIdBackRecognizer(parcel, ColombiaIdBackRecognizer.createNativeContext(), (byte) 0);
            }

            @Override
            public final ColombiaIdBackRecognizer[] newArray(int size) {
                return new ColombiaIdBackRecognizer[size];
            }
        };
    }

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors go to native code as a flat float array; a null argument fails at
        // serializeToArray before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors object from the float array the native side returns.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The range check runs in Java before the value reaches native code, while the getter
        // reads back whatever native holds.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public final boolean isNullQuietZoneAllowed() {
        return nullQuietZoneAllowedNativeGet(getNativeContext());
    }

    public final void setNullQuietZoneAllowed(boolean value) {
        nullQuietZoneAllowedNativeSet(getNativeContext(), value);
    }

    public final boolean isScanUncertain() {
        return scanUncertainNativeGet(getNativeContext());
    }

    public final void setScanUncertain(boolean value) {
        scanUncertainNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean value) {
        detectGlareNativeSet(getNativeContext(), value);
    }

    /**
     * The marker is unused and only sets this signature apart from the (Parcel, long) constructor
     * it delegates to.
     */
    public ColombiaIdBackRecognizer(Parcel parcel, long nativeContext, byte marker) {
        this(parcel, nativeContext);
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void releaseNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    public ColombiaIdBackRecognizer(long nativeContext) {
        // The Result wraps the handle from nativeGetNativeResultContext for this recognizer's own
        // context, not a separately made result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public ColombiaIdBackRecognizer(Parcel parcel, long nativeContext) {
        // Same as the one-argument constructor, but the base class also gets the Parcel to restore
        // state from.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public ColombiaIdBackRecognizer() {
        // Starts from a new native context with no state to restore.
        this(nativeConstruct());
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing; a recognizer of the same class gets its native
        // result copied in, and any other entity reaches the throw below.
        if (this != entity) {
            if (entity instanceof ColombiaIdBackRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            // decodes the exception message
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffc758);
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toIndex(codePoint);
                int sum = key;
                int carry = key;
                // Adds key to itself with XOR and carry, so sum ends at twice the key; for key 3:
                // 3^3 is 0 with carry 6, then 0^6 is 6 with carry 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shifted is three times the key, and offset then adds the position, using the
                // same (a & b) + (a | b) sum identity.
                int shifted = sum + key;
                int offset = (shifted & index) + (shifted | index);
                // The output index is offset + value, computed with the same identity and then
                // mapped back through the Transform.
                codes[index] = transform.fromIndex((offset & value) + (offset | value));
                // (index & 1) + (index | 1) is index + 1; for index 2 it is 0 + 3.
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final ColombiaIdBackRecognizer clone() {
        // Wraps the handle from nativeCopy, so the clone does not share this recognizer's native
        // handle.
        return new ColombiaIdBackRecognizer(nativeCopy(getNativeContext()));
    }
}
