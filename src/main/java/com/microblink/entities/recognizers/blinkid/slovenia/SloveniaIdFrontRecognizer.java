package com.microblink.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLoader;
import com.microblink.results.date.DateResult;

import app.reflect.RandomBits;
import app.reflect.RandomSource;
import codec.StringCodec;
import codec.TextCodec;

public final class SloveniaIdFrontRecognizer extends Recognizer<SloveniaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        NativeLoader.ensureInitialized();
    }

    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, FaceImageResult, EncodedFullDocumentImageResult, EncodedFaceImageResult, SignatureImageResult, EncodedSignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel in ) {
                Result result = new Result( createNativeContext() );
                restoreFromParcel( result, in );
                return result;
            }
            @Override
            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };

        /** Specifies extracted given names */
        public String getGivenNames() {
            return givenNamesNativeGet( getNativeContext() );
        }

        /** Date of birth. */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet( getNativeContext() );
        }

        /** Document sex. */
        public String getSex() {
            return sexNativeGet( getNativeContext() );
        }

        /** Specifies extracted nationality */
        public String getNationality() {
            return nationalityNativeGet( getNativeContext() );
        }

        /** Specifies extracted expiry date */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet( getNativeContext() );
        }

        /** Specifies whether date of expiry is permanent */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet( getNativeContext() );
        }

        /** Specifies image of document face. Null if no face image is available */
        @Override
        public Image getFaceImage() {
            long faceImageContext = faceImageNativeGet( getNativeContext() );
            if ( faceImageContext != 0L ) {
                return ImageBuilder.buildImageFromNativeContext( faceImageContext, true, this );
            }
            return null;
        }

        /** Specifies encoded image of document face. */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet( getNativeContext() );
        }

        /** Specifies image of full document. Null if no full document image is available */
        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageContext = fullDocumentImageNativeGet( getNativeContext() );
            if ( fullDocumentImageContext != 0L ) {
                return ImageBuilder.buildImageFromNativeContext( fullDocumentImageContext, true, this );
            }
            return null;
        }

        /** Specifies encoded image of full document. */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet( getNativeContext() );
        }

        /** Specifies image of signature. {@code null} will be returned if no signature image is available */
        @Override
        public Image getSignatureImage() {
            long signatureImageContext = signatureImageNativeGet( getNativeContext() );
            if ( signatureImageContext != 0L ) {
                return ImageBuilder.buildImageFromNativeContext( signatureImageContext, true, this );
            }
            return null;
        }

        /** Specifies encoded image of signature. */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet( getNativeContext() );
        }

        /** Document surname */
        public String getSurname() {
            return surnameNativeGet( getNativeContext() );
        }

        @Override
        public Result clone() {
            long nativeContext = nativeCopy( getNativeContext() );
            return new Result( nativeContext );
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize( getNativeContext() );
        }

        @Override
        public void deserialize( byte[] bytes ) {
            nativeDeserialize( getNativeContext(), bytes );
        }

        @Override
        public void destruct( long nativeContext ) {
            nativeDestruct( nativeContext );
        }

        @Override
        public String toString() {
            int seed = RandomBits.intSeed();
            return TextCodec.decodeString("", (short) ((seed | 0xfffffcc5) & (~seed | ~-827)));
        }

        public Result( long nativeContext ) {
            super( nativeContext );
        }

        public static native long nativeConstruct();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void restoreFromParcel( Result result, Parcel in ) {
            result.readFromParcel( in );
        }

        public static native String surnameNativeGet( long nativeContext );

        public static native boolean dateOfExpiryPermanentNativeGet( long nativeContext );

        public static native DateResult dateOfExpiryNativeGet( long nativeContext );

        public static native String nationalityNativeGet( long nativeContext );

        public static native String sexNativeGet( long nativeContext );

        public static native long faceImageNativeGet( long nativeContext );

        public static native long fullDocumentImageNativeGet( long nativeContext );

        public static native long signatureImageNativeGet( long nativeContext );

        public static native byte[] encodedFaceImageNativeGet( long nativeContext );

        public static native byte[] encodedFullDocumentImageNativeGet( long nativeContext );

        public static native byte[] encodedSignatureImageNativeGet( long nativeContext );

        public static native String givenNamesNativeGet( long nativeContext );

        public static native DateResult dateOfBirthNativeGet( long nativeContext );

        public static native void nativeDestruct( long nativeContext );

        public static native long nativeCopy( long nativeContext );

        public static native void nativeDeserialize( long nativeContext, byte[] bytes );

        public static native byte[] nativeSerialize( long nativeContext );

    }

    /**
     * Creates native context for a new recognizer.
     * @return native context
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }


    public static native long nativeConstruct();

    public static native boolean encodeFaceImageNativeGet( long nativeContext );

    public static native void encodeFaceImageNativeSet( long nativeContext, boolean encodeFaceImage );

    public static native boolean extractGivenNamesNativeGet( long nativeContext );

    public static native void extractGivenNamesNativeSet( long nativeContext, boolean extractGivenNames );

    public static native boolean extractSexNativeGet( long nativeContext );

    public static native void extractSexNativeSet( long nativeContext, boolean extractSex );

    public static native boolean extractSurnameNativeGet( long nativeContext );

    public static native void extractSurnameNativeSet( long nativeContext, boolean extractSurname );

    public static native boolean extractDateOfExpiryNativeGet( long nativeContext );

    public static native void extractDateOfExpiryNativeSet( long nativeContext, boolean extractDateOfExpiry );

    public static native boolean extractNationalityNativeGet( long nativeContext );

    public static native void extractNationalityNativeSet( long nativeContext, boolean extractNationality );

    public static native void nativeConsumeResult( long nativeContext, long resultNativeContext );

    public static native void nativeDestruct( long nativeContext );

    public static native long nativeCopy( long nativeContext );

    public static native void nativeDeserialize( long nativeContext, byte[] bytes );

    public static native byte[] nativeSerialize( long nativeContext );

    public static native boolean returnFaceImageNativeGet( long nativeContext );

    public static native void returnFaceImageNativeSet( long nativeContext, boolean returnFaceImage );

    public static native boolean encodeFullDocumentImageNativeGet( long nativeContext );

    public static native void encodeFullDocumentImageNativeSet( long nativeContext, boolean encodeFullDocumentImage );

    public static native int faceImageDpiNativeGet( long nativeContext );

    public static native void faceImageDpiNativeSet( long nativeContext, int faceImageDpi );

    public static native float[] fullDocumentImageExtensionFactorsNativeGet( long nativeContext );

    public static native void fullDocumentImageExtensionFactorsNativeSet( long nativeContext, float[] extensionsFactors );

    public static native boolean returnFullDocumentImageNativeGet( long nativeContext );

    public static native void returnFullDocumentImageNativeSet( long nativeContext, boolean returnFullDocumentImage );

    public static native boolean encodeSignatureImageNativeGet( long nativeContext );

    public static native void encodeSignatureImageNativeSet( long nativeContext, boolean encodeSignatureImage );

    public static native int fullDocumentImageDpiNativeGet( long nativeContext );

    public static native void fullDocumentImageDpiNativeSet( long nativeContext, int fullDocumentImageDpi );

    public static native int signatureImageDpiNativeGet( long nativeContext );

    public static native void signatureImageDpiNativeSet( long nativeContext, int signatureImageDpi );

    public static native boolean returnSignatureImageNativeGet( long nativeContext );

    public static native void returnSignatureImageNativeSet( long nativeContext, boolean returnSignatureImage );

    public static native boolean detectGlareNativeGet( long nativeContext );

    public static native void detectGlareNativeSet( long nativeContext, boolean detectGlare );

    /**
     * Creates a new instance of SloveniaIdFrontRecognizer
     */
    public SloveniaIdFrontRecognizer() {
        this( nativeConstruct() );
    }

    public SloveniaIdFrontRecognizer( long nativeContext ) {
        super( nativeContext, new Result( nativeGetNativeResultContext( nativeContext ) ) );
    }

    public SloveniaIdFrontRecognizer( Parcel parcel, long nativeContext ) {
        super ( nativeContext, new Result( nativeGetNativeResultContext( nativeContext ) ), parcel );
    }

    public SloveniaIdFrontRecognizer( Parcel parcel, long nativeContext, byte unused ) {
        this( parcel, nativeContext );
    }

    public static final Parcelable.Creator<SloveniaIdFrontRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdFrontRecognizer>() {
        @Override
        public SloveniaIdFrontRecognizer createFromParcel( Parcel parcel ) {
            return new SloveniaIdFrontRecognizer( parcel, createNativeContext() );
        }

        @Override
        public SloveniaIdFrontRecognizer[] newArray( int i ) {
            return new SloveniaIdFrontRecognizer[i];
        }
    };

    /**
     *
     * Tells the recognizer should it encode face image to a byte array (JPEG) encoding. The encoded face image can be obtained by {@code getEncodedFaceImage()} method on recognition result.
     *
     * @param encodeFaceImage true if face image should be encoded in result byte array, false otherwise
     */
    @Override
    public void setEncodeFaceImage( boolean encodeFaceImage ) {
        encodeFaceImageNativeSet( getNativeContext(), encodeFaceImage );
    }

    /**
     *
     * Determines whether encoding face image into a byte array (JPEG encoding) will be performed or not. The encoded face image can be obtained by {@code getEncodedFaceImage()} method on recognition result.
     *
     * @return true if face image should be encoded in result byte array, false otherwise
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet( getNativeContext() );
    }

    /** Specifies if given names should be extracted
     * @param extractGivenNames true if property should be extracted
     */
    public void setExtractGivenNames( boolean extractGivenNames ) {
        extractGivenNamesNativeSet( getNativeContext(), extractGivenNames );
    }

    /** Specifies if given names should be extracted */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet( getNativeContext() );
    }

    /** Specifies if sex should be extracted
     * @param extractSex true if property should be extracted
     */
    public void setExtractSex( boolean extractSex ) {
        extractSexNativeSet( getNativeContext(), extractSex );
    }

    /** Specifies if sex should be extracted */
    public boolean shouldExtractSex() {
        return extractSexNativeGet( getNativeContext() );
    }

    /** Specifies if surname should be extracted
     * @param extractSurname true if property should be extracted
     */
    public void setExtractSurname( boolean extractSurname ) {
        extractSurnameNativeSet( getNativeContext(), extractSurname );
    }

    /** Specifies if surname should be extracted */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet( getNativeContext() );
    }

    /** Specifies if expiry date should be extracted
     * @param extractDateOfExpiry true if property should be extracted
     */
    public void setExtractDateOfExpiry( boolean extractDateOfExpiry ) {
        extractDateOfExpiryNativeSet( getNativeContext(), extractDateOfExpiry );
    }

    /** Specifies if expiry date should be extracted */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet( getNativeContext() );
    }

    /** Specifies if nationality should be extracted
     * @param extractNationality true if property should be extracted
     */
    public void setExtractNationality( boolean extractNationality ) {
        extractNationalityNativeSet( getNativeContext(), extractNationality );
    }

    /** Specifies if nationality should be extracted */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet( getNativeContext() );
    }

    @Override
    public void consumeResultFrom( Entity other ) {
        if ( this == other ) {
            return;
        }
        if (!(other instanceof SloveniaIdFrontRecognizer)) {
            throw new IllegalArgumentException(StringCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0x17d6)));
        }
        nativeConsumeResult( getNativeContext(), other.getResult().getNativeContext() );
    }

    @Override
    public SloveniaIdFrontRecognizer clone() {
        long nativeContext = nativeCopy( getNativeContext() );
        return new SloveniaIdFrontRecognizer( nativeContext );
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize( getNativeContext() );
    }

    @Override
    public void deserialize( byte[] bytes ) {
        nativeDeserialize( getNativeContext(), bytes );
    }

    @Override
    public void destruct( long nativeContext ) {
        nativeDestruct( nativeContext );
    }

    /**
     *
     * Tells the recognizer should it return face image(s) in the recognition result.
     *
     * @param returnFaceImage true if face image should be returned, false otherwise
     */
    @Override
    public void setReturnFaceImage( boolean returnFaceImage ) {
        returnFaceImageNativeSet( getNativeContext(), returnFaceImage );
    }

    /**
     *
     * Tells the recognizer should it encode full document image to a byte array (JPEG) encoding. The encoded full document image can be obtained by {@code getEncodedFullDocumentImage()} method on recognition result.
     *
     * @param encodeFullDocumentImage true if full document image should be encoded in result byte array, false otherwise
     */
    @Override
    public void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet( getNativeContext(), encodeFullDocumentImage );
    }

    /**
     *
     * Gets the DPI of extracted face image.
     *
     * @return the DPI value
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet( getNativeContext() );
    }

    /**
     *
     * Sets the DPI of extracted face image.
     *
     * @param faceImageDpi the DPI to use
     */
    @Override
    public void setFaceImageDpi( int faceImageDpi ) {
        DpiOptionsUtils.checkDpiRange( faceImageDpi );
        faceImageDpiNativeSet( getNativeContext(), faceImageDpi );
    }

    /**
     *
     * Tells the recognizer should it return full document image(s) in the recognition result.
     *
     * @param returnFullDocumentImage true if full document image should be returned, false otherwise
     */
    @Override
    public void setReturnFullDocumentImage( boolean returnFullDocumentImage ) {
        returnFullDocumentImageNativeSet( getNativeContext(), returnFullDocumentImage );
    }

    /**
     *
     * Determines whether encoding full document image into a byte array (JPEG encoding) will be performed or not. The encoded full document image can be obtained by {@code getEncodedFullDocumentImage()} method on recognition result.
     *
     * @return true if full document image should be encoded in result byte array, false otherwise
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     * Returns the extension factors in different directions used to prolong the detected quadrilateral of
    * full document image.
     *
     * @return the ImageExtensionFactors instance, filled with factors used to extend detected document object
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
            return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet( getNativeContext() ));
    }

    /**
     * Set the extension factors in different directions used to prolong the detected quadrilateral of
    * full document image.
     *
     * @param extensionsFactors the extensions factors to use
     */
    @Override
    public void setFullDocumentImageExtensionFactors( ImageExtensionFactors extensionsFactors ) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionsFactors.serializeToArray());
    }

    /**
     *
     * Determines whether returning of full document image is enabled or not.
     *
     * @return true if full document image should be returned, false otherwise
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     *
     * Tells the recognizer should it encode signature image to a byte array (JPEG) encoding. The encoded signature image can be obtained by {@code getEncodedSignatureImage()} method on recognition result.
     *
     * @param encodeSignatureImage true if signature image should be encoded in result byte array, false otherwise
     */
    @Override
    public void setEncodeSignatureImage( boolean encodeSignatureImage ) {
        encodeSignatureImageNativeSet( getNativeContext(), encodeSignatureImage );
    }

    /**
     *
     * Gets the DPI of extracted full document image.
     *
     * @return the DPI value
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    /**
     *
     * Sets the DPI of extracted full document image.
     *
     * @param fullDocumentImageDpi the DPI to use
     */
    @Override
    public void setFullDocumentImageDpi( int fullDocumentImageDpi ) {
        DpiOptionsUtils.checkDpiRange( fullDocumentImageDpi );
        fullDocumentImageDpiNativeSet( getNativeContext(), fullDocumentImageDpi );
    }

    /**
     *
     * Gets the DPI of extracted signature image.
     *
     * @return the DPI value
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet( getNativeContext() );
    }

    /**
     *
     * Sets the DPI of extracted signature image.
     *
     * @param signatureImageDpi the DPI to use
     */
    @Override
    public void setSignatureImageDpi( int signatureImageDpi ) {
        DpiOptionsUtils.checkDpiRange( signatureImageDpi );
        signatureImageDpiNativeSet( getNativeContext(), signatureImageDpi );
    }

    /**
     *
     * Determines whether returning of signature image is enabled or not.
     *
     * @return true if signature image should be returned, false otherwise
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet( getNativeContext() );
    }

    /**
     *
     * Determines whether encoding signature image into a byte array (JPEG encoding) will be performed or not. The encoded signature image can be obtained by {@code getEncodedSignatureImage()} method on recognition result.
     *
     * @return true if signature image should be encoded in result byte array, false otherwise
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet( getNativeContext() );
    }

    /**
     *
     * Tells the recognizer should it return signature image(s) in the recognition result.
     *
     * @param returnSignatureImage true if signature image should be returned, false otherwise
     */
    @Override
    public void setReturnSignatureImage( boolean returnSignatureImage ) {
        returnSignatureImageNativeSet( getNativeContext(), returnSignatureImage );
    }

    /**
     *
     * Determines whether returning of face image is enabled or not.
     *
     * @return true if face image should be returned, false otherwise
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet( getNativeContext() );
    }

    /**
     *
     * Sets whether to perform glare detection or not.
     *
     * @param detectGlare true if recognizer should detect glare, false otherwise
     */
    @Override
    public void setDetectGlare( boolean detectGlare ) {
        detectGlareNativeSet( getNativeContext(), detectGlare );
    }

    /**
     *
     * Gets whether to perform glare detection or not.
     *
     * @return true if recognizer is configured to detect glare, false otherwise
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet( getNativeContext() );

    }

}
