/*
 * Callbacks for an asynchronous matcher task: onPreExecute first, then success with the result or
 * an Exception.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.async;

public interface BioMatcherAsyncCallbacks<T> {
    void onPreExecute();

    void onSuccess(T result);

    void onError(Exception e);
}
