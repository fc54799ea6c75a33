/*
 * Callback handing over capture feedback as an integer code.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

public interface BioCaptureFeedbackListener {
    void onCaptureInfo(int feedbackCode);
}
