/*
 * Wraps a native license plate parser and its result as Java objects that hold native handles
 * stored as longs. Each parser constructor builds or takes a native parser handle and asks native
 * code for the handle of the result it owns. That handle is wrapped in a Result, so the parser and
 * its result share native state. Results move between parsers through nativeConsumeResult. Both
 * types can be rebuilt from a Parcel through their CREATOR fields, which make a new native handle
 * before reading the parcel.
 */
package com.microblink.entities.parsers.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.NativeLoader;

/**
 * A class for parsing license plates.
 *
 * This parser has no configuration.
 */
public final class LicensePlatesParser extends Parser<LicensePlatesParser.Result> {

    public LicensePlatesParser() {
        this(nativeConstruct());
    }

    public LicensePlatesParser(final long nativeContext) {
        // The result is not separately allocated; it wraps the result context that the native
        // parser already owns.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public LicensePlatesParser(final Parcel parcel, final long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static long newNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public LicensePlatesParser clone() {
        // The copy gets a fresh native parser from nativeConstruct; this method passes no state
        // from this parser to it.
        return new LicensePlatesParser(nativeConstruct());
    }

    @Override
    public void consumeResult(final Result otherResult) {
        // Copying a result onto itself is skipped, because source and target would be the same
        // native context.
        if (getResult() == otherResult) {
            return;
        }
        nativeConsumeResult(getNativeContext(), otherResult.getNativeContext());
    }

    @Override
    public void consumeResultFrom(final Entity other) {
        if (other == this) {
            return;
        }
        // Only another LicensePlatesParser's result is accepted, since its native result type must
        // match this parser's.
        if (!(other instanceof LicensePlatesParser)) {
            throw new IllegalArgumentException("");
        }
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public byte[] serialize() {
        return null;
    }

    @Override
    public void deserialize(final byte[] bytes) {
    }

    @Override
    public void clearResult() {
        // Clears by consuming with a zero result handle in place of a real result context.
        nativeConsumeResult(getNativeContext(), 0L);
    }

    @Override
    public void destroyNative(final long l) {
        nativeDestruct(l);
    }

    public static final class Result extends com.microblink.entities.parsers.Parser.Result {

        /**
         * Create a new Result with given native context.
         *
         * @param nativeContext the native context of the result
         */
        public Result(final long nativeContext) {
            super(nativeContext);
        }

        public static long newNativeHandle() {
            return nativeConstruct();
        }

        public static void readParcel(final Result result, final Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Create and return a clone of this result.
         *
         * @return new instance of exact copy of this result
         */
        @Override
        public Result clone() {
            // The native result is duplicated, so the clone holds its own native context apart
            // from this one.
            long copyNativeContext = nativeCopy(getNativeContext());
            return new Result(copyNativeContext);
        }

        /**
         * Serialize the contents of the result instance.
         *
         * @return A byte array that contains serialized data
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Deserialize the data contained in the array and store it in this result instance.
         *
         * @param data A byte array containing the data to be deserialized
         */
        @Override
        public void deserialize(final byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public void destroyNative(final long l) {
            nativeDestruct(l);
        }

        /**
         * Returns the scanned license plate.
         *
         * @return the scanned license plate
         */
        public String getLicensePlate() {
            return licensePlateNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return getLicensePlate();
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel source) {
                // A native result must exist before readParcel, because reading from the parcel
                // fills an existing native object rather than creating one.
                Result result = new Result(Result.newNativeHandle());
                Result.readParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native String licensePlateNativeGet(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);
    }

    static {
        // Runs once when the class loads, so the native library is ready before any native method
        // of this class is called.
        NativeLoader.ensureInitialized();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static final Parcelable.Creator<LicensePlatesParser> CREATOR = new Parcelable.Creator<LicensePlatesParser>() {
        @Override
        public LicensePlatesParser createFromParcel(final Parcel source) {
            // A new native parser handle is made first and then filled from the parcel by the
            // parcel constructor.
            return new LicensePlatesParser(source, LicensePlatesParser.newNativeHandle());
        }

        @Override
        public LicensePlatesParser[] newArray(final int size) {
            return new LicensePlatesParser[size];
        }
    };
}
