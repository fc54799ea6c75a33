/*
 * Wraps a native recognizer for the back of a driver's licence: option flags, the DPI, the
 * extension factors and the extracted fields all live in native memory behind a long handle, and
 * every getter and setter passes that handle to a static native method. The nested Result reads
 * the address, last name, licence number, expiry date and full document image the same way. Each
 * constructor pairs a recognizer handle with a Result built from the result handle obtained for
 * it. Parcel, byte-array serialization, clone and consumeResultFrom all work on these handles
 * rather than Java fields. No extracted value is cached in Java, so each getter reflects the
 * current native state.
 */
package com.microblink.entities.recognizers.blinkid.australia;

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
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * A recognizer capable of scanning the back side of Australian driver's license.
 */
public final class AustraliaDlBackRecognizer extends Recognizer<AustraliaDlBackRecognizer.Result>
        implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is initialised, so it happens before any static or native
        // method of this class is first invoked from Java.
        IlIllIlIIl.lIIlllIIlI();
    }

    /**
     * A native-allocated recognizer result based on
     * {@link com.microblink.entities.recognizers.Recognizer.Result}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult,
                                                                          FullDocumentImageResult {

        /**
         * The base class keeps this handle, and getNativeContext() returns it for every native
         * accessor below.
         */
        public Result(long internalPtr) {
            super(internalPtr);
        }

        /**
         * Returns the date of expiry.
         * @return date of expiry
         */
        public final DateResult getLicenceExpiry() {
            // Each call goes to native memory, so a later deserialize or result merge is visible
            // on the next call without refreshing anything in Java.
            return licenceExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns license number.
         * @return license number
         */
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Returns full address
         * @return full address
         */
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns last name.
         * @return last name
         */
        public final String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }


        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A handle of 0 means native code returned no image, so null is returned instead of
            // wrapping an invalid handle.
            long nativeImg = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImg != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImg, true, this);
            }
            return null;
        }

        /**
         * These static accessors receive the handle as an argument rather than reading an instance
         * field.
         */
        public static native long fullDocumentImageNativeGet(long context);

        public static native String addressNativeGet(long context);

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native String lastNameNativeGet(long context);

        public static native DateResult licenceExpiryNativeGet(long context);

        public static native String licenceNumberNativeGet(long context);

        // Native serialization mechanism - internal usage only
        @Override
        public final void llIIlIlIIl(long ptr) {
            // Frees the native result for the handle passed in, which need not be this object's
            // own context.
            nativeDestruct(ptr);
        }

        @Override
        public final void IlIllIlIIl(byte[] bytes) {
            // Overwrites this result's native state in place, so the bytes should come from the
            // matching serializer below.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] IlIllIlIIl() {
            return nativeSerialize(getNativeContext());
        }

        // Parcelable logic

        public static void restoreFromParcel(Result r, final Parcel in) {
            // Delegates to the inherited readFromParcel; r must already wrap a live native
            // context.
            r.readFromParcel(in);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(final Parcel in) {
                // result is always created, even if empty
                final Result rez = new Result(createNativeContext());
                rez.restoreFromParcel(rez, in);
                return rez;
            }

            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        // allocation and cloning logic

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native long nativeConstruct();

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final Result clone() {
            // Builds a new Result around the handle nativeCopy returns for this result's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        // Entity logic

        @Override
        public final String toString() {
            // decodes the description text
            int seed = StateMixer.nextSeed();
            // (a | b) & (~a | ~b) equals a ^ b, so key is seed XOR 0x7389 (29577 in decimal),
            // truncated to 16 bits.
            short key = (short) ((seed | 0x7389) & (~seed | ~29577));
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int length = 0;
            // Each character is mapped to a code, shifted, and mapped back through the same
            // Transform chosen for that character, so each input character writes exactly one
            // slot.
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int code = transform.toCode(ch);
                // mixed is key XOR the current index, and (x & y) + (x | y) equals x + y, so each
                // code is raised by key ^ index; with key 5 at index 2, mixed is 7 and code 100
                // becomes 107.
                int mixed = (key | length) & (~key | ~length);
                codes[length] = transform.fromCode((mixed & code) + (mixed | code));
                int carry = 1;
                // Adds 1 to length without +: XOR gives the sum bits, the shifted AND the carry,
                // repeated until no carry remains; from 3 it goes sum 2 carry 2, then sum 0 carry
                // 4, then sum 4 carry 0.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            // length counts the slots written, so only the filled part of codes becomes the
            // string.
            return new String(codes, 0, length);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getFullDocumentImageDpi() {
        // Read straight from native settings; no Java copy exists.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setFullDocumentImageDpi(final int fullDocumentImageDpi) {
        // Any check in DpiOptionsUtils.checkDpiRange runs before the native setter, so a value it
        // rejects by throwing leaves native settings unchanged.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(
            final ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened because the native setter takes a float[]; a null argument
        // throws here before any native call.
        final float[] nativeExtensionFactors = imageExtensionFactors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), nativeExtensionFactors);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        final float[] nativeExtensionFactors =
                fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        // The array layout must match what serializeToArray produces for the setter and getter to
        // round-trip.
        return ImageExtensionFactors.createFromArray(nativeExtensionFactors);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether address is to be extracted.
     *
     * @param shouldExtractAddress whether address should be extracted
     */
    public final void setExtractAddress(boolean shouldExtractAddress) {
        // The four extract setters below share one pattern: the flag goes straight to a native
        // setter together with this recognizer's handle.
        extractAddressNativeSet(getNativeContext(), shouldExtractAddress);
    }

    /**
     * Returns whether address extraction is enabled or not.
     *
     * @return if address should be extracted
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether last name is to be extracted.
     *
     * @param shouldExtractLastName whether last name should be extracted
     */
    public final void setExtractLastName(boolean shouldExtractLastName) {
        extractLastNameNativeSet(getNativeContext(), shouldExtractLastName);
    }

    /**
     * Returns whether last name extraction is enabled or not.
     *
     * @return if last name should be extracted
     */
    public final boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether license number is to be extracted.
     *
     * @param shouldExtractLicenceNumber whether licence number should be extracted
     */
    public final void setExtractLicenceNumber(boolean shouldExtractLicenceNumber) {
        extractLicenceNumberNativeSet(getNativeContext(), shouldExtractLicenceNumber);
    }

    /**
     * Returns whether license number extraction is enabled or not.
     *
     * @return if license number should be extracted
     */
    public final boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    /**
     * Sets whether license expiry date is to be extracted.
     *
     * @param shouldExtractLicenseExpiry whether licence expiry date should be extracted
     */
    public final void setExtractLicenseExpiry(boolean shouldExtractLicenseExpiry) {
        extractLicenseExpiryNativeSet(getNativeContext(), shouldExtractLicenseExpiry);
    }

    /**
     * Returns whether license expiry date extraction is enabled or not.
     *
     * @return if license expiry date should be extracted
     */
    public final boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    // Parcelable logic

    public static final Parcelable.Creator<AustraliaDlBackRecognizer> CREATOR = new Parcelable.Creator<AustraliaDlBackRecognizer>() {
        // A native context is allocated before the parcel is read, so the constructor has a target
        // to fill.
        @Override
        public AustraliaDlBackRecognizer createFromParcel(Parcel parcel) {
            // recognizer object is always created, even if empty
            return new AustraliaDlBackRecognizer(parcel, createNativeContext());
        }

        @Override
        public AustraliaDlBackRecognizer[] newArray(int i) {
            return new AustraliaDlBackRecognizer[i];
        }
    };

    // allocation and cloning logic

    public static long createNativeContext() {
        // Returns a new handle from nativeConstruct; the Parcel CREATOR uses it before reading.
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    /**
     * The first handle is the target and the second the source, matching the argument order used
     * in consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeInto, long nativeFrom);

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Creates a new recognizer backed by a newly constructed native object.
     */
    public AustraliaDlBackRecognizer() {
        // Delegates to the handle-wrapping constructor, which also builds the Result for this
        // handle.
        this(nativeConstruct());
    }

    // cloning support

    @Override
    public final void llIIlIlIIl(long ll) {
        // Frees the native recognizer for the handle passed in.
        nativeDestruct(ll);
    }

    @Override
    public final AustraliaDlBackRecognizer clone() {
        // The copy wraps a new handle from nativeCopy, and the constructor builds its Result from
        // that new handle.
        return new AustraliaDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity fromRecognizer) {
        // Consuming from itself returns at once, so the native merge never gets the same
        // recognizer as both source and target.
        if (this == fromRecognizer) {
            return;
        }
        if (fromRecognizer instanceof AustraliaDlBackRecognizer) {
            AustraliaDlBackRecognizer from = (AustraliaDlBackRecognizer) fromRecognizer;
            // The source is the other recognizer's result handle, not its recognizer handle.
            nativeConsumeResult(getNativeContext(), from.getResult().getNativeContext());
        } else {
            // decodes the error message
            int seed = RandomSource.nextSeed();
            // Same XOR identity as in Result.toString: key is seed XOR 0x2824 (10276), truncated
            // to a short.
            short key = (short) ((seed | 0x2824) & (~seed | ~10276));
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int code = transform.toCode(ch);
                // (x & y) + (x | y) is x + y, so doubledKey is 2*key and tripledKey is 3*key; each
                // code is lowered by 3*key + index, so key 4 at index 2 subtracts 14.
                int doubledKey = (key & key) + (key | key);
                int tripledKey = (doubledKey & key) + (doubledKey | key);
                codes[length] = transform.fromCode(code - ((tripledKey & length) + (tripledKey | length)));
                // Same identity again, so length grows by exactly 1 for each character.
                length = (length & 1) + (length | 1);
            }
            String message = new String(codes, 0, length);
            // Any Entity that is not this recognizer type is rejected, with the decoded text as
            // the message.
            throw new IllegalArgumentException(message);
        }
    }

    // Native serialization mechanism - internal usage only

    @Override
    public final void llIIlIlIIl(byte[] bytes) {
        // Replaces this recognizer's native state from bytes made by the serializer below.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final byte[] llIIlIlIIl() {
        return nativeSerialize(getNativeContext());
    }

    // native field getters and setters

    public static native int fullDocumentImageDpiNativeGet(
            long nativeContext);

    /**
     * Each native getter and setter takes the recognizer handle first; only the Java wrappers,
     * such as setFullDocumentImageDpi, check values before these calls.
     */
    public static native void fullDocumentImageDpiNativeSet(
            long nativeContext, int nativeValue);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(
            long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(
            long nativeContext, float[] nativeValue);

    public static native boolean encodeFullDocumentImageNativeGet(
            long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(
            long nativeContext, boolean nativeValue);

    public static native boolean detectGlareNativeGet(
            long nativeContext);

    public static native void detectGlareNativeSet(
            long nativeContext, boolean nativeValue);

    public static native boolean returnFullDocumentImageNativeGet(
            long nativeContext);

    public static native void returnFullDocumentImageNativeSet(
            long nativeContext, boolean nativeValue);

    public static native boolean extractAddressNativeGet(
            long nativeContext);

    public static native void extractAddressNativeSet(
            long nativeContext, boolean nativeValue);

    public static native boolean extractLastNameNativeGet(
            long nativeContext);

    public static native void extractLastNameNativeSet(
            long nativeContext, boolean nativeValue);

    public static native boolean extractLicenceNumberNativeGet(
            long nativeContext);

    public static native void extractLicenceNumberNativeSet(
            long nativeContext, boolean nativeValue);

    public static native boolean extractLicenseExpiryNativeGet(
            long nativeContext);

    public static native void extractLicenseExpiryNativeSet(
            long nativeContext, boolean nativeValue);

    // wraps the given native context
    public AustraliaDlBackRecognizer(long nativeContext) {
        // nativeGetNativeResultContext is evaluated as a super argument, before this object
        // exists, so it works from the passed handle alone.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // wraps the given native context
    // obtains parcelable native data from given Parcel
    public AustraliaDlBackRecognizer(Parcel parcel, long nativeContext) {
        // Pairs the handle and Result the same way as above, and also hands the parcel to the base
        // constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

}
