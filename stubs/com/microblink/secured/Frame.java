// Stand-in for the document-scanning SDK's Frame (com.microblink.secured.Frame): a camera frame handed to the recognizers (written from AbstractFrame and NativeDetectorBase).
package com.microblink.secured;

import android.graphics.RectF;
import com.microblink.hardware.orientation.Orientation;

public interface Frame {

    void release();

    void clearReferences();

    void recycle();

    long getNativeContext();

    long getTimestamp();

    void setBounds(RectF rect);

    void setOrientation(Orientation orientation);

    double getCachedValue();

    boolean initialize(long nativeHandle);
}
