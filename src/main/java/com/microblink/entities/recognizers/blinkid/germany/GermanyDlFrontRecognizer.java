/*
 * Wraps a native recognizer for the front of a Germany driving licence, addressed by a long
 * handle, and a nested Result that wraps a second native handle. Each option getter and setter
 * forwards that handle to a static native method, and each Result getter reads field text, dates,
 * images or encoded image bytes from native code on demand. A recognizer and its Result are
 * created together from the recognizer's handle. Cloning, parcel reading and the no-argument
 * constructor each obtain a fresh native object first. Serialize, deserialize, destroy and result
 * consumption pass straight through to native code.
 */
package com.microblink.entities.recognizers.blinkid.germany;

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
import app.reflect.MixRandom;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * Recognizer type which can perform extraction of fields from the front side of the Germany Driving License.
 */
public final class GermanyDlFrontRecognizer extends Recognizer<GermanyDlFrontRecognizer.Result>
		implements FaceImageOptions, FullDocumentImageOptions,
                   SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
                   SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
                   EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when this class is initialized, so it comes before any native method of this
        // class is called.
        NativeLoader.ensureInitialized();
    }

	/**
	 * Germany DL front side Recognition results
	 */
	public final static class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Rebuilds a Result from a Parcel by creating its own native result object first and then
         * letting the inherited readFromParcel fill it.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // The native object must exist before readFromParcel runs, so the Result already
                // holds a handle of its own when it is filled.
                Result result = new Result(createNativeContext());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

		/**
		 * Passes the handle straight to the base class; every getter below reads it back through
		 * getNativeContext.
		 */
		public Result(long nativeContext) {
			super(nativeContext);
		}

		@Override
		public final Result clone() {
			// nativeCopy returns a separate native object, so the clone gets a handle distinct
			// from the original's.
			return new Result(nativeCopy(getNativeContext()));
		}

		@Override
		public final void deserialize(byte[] data) {
			// The byte array goes to native code unchanged, with no Java-side check for null or
			// length.
			nativeDeserialize(getNativeContext(), data);
		}

		@Override
		public final byte[] serialize() {
			return nativeSerialize(getNativeContext());
		}

		@Override
		public final void destroy(long nativeContext) {
			// Frees the handle passed in rather than the one from getNativeContext, so the caller
			// decides which context is released.
			nativeDestruct(nativeContext);
		}
        
        // the text is decoded at runtime from an encoded string
        @Override
        public final String toString() {
            // Combines the value from MixRandom.key() with the constant below to form the base of
            // the per-character offset.
            int key = MixRandom.key();
            // (a | b) & (~a | ~b) equals a ^ b, so base is the key XOR the constant cut to 16
            // bits, sign-extended when it widens to int later.
            short base = (short) ((key | 0xffffb294) & (~key | ~-19820));
            // Holds one code point per character of the encoded text; new String later uses only
            // the first index entries.
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                // Transform.forChar chooses the mapping for this character, and the same mapping
                // is used for toValue and fromValue, so the offset is applied in one value space.
                Transform transform = Transform.forChar(ch);
                int value = transform.toValue(ch);
                // The loop adds base to itself without using +. sum ^ carry adds without carries,
                // and (sum & carry) << 1 feeds the carries back until none remain, leaving sum = 2
                // * base in int arithmetic. For base 3: 3 ^ 3 = 0 with carry 6, then 0 ^ 6 = 6
                // with carry 0, giving 6.
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (x & y) + (x | y) equals x + y, so shift is 2 * base + index, which differs at
                // each position. With base 3 and index 2 it is 8.
                int shift = (sum & index) + (sum | index);
                // By the same identity the stored value is shift + value. With shift 8 and value
                // 100, fromValue receives 108.
                codes[index] = transform.fromValue((shift & value) + (shift | value));
                // (index & 1) + (index | 1) is index + 1. For index 4 it gives 0 + 5 = 5.
                index = (index & 1) + (index | 1);
            }
            // new String(int[], int, int) treats the entries as code points and throws
            // IllegalArgumentException on an invalid one. Only the index slots written by the loop
            // are read.
            return new String(codes, 0, index);
        }
        
		/** Holder's first name */
		public final String getFirstName() {
			// Each field getter queries native code on every call and keeps no Java-side copy, so
			// it reflects the native result at that moment.
			return firstNameNativeGet(getNativeContext());
		}
        
		/** Holder's last name */
		public final String getLastName() {
			return lastNameNativeGet(getNativeContext());
		}
        
		/** Holder's place of birth */
		public final String getPlaceOfBirth() {
			return placeOfBirthNativeGet(getNativeContext());
		}
        
		/** Holder's date of birth */
		public final DateResult getDateOfBirth() {
			// The DateResult object is produced by native code from this result's handle.
			return dateOfBirthNativeGet(getNativeContext());
		}
        
		/** Holder's date of issue */
		public final DateResult getDateOfIssue() {
			return dateOfIssueNativeGet(getNativeContext());
		}
        
		/** Issuing Authority */
		public final String getIssuingAuthority() {
			return issuingAuthorityNativeGet(getNativeContext());
		}
        
		/** Holder's date of expiry */
		public final DateResult getDateOfExpiry() {
			return dateOfExpiryNativeGet(getNativeContext());
		}
        
		/** Holder's licence number */
		public final String getLicenceNumber() {
			return licenceNumberNativeGet(getNativeContext());
		}
        
		/** Holder's licence categories */
		public final String getLicenceCategories() {
			return licenceCategoriesNativeGet(getNativeContext());
		}
        
		/** Holder's face image */
		@Override
		public final Image getFaceImage() {
			// A zero context means native code holds no face image for this result, and the getter
			// returns null. Any other value is wrapped by ImageBuilder together with this Result.
			long imageContext = faceImageNativeGet(getNativeContext());
			if (imageContext != 0L) {
				return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
			}
			return null;
		}
        
		/** Full Document image */
		@Override
		public final Image getFullDocumentImage() {
			// Same zero-means-absent rule as the face image, here applied to the full document
			// image.
			long imageContext = fullDocumentImageNativeGet(getNativeContext());
			if (imageContext != 0L) {
				return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
			}
			return null;
		}
        
		/** Holder's signature image */
		@Override
		public final Image getSignatureImage() {
			// Same zero-means-absent rule, applied to the signature image.
			long imageContext = signatureImageNativeGet(getNativeContext());
			if (imageContext != 0L) {
				return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
			}
			return null;
		}
        
		/** Holder's encoded face image. */
		@Override
		public final byte[] getEncodedFaceImage() {
			// Returns the native byte array as given. This getter makes no Java-side distinction
			// between an absent image and an empty one.
			return encodedFaceImageNativeGet(getNativeContext());
		}
        
		/** Full Document encoded image. */
		@Override
		public final byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}
        
		/** Holder's encoded signature image. */
		@Override
		public final byte[] getEncodedSignatureImage() {
			return encodedSignatureImageNativeGet(getNativeContext());
		}

        /**
         * Every native accessor takes the result handle as ptr and reads from that native object
         * only.
         */
        public static native DateResult dateOfBirthNativeGet(long ptr);
        public static native DateResult dateOfExpiryNativeGet(long ptr);
        public static native DateResult dateOfIssueNativeGet(long ptr);
        public static native byte[] encodedFaceImageNativeGet(long ptr);
        public static native byte[] encodedFullDocumentImageNativeGet(long ptr);
        public static native byte[] encodedSignatureImageNativeGet(long ptr);
        public static native long faceImageNativeGet(long ptr);
        public static native String firstNameNativeGet(long ptr);
        public static native long fullDocumentImageNativeGet(long ptr);
        public static native String issuingAuthorityNativeGet(long ptr);
        public static native String lastNameNativeGet(long ptr);
        public static native String licenceCategoriesNativeGet(long ptr);
        public static native String licenceNumberNativeGet(long ptr);
        public static native String placeOfBirthNativeGet(long ptr);
        public static native long signatureImageNativeGet(long ptr);
        public static native void nativeDeserialize(long ptr, byte[] data);
        public static native void nativeDestruct(long ptr);
        public static native long nativeCopy(long ptr);
        public static native byte[] nativeSerialize(long ptr);
        public static native long nativeConstruct();
        /**
         * Gives the parcel CREATOR a fresh native result to read into.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }
	}
    
    /**
     * Builds the Result from the handle that nativeGetNativeResultContext returns for this
     * recognizer's handle, so the recognizer and its Result are created together.
     */
    public GermanyDlFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Create a {@link GermanyDlFrontRecognizer} instance.
     */
    public GermanyDlFrontRecognizer() {
        // Constructs the native recognizer first, and its handle then feeds the handle-based
        // constructor.
        this(nativeConstruct());
    }

    /**
     * @param parcel Parcel from which to read contents of Recognizer.
     */
    public GermanyDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // The handle is expected to be freshly constructed, as CREATOR supplies it. The base class
        // then restores state from the parcel and pairs it with a Result for that handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
    
    @Override
    public final GermanyDlFrontRecognizer clone() {
        // Copies the native recognizer and routes the new handle through the handle-based
        // constructor, so the clone also gets a Result tied to the copy.
        return new GermanyDlFrontRecognizer(nativeCopy(getNativeContext()));
    }
    
	/**
	 * Should Driver's first name be extracted
	 */
	public final boolean shouldExtractFirstName() {
		// Extraction flags live only in the native settings, and each getter reads back whatever
		// the native side currently stores.
		return extractFirstNameNativeGet(this.getNativeContext());
	}
	/**
	 * Should Driver's first name be extracted
	 */
	public final void setExtractFirstName(boolean shouldExtractFirstName) {
		// Each extraction setter writes its flag straight into the native settings for this
		// handle, with no Java-side state to keep in sync.
		extractFirstNameNativeSet(this.getNativeContext(), shouldExtractFirstName);
	}
	/**
	 * Should Driver's last name be extracted
	 */
	public final boolean shouldExtractLastName() {
		return extractLastNameNativeGet(this.getNativeContext());
	}
	/**
	 * Should Driver's last name be extracted
	 */
	public final void setExtractLastName(boolean shouldExtractLastName) {
		extractLastNameNativeSet(this.getNativeContext(), shouldExtractLastName);
	}
	/**
	 * Should Driver's place of birth be extracted
	 */
	public final boolean shouldExtractPlaceOfBirth() {
		return extractPlaceOfBirthNativeGet(this.getNativeContext());
	}
	/**
	 * Should Driver's place of birth be extracted
	 */
	public final void setExtractPlaceOfBirth(boolean shouldExtractPlaceOfBirth) {
		extractPlaceOfBirthNativeSet(this.getNativeContext(), shouldExtractPlaceOfBirth);
	}
	/**
	 * Should Driver's date of birth be extracted
	 */
	public final boolean shouldExtractDateOfBirth() {
		return extractDateOfBirthNativeGet(this.getNativeContext());
	}
	/**
	 * Should Driver's date of birth be extracted
	 */
	public final void setExtractDateOfBirth(boolean shouldExtractDateOfBirth) {
		extractDateOfBirthNativeSet(this.getNativeContext(), shouldExtractDateOfBirth);
	}
	/**
	 * Should Date of issue be extracted
	 */
	public final boolean shouldExtractDateOfIssue() {
		return extractDateOfIssueNativeGet(this.getNativeContext());
	}
	/**
	 * Should Date of issue be extracted
	 */
	public final void setExtractDateOfIssue(boolean shouldExtractDateOfIssue) {
		extractDateOfIssueNativeSet(this.getNativeContext(), shouldExtractDateOfIssue);
	}
	/**
	 * Should Date of expiry be extracted
	 */
	public final boolean shouldExtractDateOfExpiry() {
		return extractDateOfExpiryNativeGet(this.getNativeContext());
	}
	/**
	 * Should Date of expiry be extracted
	 */
	public final void setExtractDateOfExpiry(boolean shouldExtractDateOfExpiry) {
		extractDateOfExpiryNativeSet(this.getNativeContext(), shouldExtractDateOfExpiry);
	}
	/**
	 * Should Licence categories be extracted
	 */
	public final boolean shouldExtractLicenceCategories() {
		return extractLicenceCategoriesNativeGet(this.getNativeContext());
	}
	/**
	 * Should Licence categories be extracted
	 */
	public final void setExtractLicenceCategories(boolean shouldExtractLicenceCategories) {
		extractLicenceCategoriesNativeSet(this.getNativeContext(), shouldExtractLicenceCategories);
	}
	/**
	 * Should Issuing Authority be extracted
	 */
	public final boolean shouldExtractIssuingAuthority() {
		return extractIssuingAuthorityNativeGet(this.getNativeContext());
	}
	/**
	 * Should Issuing Authority be extracted
	 */
	public final void setExtractIssuingAuthority(boolean shouldExtractIssuingAuthority) {
		extractIssuingAuthorityNativeSet(this.getNativeContext(), shouldExtractIssuingAuthority);
	}

	@Override
	public final boolean shouldReturnFaceImage() {
		// The image options follow the same pattern, and each return or encode flag is stored only
		// in native settings.
		return returnFaceImageNativeGet(getNativeContext());
	}
	
	@Override
	public final void setReturnFaceImage(boolean shouldReturnFaceImage) {
		returnFaceImageNativeSet(getNativeContext(), shouldReturnFaceImage);
	}
	
	@Override
	public final int getFaceImageDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}
	
	@Override
	public final void setFaceImageDpi(int dpi) {
		// The range check runs before the native setter, so a value it rejects by throwing is
		// never stored.
		DpiOptionsUtils.checkDpiRange(dpi);
		faceImageDpiNativeSet(getNativeContext(), dpi);
	}

	@Override
	public final boolean shouldReturnSignatureImage() {
		return returnSignatureImageNativeGet(getNativeContext());
	}
	
	@Override
	public final void setReturnSignatureImage(boolean shouldReturnSignatureImage) {
		returnSignatureImageNativeSet(getNativeContext(), shouldReturnSignatureImage);
	}
	
	@Override
	public final int getSignatureImageDpi() {
		return signatureImageDpiNativeGet(getNativeContext());
	}
	
	@Override
	public final void setSignatureImageDpi(int dpi) {
		// Same check-then-store order as the face image DPI.
		DpiOptionsUtils.checkDpiRange(dpi);
		signatureImageDpiNativeSet(getNativeContext(), dpi);
	}

	@Override
	public final boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet(getNativeContext());
	}
	
	@Override
	public final void setReturnFullDocumentImage(boolean shouldReturnDocumentImage) {
		returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnDocumentImage);
	}
	
	@Override
	public final int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}

	@Override
	public final void setFullDocumentImageDpi(int dpi) {
		// Same check-then-store order as the other DPI setters.
		DpiOptionsUtils.checkDpiRange(dpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
	}

	@Override
	public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		// Native code keeps the factors as a float array, and createFromArray turns it back into
		// an object, the reverse of serializeToArray in the setter.
		return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
	}

	@Override
	public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
		// A null argument throws NullPointerException here, before native code is reached.
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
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
	public final boolean shouldEncodeSignatureImage() {
		return encodeSignatureImageNativeGet(getNativeContext());
	}

	@Override
	public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
		encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
	}

	@Override
	public final boolean shouldDetectGlare() {
		// The glare detection flag is read from, and written to, native settings like the other
		// options.
		return detectGlareNativeGet(getNativeContext());
	}

	@Override
	public final void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(getNativeContext(), detectGlare);
	}
    
    /**
     * Every native option accessor takes the recognizer handle as ref, not the result handle.
     */
    public static native void extractFirstNameNativeSet(long ref, boolean b);
    public static native boolean extractFirstNameNativeGet(long ref);
    public static native void extractLastNameNativeSet(long ref, boolean b);
    public static native boolean extractLastNameNativeGet(long ref);
    public static native void extractPlaceOfBirthNativeSet(long ref, boolean b);
    public static native boolean extractPlaceOfBirthNativeGet(long ref);
    public static native void extractDateOfBirthNativeSet(long ref, boolean b);
    public static native boolean extractDateOfBirthNativeGet(long ref);
    public static native void extractDateOfIssueNativeSet(long ref, boolean b);
    public static native boolean extractDateOfIssueNativeGet(long ref);
    public static native void extractDateOfExpiryNativeSet(long ref, boolean b);
    public static native boolean extractDateOfExpiryNativeGet(long ref);
    public static native void extractLicenceCategoriesNativeSet(long ref, boolean b);
    public static native boolean extractLicenceCategoriesNativeGet(long ref);
    public static native void extractIssuingAuthorityNativeSet(long ref, boolean b);
    public static native boolean extractIssuingAuthorityNativeGet(long ref);
    public static native void returnFaceImageNativeSet(long ref, boolean b);
	public static native boolean returnFaceImageNativeGet(long ref);
	public static native void faceImageDpiNativeSet(long ref, int b);
	public static native int faceImageDpiNativeGet(long ref);
	public static native void returnSignatureImageNativeSet(long ref, boolean b);
	public static native boolean returnSignatureImageNativeGet(long ref);
	public static native void signatureImageDpiNativeSet(long ref, int b);
	public static native int signatureImageDpiNativeGet(long ref);
	public static native void returnFullDocumentImageNativeSet(long ref, boolean b);
	public static native boolean returnFullDocumentImageNativeGet(long ref);
	public static native void fullDocumentImageDpiNativeSet(long ref, int b);
	public static native int fullDocumentImageDpiNativeGet(long ref);
	public static native void fullDocumentImageExtensionFactorsNativeSet(long ref, float[] b);
	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long ref);
	public static native void encodeFaceImageNativeSet(long ref, boolean b);
	public static native boolean encodeFaceImageNativeGet(long ref);
	public static native void encodeFullDocumentImageNativeSet(long ref, boolean b);
	public static native boolean encodeFullDocumentImageNativeGet(long ref);
	public static native void encodeSignatureImageNativeSet(long ref, boolean b);
	public static native boolean encodeSignatureImageNativeGet(long ref);
    public static native void detectGlareNativeSet(long ref, boolean b);
    public static native boolean detectGlareNativeGet(long ref);
    
    @Override
    public final void deserialize(byte[] data) {
        // Restores recognizer settings from bytes in native code, with the array passed unchanged.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void destroy(long nativeContext) {
        // Frees the context given by the caller, in the same way as Result.destroy.
        nativeDestruct(nativeContext);
    }
    
    /**
     * Consumes native result from given {@link Entity} if it is a {@link GermanyDlFrontRecognizer}.
     * Does nothing if given {@link Entity} is this recognizer.
     *
     * @throws IllegalArgumentException if given {@link Entity} is not a {@link GermanyDlFrontRecognizer}
     */
    @Override
    public final void consumeResultFrom(Entity entityWithConsumableNativeResult) {
        // The identity check comes first, so a recognizer asked to consume its own result does
        // nothing and throws nothing.
        if (this != entityWithConsumableNativeResult) {
            // A null argument fails instanceof, so null falls through to the exception below
            // instead of causing a NullPointerException.
            if (entityWithConsumableNativeResult instanceof GermanyDlFrontRecognizer) {
                // Hands native code this recognizer's handle and the other recognizer's result
                // handle. The early return skips the exception path.
                nativeConsumeResult(getNativeContext(), entityWithConsumableNativeResult.getResult().getNativeContext());
                return;
            }
            // the exception message is decoded at runtime from an encoded string
            int key = StateMixer.key();
            // The same XOR identity applies, so base is the StateMixer key XOR the constant, cut
            // to 16 bits.
            short base = (short) ((key | 0x6547) & (~key | ~25927));
            int stepKey = StateMixer.key();
            // A second key value gives step, which scales the offset by position.
            short step = (short) ((stepKey | 0x5465) & (~stepKey | ~21605));
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.forChar(ch);
                int value = transform.toValue(ch);
                // Plain int multiplication, which wraps on overflow.
                int offset = index * step;
                // The subtracted amount is offset ^ base, written with the XOR identity. With step
                // 2, base 5 and index 3, offset is 6 and 6 ^ 5 = 3, so 3 is taken from value.
                codes[index] = transform.fromValue(value - ((offset | base) & (~offset | ~base)));
                index++;
            }
            // Only the slots written by the loop are used, and any invalid code point makes this
            // constructor throw IllegalArgumentException itself.
            String message = new String(codes, 0, index);
            // Reached only when the argument is neither this recognizer nor a
            // GermanyDlFrontRecognizer.
            throw new IllegalArgumentException(message);
        }
    }

    public static native long nativeCopy(long ptr);
    public static native void nativeDeserialize(long ptr, byte[] data);
    public static native byte[] nativeSerialize(long ptr);
    public static native void nativeDestruct(long ptr);
    /**
     * Takes this recognizer's handle and the source result's handle.
     */
    public static native void nativeConsumeResult(long ptr, long nativeResultContext);
    public static native long nativeConstruct();

    // this method is used only for construction of native object
    public static long createNativeContext() {
        // Supplies the fresh native recognizer that the parcel constructor requires.
        return nativeConstruct();
    }

    /**
     * Restores a recognizer from a Parcel.
     */
    public static final Parcelable.Creator<GermanyDlFrontRecognizer> CREATOR = new Parcelable.Creator<GermanyDlFrontRecognizer>() {

        /**
         * Creates a new native context and builds the recognizer from the given Parcel.
         */
        @Override
        public GermanyDlFrontRecognizer createFromParcel(Parcel in) {
            // The native object is created before the constructor runs, because the parcel
            // constructor restores into an existing handle.
            long nativeContext = createNativeContext();
            return new GermanyDlFrontRecognizer(in, nativeContext);
        }

        @Override
        public GermanyDlFrontRecognizer[] newArray(int size) {
            // Only allocates the array and creates no native objects.
            return new GermanyDlFrontRecognizer[size];
        }
    };
    
    
}
