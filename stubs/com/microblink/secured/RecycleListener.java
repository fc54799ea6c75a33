// Stand-in for the document-scanning SDK's RecycleListener (com.microblink.secured.RecycleListener): takes back a camera frame for reuse (written from NativeDetectorBase).
package com.microblink.secured;

public interface RecycleListener {

    void onRecycle(Frame frame);
}
