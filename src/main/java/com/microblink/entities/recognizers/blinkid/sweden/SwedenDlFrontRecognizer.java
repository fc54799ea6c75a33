package com.microblink.entities.recognizers.blinkid.sweden;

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
import textcodec.CharTransform;
import textcodec.KeyTable;
import textcodec.SeedSource;
import app.reflect.SeedVault;

/**
 * Recognizer that performs scanning of Swedish Driver's licence Front side.
 */
public final class SwedenDlFrontRecognizer extends Recognizer<SwedenDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

	static {
		NativeLoader.ensureInitialized();
	}

	/**
	 * Describes extended result of {@link SwedenDlFrontRecognizer}.
	 */
	public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

		/**
		 * Get extracted date of birth
		 */
		public final DateResult getDateOfBirth() {
			return dateOfBirthNativeGet(getNativeContext());
		}
		public static native DateResult dateOfBirthNativeGet(long nativeContext);

		/**
		 * Get extracted date of expiry
		 */
		public final DateResult getDateOfExpiry() {
			return dateOfExpiryNativeGet(getNativeContext());
		}
		public static native DateResult dateOfExpiryNativeGet(long nativeContext);

		/**
		 * Get extracted date of issue
		 */
		public final DateResult getDateOfIssue() {
			return dateOfIssueNativeGet(getNativeContext());
		}
		public static native DateResult dateOfIssueNativeGet(long nativeContext);

		@Override
		public final byte[] getEncodedFaceImage() {
			return encodedFaceImageNativeGet(getNativeContext());
		}
		public static native byte[] encodedFaceImageNativeGet(long nativeContext);

		@Override
		public final byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}
		public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

		@Override
		public final byte[] getEncodedSignatureImage() {
			return encodedSignatureImageNativeGet(getNativeContext());
		}
		public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

		@Override
		public final Image getFaceImage() {
			long faceImage = faceImageNativeGet(getNativeContext());
			if (faceImage != 0) {
				return ImageBuilder.buildImageFromNativeContext(faceImage, true, this);
			} else {
				return null;
			}
		}
		public static native long faceImageNativeGet(long nativeContext);

		@Override
		public final Image getFullDocumentImage() {
			long fullDocumentImage = fullDocumentImageNativeGet(getNativeContext());
			if (fullDocumentImage != 0) {
				return ImageBuilder.buildImageFromNativeContext(fullDocumentImage, true, this);
			} else {
				return null;
			}
		}
		public static native long fullDocumentImageNativeGet(long nativeContext);

		/**
		 * Get extracted issuing agency
		 */
		public final String getIssuingAgency() {
			return issuingAgencyNativeGet(getNativeContext());
		}
		public static native String issuingAgencyNativeGet(long nativeContext);

		/**
		 * Get extracted licence categories encoded as a single string
		 */
		public final String getLicenceCategories() {
			return licenceCategoriesNativeGet(getNativeContext());
		}
		public static native String licenceCategoriesNativeGet(long nativeContext);

		/**
		 * Get extracted licence number
		 */
		public final String getLicenceNumber() {
			return licenceNumberNativeGet(getNativeContext());
		}
		public static native String licenceNumberNativeGet(long nativeContext);

		/**
		 * Get extracted full name
		 */
		public final String getName() {
			return nameNativeGet(getNativeContext());
		}
		public static native String nameNativeGet(long nativeContext);

		/**
		 * Get extracted reference number
		 */
		@Deprecated
		public final String getReferenceNumber() {
			return referenceNumberNativeGet(getNativeContext());
		}
		public static native String referenceNumberNativeGet(long nativeContext);

		@Override
		public final Image getSignatureImage() {
			long signatureImage = signatureImageNativeGet(getNativeContext());
			if (signatureImage != 0) {
				return ImageBuilder.buildImageFromNativeContext(signatureImage, true, this);
			} else {
				return null;
			}
		}
		public static native long signatureImageNativeGet(long nativeContext);

		/**
		 * Get extracted surname
		 */
		public final String getSurname() {
			return surnameNativeGet(getNativeContext());
		}
		public static native String surnameNativeGet(long nativeContext);

		public static long createNativeContext() {return nativeConstruct();}
		public static native long nativeConstruct();

		public Result(long nativeContext) {
			super(nativeContext);
		}

		@Override
		public final void destroyNativeContext(long nativeContext) {
			nativeDestruct(nativeContext);
		}
		public static native void nativeDestruct(long nativeContext);

		@Override
		public final String toString() {
			// Decode the obfuscated text
			short seedKey = (short) (SeedVault.seed() ^ 0x249e);
			short step = (short) (SeedVault.seed() ^ 0x70ea);
			int[] codePoints = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharTransform transform = CharTransform.forChar(ch);
				int decoded = transform.decode(ch);
				short[] keys = KeyTable.KEYS;
				short tableKey = keys[index % keys.length];
				int doubled = seedKey + seedKey;
				int scaled = index * step;
				int offset = (doubled & scaled) + (doubled | scaled);
				int mixed = ~offset & tableKey | ~tableKey & offset;
				while (decoded != 0) {
					int partial = mixed ^ decoded;
					decoded = (mixed & decoded) << 1;
					mixed = partial;
				}
				codePoints[index] = transform.encode(mixed);
				int increment = 1;
				while (increment != 0) {
					int partial = index ^ increment;
					increment = (index & increment) << 1;
					index = partial;
				}
			}
			return new String(codePoints, 0, index);
		}

		@Override
		public final byte[] serialize() {
			return nativeSerialize(getNativeContext());
		}
		public static native byte[] nativeSerialize(long nativeContext);

		@Override
		public final void deserialize(byte[] data) {
			nativeDeserialize(getNativeContext(), data);
		}
		public static native void nativeDeserialize(long nativeContext, byte[] data);

		@Override
		public final Result clone() {
			return new Result(nativeCopy(getNativeContext()));
		}
		public static native long nativeCopy(long nativeContext);

		public static void loadFromParcel(Result result, Parcel parcel) {
			result.readFromParcel(parcel);
		}

		public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

			@Override
			public Result[] newArray(int size) {
				return new Result[size];
			}

			@Override
			public Result createFromParcel(Parcel in) {
				Result parsedResult = new Result(createNativeContext());
				Result.loadFromParcel(parsedResult, in);
				return parsedResult;
			}
		};
	}

	/**
	 * Construct new {@code SwedenDlFrontRecognizer}
	 */
	public SwedenDlFrontRecognizer() {
		this(nativeConstruct());
	}

	public static long createNativeContext() {
		return nativeConstruct();
	}

	public static native long nativeConstruct();

	public SwedenDlFrontRecognizer(long nativeContext) {
		super(nativeContext, new SwedenDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
	}

	@Override
	public final void consumeResultFrom(Entity other) {
		if (this != other) {
			if (other instanceof SwedenDlFrontRecognizer) {
				nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
				return;
			}
			// Decode the obfuscated exception message
			int seed = SeedSource.seed();
			short key = (short) ((seed | 0xffffe251) & (~seed | ~-7599));
			int[] codePoints = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharTransform transform = CharTransform.forChar(ch);
				int decoded = transform.decode(ch);
				int sum = key;
				int carry = key;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codePoints[index] = transform.encode(decoded - ((sum & index) + (sum | index)));
				index = (index & 1) + (index | 1);
			}
			String message = new String(codePoints, 0, index);
			throw new IllegalArgumentException(message);
		}
	}

	public static native void nativeConsumeResult(long nativeContext, long otherResultContext);

	@Override
	public final SwedenDlFrontRecognizer clone() {
		return new SwedenDlFrontRecognizer(nativeCopy(getNativeContext()));
	}

	@Override
	public final void destroyNativeContext(long nativeContext) {
		nativeDestruct(nativeContext);
	}


	// region [ Support for Parcelable ]
	public static native long nativeCopy(long nativeContext);

	public SwedenDlFrontRecognizer(Parcel parcel, long nativeContext) {
		super(nativeContext, new SwedenDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
	}

	public SwedenDlFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
		this(parcel, nativeContext);
	}

	@Override
	public final void deserialize(byte[] data) {
		nativeDeserialize(getNativeContext(), data);
	}

	@Override
	public final byte[] serialize() {
		return nativeSerialize(getNativeContext());
	}

	public static native void nativeDeserialize(long nativeContext, byte[] data);

	public static native byte[] nativeSerialize(long nativeContext);
	// endregion


	// region [ Support for RecognizerBundle ]
	/**
	 * Parcelable creator that can be used to reconstruct {@link SwedenDlFrontRecognizer} from
	 * {@link Parcel}
	 */
	public static final Parcelable.Creator<SwedenDlFrontRecognizer> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizer>() {
		@Override
		public SwedenDlFrontRecognizer[] newArray(int size) {
			return new SwedenDlFrontRecognizer[size];
		}

		@Override
		public SwedenDlFrontRecognizer createFromParcel(Parcel in) {
			return new SwedenDlFrontRecognizer(in, createNativeContext(), (byte) 0);
		}
	};

	public static native void nativeDestruct(long nativeContext);
	// endregion


	// region [ Getters and Setters for all settings that can be set via Recognizer.Settings ]

	/**
	 * Specifies whether to extract date of birth from document
	 *
	 * @param extractDateOfBirth if true, date of birth from document will be extracted
	 */
	public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
		extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
	}
	public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract date of birth from document
	 *
	 * @return true if date of birth will be extracted, false otherwise
	 */
	public final boolean shouldExtractDateOfBirth() {
		return extractDateOfBirthNativeGet(getNativeContext());
	}
	public static native boolean extractDateOfBirthNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract date of expiry from document
	 *
	 * @param extractDateOfExpiry if true, date of expiry from document will be extracted, otherwise date of expiry will be ignored
	 */
	public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
		extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
	}
	public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract date of expiry from document
	 *
	 * @return true if date of expiry will be extracted, false otherwise
	 */
	public final boolean shouldExtractDateOfExpiry() {
		return extractDateOfExpiryNativeGet(getNativeContext());
	}
	public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract date of issue from document
	 *
	 * @param extractDateOfIssue if true, date of issue from document will be extracted
	 */
	public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
		extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
	}
	public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract date of issue from document
	 *
	 * @return true if date of issue will be extracted, false otherwise
	 */
	public final boolean shouldExtractDateOfIssue() {
		return extractDateOfIssueNativeGet(getNativeContext());
	}
	public static native boolean extractDateOfIssueNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract issuing agency from document
	 *
	 * @param extractIssuingAgency if true, issuing agency from document will be extracted, otherwise issuing agency will be ignored
	 */
	public final void setExtractIssuingAgency(boolean extractIssuingAgency) {
		extractIssuingAgencyNativeSet(getNativeContext(), extractIssuingAgency);
	}
	public static native void extractIssuingAgencyNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract issuing agency from document
	 *
	 * @return true if issuing agency will be extracted, false otherwise
	 */
	public final boolean shouldExtractIssuingAgency() {
		return extractIssuingAgencyNativeGet(getNativeContext());
	}
	public static native boolean extractIssuingAgencyNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract licence categories from document
	 *
	 * @param extractLicenceCategories if true, licence categories from document will be extracted, otherwise licence categories will be ignored
	 */
	public final void setExtractLicenceCategories(boolean extractLicenceCategories) {
		extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
	}
	public static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract licence categories from document
	 *
	 * @return true if licence categories will be extracted, false otherwise
	 */
	public final boolean shouldExtractLicenceCategories() {
		return extractLicenceCategoriesNativeGet(getNativeContext());
	}
	public static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract full name from document
	 *
	 * @param extractName if true, full name from document will be extracted, otherwise full name will be ignored
	 */
	public final void setExtractName(boolean extractName) {
		extractNameNativeSet(getNativeContext(), extractName);
	}
	public static native void extractNameNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract full name from document
	 *
	 * @return true if full name will be extracted, false otherwise
	 */
	public final boolean shouldExtractName() {
		return extractNameNativeGet(getNativeContext());
	}
	public static native boolean extractNameNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract reference number from document
	 *
	 * @param extractReferenceNumber if true, reference number from document will be extracted, otherwise reference number will be ignored
	 */
	public final void setExtractReferenceNumber(@Deprecated boolean extractReferenceNumber) {
		extractReferenceNumberNativeSet(getNativeContext(), extractReferenceNumber);
	}
	public static native void extractReferenceNumberNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract reference number from document
	 *
	 * @return true if reference number will be extracted, false otherwise
	 */
	@Deprecated
	public final boolean shouldExtractReferenceNumber() {
		return extractReferenceNumberNativeGet(getNativeContext());
	}
	public static native boolean extractReferenceNumberNativeGet(long nativeContext);

	/**
	 * Specifies whether to extract surname from document
	 *
	 * @param extractSurname if true, surname from document will be extracted, otherwise surname will be ignored
	 */
	public final void setExtractSurname(boolean extractSurname) {
		extractSurnameNativeSet(getNativeContext(), extractSurname);
	}
	public static native void extractSurnameNativeSet(long nativeContext, boolean value);

	/**
	 * Whether to extract surname from document
	 *
	 * @return true if surname will be extracted, false otherwise
	 */
	public final boolean shouldExtractSurname() {
		return extractSurnameNativeGet(getNativeContext());
	}
	public static native boolean extractSurnameNativeGet(long nativeContext);

	@Override
	public final void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(getNativeContext(), detectGlare);
	}
	public static native void detectGlareNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldDetectGlare() {
		return detectGlareNativeGet(getNativeContext());
	}
	public static native boolean detectGlareNativeGet(long nativeContext);
	// endregion


	// region [ Getters and Setters for image options ]
	@Override
	public final void setReturnFaceImage(boolean returnFaceImage) {
		returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
	}
	public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldReturnFaceImage() {
		return returnFaceImageNativeGet(getNativeContext());
	}
	public static native boolean returnFaceImageNativeGet(long nativeContext);

	@Override
	public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
		returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
	}
	public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet(getNativeContext());
	}
	public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

	@Override
	public final void setReturnSignatureImage(boolean returnSignatureImage) {
		returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
	}
	public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldReturnSignatureImage() {
		return returnSignatureImageNativeGet(getNativeContext());
	}
	public static native boolean returnSignatureImageNativeGet(long nativeContext);

	@Override
	public final void setEncodeFaceImage(boolean encodeFaceImage) {
		encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
	}
	public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldEncodeFaceImage() {
		return encodeFaceImageNativeGet(getNativeContext());
	}
	public static native boolean encodeFaceImageNativeGet(long nativeContext);

	@Override
	public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
		encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
	}
	public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldEncodeFullDocumentImage() {
		return encodeFullDocumentImageNativeGet(getNativeContext());
	}
	public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

	@Override
	public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
		encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
	}
	public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean shouldEncodeSignatureImage() {
		return encodeSignatureImageNativeGet(getNativeContext());
	}
	public static native boolean encodeSignatureImageNativeGet(long nativeContext);

	@Override
	public final void setFaceImageDpi(int imageDpi) {
		DpiOptionsUtils.checkDpiRange(imageDpi);
		faceImageDpiNativeSet(getNativeContext(), imageDpi);
	}
	public static native void faceImageDpiNativeSet(long nativeContext, int value);

	@Override
	public final int getFaceImageDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}
	public static native int faceImageDpiNativeGet(long nativeContext);

	@Override
	public final void setFullDocumentImageDpi(int imageDpi) {
		DpiOptionsUtils.checkDpiRange(imageDpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), imageDpi);
	}
	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

	@Override
	public final int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}
	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	@Override
	public final void setSignatureImageDpi(int imageDpi) {
		DpiOptionsUtils.checkDpiRange(imageDpi);
		signatureImageDpiNativeSet(getNativeContext(), imageDpi);
	}
	public static native void signatureImageDpiNativeSet(long nativeContext, int value);

	@Override
	public final int getSignatureImageDpi() {
		return signatureImageDpiNativeGet(getNativeContext());
	}
	public static native int signatureImageDpiNativeGet(long nativeContext);
	// endregion


	// region [ Getters and Setters for document full image extension options ]

	@Override
	public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
	}
	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] values);

	@Override
	public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
	}
	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	// endregion
}
