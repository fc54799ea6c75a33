package com.microblink.secured;

import android.graphics.RectF;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.util.PointTransforms;

/**
 * Base class for all data structures describing frame
 */
public abstract class AbstractFrame implements Frame {

    /** Raw image data */
    public byte[] data = null;

    public boolean mirrored;

    public long mNativeContext = 0;

    /** Image width */
    public int width;

    /** Image height */
    public int height;

    /**
     * Local bounding box (in image percent coordinate, where image x,y,width,height values are in
     * range 0..1) if known or <code>null</code> otherwise
     */
    public RectF bounds;

    /** Timestamp of the frame */
    public long timestamp;

    /** Parameter telling whether this frame was taken while autofocus was focused */
    public boolean focused;

    /** Orientation information of this frame */
    public Orientation orientation;

    /**
     * Creates new frame for given dimensions.
     * No data buffer is allocated if the given length is not positive.
     *
     * @param width image width
     * @param height image height
     * @param length length of data
     */
    public AbstractFrame(final int width, final int height, final int length) {
        this.width = width;
        this.height = height;

        if (length > 0) {
            data = new byte[length];
        }
    }

    @Override
    public void release() {
        bounds = null;
        orientation = null;
    }

    @Override
    public void clearReferences() {
        bounds = null;
        orientation = null;
    }

    public void dispose() {
        data = null;
        bounds = null;
        orientation = null;
    }

    public final void setMirrored(final boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public long getNativeContext() {
        return mNativeContext;
    }

    public final void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setData(final byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return data;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final void setBounds(final RectF rect) {
        bounds = rect;
        PointTransforms.clampToUnit(bounds);
    }

    public final void setFocused(final boolean focused) {
        this.focused = focused;
    }

    @Override
    public final void setOrientation(final Orientation orientation) {
        this.orientation = orientation;
    }
}
