/*
 * A Java wrapper around a native recognizer for the back of a German driver's licence. Each
 * instance holds a native handle, obtained from nativeConstruct, nativeCopy or a Parcel. Every
 * setting getter and setter passes that handle to a static native method. The nested Result wraps
 * a second handle, looked up from the recognizer's handle when the recognizer is built. Result
 * exposes the issue date B10 and the full document image, raw or encoded. Settings and results are
 * saved and restored as opaque byte arrays that only the native side reads.
 */
package com.microblink.entities.recognizers.blinkid.germany;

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
import decoder.ScriptBridge;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Recognizer for the back side of the German driver's licence.
 */
public final class GermanyDlBackRecognizer extends Recognizer<GermanyDlBackRecognizer.Result>
        implements FullDocumentImageOptions,
                   FullDocumentImageDpiOptions,
                   EncodeFullDocumentImagesOptions,
                   FullDocumentImageExtensionOptions,
                   GlareDetectorOptions{

    static {
        // Because this sits in the static initializer, it runs when the class loads and before any
        // native method of this class can be reached.
        NativeLoader.ensureInitialized();
    }

    public static native long nativeConstruct();

    /**
     * The Parcel CREATOR calls this because it needs a handle before the parcel's state can be
     * restored into it.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Construct recognizer with default settings
     */
    public GermanyDlBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result wraps the result context looked up from this same handle, not a separately built
     * one, so it reads from the native recognizer it belongs to.
     */
    public GermanyDlBackRecognizer(long nativeContext) {
        super(nativeContext, new GermanyDlBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    @Override
    public final void destroyNativeObject(long nativeContext) {
        // Frees only the recognizer's native handle; the Result's native context has its own
        // destroy hook, destroyNativeResult.
        nativeDestruct(nativeContext);
    }

    public static native void nativeDestruct(long nativeContext);

    @Override
    public final GermanyDlBackRecognizer clone() {
        // The clone wraps the new handle returned by nativeCopy instead of sharing this one, and
        // its Result is looked up from that new handle.
        return new GermanyDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes over the result of another recognizer of the same type.
     */
    @Override
    public final void consumeResultFrom(Entity otherEntity) {
        // Taking a result from itself returns at once, so the native call never gets the same
        // context as both source and target.
        if (this == otherEntity) {
            return;
        }

        // Any other entity type is rejected with an IllegalArgumentException whose message the
        // loop below builds. Null is rejected too, since instanceof is false for null.
        if (!(otherEntity instanceof GermanyDlBackRecognizer)) {
            int hash = ScriptBridge.getCachedHash();
            // The key s is a short taken from the cached hash. Each code point is the transform's
            // measure of the read character, minus three times s plus the position, then decoded.
            short s = (short) (~-20019 & hash | ~hash & ~0x4e32);
            int[] codePoints = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            // Decodes the obfuscated message one character at a time.
            while (charReader.hasNext()) {
                int nextChar = charReader.nextChar();
                Transform selectTransform = Transform.selectTransform(nextChar);
                codePoints[i] = selectTransform.decode(selectTransform.measure(nextChar) - (s + s + s + i));
                i++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, i));
        }

        // Passes the handle of the other recognizer's Result, not of the recognizer itself,
        // together with this recognizer's own handle.
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final void deserializeSettings(byte[] data) {
        // Takes the byte array that serializeSettings produced; the bytes are read only on the
        // native side.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // The flag is stored natively, so serializeSettings and clone carry it along with the
        // other settings.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean mandatory);

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // If checkDpiRange throws, the native setter is never called and the stored dpi keeps its
        // earlier value.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross the native boundary as a float array. Passing null throws
        // NullPointerException here, because serializeToArray is called on the argument.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the float array the native side returns, using the same array
        // form the setter sends.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] array);

    /**
     * Rebuilding from a Parcel first gets a fresh native context, then passes the parcel and that
     * context to the Parcel constructor, which lets the base class restore the state.
     */
    public static final Parcelable.Creator<GermanyDlBackRecognizer> CREATOR = new Parcelable.Creator<GermanyDlBackRecognizer>() {
        @Override
        public GermanyDlBackRecognizer createFromParcel(Parcel in) {
            return new GermanyDlBackRecognizer(in, createNativeContext());
        }

        @Override
        public GermanyDlBackRecognizer[] newArray(int size) {
            return new GermanyDlBackRecognizer[size];
        }
    };

    /**
     * The result of GermanyDlBackRecognizer
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static native long nativeConstruct();

        /**
         * Result's CREATOR uses this to get an empty native result before it reads the parcel.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Used by the recognizer constructors, with the context looked up from the recognizer, and
         * by clone, with a copied context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /** @hidden */
        public static final Parcelable.Creator<GermanyDlBackRecognizer.Result> CREATOR = new Parcelable.Creator<GermanyDlBackRecognizer.Result>() {
            @Override
            public GermanyDlBackRecognizer.Result createFromParcel(Parcel in) {
                // A fresh native result is made first, so readFromParcel has a context to fill.
                GermanyDlBackRecognizer.Result result = new GermanyDlBackRecognizer.Result(createNativeContext());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public GermanyDlBackRecognizer.Result[] newArray(int size) {
                return new GermanyDlBackRecognizer.Result[size];
            }
        };

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * The date comes back as a DateResult built on the native side.
         */
        public static native DateResult dateOfIssueB10NativeGet(long nativeContext);

        /** Date of issue B10 of this driver's license. */
        public final DateResult getDateOfIssueB10() { return dateOfIssueB10NativeGet(getNativeContext()); }

        public static native boolean dateOfIssueB10NotSpecifiedNativeGet(long nativeContext);

        /**
         * Read as a separate native flag alongside getDateOfIssueB10.
         */
        public final boolean isDateOfIssueB10NotSpecified() { return dateOfIssueB10NotSpecifiedNativeGet(getNativeContext()); }

        @Override
        public final void destroyNativeResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final Result clone() {
            // The cloned Result wraps the handle from nativeCopy rather than sharing this result's
            // handle.
            return new GermanyDlBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public final Image getFullDocumentImage() {
            // A native handle of zero means there is no image, and null is returned instead of
            // wrapping it. A non-zero handle is built into an Image along with this result.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * A static helper, so the CREATOR can call the inherited readFromParcel on the result it
         * has just made.
         */
        public static void readResultFromParcel(GermanyDlBackRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public final void deserializeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final String toString() {
            int hash = SeedVault.getCachedHashCode();
            // The key s is a short taken from SeedVault's cached hash code. Each code point
            // decodes the measured character plus s XORed with the position.
            short s = (short) (~23752 & hash | ~hash & 0x5cc8);
            int[] codePoints = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            // Decodes the obfuscated text one character at a time.
            while (charReader.hasNext()) {
                int nextChar = charReader.nextChar();
                Transform selectTransform = Transform.selectTransform(nextChar);
                codePoints[i] = selectTransform.decode((s ^ i) + selectTransform.measure(nextChar));
                i++;
            }
            return new String(codePoints, 0, i);
        }
    }

    /**
     * The Result is looked up from the new handle before the base class is handed the parcel to
     * restore state.
     */
    public GermanyDlBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
}
