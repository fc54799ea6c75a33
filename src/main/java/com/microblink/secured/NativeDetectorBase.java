/*
 * Java side of a frame backed by a native context: initialize stores the handle from nativeCreate
 * in mNativeContext, and release destroys it and sets it to 0. getCachedValue computes a value
 * natively on first use and caches it, with -1 meaning not yet computed; clearReferences resets
 * that cache. recycle forwards to recycleListener, release notifies listener before the superclass
 * release, and dispose drops both listeners. Subclasses supply the three native operations.
 */
package com.microblink.secured;

import com.microblink.util.Log;

import decoding.BiasSeed;
import decoding.CharCodec;
import decoding.CodePointIterator;
import decoding.MaskSeed;
import decoding.StringDecoder;
import decoding.XorSeed;

public abstract class NativeDetectorBase extends AbstractFrame {

    public RecycleListener recycleListener;
    public DetectorListener listener;
    /**
     * Negative means not computed, so a negative result from nativeComputeValue is recomputed on
     * every call.
     */
    public double cachedValue = -1;

    public NativeDetectorBase(
            int width,
            int height,
            int orientation,
            RecycleListener recycleListener,
            DetectorListener listener
    ) {
        super(width, height, orientation);
        this.listener = listener;
        this.recycleListener = recycleListener;
    }

    @Override
    public final void release() {
        // Logs the hash code as a format argument before the native context goes away.
        Log.v(this, StringDecoder.decode(
                "",
                (short) (XorSeed.value() ^ 0x932)), new Object[]{hashCode()});
        // Called even when the context is already 0, so subclasses' nativeDestroy must accept 0.
        this.nativeDestroy(mNativeContext);
        // Zeroing lets initialize create a new context later and makes getCachedValue throw when
        // nothing is cached.
        this.mNativeContext = 0;
        // Listener is told after native destruction but before the superclass release.
        if (this.listener != null) {
            this.listener.onRelease(this);
        }
        super.release();
    }

    @Override
    public final void clearReferences() {
        super.clearReferences();
        // Reset after the superclass clears its state so the next getCachedValue recomputes.
        cachedValue = -1.0D;
    }

    public abstract void nativeDestroy(long nativeContext);

    @Override
    public final void dispose() {
        super.dispose();
        // After dispose, release and recycle no longer notify anyone.
        this.listener = null;
        this.recycleListener = null;
    }

    public abstract double nativeComputeValue(long nativeContext);

    @Override
    public final double getCachedValue() {
        if (this.cachedValue < 0.0D) {
            // With no native context this throws rather than passing 0 to native code; a value
            // cached earlier is still returned after release.
            if (mNativeContext == 0) {
                short key = (short) ~(BiasSeed.value() ^ 0x348c);
                int[] messageChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageChars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                    length++;
                }
                throw new IllegalStateException(new String(messageChars, 0, length));
            }

            this.cachedValue = this.nativeComputeValue(mNativeContext);
        }

        return this.cachedValue;
    }

    @Override
    public final boolean initialize(long nativeHandle) {
        // A second initialize without release is refused and logged, keeping the existing context.
        if (mNativeContext != 0) {
            short baseKey = (short) (MaskSeed.value() ^ 0xfffff7cd);
            short offsetKey = (short) (MaskSeed.value() ^ 0xffff8c41);
            int[] messageChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageChars[length] = codec.fromValue(baseKey + length + codec.toValue(codePoint) - offsetKey);
                length++;
            }
            Log.e(this, new String(messageChars, 0, length));
            return false;
        } else {
            // Passes the frame's data, flags, orientation and bounds from superclass fields; a 0
            // result means creation failed and initialize returns false.
            mNativeContext = nativeCreate(nativeHandle, width, height, data, focused, mirrored, orientation.intValue(), bounds.left, bounds.top, bounds.width(), bounds.height());
            return mNativeContext != 0;
        }
    }

    public abstract long nativeCreate(long nativeHandle, int width, int height, byte[] data, boolean focused, boolean mirrored, int orientation, float boundsLeft, float boundsTop, float boundsWidth, float boundsHeight);

    @Override
    public final void recycle() {
        // Only notifies; no native work happens here.
        if (this.recycleListener != null) {
            this.recycleListener.onRecycle(this);
        }
    }
}
