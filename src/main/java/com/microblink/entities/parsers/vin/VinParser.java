/*
 * Java wrapper around a native VIN parser, which uses a handle that is either freshly built by
 * nativeConstruct or passed in. Each constructor binds a Result to the native result context of
 * that handle, so the parser and its Result read the same native state. Consuming, clearing,
 * serializing, copying and destroying all go through static native calls on the stored contexts.
 * Parcel reconstruction first creates a new native handle and then lets the superclass read the
 * parcel into it.
 */
package com.microblink.entities.parsers.vin;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.IlIllIlIIl;

import decoder.DecoderKey;
import decoder.StringDecoder;

/**
* Parses Vehicle Identification Number. 
*/
public final class VinParser extends Parser<VinParser.Result> {
    public static final Parcelable.Creator<VinParser> CREATOR;
    
	// SHARED STATIC MEMBERS
	public native static long nativeConstruct();
	
	// SHARED DYNAMIC MEMBERS
	
	public native static void nativeDestruct(long nativeContext);
	
	public native static void nativeConsumeResult(long fromNativeContext, long toNativeContext);
	
	
	/**
	 * IlIllIlIIl.lIIlllIIlI() runs once, when the class is initialised, before CREATOR is assigned
	 * and before any parser can be built from a parcel.
	 */
	static
	{
		IlIllIlIIl.lIIlllIIlI();
		CREATOR = new Parcelable.Creator<VinParser>() {
        	public final VinParser createFromParcel(Parcel source) {
        		// Every unparcelled parser gets its own new native handle rather than reusing one
        		// from the parcel.
        		return new VinParser(source, createNativeHandle());
        	};
        	
        	public final VinParser[] newArray(int size) {
        		return new VinParser[size];
        	};
        };
	}
	
	/** Constructs Vehicle Identification Number parser */
	public VinParser() {
		this(nativeConstruct());
	}
	public VinParser(long nativeContext) {
		// The Result is built from the result context of this handle, so reading it shows what the
		// native parser currently holds.
		super(nativeContext, new VinParser.Result(nativeGetNativeResultContext(nativeContext)));
	}
	
	public VinParser(Parcel p, long nativeContext) {
		super(nativeContext, new VinParser.Result(nativeGetNativeResultContext(nativeContext)), p);
	}

	
	@Override
	public final VinParser clone() {
		// The clone starts from a new nativeConstruct handle, not from a copy of this parser's
		// context.
		return new VinParser(nativeConstruct());
	}
	
	@Override
	public final void llIIlIlIIl(long nativeHandle) {
		nativeDestruct(nativeHandle);
	}

	public static long createNativeHandle() {
		return nativeConstruct();
	}
	
	@Override
	public final void consumeResultFrom(Entity p) {
		// Consuming from itself would pass the same native context as both source and target, so
		// it returns early.
		if(this == p) {
		    return;
		} else if (!(p instanceof VinParser)) {
			int key;
			int key2;
			throw new IllegalArgumentException(StringDecoder.decode("",
					(short) (((key = DecoderKey.get()) | 0xffffb164) & (~key | ~-20124)),
					(short) (((key2 = DecoderKey.get()) | 0xffff8d61) & (~key2 | ~-29343))));
		}
		// The source is the other parser's Result context, so only result state is copied into
		// this parser.
		nativeConsumeResult(getNativeContext(), p.getResult().getNativeContext());
	}

	@Override
	public final void consumeResult(VinParser.Result result) {
	    // This compares references, so a distinct Result holding equal data is still consumed.
	    if(getResult() == result) { // consuming self ?
            return;
        }
		nativeConsumeResult(getNativeContext(), result.getNativeContext());
	}
	
	@Override
	public final void clearResult() {
	    // Clearing means consuming from source context 0.
	    nativeConsumeResult(getNativeContext(), 0);
	}
	
	@Override
	public final void llIIlIlIIl(byte[] data) {
	}
	
	@Override
	public final byte[] llIIlIlIIl() {
		return null;
	}
	
	/** Result of the VIN parser. */
	public final static class Result extends Parser.Result {
		// SHARED STATIC MEMBERS
		public final static Creator<Result> CREATOR = new Creator<Result>() {
			@Override
			public Result createFromParcel(Parcel source) {
				// A new native result handle is created first, and readFromParcel then fills it.
				Result result = new Result(Result.createNativeHandle());
				Result.fillFromParcel(result, source);
				return result;
			}

			@Override
			public Result[] newArray(int size) {
				return new Result[size];
			}
		};
		
		public native static long nativeConstruct();
		
		// SHARED DYNAMIC MEMBERS
		
		public native static void nativeDestruct(long nativeContext);
		
		public native static long nativeCopy(long nativeContext);
		
		public native static byte[] nativeSerialize(long nativeContext);
		public native static void nativeDeserialize(long nativeContext, byte[] data);
		
		// Result getters
		public native static String vinNativeGet(long nativeContext);
		
		public Result(long nativeHandle) {
			super(nativeHandle);
		}
		
		@Override
		public final void IlIllIlIIl(byte[] data) {
			nativeDeserialize(getNativeContext(), data);
		}
		
		@Override
		public final byte[] IlIllIlIIl() {
			return nativeSerialize(getNativeContext());
		}
		
		@Override
		public final Result clone() {
			final long nativeContext = getNativeContext();
			// nativeCopy yields a separate native context, so the clone and the original do not
			// share state.
			return new Result(nativeCopy(nativeContext));
		}

		@Override
		public final void llIIlIlIIl(long nativeHandle) {
			nativeDestruct(nativeHandle);
		}
		
		public static long createNativeHandle() {
			return Result.nativeConstruct();
		}
		
		public static void fillFromParcel(Result r, Parcel p) {
			r.readFromParcel(p);
		}
		
		@Override
		public String toString() {
			return getVin();
		}
		
		/**
		 * Accesses recognized VIN
		 */
		public String getVin() {
			return vinNativeGet(getNativeContext());
		}
	}
}
