/*
 * Callbacks for an asynchronous capture task: onPreExecute, then success with the result or a
 * BioCaptureHandlerError; BioSdk delivers new capture handlers through them.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.async;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;

public interface MscAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(BioCaptureHandlerError e);
}
