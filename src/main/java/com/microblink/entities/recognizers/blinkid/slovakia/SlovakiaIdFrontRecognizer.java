package com.microblink.entities.recognizers.blinkid.slovakia;

import android.os.Parcel;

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
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.results.date.DateResult;

import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;

/**
 * Recognizer for the front side of the Slovak identity card.
 */
public final class SlovakiaIdFrontRecognizer extends Recognizer<SlovakiaIdFrontRecognizer.Result> implements
		FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, 
		FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions,
		EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
		FullDocumentImageExtensionOptions, GlareDetectorOptions {

	static {
		IlIllIlIIl.lIIlllIIlI();
	}

    /**
     * Result of the {@link SlovakiaIdFrontRecognizer}. An instance of this class is contained
     * within {@link SlovakiaIdFrontRecognizer} after the scanning process is complete.
     */
	public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
			EncodedFullDocumentImageResult, EncodedSignatureImageResult,
			FaceImageResult, FullDocumentImageResult, SignatureImageResult {

		public static final Creator<Result> CREATOR = new Creator<Result>() {
			@Override
			public Result createFromParcel(Parcel parcel) {
				Result result = new Result(createResultNativeContext());
				populateFromParcel(result, parcel);
				return result;
			}

			@Override
			public Result[] newArray(int size) {
				return new Result[size];
			}
		};

		public static long createResultNativeContext() {
			return nativeConstruct();
		}

		public static void populateFromParcel(Result r, Parcel p) {
			r.readFromParcel(p);
		}

		public Result(long nativeContext) {
			super(nativeContext);
		}

        /**
         * Recognized personal number of the document owner.
         * @return recognized personal number
         */
		public final String getPersonalNumber() {
			return personalNumberNativeGet(getNativeContext());
		}

		/**
		 * Document number of the recognized document.
		 *
		 * @return document number of the recognized document.
		 */
		public final String getDocumentNumber() {
			return documentNumberNativeGet(getNativeContext());
		}

		/**
		 * Date of birth of the document owner, if detected.
		 *
		 * @return Date of birth of the document owner.
		 */
		public final DateResult getDateOfBirth() {
			return dateOfBirthNativeGet(getNativeContext());
		}

		/**
		 * Document's date of issue, if detected.
		 *
		 * @return Document's date of issue.
		 */
		public final DateResult getDateOfIssue() {
			return dateOfIssueNativeGet(getNativeContext());
		}

		/**
		 * Document's date of expiry, if detected.
		 *
		 * @return Document's date of expiry.
		 */
		public final DateResult getDateOfExpiry() {
			return dateOfExpiryNativeGet(getNativeContext());
		}

		/**
		 * First name of the document owner.
		 *
		 * @return First name of the document owner.
		 */
		public final String getFirstName() {
			return firstNameNativeGet(getNativeContext());
		}

		/**
		 * Last name of th document owner.
		 *
		 * @return Last name of the document owner.
		 */
		public final String getLastName() {
			return lastNameNativeGet(getNativeContext());
		}

		/**
		 * Nationality of the document owner.
		 *
		 * @return Nationality of the document owner.
		 */
		public final String getNationality() {
			return nationalityNativeGet(getNativeContext());
		}

        /**
         * Sex of the document owner.
         * @return sex of the document owner.
         */
		public final String getSex() {
			return sexNativeGet(getNativeContext());
		}

		/**
		 * Issuer of the document.
		 *
		 * @return Issuer of the document.
		 */
		public final String getIssuedBy() {
			return issuedByNativeGet(getNativeContext());
		}
		/**
		 * @see FaceImageOptions#setReturnFaceImage(boolean)
		 */
		@Override
		public final Image getFaceImage() {
			long imageContext = faceImageNativeGet(getNativeContext());
			return imageContext != 0 ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
		}

		/**
		 * @see EncodeFaceImageOptions#setEncodeFaceImage(boolean)
		 */
		@Override
		public final byte[] getEncodedFaceImage() {
			return encodedFaceImageNativeGet(getNativeContext());
		}

		/**
		 * @see FullDocumentImageOptions#setReturnFullDocumentImage(boolean)
		 */
		@Override
		public final Image getFullDocumentImage() {
			long imageContext = fullDocumentImageNativeGet(getNativeContext());
			return imageContext != 0 ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
		}

		/**
		 * @see EncodeFullDocumentImagesOptions#setEncodeFullDocumentImage(boolean)
		 */
		@Override
		public final byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}

		/**
		 * @see SignatureImageOptions#setReturnSignatureImage(boolean)
		 */
		@Override
		public final Image getSignatureImage() {
			long imageContext = signatureImageNativeGet(getNativeContext());
			return imageContext != 0 ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
		}

		/**
		 * @see EncodeSignatureImageOptions#setEncodeSignatureImage(boolean)
		 */
		@Override
		public final byte[] getEncodedSignatureImage() {
			return encodedSignatureImageNativeGet(getNativeContext());
		}

		public static native String personalNumberNativeGet(long nativeContext);

		public static native String documentNumberNativeGet(long nativeContext);

		public static native DateResult dateOfBirthNativeGet(long nativeContext);

		public static native DateResult dateOfIssueNativeGet(long nativeContext);

		public static native DateResult dateOfExpiryNativeGet(long nativeContext);

		public static native String firstNameNativeGet(long nativeContext);

		public static native String lastNameNativeGet(long nativeContext);

		public static native String nationalityNativeGet(long nativeContext);

		public static native String sexNativeGet(long nativeContext);

		public static native String issuedByNativeGet(long nativeContext);

		public static native byte[] encodedFaceImageNativeGet(long nativeContext);

		public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

		public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

		public static native long faceImageNativeGet(long nativeContext);

		public static native long fullDocumentImageNativeGet(long nativeContext);

		public static native long signatureImageNativeGet(long nativeContext);

		@Override
		public final Result clone() {
			return new Result(nativeCopy(getNativeContext()));
		}

		@Override
		public final byte[] IlIllIlIIl() {
			return nativeSerialize(getNativeContext());
		}

		@Override
		public final void IlIllIlIIl(byte[] data) {
			nativeDeserialize(getNativeContext(), data);
		}

		@Override
		public final void llIIlIlIIl(long nativeContext) {
			nativeDestruct(nativeContext);
		}

		@Override
		public String toString() {
			return SecurityUtils.decode("", (short) (MixRandom.nextKey() ^ 0xffffe38c));
		}

		public static native long nativeConstruct();

		public static native long nativeCopy(long nativeContext);

		public static native void nativeDestruct(long nativeContext);

		public static native void nativeDeserialize(long nativeContext, byte[] bytes);

		public static native byte[] nativeSerialize(long nativeContext);
	}

	public SlovakiaIdFrontRecognizer(long nativeContext) {
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
	}

	public SlovakiaIdFrontRecognizer(Parcel p, long nativeContext) {
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
	}

    /**
     * Returns whether the extraction of the document number of the document
     * will be performed.
     *
     * @return whether the extraction of the document number of the document
     * will be performed.
     */
	public final boolean shouldExtractDocumentNumber() {
		return extractDocumentNumberNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of the document number of the document
    * should be performed.
    *
    * @param extractDocumentNumber whether the extraction of the document number of the document
    *                     should be performed
    */
	public final void setExtractDocumentNumber(boolean extractDocumentNumber) {
		extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
	}

    /**
     * Returns whether the extraction of the date of birth of the document
     * owner will be performed.
     *
     * @return whether the extraction of the date of birth of the document
     * owner will be performed.
     */
	public final boolean shouldExtractDateOfBirth() {
		return extractDateOfBirthNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of the date  of Birth of the document
    * should be performed.
    *
    * @param extractDateOfBirth whether the extraction of the date of Birth of the document
    *                     should be performed
    */
	public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
		extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
	}

    /**
     * Returns whether the extraction of date od issue
     * of the document owner will be performed.
     *
     * @return whether the extraction of date od issue
     * of the document owner will be performed.
     */
	public final boolean shouldExtractDateOfIssue() {
		return extractDateOfIssueNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of date od issue
    * of the document  should be performed.
    *
    * @param extractDateOfIssue whether the extraction of date od issue
    * of the document should be performed
    */
	public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
		extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
	}

    /**
     * Returns whether the extraction of date of expiry
     * of the document owner will be performed.
     *
     * @return whether the extraction of date of expiry
     * of the document owner will be performed.
     */
	public final boolean shouldExtractDateOfExpiry() {
		return extractDateOfExpiryNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of date of expiry
    * of the document  should be performed.
    *
    * @param extractDateOfExpiry whether the extraction of date of expiry
    * of the document should be performed
    */
	public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
		extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
	}

   /**
    * Returns whether the extraction of first name
    * of the document owner will be performed.
    *
    * @return whether the extraction of first name
    * of the document owner will be performed.
    */
	public final boolean shouldExtractFirstName() {
		return extractFirstNameNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of first name
    * of the document  should be performed.
    *
    * @param extractFirstName whether the extraction of first name
    * of the document should be performed
    */
	public final void setExtractFirstName(boolean extractFirstName) {
		extractFirstNameNativeSet(getNativeContext(), extractFirstName);
	}

   /**
    * Returns whether the extraction of last name
    * of the document owner will be performed.
    *
    * @return whether the extraction of last name
    * of the document owner will be performed.
    */
	public final boolean shouldExtractLastName() {
		return extractLastNameNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of last name
    * of the document  should be performed.
    *
    * @param extractLastName whether the extraction of last name
    * of the document should be performed
    */
	public final void setExtractLastName(boolean extractLastName) {
		extractLastNameNativeSet(getNativeContext(), extractLastName);
	}

    /**
     * Returns whether the extraction of nationality
     * of the document owner will be performed.
     *
     * @return whether the extraction of nationality
     * of the document owner will be performed.
     */
	public final boolean shouldExtractNationality() {
		return extractNationalityNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of nationality
    * of the document  should be performed.
    *
    * @param extractNationality whether the extraction of nationality
    * of the document should be performed
    */
	public final void setExtractNationality(boolean extractNationality) {
		extractNationalityNativeSet(getNativeContext(), extractNationality);
	}

    /**
     * Returns whether the extraction of sex
     * of the document owner will be performed.
     *
     * @return whether the extraction of sex
     * of the document owner will be performed.
     */
	public final boolean shouldExtractSex() {
		return extractSexNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of sex
    * of the document  should be performed.
    *
    * @param extractSex whether the extraction of sex
    * of the document should be performed
    */
	public final void setExtractSex(boolean extractSex) {
		extractSexNativeSet(getNativeContext(), extractSex);
	}

   /**
    * Returns whether the extraction of Issuer
    * of the document owner will be performed.
    *
    * @return whether the extraction of Issuer
    * of the document owner will be performed.
    */
	public final boolean shouldExtractIssuedBy() {
		return extractIssuedByNativeGet(getNativeContext());
	}

   /**
    * Sets whether the extraction of Issuer
    * of the document  should be performed.
    *
    * @param extractIssuedBy whether the extraction of Issuer
    * of the document should be performed
    */
	public final void setExtractIssuedBy(boolean extractIssuedBy) {
		extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
	}

	/**
	 * @see EncodeFaceImageOptions#setEncodeFaceImage(boolean)
	 */
	@Override
	public final boolean shouldEncodeFaceImage() {
		return encodeFaceImageNativeGet(getNativeContext());
	}

	/**
	 * @see EncodeFaceImageOptions#shouldEncodeFaceImage()
	 */
	@Override
	public final void setEncodeFaceImage(boolean encodeFaceImage) {
		encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
	}

	/**
	 * @see EncodeFullDocumentImagesOptions#setEncodeFullDocumentImage(boolean)
	 */
	@Override
	public final boolean shouldEncodeFullDocumentImage() {
		return encodeFullDocumentImageNativeGet(getNativeContext());
	}

	/**
	 * @see EncodeFullDocumentImagesOptions#shouldEncodeFullDocumentImage()
	 */
	@Override
	public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
		encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
	}

	/**
	 * @see EncodeSignatureImageOptions#setEncodeSignatureImage(boolean)
	 */
	@Override
	public final boolean shouldEncodeSignatureImage() {
		return encodeSignatureImageNativeGet(getNativeContext());
	}

	/**
	 * @see EncodeSignatureImageOptions#shouldEncodeSignatureImage()
	 */
	@Override
	public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
		encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
	}

	/**
	 * @see FaceImageOptions#shouldReturnFaceImage()
	 */
	@Override
	public final boolean shouldReturnFaceImage() {
		return returnFaceImageNativeGet(getNativeContext());
	}

	/**
	 * @see FaceImageOptions#setReturnFaceImage(boolean)
	 */
	@Override
	public final void setReturnFaceImage(boolean returnFaceImage) {
		returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
	}

	/**
	 * @see FullDocumentImageOptions#shouldReturnFullDocumentImage()
	 */
	@Override
	public final boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet(getNativeContext());
	}

	/**
	 * @see FullDocumentImageOptions#setReturnFullDocumentImage(boolean)
	 */
	@Override
	public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
		returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
	}

	/**
	 * @see SignatureImageOptions#setReturnSignatureImage(boolean)
	 */
	@Override
	public final boolean shouldReturnSignatureImage() {
		return returnSignatureImageNativeGet(getNativeContext());
	}

	/**
	 * @see SignatureImageOptions#setReturnSignatureImage(boolean)
	 */
	@Override
	public final void setReturnSignatureImage(boolean returnSignatureImage) {
		returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
	}

	/**
	 * @see FaceImageDpiOptions#getFaceImageDpi()
	 */
	@Override
	public final int getFaceImageDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}

	/**
	 * @see FaceImageDpiOptions#setFaceImageDpi(int)
	 */
	@Override
	public final void setFaceImageDpi(int faceImageDpi) {
		DpiOptionsUtils.checkDpiRange(faceImageDpi);
		faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
	}

	/**
	 * @see FullDocumentImageDpiOptions#getFullDocumentImageDpi()
	 */
	@Override
	public final int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}

	/**
	 * @see FullDocumentImageDpiOptions#setFullDocumentImageDpi(int)
	 */
	@Override
	public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
		DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
	}

	/**
	 * @see SignatureImageDpiOptions#getSignatureImageDpi()
	 */
	@Override
	public final int getSignatureImageDpi() {
		return signatureImageDpiNativeGet(getNativeContext());
	}

	/**
	 * @see SignatureImageDpiOptions#setSignatureImageDpi(int)
	 */
	@Override
	public final void setSignatureImageDpi(int signatureImageDpi) {
		DpiOptionsUtils.checkDpiRange(signatureImageDpi);
		signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
	}

	/**
	 * @see FullDocumentImageExtensionOptions#getFullDocumentImageExtensionFactors()
	 */
	@Override
	public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
	}

	/**
	 * @see FullDocumentImageExtensionOptions#setFullDocumentImageExtensionFactors(ImageExtensionFactors)
	 */
	@Override
	public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
	}

	/**
	 * @see GlareDetectorOptions#shouldDetectGlare()
	 */
	@Override
	public final boolean shouldDetectGlare() {
		return detectGlareNativeGet(getNativeContext());
	}

	/**
	 * @see GlareDetectorOptions#setDetectGlare(boolean)
	 */
	@Override
	public final void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(getNativeContext(), detectGlare);
	}

	public static native boolean extractDocumentNumberNativeGet(long nativeContext);

	public static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);

	public static native boolean extractDateOfBirthNativeGet(long nativeContext);

	public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

	public static native boolean extractDateOfIssueNativeGet(long nativeContext);

	public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

	public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

	public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

	public static native boolean extractFirstNameNativeGet(long nativeContext);

	public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

	public static native boolean extractLastNameNativeGet(long nativeContext);

	public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

	public static native boolean extractNationalityNativeGet(long nativeContext);

	public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

	public static native boolean extractSexNativeGet(long nativeContext);

	public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

	public static native boolean extractIssuedByNativeGet(long nativeContext);

	public static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

	public static native boolean encodeFaceImageNativeGet(long nativeContext);

	public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

	public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

	public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

	public static native boolean encodeSignatureImageNativeGet(long nativeContext);

	public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

	public static native boolean returnFaceImageNativeGet(long nativeContext);

	public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

	public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

	public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

	public static native boolean returnSignatureImageNativeGet(long nativeContext);

	public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

	public static native int faceImageDpiNativeGet(long nativeContext);

	public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

	public static native int signatureImageDpiNativeGet(long nativeContext);

	public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactorsArray);

	public static native boolean detectGlareNativeGet(long nativeContext);

	public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

	public static native long nativeConstruct();

	public static native long nativeCopy(long nativeContext);

	public static native void nativeDestruct(long nativeContext);

	public static native void nativeDeserialize(long nativeContext, byte[] bytes);

	public static native byte[] nativeSerialize(long nativeContext);

	public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

	public static long createNativeContext() {
		return nativeConstruct();
	}

	/**
	 * Constructs a new SlovakiaIdFrontRecognizer.
	 */
	public SlovakiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

	/**
     * Clones this object by copying underlying native engine data structures.
     *
     * @return cloned object
     */
	@Override
	public final SlovakiaIdFrontRecognizer clone() {
		return new SlovakiaIdFrontRecognizer(nativeCopy(getNativeContext()));
	}

	@Override
	public final void llIIlIlIIl(long nativeContext) {
		nativeDestruct(nativeContext);
	}

	@Override
	public final void llIIlIlIIl(byte[] data) {
		nativeDeserialize(getNativeContext(), data);
	}

	@Override
	public final byte[] llIIlIlIIl() {
		return nativeSerialize(getNativeContext());
	}

	/**
	 * @see Entity#consumeResultFrom(Entity) ()
	 */
	@Override
	public final void consumeResultFrom(Entity other) {
		if (this != other) {
			if (!(other instanceof SlovakiaIdFrontRecognizer)) {
				int key;
				throw new IllegalArgumentException(SystemUtils.decryptText("",
						(short) (~-17393 & (key = RandomSeeds.nextKey()) | ~key & ~0x43f0), (short) (RandomSeeds.nextKey() ^ 0xffff96ea)));
			}
			nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
		}
	}

	public static final Creator<SlovakiaIdFrontRecognizer> CREATOR = new Creator<SlovakiaIdFrontRecognizer>() {
		@Override
		public SlovakiaIdFrontRecognizer createFromParcel(Parcel parcel) {
			return new SlovakiaIdFrontRecognizer(parcel, createNativeContext());
		}

		@Override
		public SlovakiaIdFrontRecognizer[] newArray(int size) {
			return new SlovakiaIdFrontRecognizer[size];
		}
	};

}
