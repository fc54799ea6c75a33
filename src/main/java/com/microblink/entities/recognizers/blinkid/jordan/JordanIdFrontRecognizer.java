/*
 * Exposes a native document recognizer to Java, and the Java object holds almost no state of its
 * own. Every setting lives in native memory that is reached through the long context handle held
 * by the Recognizer base class. Each Java getter and setter forwards that handle to a matching
 * static native method. The nested Result reads extracted text, the date of birth and images from
 * its own native result context. The Parcelable creators, clone and consumeResultFrom all work by
 * creating, copying or filling native contexts.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import codec.KeyTable;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * Each option interface is served by a native get/set pair on the context handle, with no
 * Java-side cache, so a getter reports whatever the native side currently holds, including values
 * set through another path such as deserialize.
 */
public final class JordanIdFrontRecognizer
        extends Recognizer<JordanIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, GlareDetectorOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions
{
    /**
     * Rebuilds a recognizer from a Parcel by allocating a fresh native context first and then
     * letting the parcel constructor restore into it.
     */
    public static final Parcelable.Creator<JordanIdFrontRecognizer> CREATOR;

    static {
        // The native library has to be loaded before any native method runs, and that includes the
        // nativeConstruct call made by CREATOR, so this step comes first in the static block.
        NativeLoader.ensureInitialized();
        CREATOR = new Parcelable.Creator<JordanIdFrontRecognizer>() {
            public JordanIdFrontRecognizer createFromParcel(final Parcel parcel) {
                // The byte argument only selects the three-argument constructor, which delegates
                // unchanged to the two-argument parcel constructor.
                return new JordanIdFrontRecognizer(parcel, JordanIdFrontRecognizer.newNativeContext(), (byte)0);
            }
            
            public JordanIdFrontRecognizer[] newArray(final int n) {
                return new JordanIdFrontRecognizer[n];
            }
        };
    }
    
    public JordanIdFrontRecognizer() {
        // Allocates a new native recognizer and hands its handle to the handle constructor.
        this(nativeConstruct());
    }
    
    public JordanIdFrontRecognizer(final long n) {
        // The Result is bound to the result context obtained from this recognizer's handle, so
        // recognizer and result refer to the same native object.
        super(n, new Result(nativeGetNativeResultContext(n)));
    }
    
    public JordanIdFrontRecognizer(final Parcel parcel, final long n) {
        // Same binding as the handle constructor, except that the parcel is also passed to the
        // base constructor.
        super(n, new Result(nativeGetNativeResultContext(n)), parcel);
    }
    
    public JordanIdFrontRecognizer(final Parcel parcel, final long n, final byte b) {
        this(parcel, n);
    }
    
    /**
     * Every native accessor below takes the recognizer context handle as its first argument, and
     * setters take the new value as the second.
     */
    public static native boolean detectGlareNativeGet(final long p0);
    
    public static native void detectGlareNativeSet(final long p0, final boolean p1);
    
    public static native boolean encodeFaceImageNativeGet(final long p0);
    
    public static native void encodeFaceImageNativeSet(final long p0, final boolean p1);
    
    public static native boolean encodeFullDocumentImageNativeGet(final long p0);
    
    public static native void encodeFullDocumentImageNativeSet(final long p0, final boolean p1);
    
    public static native boolean extractDateOfBirthNativeGet(final long p0);
    
    public static native void extractDateOfBirthNativeSet(final long p0, final boolean p1);
    
    public static native boolean extractNameNativeGet(final long p0);
    
    public static native void extractNameNativeSet(final long p0, final boolean p1);
    
    public static native boolean extractSexNativeGet(final long p0);
    
    public static native void extractSexNativeSet(final long p0, final boolean p1);
    
    public static native int faceImageDpiNativeGet(final long p0);
    
    public static native void faceImageDpiNativeSet(final long p0, final int p1);
    
    public static native int fullDocumentImageDpiNativeGet(final long p0);
    
    public static native void fullDocumentImageDpiNativeSet(final long p0, final int p1);
    
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(final long p0);
    
    public static native void fullDocumentImageExtensionFactorsNativeSet(final long p0, final float[] p1);
    
    /**
     * Allocates a standalone native recognizer context; CREATOR uses this before restoring from a
     * parcel.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }
    
    public static native long nativeConstruct();
    
    public static native void nativeConsumeResult(final long p0, final long p1);
    
    public static native long nativeCopy(final long p0);
    
    public static native void nativeDeserialize(final long p0, final byte[] p1);
    
    public static native void nativeDestruct(final long p0);
    
    public static native byte[] nativeSerialize(final long p0);
    
    public static native boolean returnFaceImageNativeGet(final long p0);
    
    public static native void returnFaceImageNativeSet(final long p0, final boolean p1);
    
    public static native boolean returnFullDocumentImageNativeGet(final long p0);
    
    public static native void returnFullDocumentImageNativeSet(final long p0, final boolean p1);
    
    @Override
    public JordanIdFrontRecognizer clone() {
        // The clone gets a new handle from nativeCopy and, through the handle constructor, its own
        // Result bound to that handle.
        return new JordanIdFrontRecognizer(nativeCopy(this.getNativeContext()));
    }
    
    @Override
    public void consumeResultFrom(final Entity entity) {
        // Consuming from itself would pass the same native context as both source and target, so
        // the call returns without doing anything.
        if (this == entity) {
            return;
        }
        if (entity instanceof JordanIdFrontRecognizer) {
            // Only another instance of this recognizer type is accepted, and the native side takes
            // the result from the other entity's result context.
            nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeContext());
            return;
        }
        int seed;
        // Any other Entity type is rejected with IllegalArgumentException, and the message is
        // produced at run time from seed values.
        throw new IllegalArgumentException(CodecUtils.decode("", (short)(RandomSeeds.seed() ^ 0xFFFFC04D), (short)((0x193F & (seed = RandomSeeds.seed())) | (~seed & ~0x193F))));
    }
    
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(this.getNativeContext());
    }
    
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }
    
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns a raw float array that createFromArray turns into factors; the
        // setter below sends serializeToArray output, so both directions use the same array
        // layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }
    
    @Override
    public void destruct(final long n) {
        // Releases the native recognizer for the handle passed in, not for a handle re-read from
        // getNativeContext.
        nativeDestruct(n);
    }
    
    @Override
    public void deserialize(final byte[] array) {
        // Overwrites the native settings from a byte array in the format that serialize produces.
        nativeDeserialize(this.getNativeContext(), array);
    }
    
    @Override
    public byte[] serialize() {
        // Returns the native settings as bytes, which deserialize can later apply to any instance
        // of this recognizer.
        return nativeSerialize(this.getNativeContext());
    }
    
    @Override
    public void setDetectGlare(final boolean b) {
        detectGlareNativeSet(this.getNativeContext(), b);
    }
    
    @Override
    public void setEncodeFaceImage(final boolean b) {
        encodeFaceImageNativeSet(this.getNativeContext(), b);
    }
    
    @Override
    public void setEncodeFullDocumentImage(final boolean b) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), b);
    }
    
    public void setExtractDateOfBirth(final boolean b) {
        extractDateOfBirthNativeSet(this.getNativeContext(), b);
    }
    
    public void setExtractName(final boolean b) {
        extractNameNativeSet(this.getNativeContext(), b);
    }
    
    public void setExtractSex(final boolean b) {
        extractSexNativeSet(this.getNativeContext(), b);
    }
    
    @Override
    public void setFaceImageDpi(final int n) {
        // The DPI is checked before the native call, so if the check throws, the native setting
        // keeps its old value.
        DpiOptionsUtils.checkDpiRange(n);
        faceImageDpiNativeSet(this.getNativeContext(), n);
    }
    
    @Override
    public void setFullDocumentImageDpi(final int n) {
        DpiOptionsUtils.checkDpiRange(n);
        // Same order as the face image DPI setter: check the range first, then write the value.
        fullDocumentImageDpiNativeSet(this.getNativeContext(), n);
    }
    
    @Override
    public void setFullDocumentImageExtensionFactors(final ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array before crossing into native code; a null
        // argument fails on serializeToArray before any native call.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), imageExtensionFactors.serializeToArray());
    }
    
    @Override
    public void setReturnFaceImage(final boolean b) {
        returnFaceImageNativeSet(this.getNativeContext(), b);
    }
    
    @Override
    public void setReturnFullDocumentImage(final boolean b) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), b);
    }
    
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }
    
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }
    
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }
    
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(this.getNativeContext());
    }
    
    public boolean shouldExtractName() {
        return extractNameNativeGet(this.getNativeContext());
    }
    
    public boolean shouldExtractSex() {
        return extractSexNativeGet(this.getNativeContext());
    }
    
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }
    
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }
    
    /**
     * Read-only view of one recognition outcome: every getter fetches from the native result
     * context, so values change whenever the native side is updated, for example by
     * consumeResultFrom.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, FullDocumentImageResult, EncodedFaceImageResult, EncodedFullDocumentImageResult
    {
        public static final Parcelable.Creator<Result> CREATOR;
        
        static {
            CREATOR = new Parcelable.Creator<Result>() {
                public Result createFromParcel(final Parcel parcel) {
                    // Allocates a new native result context and then restores the parcel contents
                    // into it through readFromParcel.
                    final Result result = new Result(newNativeContext());
                    restoreFromParcel(result, parcel);
                    return result;
                }
                
                public Result[] newArray(final int n) {
                    return new Result[n];
                }
            };
        }
        
        public Result(final long n) {
            super(n);
        }
        
        public static long newNativeContext() {
            return nativeConstruct();
        }
        
        public static native DateResult dateOfBirthNativeGet(final long p0);
        
        public static native byte[] encodedFaceImageNativeGet(final long p0);
        
        public static native byte[] encodedFullDocumentImageNativeGet(final long p0);
        
        /**
         * Returns a native image handle, where zero means no image is present; the two image
         * getters below depend on this.
         */
        public static native long faceImageNativeGet(final long p0);
        
        public static native long fullDocumentImageNativeGet(final long p0);
        
        /**
         * Delegates to readFromParcel, so the result must already own a native context when this
         * is called.
         */
        public static void restoreFromParcel(final Result result, final Parcel parcel) {
            result.readFromParcel(parcel);
        }
        
        public static native String nameNativeGet(final long p0);
        
        public static native String nationalNumberNativeGet(final long p0);
        
        public static native long nativeConstruct();
        
        public static native long nativeCopy(final long p0);
        
        public static native void nativeDeserialize(final long p0, final byte[] p1);
        
        public static native void nativeDestruct(final long p0);
        
        public static native byte[] nativeSerialize(final long p0);
        
        public static native String sexNativeGet(final long p0);
        
        @Override
        public void deserialize(final byte[] array) {
            nativeDeserialize(this.getNativeContext(), array);
        }
        
        @Override
        public byte[] serialize() {
            return nativeSerialize(this.getNativeContext());
        }
        
        @Override
        public Result clone() {
            // The copy gets its own native result context from nativeCopy.
            return new Result(nativeCopy(this.getNativeContext()));
        }
        
        public DateResult getDateOfBirth() {
            // The native side builds the DateResult object directly.
            return dateOfBirthNativeGet(this.getNativeContext());
        }
        
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(this.getNativeContext());
        }
        
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }
        
        @Override
        public Image getFaceImage() {
            final long faceImageNativeGet = faceImageNativeGet(this.getNativeContext());
            // A zero handle means no face image was produced, so null is returned; otherwise the
            // handle is wrapped together with this Result.
            if (faceImageNativeGet != 0L) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this);
            }
            return null;
        }
        
        @Override
        public Image getFullDocumentImage() {
            final long fullDocumentImageNativeGet = fullDocumentImageNativeGet(this.getNativeContext());
            if (fullDocumentImageNativeGet != 0L) {
                // Same zero check as the face image: without an image the caller gets null rather
                // than a wrapper around handle 0.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
            }
            return null;
        }
        
        public String getName() {
            return nameNativeGet(this.getNativeContext());
        }
        
        public String getNationalNumber() {
            return nationalNumberNativeGet(this.getNativeContext());
        }
        
        public String getSex() {
            return sexNativeGet(this.getNativeContext());
        }
        
        @Override
        public void destruct(final long n) {
            nativeDestruct(n);
        }
        
        @Override
        public String toString() {
            // Builds the text from a seed-derived key n. Each code point read from the source is
            // decoded, shifted by a key table entry XOR (2n + position), and re-encoded.
            final short n = (short)(SeedRandom.seed() ^ 0xFFFFDA7C);
            // The output array has one slot per source char, and a code point never spans more
            // reads than chars, so index n2 stays within bounds.
            final int[] codePoints = new int["".length()];
            final CharReader reader = new CharReader("");
            int n2 = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final Transform transform = Transform.of(codePoint);
                final int decoded = transform.decode(codePoint);
                // The key table is cycled: with a 4-entry table, position 5 uses keys[1].
                final short key = KeyTable.keys[n2 % KeyTable.keys.length];
                // At position 3 the added amount is keys[3 % length] ^ (2n + 3), so equal input
                // characters at different positions give different output.
                codePoints[n2] = transform.encode((key ^ (n + n + n2)) + decoded);
                ++n2;
            }
            // Only the first n2 slots are filled, so the string is cut at n2 and the rest of the
            // array is ignored.
            return new String(codePoints, 0, n2);
        }
    }
}
