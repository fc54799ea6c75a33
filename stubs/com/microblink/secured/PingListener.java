// Stand-in for the document-scanning SDK's PingListener (com.microblink.secured.PingListener): is told when the SDK starts and when a recognition is done, to send the usage ping (written from AnalyticsReporter).
package com.microblink.secured;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerBundle;

public interface PingListener {

    void onStart(Context context);

    void onRecognitionDone(Context context, RecognizerBundle recognizerBundle);
}
