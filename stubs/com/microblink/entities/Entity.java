// Stand-in for the document-scanning SDK's Entity (com.microblink.entities.Entity): the base of recognizers and parsers, written from their subclasses. It holds the native context and the result; the stand-in has no recognition engine, so there is no native state to hand over.
package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<R extends Entity.Result> extends NativeStateHooks implements Parcelable {

    private final long nativeContext;
    private R result;

    protected Entity(long nativeContext, R result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Entity(long nativeContext, R result, Parcel parcel) {
        this(nativeContext, result);
        result.readFromParcel(parcel);
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public R getResult() {
        return result;
    }

    public abstract void consumeResultFrom(Entity entity);

    @Override
    public abstract Entity<R> clone();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        result.writeToParcel(dest, flags);
    }

    public abstract static class Result extends NativeStateHooks implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        protected void readFromParcel(Parcel parcel) {
            parcel.readInt();
        }

        @Override
        public abstract Result clone();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(0);
        }

    }
}
