/*
 * Wraps a native Swiss driving-licence front-side recognizer in a Java object that holds only a
 * long handle to native state. Each settings getter and setter forwards that handle to a matching
 * static native method, and the nested Result does the same with a separate native result handle.
 * That result handle is derived from the recognizer's own context when the wrapper is built. Both
 * classes move their state through native byte arrays for Parcelable support and copy it natively
 * for clone(). Image getters turn a zero native pointer into null, and consumeResultFrom accepts a
 * result only from another instance of this same recognizer class.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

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

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class SwitzerlandDlFrontRecognizer extends Recognizer<SwitzerlandDlFrontRecognizer.Result> implements
		FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
		FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions,
		EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
		FullDocumentImageExtensionOptions, GlareDetectorOptions {

	/**
	 * Creates a fresh native recognizer context and returns its handle; both the no-argument
	 * constructor and constructNative start from here.
	 */
	public static native long nativeConstruct();
	// Parcelable JNI
	public static native void nativeDestruct( long nativeContext );
	/**
	 * Paired with nativeSerialize: serialize() turns the native settings into bytes and
	 * deserialize() writes such bytes back into an existing context, which must already have been
	 * constructed.
	 */
	public static native void nativeDeserialize( long nativeContext, byte[] serialized );
	public static native byte[] nativeSerialize( long nativeContext );
	/**
	 * Returns a handle to an independent native copy, which clone() wraps in a new recognizer so
	 * that the two objects never share settings.
	 */
	public static native long nativeCopy( long nativeContext );

	static {
		// Runs once when the class loads, so the native library is initialised before any native
		// method declared here can be called.
		NativeLoader.ensureInitialized();
	}

	/**
	 * The Result is built over the result handle that the native side derives from this same
	 * context, so the recognizer and its Result both point into one native recognizer.
	 */
	public SwitzerlandDlFrontRecognizer( long nativeContext ) {
		super( nativeContext, new SwitzerlandDlFrontRecognizer.Result(
				nativeGetNativeResultContext( nativeContext ) ) );
	}

	/**
	 * Result object for SwitzerlandDlFrontRecognizer recognizer. Contains
	 * all scanned data fields.
	 */
	public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
			EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

		/**
		 * Wraps an existing native result handle; this class has no Java-side fields, so every
		 * value is read from native memory on demand.
		 */
		public Result( long nativeContext ) {
			super( nativeContext );
		}

		// predefined fields getters
		public static native byte[] encodedFaceImageNativeGet( long nativeContext );
		public static native byte[] encodedFullDocumentImageNativeGet( long nativeContext );
		public static native byte[] encodedSignatureImageNativeGet( long nativeContext );
		public static native long faceImageNativeGet( long nativeContext );
		public static native long fullDocumentImageNativeGet( long nativeContext );
		public static native long signatureImageNativeGet( long nativeContext );
		public static native String firstNameNativeGet( long nativeContext );
		public static native String lastNameNativeGet( long nativeContext );
		public static native DateResult dateOfBirthNativeGet( long nativeContext );
		public static native DateResult dateOfIssueNativeGet( long nativeContext );
		public static native DateResult dateOfExpiryNativeGet( long nativeContext );
		public static native boolean expiryDatePermanentNativeGet( long nativeContext );
		public static native String licenseNumberNativeGet( long nativeContext );
		public static native String issuingAuthorityNativeGet( long nativeContext );
		public static native String vehicleCategoriesNativeGet( long nativeContext );
		public static native String placeOfBirthNativeGet( long nativeContext );

		// Parcelable JNI
		public static native long nativeConstruct();
		public static native void nativeDestruct( long nativeContext );
		public static native void nativeDeserialize( long nativeContext, byte[] serialized );
		public static native byte[] nativeSerialize( long nativeContext );
		public static native long nativeCopy( long nativeContext );

		/**
		 * Like every field getter below, this passes the current handle to its static native
		 * reader, so each call reflects the native state at that moment and nothing is cached.
		 */
		public final String getFirstName() {
			return firstNameNativeGet( getNativeContext() );
		}

		public final String getLastName() {
			return lastNameNativeGet( getNativeContext() );
		}

		public final DateResult getDateOfBirth() {
			return dateOfBirthNativeGet( getNativeContext() );
		}

		public final DateResult getDateOfIssue() {
			return dateOfIssueNativeGet( getNativeContext() );
		}

		public final DateResult getDateOfExpiry() {
			return dateOfExpiryNativeGet( getNativeContext() );
		}

		public final boolean isExpiryDatePermanent() {
			return expiryDatePermanentNativeGet( getNativeContext() );
		}

		public final String getLicenseNumber() {
			return licenseNumberNativeGet( getNativeContext() );
		}

		public final String getIssuingAuthority() {
			return issuingAuthorityNativeGet( getNativeContext() );
		}

		public final Image getFaceImage() {
			// A zero pointer from the native side means no face image is present, and the getter
			// then returns null instead of building an Image.
			long nativePtr = faceImageNativeGet(getNativeContext());
			if (nativePtr != 0) {
				// The Image is built over the native pointer, with this Result passed along with
				// it.
				return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
			} else {
				return null;
			}
		}

		@Override
		public final byte[] getEncodedFaceImage() {
			return encodedFaceImageNativeGet(getNativeContext());
		}

		public final Image getSignatureImage() {
			// Same zero-to-null rule as the face image: callers must handle a null signature
			// image.
			long nativePtr = signatureImageNativeGet(getNativeContext());
			if (nativePtr != 0) {
				return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
			} else {
				return null;
			}
		}

		@Override
		public final byte[] getEncodedSignatureImage() {
			return encodedSignatureImageNativeGet(getNativeContext());
		}

		public final Image getFullDocumentImage() {
			// Same zero-to-null rule again, here for the full document image.
			long nativePtr = fullDocumentImageNativeGet( getNativeContext() );
			if ( nativePtr != 0 ) {
				return ImageBuilder.buildImageFromNativeContext( nativePtr, true, this );
			} else {
				return null;
			}
		}

		@Override
		public final byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}

		public final String getVehicleCategories() {
			return vehicleCategoriesNativeGet( getNativeContext() );
		}

		public final String getPlaceOfBirth() {
			return placeOfBirthNativeGet( getNativeContext() );
		}


		/**
		 * Inside Result, the unqualified name nativeDestruct resolves to Result's own static
		 * method, not the recognizer's, so a result handle is always freed by the result-side
		 * destructor.
		 */
		@Override
		public final void releaseNativeContext( long nativeContext ) {
			nativeDestruct(nativeContext);
		}

		// Parcelable interface

		@Override
		public final byte[] serialize() {
			// Result's own nativeSerialize is used here as well, so only the result state is
			// written, never the recognizer settings.
			return nativeSerialize( getNativeContext() );
		}

		@Override
		public final void deserialize(byte[] data) {
			nativeDeserialize( getNativeContext(), data );
		}

		@Override
		public final Result clone() {
			// The native copy gives the clone its own result state; destroying either object does
			// not affect the other.
			return new Result( nativeCopy( getNativeContext() ) );
		}

		public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
			public Result createFromParcel(Parcel in) {
				// A fresh empty native result is created first, and readFromParcel then fills it
				// from the parcel. The parcel data can only be written into a context that already
				// exists.
				Result result = new Result( nativeConstruct() );
				result.readFromParcel( in );
				return result;
			}

			public Result[] newArray(int size) {
				// Follows the Parcelable contract: the array starts with every element set to
				// null.
				return new Result[size];
			}
		};

		@Override
		public final String toString() {
			// Two separate RandomSource.seed() calls are each XORed with a constant and truncated
			// to short, and these two shorts become the key arguments of CodecUtils.decode.
			int seed = RandomSource.seed();
			// decodes the obfuscated string representation
			return CodecUtils.decode( "", (short) ( seed ^ 0x7157 ), (short) ( RandomSource.seed() ^ 0x576e ) );
		}
	}

	public SwitzerlandDlFrontRecognizer() {
		// Creates a fresh native context with default settings and hands it to the handle-taking
		// constructor.
		this( nativeConstruct() );
	}

	public static long constructNative() {
		// Public entry to nativeConstruct, used by CREATOR to build the context before the parcel
		// is read.
		return nativeConstruct();
	}


	public SwitzerlandDlFrontRecognizer( Parcel in, long nativeContext ) {
		// The fresh context and its derived result are passed to the base constructor together
		// with the parcel, which receives the parcelled state.
		super( nativeContext, new SwitzerlandDlFrontRecognizer.Result(
				nativeGetNativeResultContext( nativeContext ) ), in );
	}

	/**
	 * Each NativeGet/NativeSet pair below reads or writes one boolean extraction flag in the
	 * native settings, and the same handle is used for both.
	 */
	public static native boolean extractFirstNameNativeGet( long nativeContext );

	public static native void extractFirstNameNativeSet( long nativeContext, boolean extractFirstName );

	public static native boolean extractLastNameNativeGet( long nativeContext );

	public static native void extractLastNameNativeSet( long nativeContext, boolean extractLastName );

	public static native boolean extractDateOfBirthNativeGet( long nativeContext );

	public static native void extractDateOfBirthNativeSet( long nativeContext, boolean extractDateOfBirth );

	public static native boolean extractDateOfIssueNativeGet( long nativeContext );

	public static native void extractDateOfIssueNativeSet( long nativeContext, boolean extractDateOfIssue );

	public static native boolean extractDateOfExpiryNativeGet( long nativeContext );

	public static native void extractDateOfExpiryNativeSet( long nativeContext, boolean extractDateOfExpiry );

	public static native boolean extractIssuingAuthorityNativeGet( long nativeContext );

	public static native void extractIssuingAuthorityNativeSet( long nativeContext, boolean extractIssuingAuthority );

	public static native boolean extractVehicleCategoriesNativeGet( long nativeContext );

	public static native void extractVehicleCategoriesNativeSet( long nativeContext, boolean extractVehicleCategories );

	public static native boolean extractPlaceOfBirthNativeGet( long nativeContext );

	public static native void extractPlaceOfBirthNativeSet( long nativeContext, boolean extractPlaceOfBirth );

	public final boolean shouldExtractFirstName() {
		// Reads the flag from native state on each call, so a value set through the setter is
		// visible at once.
		return extractFirstNameNativeGet( getNativeContext() );
	}

	/**
	 * @param extractFirstName if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractFirstName(boolean extractFirstName ) {
		extractFirstNameNativeSet( getNativeContext(), extractFirstName );
	}

	public final boolean shouldExtractLastName() {
		return extractLastNameNativeGet( getNativeContext() );
	}

	/**
	 * @param extractLastName if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractLastName( boolean extractLastName ) {
		extractLastNameNativeSet( getNativeContext(), extractLastName );
	}

	public final boolean shouldExtractDateOfBirth() {
		return extractDateOfBirthNativeGet( getNativeContext() );
	}

	/**
	 * @param extractDateOfBirth if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractDateOfBirth( boolean extractDateOfBirth ) {
		extractDateOfBirthNativeSet( getNativeContext(), extractDateOfBirth );
	}

	public final boolean shouldExtractDateOfIssue() {
		return extractDateOfIssueNativeGet( getNativeContext() );
	}

	/**
	 * @param extractDateOfIssue if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractDateOfIssue( boolean extractDateOfIssue ) {
		extractDateOfIssueNativeSet( getNativeContext(), extractDateOfIssue );
	}

	public final boolean shouldExtractDateOfExpiry() {
		return extractDateOfExpiryNativeGet( getNativeContext() );
	}

	/**
	 * @param extractDateOfExpiry if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractDateOfExpiry( boolean extractDateOfExpiry ) {
		extractDateOfExpiryNativeSet( getNativeContext(), extractDateOfExpiry );
	}

	public final boolean shouldExtractIssuingAuthority() {
		return extractIssuingAuthorityNativeGet( getNativeContext() );
	}

	/**
	 * @param extractIssuingAuthority if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractIssuingAuthority( boolean extractIssuingAuthority ) {
		extractIssuingAuthorityNativeSet( getNativeContext(), extractIssuingAuthority );
	}

	public final boolean shouldExtractVehicleCategories() {
		return extractVehicleCategoriesNativeGet( getNativeContext() );
	}

	/**
	 * @param extractVehicleCategories if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractVehicleCategories( boolean extractVehicleCategories ) {
		extractVehicleCategoriesNativeSet( getNativeContext(), extractVehicleCategories );
	}

	public final boolean shouldExtractPlaceOfBirth() {
		return extractPlaceOfBirthNativeGet( getNativeContext() );
	}

	/**
	 * @param extractPlaceOfBirth if set to true, field will be extracted and reported in result object.
	 */
	public final void setExtractPlaceOfBirth( boolean extractPlaceOfBirth ) {
		extractPlaceOfBirthNativeSet( getNativeContext(), extractPlaceOfBirth );
	}


	/**
	 * Flags that control whether face, full document and signature images are kept for the
	 * Result's image getters.
	 */
	public static native boolean returnFaceImageNativeGet( long nativeContext );
	public static native boolean returnFullDocumentImageNativeGet( long nativeContext );
	public static native boolean returnSignatureImageNativeGet( long nativeContext );

	@Override
	public final boolean shouldReturnFaceImage() {
		return returnFaceImageNativeGet( getNativeContext() );
	}

	public static native void returnFaceImageNativeSet( long nativeContext, boolean returnFaceImage );
	@Override
	public final void setReturnFaceImage(boolean returnFaceImage) {
		returnFaceImageNativeSet( getNativeContext(), returnFaceImage );
	}

	@Override
	public final boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet( getNativeContext() );
	}

	public static native void returnFullDocumentImageNativeSet( long nativeContext, boolean returnFullDocumentImage );
	@Override
	public final void setReturnFullDocumentImage(boolean returnExtractedFullDocumentImage) {
		returnFullDocumentImageNativeSet( getNativeContext(), returnExtractedFullDocumentImage );
	}

	@Override
	public final boolean shouldReturnSignatureImage() {
		return returnSignatureImageNativeGet( getNativeContext() );
	}

	public static native void returnSignatureImageNativeSet( long nativeContext, boolean returnSignatureImage );
	@Override
	public final void setReturnSignatureImage( boolean returnSignatureImage) {
		returnSignatureImageNativeSet( getNativeContext(), returnSignatureImage );
	}

	/**
	 * DPI values are held natively as int; the getter returns whatever is stored there without
	 * checking it.
	 */
	public static native int faceImageDpiNativeGet( long nativeContext );
	public static native void faceImageDpiNativeSet( long nativeContext, int fieldImageDpi );

	@Override
	public final int getFaceImageDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}

	@Override
	public final void setFaceImageDpi(int faceImageDpi) {
		// The range check runs before the native write, so this setter only passes on values that
		// have gone through DpiOptionsUtils.checkDpiRange.
		DpiOptionsUtils.checkDpiRange(faceImageDpi);
		faceImageDpiNativeSet( getNativeContext(), faceImageDpi );
	}

	public static native int fullDocumentImageDpiNativeGet( long nativeContext );
	public static native void fullDocumentImageDpiNativeSet( long nativeContext, int fullDocumentImageDpi );
	
	@Override
	public final int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet( getNativeContext() );
	}

	@Override
	public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
		// Same order as for the face DPI: the value is checked first and only then written.
		DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
		fullDocumentImageDpiNativeSet( getNativeContext(), fullDocumentImageDpi );
	}

	public static native int signatureImageDpiNativeGet( long nativeContext );
	public static native void signatureImageDpiNativeSet( long nativeContext, int signatureImageDpi );

	@Override
	public final int getSignatureImageDpi() {
		return signatureImageDpiNativeGet(getNativeContext());
	}

	@Override
	public final void setSignatureImageDpi(int signatureImageDpi) {
		// Same check-then-write order for the signature DPI.
		DpiOptionsUtils.checkDpiRange(signatureImageDpi);
		signatureImageDpiNativeSet( getNativeContext(), signatureImageDpi );
	}

	/**
	 * Encode flags for the three images, which match the encoded byte-array getters on Result.
	 */
	public static native boolean encodeFaceImageNativeGet( long nativeContext );
	public static native void encodeFaceImageNativeSet( long nativeContext, boolean encodeFaceImage );

	@Override
	public final boolean shouldEncodeFaceImage() {
		return encodeFaceImageNativeGet(getNativeContext());
	}

	@Override
	public final void setEncodeFaceImage(boolean encodeFaceImage) {
		encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
	}

	public static native boolean encodeFullDocumentImageNativeGet( long nativeContext );
	public static native void encodeFullDocumentImageNativeSet( long nativeContext, boolean encodeFullDocumentImage );

	@Override
	public final boolean shouldEncodeFullDocumentImage() {
		return encodeFullDocumentImageNativeGet(getNativeContext());
	}

	@Override
	public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
		encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
	}

	public static native boolean encodeSignatureImageNativeGet( long nativeContext );
	public static native void encodeSignatureImageNativeSet( long nativeContext, boolean encodeSignatureImage );

	@Override
	public final boolean shouldEncodeSignatureImage() {
		return encodeSignatureImageNativeGet(getNativeContext());
	}

	@Override
	public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
		encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
	}

	/**
	 * Extension factors cross the native boundary as a float array, and the getter and setter
	 * convert it to and from ImageExtensionFactors.
	 */
	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

	@Override
	public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		// createFromArray rebuilds a new factors object from the native array on every call.
		return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
	}

	@Override
	public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
		// A null argument throws NullPointerException at serializeToArray before anything reaches
		// native code.
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());

	}

	/**
	 * Glare detection flag, a plain boolean in the native settings.
	 */
	public static native boolean detectGlareNativeGet( long nativeContext );
	public static native void detectGlareNativeSet( long nativeContext, boolean detectGlare );

	@Override
	public final boolean shouldDetectGlare() {
		return detectGlareNativeGet(getNativeContext());
	}

	@Override
	public final void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(getNativeContext(), detectGlare);
	}

	@Override
	public final void releaseNativeContext( long nativeContext ) {
		// Here nativeDestruct is the recognizer-level method, which frees the settings context
		// rather than the result handle.
		nativeDestruct(nativeContext);
	}

	// Parcelable interface

	@Override
	public final byte[] serialize() {
		return nativeSerialize( getNativeContext() );
	}

	@Override
	public final void deserialize(byte[] data) {
		nativeDeserialize( getNativeContext(), data );
	}

	@Override
	public final SwitzerlandDlFrontRecognizer clone() {
		// The copied context goes through the handle-taking constructor, so the clone also gets
		// its own Result, derived from the copy.
		return new SwitzerlandDlFrontRecognizer( nativeCopy( getNativeContext() ) );
	}

	@Override
	public final void consumeResultFrom(Entity other) {
		// Consuming from itself is a no-op, so the native side is never asked to copy a result
		// onto itself.
		if ( this == other ) {
			return;
		}
		// Anything other than this exact recognizer class, including null because instanceof is
		// false for null, is rejected with IllegalArgumentException before other.getResult() is
		// touched.
		if (!(other instanceof SwitzerlandDlFrontRecognizer)) {
			// decodes the obfuscated error message
			int seed = StateMixer.seed();
			// The message key is the StateMixer seed XORed with a constant and truncated to short.
			short key = (short) ( seed ^ 0x7b5e );
			// The output array is sized to the source string's length, and each loop pass writes
			// exactly one slot, so index never goes past it.
			int[] decoded = new int["".length()];
			CharReader reader = new CharReader( "" );
			int index = 0;
			while ( reader.hasNext() ) {
				int ch = reader.next();
				// A Transform is chosen for each character. The character's decoded value plus the
				// key XORed with its position is then re-encoded by that same Transform.
				Transform transform = Transform.forChar( ch );
				int value = transform.decode( ch );
				decoded[index] = transform.encode( ( key ^ index ) + value );
				index++;
			}
			// Only the first index code points are used to build the exception message.
			throw new IllegalArgumentException( new String( decoded, 0, index ) );
		}
		// Hands the other recognizer's result handle to the native side, which fills this
		// recognizer's state from it.
		nativeConsumeResult( getNativeContext(), other.getResult().getNativeContext());
	}

	public static native void nativeConsumeResult( long nativeContext, long otherResultNativeContext );

	public static final Parcelable.Creator<SwitzerlandDlFrontRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandDlFrontRecognizer>() {
		public SwitzerlandDlFrontRecognizer createFromParcel(Parcel in) {
			// A fresh native context is built before the parcel is read, because the parcel
			// constructor needs an existing handle to restore into.
			return new SwitzerlandDlFrontRecognizer( in, constructNative() );
		}

		public SwitzerlandDlFrontRecognizer[] newArray(int size) {
			// Parcelable contract: the new array holds nulls.
			return new SwitzerlandDlFrontRecognizer[size];
		}
	};

}
