/*
 * Wraps a native document recognizer for the back side of a Brunei residence permit, together with
 * the Result type it fills. Java holds only long handles: each settings getter and setter on the
 * recognizer, and each field getter on Result, passes the handle from getNativeContext() to a
 * matching static native method. The constructor pairs a recognizer handle with a Result built on
 * the result handle derived from it, so both objects read and write the same native state.
 * Cloning, serialization, disposal and parceling each go through these handles.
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

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * Each configuration option from the implemented interfaces is stored natively rather than in Java
 * fields, so a value set here is read back through the matching native getter.
 */
public final class BruneiResidencePermitBackRecognizer extends Recognizer<BruneiResidencePermitBackRecognizer.Result> implements
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // A static initializer runs before any constructor or static method of this class, so
        // every native call below happens after the native side is initialized.
        NativeLoader.ensureInitialized();
    }

    public BruneiResidencePermitBackRecognizer() {
        // Creates a new native recognizer and hands its handle to the handle-based constructor.
        this(nativeConstruct());
    }

    public BruneiResidencePermitBackRecognizer(long nativeContext) {
        // The Result is built on the result context taken from this same native handle, so reading
        // the Result sees what this recognizer produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BruneiResidencePermitBackRecognizer(Parcel parcel, long nativeContext) {
        // Same pairing as the handle-only constructor, with the parcel also passed to the base
        // constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public BruneiResidencePermitBackRecognizer(Parcel parcel, long nativeContext, byte unused) {
        // The byte argument is ignored; this overload only delegates, and the parcel creator calls
        // it with zero.
        this(parcel, nativeContext);
    }

    @Override
    public void dispose(long nativeContext) {
        // Releases the native recognizer for the given handle; the Java object must not use that
        // handle afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public BruneiResidencePermitBackRecognizer clone() {
        // The clone wraps the handle returned by nativeCopy instead of sharing this recognizer's
        // handle.
        return new BruneiResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns early, so native code is never asked to merge a result
        // into the context it came from.
        if (this == other) {
            return;
        }
        if (other instanceof BruneiResidencePermitBackRecognizer) {
            // Passes the other recognizer's result context, not its recognizer context, as the
            // source to merge.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            // Decodes the error message
            short key = (short) (RandomSource.seed() ^ 0x4889);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int index = transform.toIndex(ch);
                // (key & key) + (key | key) equals key + key, so offset starts at twice the key.
                int offset = (key & key) + (key | key);
                int carry = count;
                // Adds count to offset without the + operator: XOR keeps the sum bits and the
                // shifted AND carries the rest. With offset 6 and count 2, the sum becomes 4 with
                // carry 4, then 0 with carry 8, then 8 with carry 0, giving 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Shifts each character's index down by twice the key plus its position, then maps
                // it back to a character through the same Transform.
                codes[count] = transform.fromIndex(index - offset);
                count++;
            }
            String message = new String(codes, 0, count);
            // Any entity of another type ends in an IllegalArgumentException, and no native merge
            // is attempted.
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors travel to native code as a float array. A null argument fails on
        // serializeToArray before anything is written.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs before the native write, so if it throws, the stored DPI keeps its
        // old value.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddress(boolean shouldExtractAddress) {
        extractAddressNativeSet(getNativeContext(), shouldExtractAddress);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean shouldExtractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), shouldExtractDateOfIssue);
    }

    public boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    public void setExtractRace(boolean shouldExtractRace) {
        extractRaceNativeSet(getNativeContext(), shouldExtractRace);
    }

    public static final Parcelable.Creator<BruneiResidencePermitBackRecognizer> CREATOR = new Parcelable.Creator<BruneiResidencePermitBackRecognizer>() {
        @Override
        public BruneiResidencePermitBackRecognizer createFromParcel(Parcel parcel) {
            // Each parceled recognizer gets a fresh native context from nativeConstruct, which the
            // base constructor then fills from the parcel.
            return new BruneiResidencePermitBackRecognizer(parcel, createNativeContext(), (byte) 0);
        }

        @Override
        public BruneiResidencePermitBackRecognizer[] newArray(int i) {
            return new BruneiResidencePermitBackRecognizer[i];
        }
    };

    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Read-only view over a native result handle. Its getters return whatever the native side
     * currently holds, so values change as the owning recognizer processes new input.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        @Override
        public void dispose(long j) {
            nativeDestruct(j);
        }

        @Override
        public void deserialize(byte[] bArr) {
            nativeDeserialize(getNativeContext(), bArr);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public static native long nativeConstruct();

        /**
         * Used by the parcel creator to get a fresh native result before filling it.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Like the recognizer's clone, this wraps a copied native handle and does not share the
         * current one.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public Result(long nResult) {
            super(nResult);
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no image is held; this getter then returns null instead of
            // throwing.
            long fullDocumentImage = fullDocumentImageNativeGet(getNativeContext());
            if (0 != fullDocumentImage) {
                // The Image is built on the native image handle, with this result passed along to
                // the builder.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImage, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public String getRace() {
            return raceNativeGet(getNativeContext());
        }

        public MrzResult getMrzResult() {
            // Unlike the image getter, a zero MRZ handle leads to an exception, not to null.
            long mrzResult = mrzResultNativeGet(getNativeContext());
            if (0 != mrzResult) {
                // The MrzResult keeps a reference to this result along with the handle.
                return new MrzResult(mrzResult, this);
            }
            int seed = StateMixer.seed();
            // (seed | c) & (~seed | ~c) is seed XOR c, and both operands here are the same
            // constant, so firstKey is the seed XOR that constant.
            short firstKey = (short) ((seed | 0x4582) & (~seed | ~17794));
            short secondKey = (short) (StateMixer.seed() ^ 0x6023);
            // Both keys go to AppUtils.decrypt, whose output becomes the exception message.
            throw new RuntimeException(AppUtils.decrypt("", firstKey, secondKey));
        }

        @Override
        public String toString() {
            // Decodes the string representation
            int seed = StateMixer.seed();
            // (~c & seed) | (~seed & c) is seed XOR c, with c written once in decimal and once in
            // hex.
            short base = (short) (~22342 & seed | ~seed & 0x5746);
            int stepSeed = StateMixer.seed();
            // Same XOR identity as for base, applied to a second seed.
            short step = (short) ((stepSeed | 0x571) & (~stepSeed | ~1393));
            // One output code is produced per input character, so the array is sized to the source
            // length.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int index = transform.toIndex(ch);
                short[] keys = KeyTable.keys;
                // Table keys are used in a cycle; with a four-entry table, position 5 uses
                // keys[1].
                short tableKey = keys[count % keys.length];
                int doubled = base + base;
                int scaled = count * step;
                // (d & s) + (d | s) equals d + s, so mixed is twice base plus count times step.
                int mixed = (doubled & scaled) + (doubled | scaled);
                // (t | m) & (~t | ~m) is t XOR m, so value is the table key XOR mixed.
                int value = (tableKey | mixed) & (~tableKey | ~mixed);
                // Adds the character's index to value with the same carry loop used in
                // consumeResultFrom, so the code equals value plus index.
                while (index != 0) {
                    int sum = value ^ index;
                    index = (value & index) << 1;
                    value = sum;
                }
                codes[count] = transform.fromIndex(value);
                count++;
            }
            // Only the first count entries are used, which is every entry the loop wrote.
            return new String(codes, 0, count);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A new native result is created first, then filled from the parcel through
                // readFromParcel.
                Result result = new Result(Result.createNativeContext());
                Result.fillFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Each Result getter below reads one field from the native result handle passed in.
         */
        public static native String addressNativeGet(long nResult);

        public static native DateResult dateOfIssueNativeGet(long nResult);

        public static native String raceNativeGet(long nResult);

        public static native byte[] encodedFullDocumentImageNativeGet(long nResult);

        public static native long fullDocumentImageNativeGet(long nResult);

        public static native long mrzResultNativeGet(long nResult);

        /**
         * Serialization, deserialization, destruction and copying of a result are separate from
         * the recognizer's methods with the same names, because they take a result handle.
         */
        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        /**
         * Static helper so the creator can call readFromParcel on the new result.
         */
        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }
    }

    /**
     * Each recognizer-level native method takes the recognizer handle as its first argument.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * The first handle is the target recognizer, and the second is the result context it merges
     * from.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeContextNewResult);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean shouldDetectGlare);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeFullDocumentImage);

    /**
     * The setter and getter for extension factors exchange them as a float array in the order used
     * by ImageExtensionFactors.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean shouldReturnFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * The three extraction flags are stored natively, one getter and one setter per field.
     */
    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean shouldExtractAddress);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean shouldExtractDateOfIssue);

    public static native boolean extractRaceNativeGet(long nativeContext);

    public static native void extractRaceNativeSet(long nativeContext, boolean shouldExtractRace);
}
