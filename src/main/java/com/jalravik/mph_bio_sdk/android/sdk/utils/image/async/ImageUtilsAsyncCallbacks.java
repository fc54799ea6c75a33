/*
 * Callbacks through which an asynchronous image task reports its start, its result or its error.
 */
package com.jalravik.mph_bio_sdk.android.sdk.utils.image.async;

public interface ImageUtilsAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(Exception e);
}
