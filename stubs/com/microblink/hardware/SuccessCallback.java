// Stand-in for the document-scanning SDK's SuccessCallback (com.microblink.hardware.SuccessCallback): is told whether a camera operation succeeded (written from FlashStateTracker).
package com.microblink.hardware;

public interface SuccessCallback {

    void onOperationDone(boolean success);
}
