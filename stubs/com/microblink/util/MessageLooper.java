// Stand-in for the document-scanning SDK's MessageLooper (com.microblink.util.MessageLooper): a thread that runs posted work (written from LooperThread).
package com.microblink.util;

import android.os.Handler;

public interface MessageLooper {

    Handler getHandler();

    void post(Runnable runnable);

    void postDelayed(Runnable command, long delayMillis);
}
