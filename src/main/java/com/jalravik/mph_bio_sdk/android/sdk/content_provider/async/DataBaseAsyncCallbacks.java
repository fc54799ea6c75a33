/*
 * Callbacks for an asynchronous database task: onPreExecute first, then either success with the
 * result or an error.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider.async;

public interface DataBaseAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(Exception e);
}
