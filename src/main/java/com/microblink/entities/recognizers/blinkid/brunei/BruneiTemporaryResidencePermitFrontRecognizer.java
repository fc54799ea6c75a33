/*
 * Wraps a native recognizer behind a Java object that holds only long handles: each setting getter
 * or setter passes getNativeContext() to a matching static native function, and the nested Result
 * wraps a second handle taken from nativeGetNativeResultContext at construction. A recognizer's
 * Result therefore reads whatever that recognizer's handle holds. New objects get their handle
 * from nativeConstruct, clones from nativeCopy, and parcel restores from createNativeContext
 * before the parcel is handed to the superclass. Image getters treat a returned handle of 0 as no
 * image and return null; the llIIlIlIIl(long) overrides pass a handle to nativeDestruct.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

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
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.results.date.DateResult;

import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.MixRandom;
import app.reflect.SeedVault;
import decoding.StringDecoder;
import app.reflect.Transform;

/**
 * Implements the shared image, DPI, encoding, extension and glare option interfaces, and adds the
 * extract flags for address, date of birth, full name, place of birth and sex.
 */
public final class BruneiTemporaryResidencePermitFrontRecognizer extends Recognizer<BruneiTemporaryResidencePermitFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

	static {
		// Runs once when the class is first initialized, so it comes before any native call made
		// through this class.
		IlIllIlIIl.lIIlllIIlI();
	}

	/**
	 * Gives a fresh handle from nativeConstruct; CREATOR uses it so each object restored from a
	 * parcel has its own handle.
	 */
	public static long createNativeContext() {

		return nativeConstruct();

	}

	public BruneiTemporaryResidencePermitFrontRecognizer() {

		this(nativeConstruct());

	}

	public BruneiTemporaryResidencePermitFrontRecognizer(long nativeContext) {

		// The Result is built around the result handle that belongs to nativeContext, so the
		// result reads back what this recognizer's handle holds.
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));

	}

	public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer>() {
		@Override
		public BruneiTemporaryResidencePermitFrontRecognizer createFromParcel(Parcel in) {

			// The trailing (byte) 0 only picks the three-argument constructor, which delegates to
			// the (Parcel, long) one.
			return new BruneiTemporaryResidencePermitFrontRecognizer(in, createNativeContext(), (byte) 0);

		}

		@Override
		public BruneiTemporaryResidencePermitFrontRecognizer[] newArray(int size) {

			return new BruneiTemporaryResidencePermitFrontRecognizer[size];

		}
	};

	public BruneiTemporaryResidencePermitFrontRecognizer(Parcel in, long nCtx) {

		// The new handle and the parcel both go to the superclass constructor, together with a
		// Result tied to that handle.
		super(nCtx, new Result(nativeGetNativeResultContext(nCtx)), in);

	}

	// Used by CREATOR; the byte argument only tells this constructor apart
	public BruneiTemporaryResidencePermitFrontRecognizer(Parcel in, long nCtx, byte marker) {

		this(in, nCtx);

	}

	@Override
	public BruneiTemporaryResidencePermitFrontRecognizer clone() {

		// The clone wraps the handle that nativeCopy returns for this one instead of sharing
		// getNativeContext().
		return new BruneiTemporaryResidencePermitFrontRecognizer(nativeCopy(getNativeContext()));

	}

	@Override
	public void consumeResultFrom(Entity newInstance) {
		// Consuming from itself does nothing.
		if (this != newInstance) {
			// Any other entity type is rejected with IllegalArgumentException before any native
			// call.
			if (!(newInstance instanceof BruneiTemporaryResidencePermitFrontRecognizer)) {
				int firstSeed;
				// Each seed from MixRandom.seed() is XORed with a fixed constant and cut to a
				// short; the two shorts go to StringDecoder.decode to build the message.
				int secondSeed;
				// message is decoded at runtime
				throw new IllegalArgumentException(
                        StringDecoder.decode("",
                                (short) (~-1552 & (firstSeed = MixRandom.seed()) | ~firstSeed & ~0x60f),
                                (short) (~-23837 & (secondSeed = MixRandom.seed()) | ~secondSeed & ~0x5d1c)));
			} else {
				// Passes the other recognizer's result handle, not its recognizer handle, to
				// nativeConsumeResult.
				nativeConsumeResult(getNativeContext(), newInstance.getResult().getNativeContext());
			}
		}
	}

	@Override
	public void setReturnFaceImage(boolean returnFaceImage) {

		returnFaceImageNativeSet(getNativeContext(), returnFaceImage);

	}

	@Override
	public boolean shouldReturnFaceImage() {

		return returnFaceImageNativeGet(getNativeContext());

	}

	@Override
	public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {

		returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);

	}

	@Override
	public boolean shouldReturnFullDocumentImage() {

		return returnFullDocumentImageNativeGet(getNativeContext());

	}

	@Override
	public int getFaceImageDpi() {

		return faceImageDpiNativeGet(getNativeContext());

	}

	@Override
	public void setFaceImageDpi(int faceImageDpi) {

		// Checked by DpiOptionsUtils.checkDpiRange before the value reaches the native handle.
		DpiOptionsUtils.checkDpiRange(faceImageDpi);

		faceImageDpiNativeSet(getNativeContext(), faceImageDpi);

	}

	@Override
	public int getFullDocumentImageDpi() {

		return fullDocumentImageDpiNativeGet(getNativeContext());

	}

	@Override
	public void setFullDocumentImageDpi(int fullDocumentImageDpi) {

		// Same range check as the face image DPI, run before the native set.
		DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);

		fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);

	}

	@Override
	public void setEncodeFaceImage(boolean encodeFaceImage) {

		encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);

	}

	@Override
	public boolean shouldEncodeFaceImage() {

		return encodeFaceImageNativeGet(getNativeContext());

	}

	@Override
	public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {

		encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);

	}

	@Override
	public boolean shouldEncodeFullDocumentImage() {

		return encodeFullDocumentImageNativeGet(getNativeContext());

	}

	@Override
	public ImageExtensionFactors getFullDocumentImageExtensionFactors() {

		// The native side returns a float array, which ImageExtensionFactors.createFromArray turns
		// back into an object.
		return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));

	}

	@Override
	public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {

		// A null argument fails with NullPointerException at serializeToArray, before any native
		// call.
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());

	}

	/**
	 * The extract flags below each store a boolean in the native handle and read it back; nothing
	 * is cached on the Java side.
	 */
	public void setExtractAddress(boolean extractAddress) {
		extractAddressNativeSet(getNativeContext(), extractAddress);
	}

	public boolean shouldExtractAddress() {
		return extractAddressNativeGet(getNativeContext());
	}

	public void setExtractDateOfBirth(boolean extractDateOfBirth) {
		extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
	}

	public boolean shouldExtractDateOfBirth() {
		return extractDateOfBirthNativeGet(getNativeContext());
	}

	public void setExtractFullName(boolean extractFullName) {
		extractFullNameNativeSet(getNativeContext(), extractFullName);
	}

	public boolean shouldExtractFullName() {
		return extractFullNameNativeGet(getNativeContext());
	}

	public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
		extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
	}

	public boolean shouldExtractPlaceOfBirth() {
		return extractPlaceOfBirthNativeGet(getNativeContext());
	}

	public void setExtractSex(boolean extractSex) {
		extractSexNativeSet(getNativeContext(), extractSex);
	}

	public boolean shouldExtractSex() {
		return extractSexNativeGet(getNativeContext());
	}

	/**
	 * Holds a separate native result handle; each getter reads from it on every call.
	 */
	public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements FullDocumentImageResult, EncodedFullDocumentImageResult, FaceImageResult, EncodedFaceImageResult {
		public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer.Result> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer.Result>() {
			@Override
			public BruneiTemporaryResidencePermitFrontRecognizer.Result createFromParcel(Parcel in) {

				// Makes a new result handle first, then fills it from the parcel through
				// readFromParcel.
				Result r = new Result(Result.createNativeContext());
				readResultFromParcel(r, in);
				return r;

			}

			@Override
			public BruneiTemporaryResidencePermitFrontRecognizer.Result[] newArray(int size) {

				return new BruneiTemporaryResidencePermitFrontRecognizer.Result[size];

			}
		};
		public static void readResultFromParcel(BruneiTemporaryResidencePermitFrontRecognizer.Result result, Parcel reader) {
			result.readFromParcel(reader);
		}
		public Result(long nCtx) {

			super(nCtx);

		}

		public static long createNativeContext() {
			return nativeConstruct();
		}

		@Override
		public Result clone() {

			return new Result(nativeCopy(getNativeContext()));

		}

		/**
		 * Gives the bytes to nativeDeserialize on this result's handle.
		 */
		@Override
		public void IlIllIlIIl(byte[] bytes) {

			nativeDeserialize(getNativeContext(), bytes);

		}

		/**
		 * Returns nativeSerialize output for this result's handle.
		 */
		@Override
		public byte[] IlIllIlIIl() {

			return nativeSerialize(getNativeContext());

		}

		public String getFullName() {

			return fullNameNativeGet(getNativeContext());

		}

		public String getAddress() {
			return addressNativeGet(getNativeContext());
		}

		public DateResult getDateOfBirth() {
			return dateOfBirthNativeGet(getNativeContext());
		}

		public String getPlaceOfBirth() {
			return placeOfBirthNativeGet(getNativeContext());
		}

		public String getDocumentNumber() {
			return documentNumberNativeGet(getNativeContext());
		}

		public String getSex() {
			return sexNativeGet(getNativeContext());
		}

		@Override
		public Image getFaceImage() {

			// A handle of 0 means no face image; for example 0 gives null, while any other value
			// is wrapped together with this result.
			long faceImageNativeContext = faceImageNativeGet(getNativeContext());
			if (faceImageNativeContext != 0L) {
				return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
			}
			return null;

		}

		@Override
		public byte[] getEncodedFaceImage() {

			// The encoded bytes come straight from the native call, with no zero-handle check.
			return encodedFaceImageNativeGet(getNativeContext());

		}

		@Override
		public Image getFullDocumentImage() {

			// Same 0-means-absent rule as the face image.
			long fullDocImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
			if (fullDocImageNativeContext != 0L) {
				return ImageBuilder.buildImageFromNativeContext(fullDocImageNativeContext, true, this);
			}
			return null;

		}

		@Override
		public byte[] getEncodedFullDocumentImage() {

			return encodedFullDocumentImageNativeGet(getNativeContext());

		}

		@Override
		public String toString() {
			// the text is decoded character by character at runtime
			int seed = SeedVault.seed();
			// Works out to seed XOR 0x7B39, cut to a short; it is the base for every character.
			short base = (short) (~31545 & seed | ~seed & 0x7b39);
			int[] codePoints = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int current = reader.next();
				// Transform.of chooses how the current character is decoded and how the result is
				// encoded back.
				Transform transform = Transform.of(current);
				int value = transform.decode(current);
				short[] keys = KeyTable.keys;
				// Keys repeat by index; with 4 keys, index 5 uses keys[1].
				short key = keys[index % keys.length];
				// adds index to base without using +
				int sum = base;
				int carry = index;
				// Carry loop adding index to base: base 3, index 5 gives sum 6 carry 2, then 4
				// carry 4, then 0 carry 8, then 8 carry 0, so sum is 8.
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// (~sum & key | ~key & sum) equals sum XOR key; the decoded value minus that is
				// encoded and stored at this index.
				codePoints[index] = transform.encode(value - (~sum & key | ~key & sum));
				index++;
			}
			// Only the first index code points, the number actually written, make up the string.
			return new String(codePoints, 0, index);
		}

		/**
		 * Frees the handle it is given through Result's own nativeDestruct, not the recognizer's.
		 */
		@Override
		public void llIIlIlIIl(long nCtx) {

			nativeDestruct(nCtx);

		}

		/**
		 * Result-side native functions; each takes the result handle, not the recognizer handle.
		 */
		public static native long nativeConstruct();
		public static native void nativeDestruct(long nCtx);
		public static native byte[] nativeSerialize(long nCtx);
		public static native void nativeDeserialize(long nCtx, byte[] data);
		public static native long nativeCopy(long nCtx);

		/**
		 * Field reads for the recognized document data.
		 */
		public static native String fullNameNativeGet(long nCtx);
		public static native String addressNativeGet(long nCtx);
		public static native DateResult dateOfBirthNativeGet(long nCtx);
		public static native String placeOfBirthNativeGet(long nCtx);
		public static native String documentNumberNativeGet(long nCtx);
		public static native String sexNativeGet(long nCtx);

		/**
		 * Image getters return a handle, with 0 as no image, or encoded bytes.
		 */
		public static native long faceImageNativeGet(long nNativeContext);
		public static native byte[] encodedFaceImageNativeGet(long nNativeContext);
		public static native long fullDocumentImageNativeGet(long nNativeContext);
		public static native byte[] encodedFullDocumentImageNativeGet(long nNativeContext);

	}

	/**
	 * Recognizer-side native setting accessors, paired as set and get for each option.
	 */
	public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
	public static native boolean returnFaceImageNativeGet(long nativeContext);

	public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
	public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

	public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
	public static native int faceImageDpiNativeGet(long nativeContext);

	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
	public static native boolean encodeFaceImageNativeGet(long nativeContext);

	public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
	public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	/**
	 * Frees the recognizer handle through the recognizer's nativeDestruct.
	 */
	@Override
	public void llIIlIlIIl(long nativeContext) {

		nativeDestruct(nativeContext);

	}

	public static native long nativeConstruct();
	public static native void nativeDestruct(long nativeContext);
	public static native long nativeCopy(long nativeContext);
	/**
	 * Takes the recognizer handle and another recognizer's result handle, as consumeResultFrom
	 * passes them.
	 */
	public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);
	public static native byte[] nativeSerialize(long nativeContext);
	public static native void nativeDeserialize(long nativeContext, byte[] data);

	public static native boolean extractAddressNativeGet(long nCtx);
	public static native void extractAddressNativeSet(long nCtx, boolean value);

	public static native boolean extractDateOfBirthNativeGet(long nCtx);
	public static native void extractDateOfBirthNativeSet(long nCtx, boolean value);

	public static native boolean extractFullNameNativeGet(long nCtx);
	public static native void extractFullNameNativeSet(long nCtx, boolean value);

	public static native boolean extractPlaceOfBirthNativeGet(long nCtx);
	public static native void extractPlaceOfBirthNativeSet(long nCtx, boolean value);

	public static native boolean extractSexNativeGet(long nCtx);
	public static native void extractSexNativeSet(long nCtx, boolean value);

	/**
	 * Glare detection is stored in the native handle like the other boolean options.
	 */
	public static native boolean detectGlareNativeGet(long nNativeContext);
	public static native void detectGlareNativeSet(long nNativeContext, boolean value);

	@Override
	public void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(getNativeContext(), detectGlare);
	}

	@Override
	public boolean shouldDetectGlare() {
		return detectGlareNativeGet(getNativeContext());
	}

	/**
	 * Gives the bytes to nativeDeserialize on the recognizer handle.
	 */
	@Override
	public void llIIlIlIIl(byte[] bytes) {
		nativeDeserialize(getNativeContext(), bytes);
	}

	/**
	 * Returns nativeSerialize output for the recognizer handle.
	 */
	@Override
	public byte[] llIIlIlIIl() {
		return nativeSerialize(getNativeContext());
	}
}
