/*
 * Wraps a native recognizer whose settings and results sit behind a long native context handle,
 * and each getter and setter passes that handle to a static native method. Construction goes
 * through nativeConstruct, and the static block's NativeLoader.ensureInitialized call runs at
 * class initialization, before any of these static natives can be invoked. The nested Result wraps
 * the result context derived from the recognizer's handle and exposes the extracted fields and
 * images. Cloning and parcel restoration each create a separate native context, and destruct hands
 * a context to nativeDestruct.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
import app.reflect.RandomBits;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Recognizer for extracting data from Singapore Changi Employee ID.
 */
public final class SingaporeChangiEmployeeIdRecognizer extends Recognizer<SingaporeChangiEmployeeIdRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

	/**
	 * Allocates a fresh native recognizer through nativeConstruct and passes its handle to the
	 * long constructor.
	 */
	public SingaporeChangiEmployeeIdRecognizer() {
		this(nativeConstruct());
	}

	/**
	 * The Result is built from nativeGetNativeResultContext on this same handle, so the recognizer
	 * and its result both refer to native state reached through one context.
	 */
	public SingaporeChangiEmployeeIdRecognizer(long nativeContext) {
		super(nativeContext, new SingaporeChangiEmployeeIdRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
	}

    @Override
    public final void consumeResultFrom(Entity other) {
		// Consuming its own result is a no-op, and returning early keeps the same native context
		// from being passed as both source and target.
		if (this == other) {
			return;
		}
		// Only another recognizer of this exact class has a matching native result, so its result
		// context goes to nativeConsumeResult. Any other Entity, and also a null argument (which
		// fails instanceof), reaches the exception branch.
		if (other instanceof SingaporeChangiEmployeeIdRecognizer) {
			nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
		} else {
			// the exception message is decoded at runtime
			int seed = RandomBits.value();
			// shift and offset come from two runtime random values through bitwise mixing. The
			// loop below adds shift plus the character index to each code and subtracts offset.
			short shift = (short) (~10431 & seed | ~seed & 0x28bf);
			int secondSeed = RandomBits.value();
			short offset = (short) ((secondSeed | 0x5862) & (~secondSeed | ~22626));
			// One slot is reserved per character of the source string, and count tracks how many
			// slots the loop fills.
			int[] codePoints = new int["".length()];
			CharReader reader = new CharReader("");
			int count = 0;
			while (reader.hasNext()) {
				int current = reader.next();
				Transform transform = Transform.of(current);
				// Each character is mapped to a numeric code by its Transform, moved by shift +
				// count - offset, and mapped back. For example, with shift 5 and offset 2, the
				// character at index 3 moves by 5 + 3 - 2 = 6, so equal characters at different
				// positions move by different amounts.
				codePoints[count] = transform.fromCode(transform.toCode(current) + (shift + count) - offset);
				count++;
			}
			// Only the first count slots are used to build the message.
			throw new IllegalArgumentException(new String(codePoints, 0, count));
		}
    }

	/**
	 * The static natives below take the context handle explicitly and each read or write one
	 * setting. The instance methods further down supply getNativeContext().
	 */
	public static native boolean detectGlareNativeGet(long nativeContext);

	public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

	public static native boolean encodeFaceImageNativeGet(long nativeContext);

	public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

	public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

	public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

	public static native boolean returnFaceImageNativeGet(long nativeContext);

	public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

	public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

	public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractCompanyNameNativeGet(long nativeContext);

    public static native void extractCompanyNameNativeSet(long nativeContext, boolean extractCompanyName);

	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

	public static native int faceImageDpiNativeGet(long nativeContext);

	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	static {
		// Runs once at class initialization, so the native library is loaded before
		// nativeConstruct or any other native here is called.
		NativeLoader.ensureInitialized();
	}

	/**
	 * Restoring from a parcel first allocates a new native context, then passes it along with the
	 * parcel to the parcel constructor.
	 */
	public static final Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer> CREATOR = new Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer>() {
		public SingaporeChangiEmployeeIdRecognizer createFromParcel(Parcel in) {
			return new SingaporeChangiEmployeeIdRecognizer(in, createNativeContext());
		}

		public SingaporeChangiEmployeeIdRecognizer[] newArray(int size) {
			return new SingaporeChangiEmployeeIdRecognizer[size];
		}
	};

	/**
	 * Same as the long constructor, except the parcel is also handed to the superclass constructor
	 * alongside the new context.
	 */
	public SingaporeChangiEmployeeIdRecognizer(Parcel in, long nativeContext) {
		super(nativeContext, new SingaporeChangiEmployeeIdRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
	}

	public static long createNativeContext() {
		return nativeConstruct();
	}

	public static native long nativeConstruct();

	@Override
	public final void destruct(long nativeContext) {
		nativeDestruct(nativeContext);
	}

	public static native void nativeDestruct(long nativeContext);

	public static native byte[] nativeSerialize(long nativeContext);

	public static native void nativeDeserialize(long nativeContext, byte[] data);

	public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

	public static native long nativeCopy(long nativeContext);

	/**
	 * Represents result of {@link SingaporeChangiEmployeeIdRecognizer}. Result is container filled with information obtained
	 * during scanning process.
	 */
	public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
		/**
		 * Wraps a native result context. The recognizer builds it from its own context, while the
		 * parcel creator below allocates one on its own.
		 */
		public Result(long nativeContext) {
			super(nativeContext);
		}

		@Override
		public final void destruct(long nativeContext) {
			nativeDestruct(nativeContext);
		}

		public static native void nativeDestruct(long nativeContext);

		/**
		 * Allocates a standalone result context through Result.createNativeContext, then fills the
		 * new Result from the parcel with readFromParcel.
		 */
		public static final Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer.Result> CREATOR = new Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer.Result>() {
			public SingaporeChangiEmployeeIdRecognizer.Result createFromParcel(Parcel in) {
				SingaporeChangiEmployeeIdRecognizer.Result result = new SingaporeChangiEmployeeIdRecognizer.Result(createNativeContext());
				readResultFromParcel(result, in);
				return result;
			}

			public SingaporeChangiEmployeeIdRecognizer.Result[] newArray(int size) {
				return new SingaporeChangiEmployeeIdRecognizer.Result[size];
			}

		};

		public static long createNativeContext() {
			return nativeConstruct();
		}

		@Override
		public final byte[] serialize() {
			return nativeSerialize(getNativeContext());
		}

		@Override
		public final void deserialize(byte [] data) {
			nativeDeserialize(getNativeContext(), data);
		}

		public static void readResultFromParcel(SingaporeChangiEmployeeIdRecognizer.Result result, Parcel in) {
			result.readFromParcel(in);
		}

		public static native long nativeConstruct();

		public static native byte[] nativeSerialize(long nativeContext);

		public static native void nativeDeserialize(long nativeContext, byte[] data);

		public static native long nativeCopy(long nativeContext);

		@Override
		public final SingaporeChangiEmployeeIdRecognizer.Result clone() {
			return new SingaporeChangiEmployeeIdRecognizer.Result(nativeCopy(getNativeContext()));
		}

		public static native String nameNativeGet(long nativeContext);

		/**
		 * Field getters query native state on every call, so each call returns what the result
		 * context holds at that moment.
		 */
		public final String getName() {
			return nameNativeGet(getNativeContext());
		}

		public static native String companyNameNativeGet(long nativeContext);

		public final String getCompanyName() {
			return companyNameNativeGet(getNativeContext());
		}

		public static native DateResult dateOfExpiryNativeGet(long nativeContext);

		public final DateResult getDateOfExpiry() {
			return dateOfExpiryNativeGet(getNativeContext());
		}

		public static native String documentNumberNativeGet(long nativeContext);

		public final String getDocumentNumber() {
			return documentNumberNativeGet(getNativeContext());
		}

		public static native byte[] encodedFaceImageNativeGet(long nativeContext);

		@Override
		public final byte[] getEncodedFaceImage() {
			return encodedFaceImageNativeGet(getNativeContext());
		}

		public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

		@Override
		public final byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}

		public static native long faceImageNativeGet(long nativeContext);

		@Override
		public final Image getFaceImage() {
			long nativeImageContext = faceImageNativeGet(getNativeContext());
			// A zero handle means no face image, and null is returned. A nonzero handle is wrapped
			// by ImageBuilder, with this Result passed as the last argument.
			if (nativeImageContext != 0) {
				return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, Result.this);
			} else {
				return null;
			}
		}

		public static native long fullDocumentImageNativeGet(long nativeContext);

		@Override
		public final Image getFullDocumentImage() {
			long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
			// Uses the same zero-handle check as getFaceImage, returning null when no full
			// document image exists.
			if (nativeImageContext != 0) {
				return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, Result.this);
			} else {
				return null;
			}
		}

		@Override
		public final String toString() {
			// the description is decoded at runtime
			int seed = SeedVault.value();
			// shift comes from a runtime seed. Each character's code is reduced by shift plus its
			// index, with no separate offset term as in consumeResultFrom.
			short shift = (short) (~-27371 & seed | ~seed & ~0x6aea);
			int[] codePoints = new int["".length()];
			CharReader reader = new CharReader("");
			int count = 0;
			while (reader.hasNext()) {
				int current = reader.next();
				Transform transform = Transform.of(current);
				codePoints[count] = transform.fromCode(transform.toCode(current) - (shift + count));
				count++;
			}
			return new String(codePoints, 0, count);
		}
	}

	@Override
	public final byte[] serialize() {
		return nativeSerialize(getNativeContext());
	}

	@Override
	public final void deserialize(byte[] data) {
		// Writes the given bytes into the current native context instead of replacing the handle.
		nativeDeserialize(getNativeContext(), data);
	}

	@Override
	public final SingaporeChangiEmployeeIdRecognizer clone() {
		// Wraps a native copy in a new recognizer via the long constructor, which also builds a
		// fresh Result from the copy's result context.
		return new SingaporeChangiEmployeeIdRecognizer(nativeCopy(getNativeContext()));
	}

	@Override
	public final boolean shouldDetectGlare() {
		return detectGlareNativeGet(getNativeContext());
	}

	@Override
	public final void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(getNativeContext(), detectGlare);
	}

	@Override
	public final boolean shouldEncodeFaceImage() {
		return encodeFaceImageNativeGet(getNativeContext());
	}

	@Override
	public final void setEncodeFaceImage(boolean encodeFaceImage) {
		encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
	}

	@Override
	public final boolean shouldEncodeFullDocumentImage() {
		return encodeFullDocumentImageNativeGet(getNativeContext());
	}

	@Override
	public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
		encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
	}

	@Override
	public final boolean shouldReturnFaceImage() {
		return returnFaceImageNativeGet(getNativeContext());
	}

	@Override
	public final void setReturnFaceImage(boolean returnFaceImage) {
		returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
	}

	@Override
	public final boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet(getNativeContext());
	}

	@Override
	public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
		returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
	}

    /**
     * The name, expiry-date and company-name toggles are not interface overrides. Each passes
     * straight to its native getter or setter.
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractCompanyName() {
        return extractCompanyNameNativeGet(getNativeContext());
    }

    public final void setExtractCompanyName(boolean extractCompanyName) {
        extractCompanyNameNativeSet(getNativeContext(), extractCompanyName);
    }

	@Override
	public final void setFullDocumentImageDpi(int dpi) {
		// The dpi is checked with DpiOptionsUtils.checkDpiRange before it reaches the native
		// setter. setFaceImageDpi follows the same order.
		DpiOptionsUtils.checkDpiRange(dpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
	}

	@Override
	public final int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}

	@Override
	public final void setFaceImageDpi(int dpi) {
		DpiOptionsUtils.checkDpiRange(dpi);
		faceImageDpiNativeSet(getNativeContext(), dpi);
	}

	@Override
	public final int getFaceImageDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}

	@Override
	public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
		// Extension factors cross into native code as a float array, via serializeToArray on set
		// and createFromArray on get. A null argument fails at serializeToArray before any native
		// call.
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
	}

	@Override
	public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
	}
}
