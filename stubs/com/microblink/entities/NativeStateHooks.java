// Stand-in for the hooks of the document-scanning SDK's entities and their results (com.microblink.entities), written
// from the recognizers and parsers of the first commit, which override them under one name or another: through them
// an entity hands its native state over. The stand-in has no native state, so there is nothing to release or write.
package com.microblink.entities;

public abstract class NativeStateHooks {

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
