// Stand-in for the document-scanning SDK's DetectorListener (com.microblink.secured.DetectorListener): is told when a camera frame is released (written from NativeDetectorBase).
package com.microblink.secured;

public interface DetectorListener {

    void onRelease(Frame frame);
}
