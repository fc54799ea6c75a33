/*
 * Wraps a native recognizer for the back of a Nigerian voter ID and its result as Java objects
 * that each hold a long handle to native memory. Every getter and setter passes that handle to a
 * static native method, so no setting or result value is kept in a Java field. A recognizer built
 * from a handle pairs itself with a Result wrapping the native result context of that same handle,
 * so reading the result reads recognizer state. The two Parcelable creators first allocate a fresh
 * native context and then restore the parcel's state into it.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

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

import decoder.DualKeyDecoder;
import decoder.KeySource;
import decoder.KeyStream;
import app.reflect.NetUtil;

/**
 * Each of the five option interfaces is implemented as a getter and setter pair that forwards to
 * its own native getter and setter on the recognizer handle.
 */
public final class NigeriaVoterIdBackRecognizer extends Recognizer<NigeriaVoterIdBackRecognizer.Result> implements
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Result of NigeriaVoterIdBackRecognizer
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFullDocumentImageResult,
            FullDocumentImageResult {

        /**
         * Only wraps the given handle and copies nothing, so this object shares native memory with
         * whoever supplied it, such as the recognizer constructors below.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            // Reads two key values in turn, XORs each with its own mask, complements it and
            // narrows it to 16 bits, and hands both to the decoder that produces the text; for a
            // key of 0 the first argument would be ~0x5157, whose low 16 bits are 0xAEA8.
            int firstKey = KeyStream.value();
            int secondKey = KeyStream.value();
            return DualKeyDecoder.decode("", (short) ~(firstKey ^ 0x5157), (short) ~(secondKey ^ 0xdb));
        }

        @Override
        public final NigeriaVoterIdBackRecognizer.Result clone() {
            // The native copy gets its own handle, so the clone and the original can be changed or
            // released independently.
            return new NigeriaVoterIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        // Releases the native result context
        @Override
        public void llIIlIlIIl(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        // Serializes the native result state
        @Override
        public byte[] IlIllIlIIl() {
            return nativeSerialize(getNativeContext());
        }

        // Restores the native result state
        @Override
        public void IlIllIlIIl(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public final String getRawBarcodeData() {
            return rawBarcodeDataNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // The native side returns a handle to the image rather than pixel data.
            long image = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means there is no image, and the method then returns null instead of
            // building an empty one.
            if (image != 0) {
                // This result is passed in along with the image handle.
                return ImageBuilder.buildImageFromNativeContext(image, true, this);
            }
            return null;
        }

        public static final Parcelable.Creator<NigeriaVoterIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<NigeriaVoterIdBackRecognizer.Result>() {
            public NigeriaVoterIdBackRecognizer.Result createFromParcel(Parcel in) {
                // The native context has to exist before parcel data can be read into the result,
                // because the result keeps no state apart from that context.
                NigeriaVoterIdBackRecognizer.Result result = new NigeriaVoterIdBackRecognizer.Result(createNativeContext());
                restoreFromParcel(result, in);
                return result;
            }

            public NigeriaVoterIdBackRecognizer.Result[] newArray(int size) {
                return new NigeriaVoterIdBackRecognizer.Result[size];
            }
        };

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void restoreFromParcel(NigeriaVoterIdBackRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }


        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);


        public static native String firstNameNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);


        public static native String rawBarcodeDataNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);
    }

    /**
     * Allocates a new native recognizer and delegates to the handle constructor.
     */
    public NigeriaVoterIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The context comes from createNativeContext, and the superclass is given the parcel to
     * restore saved state into that fresh context.
     */
    public NigeriaVoterIdBackRecognizer(Parcel parcel, long context) {
        super(context, new NigeriaVoterIdBackRecognizer.Result(nativeGetNativeResultContext(context)), parcel);
    }

    public NigeriaVoterIdBackRecognizer(long context) {
        // The Result wraps the result context that the native recognizer owns, not a copy of it.
        super(context, new NigeriaVoterIdBackRecognizer.Result(nativeGetNativeResultContext(context)));
    }

    //////////////////////////////////////////////////////
    ////////           FullDocumentImageOptions
    //////////////////////////////////////////////////////

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    //////////////////////////////////////////////////////
    ////////           FullDocumentImageDpiOptions
    //////////////////////////////////////////////////////

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The native setter is reached only if the range check returns normally.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    //////////////////////////////////////////////////////
    ////////           EncodeFullDocumentImagesOptions
    //////////////////////////////////////////////////////

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentJPEGImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentJPEGImage);
    }

    //////////////////////////////////////////////////////
    ////////           FullDocumentImageExtensionOptions
    //////////////////////////////////////////////////////

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a flat float array, which is turned back into an
        // object here; the setter below flattens it the same way with serializeToArray.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // A null argument throws a NullPointerException at serializeToArray, before the native
        // side is called.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    //////////////////////////////////////////////////////
    ////////           GlareDetectorOptions
    //////////////////////////////////////////////////////

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    //////////////////////////////////////////////////////
    ////////           COMMON
    //////////////////////////////////////////////////////

    // Releases the native recognizer context
    @Override
    public void llIIlIlIIl(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    // Serializes the native recognizer state
    @Override
    public byte[] llIIlIlIIl() {
        return nativeSerialize(getNativeContext());
    }

    // Restores the native recognizer state
    @Override
    public void llIIlIlIIl(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final NigeriaVoterIdBackRecognizer clone() {
        // The copy owns a separate native context, so settings changed on the clone do not reach
        // this recognizer.
        return new NigeriaVoterIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity source) {
        // Consuming its own result would pass one native context as both consumer and consumed, so
        // that case returns without doing anything.
        if (this == source) {
            return;
        }
        // Results are merged only between recognizers of this exact class, by passing the source's
        // native result context to the native merge.
        if (source instanceof NigeriaVoterIdBackRecognizer) {
            nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
        } else {
            // Any other entity, and also a null source because instanceof is false for null, ends
            // in an IllegalArgumentException whose message is decoded from a runtime key XORed
            // with a mask.
            int key = KeySource.value();
            throw new IllegalArgumentException(NetUtil.decodeString("", (short) (key ^ 0x7ce8)));
        }
    }

    public static final Parcelable.Creator<NigeriaVoterIdBackRecognizer> CREATOR = new Parcelable.Creator<NigeriaVoterIdBackRecognizer>() {
        public NigeriaVoterIdBackRecognizer createFromParcel(Parcel in) {
            // The parcel constructor needs a freshly allocated native context to restore into.
            return new NigeriaVoterIdBackRecognizer(in, createNativeContext());
        }

        public NigeriaVoterIdBackRecognizer[] newArray(int size) {
            return new NigeriaVoterIdBackRecognizer[size];
        }
    };

    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * These lifecycle natives mirror the Result ones but act on recognizer contexts, and
     * nativeConsumeResult takes the consuming recognizer's handle first.
     */
    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long consumer, long consumed);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    static {
        // Runs once when this class is initialised, before any of its own native methods are
        // called.
        IlIllIlIIl.lIIlllIIlI();
    }


    /**
     * Each setting below is one native getter and setter pair that takes the recognizer handle as
     * its first argument.
     */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);


    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);


    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentJPEGImage);


    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
}
