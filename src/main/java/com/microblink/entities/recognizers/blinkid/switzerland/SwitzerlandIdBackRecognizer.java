/*
 * Configures and reads back a native recognizer for the back of an ID card, whose settings and
 * results live in native memory reached through a long handle. Each getter and setter passes the
 * handle from getNativeContext() to a static native method. The static initializer loads the
 * native side before the Parcelable creator or any constructor can call nativeConstruct. The
 * nested Result wraps the result handle taken from the recognizer handle and exposes extracted
 * text, dates, images and the MRZ. Image and MRZ objects wrap native pointers and are given their
 * Result as owner.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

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
import codec.KeyStream;
import app.reflect.RandomBits;
import app.reflect.StateMixer;
import codec.StringCipher;
import app.reflect.Transform;

public final class SwitzerlandIdBackRecognizer
  extends Recognizer<SwitzerlandIdBackRecognizer.Result>
  implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions
{
  /**
   * Assigned in the static initializer, after NativeLoader has run, so unparcelling never reaches
   * a native method before the library is ready.
   */
  public static final Parcelable.Creator<SwitzerlandIdBackRecognizer> CREATOR;
  
  public static native void detectGlareNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void encodeFullDocumentImageNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void extractAuthorityNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void extractDateOfExpiryNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void extractDateOfIssueNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void extractHeightNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void extractPlaceOfOriginNativeSet(long paramLong, boolean paramBoolean);
  
  public static native void extractSexNativeSet(long paramLong, boolean paramBoolean);
  
  static
  {
    // Must come first in the class initializer, because every constructor path and CREATOR call
    // static native methods.
    NativeLoader.ensureInitialized();
    CREATOR = new Parcelable.Creator()
    {
      public SwitzerlandIdBackRecognizer createFromParcel(Parcel paramAnonymousParcel)
      {
        // Allocates a fresh native context, then lets the superclass constructor restore saved
        // state from the parcel into it; the byte argument only picks this overload.
        return new SwitzerlandIdBackRecognizer(paramAnonymousParcel, SwitzerlandIdBackRecognizer.constructNativeContext(), (byte) 0);
      }
      
      public SwitzerlandIdBackRecognizer[] newArray(int paramAnonymousInt)
      {
        return new SwitzerlandIdBackRecognizer[paramAnonymousInt];
      }
    };
  }
  
  public SwitzerlandIdBackRecognizer()
  {
    // Allocates a new native recognizer and wraps it; the handle becomes this object's native
    // context.
    this(nativeConstruct());
  }
  
  public SwitzerlandIdBackRecognizer(long paramLong)
  {
    // The Result is built around the result context that the native recognizer reports for this
    // handle, so the two objects refer to the same native recognizer.
    super(paramLong, new Result(nativeGetNativeResultContext(paramLong)));
  }
  
  public SwitzerlandIdBackRecognizer(Parcel paramParcel, long paramLong)
  {
    // Same pairing as the handle-only constructor, but the superclass also reads state from the
    // parcel into the given handle.
    super(paramLong, new Result(nativeGetNativeResultContext(paramLong)), paramParcel);
  }
  
  public SwitzerlandIdBackRecognizer(Parcel paramParcel, long paramLong, byte paramByte)
  {
    // The byte parameter is ignored; it exists only so the Parcelable creator has a distinct
    // signature to call.
    this(paramParcel, paramLong);
  }
  
  public static native boolean detectGlareNativeGet(long paramLong);
  
  public static native boolean encodeFullDocumentImageNativeGet(long paramLong);
  
  public static native boolean extractAuthorityNativeGet(long paramLong);
  
  public static native boolean extractDateOfExpiryNativeGet(long paramLong);
  
  public static native boolean extractDateOfIssueNativeGet(long paramLong);
  
  public static native boolean extractHeightNativeGet(long paramLong);
  
  public static native boolean extractPlaceOfOriginNativeGet(long paramLong);
  
  public static native boolean extractSexNativeGet(long paramLong);
  
  public static native int fullDocumentImageDpiNativeGet(long paramLong);
  
  public static native void fullDocumentImageDpiNativeSet(long paramLong, int paramInt);
  
  public static native float[] fullDocumentImageExtensionFactorsNativeGet(long paramLong);
  
  public static native void fullDocumentImageExtensionFactorsNativeSet(long paramLong, float[] paramArrayOfFloat);
  
  /**
   * Static wrapper around nativeConstruct, used by CREATOR to get a new handle before reading a
   * parcel.
   */
  public static long constructNativeContext()
  {
    return nativeConstruct();
  }
  
  public static native long nativeConstruct();
  
  public static native void nativeConsumeResult(long paramLong1, long paramLong2);
  
  public static native long nativeCopy(long paramLong);
  
  public static native void nativeDeserialize(long paramLong, byte[] paramArrayOfByte);
  
  public static native void nativeDestruct(long paramLong);
  
  public static native byte[] nativeSerialize(long paramLong);
  
  public static native boolean returnFullDocumentImageNativeGet(long paramLong);
  
  public static native void returnFullDocumentImageNativeSet(long paramLong, boolean paramBoolean);
  
  /**
   * nativeCopy yields a second handle, and the handle-only constructor pairs it with its own
   * Result, so the clone has a native context and Result of its own.
   */
  public final SwitzerlandIdBackRecognizer clone()
  {
    return new SwitzerlandIdBackRecognizer(nativeCopy(getNativeContext()));
  }
  
  public final void consumeResultFrom(Entity paramEntity)
  {
    // Passing this object itself does nothing, because copying a result onto itself is skipped.
    if (this != paramEntity)
    {
      // Only another recognizer of this same class has a compatible native result; for it the
      // native side copies that recognizer's result into this one.
      if ((paramEntity instanceof SwitzerlandIdBackRecognizer))
      {
        nativeConsumeResult(getNativeContext(), paramEntity.getResult().getNativeContext());
        return;
      }
      // Any other entity type is rejected: the exception message is built by StringCipher from a
      // fixed string and two keys derived from StateMixer.seed().
      int seed = StateMixer.seed();
      throw new IllegalArgumentException(StringCipher.decode("", (short)(~5429 & seed | ~seed & 0x1535), (short)(StateMixer.seed() ^ 0x4B5B)));
    }
  }
  
  public final int getFullDocumentImageDpi()
  {
    return fullDocumentImageDpiNativeGet(getNativeContext());
  }
  
  public final ImageExtensionFactors getFullDocumentImageExtensionFactors()
  {
    // The native side stores the factors as a float array; ImageExtensionFactors.createFromArray
    // turns it back into an object, mirroring serializeToArray in the setter.
    return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
  }
  
  /**
   * Each setExtract method writes one flag into the native settings; the matching shouldExtract
   * method reads the same flag back.
   */
  public final void setExtractAuthority(boolean paramBoolean)
  {
    extractAuthorityNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setExtractDateOfExpiry(boolean paramBoolean)
  {
    extractDateOfExpiryNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setExtractDateOfIssue(boolean paramBoolean)
  {
    extractDateOfIssueNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setExtractHeight(boolean paramBoolean)
  {
    extractHeightNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setExtractPlaceOfOrigin(boolean paramBoolean)
  {
    extractPlaceOfOriginNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setExtractSex(boolean paramBoolean)
  {
    extractSexNativeSet(getNativeContext(), paramBoolean);
  }
  
  @Override
  public final void destructNative(long paramLong)
  {
    // Frees the handle passed in rather than getNativeContext(), so the caller decides which
    // context is released.
    nativeDestruct(paramLong);
  }
  
  @Override
  public final void deserialize(byte[] paramArrayOfByte)
  {
    // Replaces the native settings with bytes produced earlier by serialize(); the two form a
    // round trip.
    nativeDeserialize(getNativeContext(), paramArrayOfByte);
  }
  
  @Override
  public final byte[] serialize()
  {
    return nativeSerialize(getNativeContext());
  }
  
  public final void setDetectGlare(boolean paramBoolean)
  {
    detectGlareNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setEncodeFullDocumentImage(boolean paramBoolean)
  {
    encodeFullDocumentImageNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final void setFullDocumentImageDpi(int paramInt)
  {
    // The value goes through DpiOptionsUtils.checkDpiRange before being written, so a value it
    // rejects by throwing is never stored.
    DpiOptionsUtils.checkDpiRange(paramInt);
    fullDocumentImageDpiNativeSet(getNativeContext(), paramInt);
  }
  
  public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors paramImageExtensionFactors)
  {
    // A null argument throws NullPointerException at serializeToArray, before any native call.
    fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), paramImageExtensionFactors.serializeToArray());
  }
  
  public final void setReturnFullDocumentImage(boolean paramBoolean)
  {
    returnFullDocumentImageNativeSet(getNativeContext(), paramBoolean);
  }
  
  public final boolean shouldDetectGlare()
  {
    return detectGlareNativeGet(getNativeContext());
  }
  
  public final boolean shouldEncodeFullDocumentImage()
  {
    return encodeFullDocumentImageNativeGet(getNativeContext());
  }
  
  public final boolean shouldExtractAuthority()
  {
    return extractAuthorityNativeGet(getNativeContext());
  }
  
  public final boolean shouldExtractDateOfExpiry()
  {
    return extractDateOfExpiryNativeGet(getNativeContext());
  }
  
  public final boolean shouldExtractDateOfIssue()
  {
    return extractDateOfIssueNativeGet(getNativeContext());
  }
  
  public final boolean shouldExtractHeight()
  {
    return extractHeightNativeGet(getNativeContext());
  }
  
  public final boolean shouldExtractPlaceOfOrigin()
  {
    return extractPlaceOfOriginNativeGet(getNativeContext());
  }
  
  public final boolean shouldExtractSex()
  {
    return extractSexNativeGet(getNativeContext());
  }
  
  public final boolean shouldReturnFullDocumentImage()
  {
    return returnFullDocumentImageNativeGet(getNativeContext());
  }
  
  /**
   * Read-only view of one recognition outcome; each getter queries native memory at call time, so
   * values track the native result rather than being cached here.
   */
  public static final class Result
    extends Recognizer.Result
    implements EncodedFullDocumentImageResult, FullDocumentImageResult
  {
    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator()
    {
      public SwitzerlandIdBackRecognizer.Result createFromParcel(Parcel paramAnonymousParcel)
      {
        // Unparcelling first allocates an empty native result, then readParcelInto fills it from
        // the parcel.
        SwitzerlandIdBackRecognizer.Result localResult = new SwitzerlandIdBackRecognizer.Result(SwitzerlandIdBackRecognizer.Result.constructNativeContext());
        SwitzerlandIdBackRecognizer.Result.readParcelInto(localResult, paramAnonymousParcel);
        return localResult;
      }
      
      public SwitzerlandIdBackRecognizer.Result[] newArray(int paramAnonymousInt)
      {
        return new SwitzerlandIdBackRecognizer.Result[paramAnonymousInt];
      }
    };
    
    public Result(long paramLong)
    {
      super(paramLong);
    }
    
    public static long constructNativeContext()
    {
      return nativeConstruct();
    }
    
    public static native String authorityNativeGet(long paramLong);
    
    public static native DateResult dateOfExpiryNativeGet(long paramLong);
    
    public static native DateResult dateOfIssueNativeGet(long paramLong);
    
    /**
     * Returns the encoded image bytes straight from the native result.
     */
    public static native byte[] encodedFullDocumentImageNativeGet(long paramLong);
    
    public static native long fullDocumentImageNativeGet(long paramLong);
    
    public static native String heightNativeGet(long paramLong);
    
    public static void readParcelInto(Result paramResult, Parcel paramParcel)
    {
      paramResult.readFromParcel(paramParcel);
    }
    
    public static native long mrzResultNativeGet(long paramLong);
    
    public static native long nativeConstruct();
    
    public static native long nativeCopy(long paramLong);
    
    public static native void nativeDeserialize(long paramLong, byte[] paramArrayOfByte);
    
    public static native void nativeDestruct(long paramLong);
    
    public static native byte[] nativeSerialize(long paramLong);
    
    public static native String placeOfOriginNativeGet(long paramLong);
    
    public static native String sexNativeGet(long paramLong);
    
    @Override
    public final void deserialize(byte[] paramArrayOfByte)
    {
      nativeDeserialize(getNativeContext(), paramArrayOfByte);
    }
    
    @Override
    public final byte[] serialize()
    {
      return nativeSerialize(getNativeContext());
    }
    
    public final Result clone()
    {
      return new Result(nativeCopy(getNativeContext()));
    }
    
    public final String getAuthority()
    {
      return authorityNativeGet(getNativeContext());
    }
    
    public final DateResult getDateOfExpiry()
    {
      return dateOfExpiryNativeGet(getNativeContext());
    }
    
    public final DateResult getDateOfIssue()
    {
      return dateOfIssueNativeGet(getNativeContext());
    }
    
    public final byte[] getEncodedFullDocumentImage()
    {
      return encodedFullDocumentImageNativeGet(getNativeContext());
    }
    
    public final Image getFullDocumentImage()
    {
      long l = fullDocumentImageNativeGet(getNativeContext());
      // A zero pointer means no image is available, and the method returns null; otherwise the
      // Image wraps the pointer with this Result as owner.
      if (l != 0L) {
        return ImageBuilder.buildImageFromNativeContext(l, true, this);
      }
      return null;
    }
    
    @Deprecated
    public final String getHeight()
    {
      return heightNativeGet(getNativeContext());
    }
    
    public final MrzResult getMrzResult()
    {
      long l = mrzResultNativeGet(getNativeContext());
      // A non-zero pointer is wrapped in an MrzResult owned by this Result; unlike
      // getFullDocumentImage, a zero pointer ends in a RuntimeException, not null.
      if (l != 0L) {
        return new MrzResult(l, this);
      }
      // Decode the error message character by character
      short key = (short)(RandomBits.intSeed() ^ 0xFFFFBD18);
      // One int code point per input character; count tracks how many are filled and bounds the
      // final String.
      int[] decoded = new int["".length()];
      CharReader reader = new CharReader("");
      int count = 0;
      while (reader.hasNext())
      {
        int ch = reader.next();
        Transform transform = Transform.forChar(ch);
        // Each character is mapped to a code by its Transform, shifted, then mapped back by the
        // same Transform.
        int code = transform.toCode(ch);
        // offset is three times key; (offset & count) + (offset | count) equals offset + count,
        // e.g. offset 6, count 3: 2 + 7 = 9, so the code drops by offset plus position.
        int offset = key + key + key;
        decoded[count] = transform.fromCode(code - ((offset & count) + (offset | count)));
        count++;
      }
      // The assembled text becomes the exception message.
      throw new RuntimeException(new String(decoded, 0, count));
    }
    
    public final String getPlaceOfOrigin()
    {
      return placeOfOriginNativeGet(getNativeContext());
    }
    
    public final String getSex()
    {
      return sexNativeGet(getNativeContext());
    }
    
    @Override
    public final void destructNative(long paramLong)
    {
      nativeDestruct(paramLong);
    }
    
    public final String toString()
    {
      int seed = KeyStream.seed();
      // The key comes from KeyStream.seed(), so the shift depends on that seed.
      short key = (short)((seed | 0xFFFFA82D) & (~seed | ~-22483));
      int[] decoded = new int["".length()];
      CharReader reader = new CharReader("");
      int count = 0;
      while (reader.hasNext())
      {
        int ch = reader.next();
        Transform transform = Transform.forChar(ch);
        int code = transform.toCode(ch);
        // offset is twice the key, and sum starts at offset plus count by the same AND/OR identity
        // used in getMrzResult.
        int offset = key + key;
        int sum = (offset & count) + (offset | count);
        // Add the character code to the offset using carry propagation
        while (code != 0)
        {
          // Loop ends when no carry remains, e.g. sum 5, code 3: (6, carry 2), (4, carry 4), (0,
          // carry 8), (8, carry 0), leaving 8 = 5 + 3.
          int partial = sum ^ code;
          code = (sum & code) << 1;
          sum = partial;
        }
        decoded[count] = transform.fromCode(sum);
        // Increment the count using carry propagation
        int carry = 1;
        // Same carry loop with 1, e.g. count 3: (2, carry 2), (0, carry 4), (4, carry 0), so count
        // becomes 4.
        while (carry != 0)
        {
          int next = count ^ carry;
          carry = (count & carry) << 1;
          count = next;
        }
      }
      // Only the first count code points are used, which is all of them once the reader is
      // exhausted.
      return new String(decoded, 0, count);
    }
  }
}
