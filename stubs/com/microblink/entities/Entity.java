// Stand-in for the document-scanning SDK's Entity (com.microblink.entities.Entity): the base of recognizers and parsers, written from their subclasses. It holds the native context and the result; the stand-in has no recognition engine, so there is no native state to hand over.
package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<R extends Entity.Result> implements Parcelable {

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

    // Hooks through which an entity hands its native state over (each entity names them its own way); the
    // stand-in has no native state, so there is nothing to release and nothing to write.
    protected void destroy(long nativeContext) {
    }

    protected void destroyNative(long nativeContext) {
    }

    protected void destroyNativeContext(long nativeContext) {
    }

    protected void destroyNativeEntity(long nativeContext) {
    }

    protected void destroyNativeObject(long nativeContext) {
    }

    protected void destroyNativeResult(long nativeContext) {
    }

    protected void destroyResult(long nativeContext) {
    }

    protected void destroyResultContext(long nativeContext) {
    }

    protected void destruct(long nativeContext) {
    }

    protected void destructNative(long nativeContext) {
    }

    protected void destructNativeContext(long nativeContext) {
    }

    protected void destructNativeResult(long nativeContext) {
    }

    protected void destructResult(long nativeContext) {
    }

    protected void dispose(long nativeContext) {
    }

    protected void llIIlIlIIl(long nativeContext) {
    }

    protected void releaseNativeContext(long nativeContext) {
    }

    protected void IlIllIlIIl(byte[] data) {
    }

    protected void deserialize(byte[] data) {
    }

    protected void deserializeEntity(byte[] data) {
    }

    protected void deserializeNative(byte[] data) {
    }

    protected void deserializeNativeContext(byte[] data) {
    }

    protected void deserializeNativeResult(byte[] data) {
    }

    protected void deserializeNativeState(byte[] data) {
    }

    protected void deserializeResult(byte[] data) {
    }

    protected void deserializeResultContext(byte[] data) {
    }

    protected void deserializeSettings(byte[] data) {
    }

    protected void llIIlIlIIl(byte[] data) {
    }

    protected byte[] IlIllIlIIl() {
        return new byte[0];
    }

    protected byte[] llIIlIlIIl() {
        return new byte[0];
    }

    protected byte[] serialize() {
        return new byte[0];
    }

    protected byte[] serializeEntity() {
        return new byte[0];
    }

    protected byte[] serializeNative() {
        return new byte[0];
    }

    protected byte[] serializeNativeContext() {
        return new byte[0];
    }

    protected byte[] serializeNativeResult() {
        return new byte[0];
    }

    protected byte[] serializeNativeState() {
        return new byte[0];
    }

    protected byte[] serializeResult() {
        return new byte[0];
    }

    protected byte[] serializeResultContext() {
        return new byte[0];
    }

    protected byte[] serializeSettings() {
        return new byte[0];
    }

    public abstract static class Result implements Parcelable {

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

        // Hooks through which an entity hands its native state over (each entity names them its own way); the
        // stand-in has no native state, so there is nothing to release and nothing to write.
        protected void destroy(long nativeContext) {
        }

        protected void destroyNative(long nativeContext) {
        }

        protected void destroyNativeContext(long nativeContext) {
        }

        protected void destroyNativeEntity(long nativeContext) {
        }

        protected void destroyNativeObject(long nativeContext) {
        }

        protected void destroyNativeResult(long nativeContext) {
        }

        protected void destroyResult(long nativeContext) {
        }

        protected void destroyResultContext(long nativeContext) {
        }

        protected void destruct(long nativeContext) {
        }

        protected void destructNative(long nativeContext) {
        }

        protected void destructNativeContext(long nativeContext) {
        }

        protected void destructNativeResult(long nativeContext) {
        }

        protected void destructResult(long nativeContext) {
        }

        protected void dispose(long nativeContext) {
        }

        protected void llIIlIlIIl(long nativeContext) {
        }

        protected void releaseNativeContext(long nativeContext) {
        }

        protected void IlIllIlIIl(byte[] data) {
        }

        protected void deserialize(byte[] data) {
        }

        protected void deserializeEntity(byte[] data) {
        }

        protected void deserializeNative(byte[] data) {
        }

        protected void deserializeNativeContext(byte[] data) {
        }

        protected void deserializeNativeResult(byte[] data) {
        }

        protected void deserializeNativeState(byte[] data) {
        }

        protected void deserializeResult(byte[] data) {
        }

        protected void deserializeResultContext(byte[] data) {
        }

        protected void deserializeSettings(byte[] data) {
        }

        protected void llIIlIlIIl(byte[] data) {
        }

        protected byte[] IlIllIlIIl() {
            return new byte[0];
        }

        protected byte[] llIIlIlIIl() {
            return new byte[0];
        }

        protected byte[] serialize() {
            return new byte[0];
        }

        protected byte[] serializeEntity() {
            return new byte[0];
        }

        protected byte[] serializeNative() {
            return new byte[0];
        }

        protected byte[] serializeNativeContext() {
            return new byte[0];
        }

        protected byte[] serializeNativeResult() {
            return new byte[0];
        }

        protected byte[] serializeNativeState() {
            return new byte[0];
        }

        protected byte[] serializeResult() {
            return new byte[0];
        }

        protected byte[] serializeResultContext() {
            return new byte[0];
        }

        protected byte[] serializeSettings() {
            return new byte[0];
        }

    }
}
