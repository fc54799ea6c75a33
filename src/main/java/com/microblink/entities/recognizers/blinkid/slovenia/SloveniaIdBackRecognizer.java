package com.microblink.entities.recognizers.blinkid.slovenia;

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
import app.reflect.RandomSeeds;
import codec.StringDecoder;
import app.reflect.SystemProbe;
import app.reflect.Transform;

/**
 * Recognizer for the back side of the Slovenian identity card.
 */
public final class SloveniaIdBackRecognizer extends Recognizer< SloveniaIdBackRecognizer.Result > implements
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * Result of Slovenia Id recognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        /**
         * Creator for interface to create SloveniaIdBackRecognizer.Result from parcel
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result( createNativeContext() );
                readResultFromParcel( result, source );
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result( long nativeContext ) {
            super( nativeContext );
        }

        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeConstruct();
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }
        /**
         * Getter for EncodeFullDocumentImageNative
         *
         * @return Encoded full document image.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Getter for ReturnFullDocumentImageNative
         *
         * @return Image of whole document.
         */
        @Override
        public Image getFullDocumentImage() {
            long imgCtx = fullDocumentImageNativeGet(getNativeContext());

            if (imgCtx == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(imgCtx, true, this);
            }
        }

        /**
         * Create copy of this Result object.
         *
         * @return Copy of this Result object.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Getter for AddressNative.
         *
         * @return Address.
         */
        public String getAddress() {
            return addressNativeGet( getNativeContext() );
        }

        /**
         * Getter for AdministrativeUnitNative.
         *
         * @return Administrative unit.
         */
        public String getAdministrativeUnit() {
            return administrativeUnitNativeGet( getNativeContext() );
        }

        /**
         * Getter for DateOfIssueNative.
         *
         * @return Date of issue of the document.
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet( getNativeContext() );
        }

        /**
         * Getter for MrzResultNative.
         *
         * @return MrzResult from the document.
         */
        public MrzResult getMrzResult() {
            long nativeMrzResult = mrzResultNativeGet(getNativeContext());

            if (nativeMrzResult != 0) {
                return new MrzResult(nativeMrzResult, this);
            } else {
                // Builds the exception message from its encoded form.
                int seed = SystemProbe.seed();
                short key = (short) (seed ^ 999);
                int offsetSeed = SystemProbe.seed();
                short offset = (short) (offsetSeed ^ 1151);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Transform transform = Transform.of(ch);
                    codes[index] = transform.encode(transform.decode(ch) + key + index - offset);
                    index++;
                }
                throw new RuntimeException(new String(codes, 0, index));
            }
        }

        @Override
        public String toString() {
            // Builds the text from its encoded form.
            int seed = SystemProbe.seed();
            short key = (short) (seed ^ 0x4b7b);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int base = key + key + key;
                codes[index] = transform.encode(base + index + transform.decode(ch));
                index++;
            }
            return new String(codes, 0, index);
        }

        public static native byte [] encodedFullDocumentImageNativeGet( long nativeContext );
        public static native long fullDocumentImageNativeGet( long nativeContext );
        public static native String addressNativeGet( long nativeContext );
        public static native String administrativeUnitNativeGet( long nativeContext );
        public static native DateResult dateOfIssueNativeGet( long nativeContext );
        public static native long mrzResultNativeGet( long nativeContext );
    }

    // Fields

    /**
     * Creator for interface to create SloveniaIdBackRecognizer from parcel
     */
    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR;

    static  {
        CREATOR = new Parcelable.Creator<SloveniaIdBackRecognizer>() {
            @Override
            public SloveniaIdBackRecognizer createFromParcel(Parcel source) {
                return new SloveniaIdBackRecognizer( source, createNativeContext() );
            }

            @Override
            public SloveniaIdBackRecognizer[] newArray(int size) {
                return new SloveniaIdBackRecognizer[size];
            }
        };
    }

    // Native methods

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native boolean encodeFullDocumentImageNativeGet( long nativeContext );
    public static native void encodeFullDocumentImageNativeSet( long nativeContext, boolean encodeFullDocumentImage );

    public static native boolean returnFullDocumentImageNativeGet( long nativeContext );
    public static native void returnFullDocumentImageNativeSet( long nativeContext, boolean returnFullDocumentImage );

    public static native int fullDocumentImageDpiNativeGet( long nativeContext );
    public static native void fullDocumentImageDpiNativeSet( long nativeContext, int fullDocumentImageDpi );

    public static native float[] fullDocumentImageExtensionFactorsNativeGet( long nativeContext );
    public static native void fullDocumentImageExtensionFactorsNativeSet( long nativeContext, float[] fullDocumentImageExtensionFactors );

    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean extractAddressNativeGet( long nativeContext );
    public static native void extractAddressNativeSet( long nativeContext, boolean extractAddress );

    public static native boolean extractAdministrativeUnitNativeGet( long nativeContext );
    public static native void extractAdministrativeUnitNativeSet( long nativeContext, boolean extractAdministrativeUnit );

    public static native boolean extractDateOfIssueNativeGet( long nativeContext );
    public static native void extractDateOfIssueNativeSet( long nativeContext, boolean extractDateOfIssue );

    public static native void nativeConsumeResult( long nativeContext, long consumedNativeContext );

    public static long createNativeContext() {
        return nativeConstruct();
    }

    // Constructors

    /**
     * Construct new recognizer.
     */
    public SloveniaIdBackRecognizer() {
        this( nativeConstruct() );
    }

    public SloveniaIdBackRecognizer( final long nativeContext ) {
        super( nativeContext, new Result( nativeGetNativeResultContext( nativeContext ) ) );
    }

    public SloveniaIdBackRecognizer( final Parcel in, final long nativeContext ) {
        super( nativeContext, new Result( nativeGetNativeResultContext( nativeContext ) ), in );
    }

    // The extra argument is unused; it only distinguishes this overload.
    public SloveniaIdBackRecognizer( final Parcel in, final long nativeContext, final byte unused ) {
        this( in, nativeContext );
    }

    // Public methods

    /**
     * Create copy of the recognizer.
     *
     * @return Copy of this recognizer.
     */
    @Override
    public SloveniaIdBackRecognizer clone() {
        return new SloveniaIdBackRecognizer( nativeCopy( getNativeContext() ) );
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * @return True if should encode full document image or not.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets if full document image should be encoded
     *
     * @param encodeFullDocumentImage if full document image should be encoded.
     */
    @Override
    public void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return True if should return full document image or not.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     * Sets if full document image should be returned
     *
     * @param returnFullDocumentImage if full document image should be returned.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet( getNativeContext(), returnFullDocumentImage );
    }

    /**
     * Get expected DPI of full document image.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    /**
     * Set expected DPI of extracted full document image.
     * The value is checked by DpiOptionsUtils before it is applied.
     */
    @Override
    public void setFullDocumentImageDpi( int fullDocumentImageDpi ) {
        DpiOptionsUtils.checkDpiRange( fullDocumentImageDpi );
        fullDocumentImageDpiNativeSet( getNativeContext(), fullDocumentImageDpi );
    }

    /**
     * Get extension factors of extracted full document image.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray( fullDocumentImageExtensionFactorsNativeGet( getNativeContext() ) );
    }

    /**
     * Set extension factors of extracted full document image.
     *
     * @param fullDocumentImageExtensionFactors document image extension factors
     */
    @Override
    public void setFullDocumentImageExtensionFactors( ImageExtensionFactors fullDocumentImageExtensionFactors ) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray() );
    }

    /**
     * @return True if glare should be detected or not.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet( getNativeContext() );
    }

    /**
     * Sets if glare should be detected
     *
     * @param detectGlare if glare should be detected.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Gets if address will be extracted
     *
     * @return if address should be extracted.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets if address should be extracted
     *
     * @param extractAddress if address should be extracted.
     */
    public void setExtractAddress( boolean extractAddress ) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Gets if administrative unit will be extracted
     *
     * @return if administrative unit should be extracted.
     */
    public boolean shouldExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }

    /**
     * Sets if administrative unit should be extracted
     *
     * @param extractAdministrativeUnit if administrative unit should be extracted.
     */
    public void setExtractAdministrativeUnit( boolean extractAdministrativeUnit ) {
        extractAdministrativeUnitNativeSet(getNativeContext(), extractAdministrativeUnit);
    }

    /**
     * Gets if date of issue will be extracted
     *
     * @return if date of issue should be extracted.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets if date of issue should be extracted
     *
     * @param extractDateOfIssue if date of issue should be extracted.
     */
    public void setExtractDateOfIssue( boolean extractDateOfIssue ) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    @Override
    public void consumeResultFrom(final Entity r) {
        if ( this != r ) {
            if ( ( r instanceof SloveniaIdBackRecognizer ) ) {
                nativeConsumeResult( getNativeContext(), r.getResult().getNativeContext() );
            } else {
                int seed = RandomSeeds.seed();
                short key = (short) (seed ^ -3716);
                int offsetSeed = RandomSeeds.seed();
                throw new IllegalArgumentException(StringDecoder.decode("", key, (short) (offsetSeed ^ -27589)));
            }
        }
    }
}
