package com.jalravik.lkms.android.sdk.lkms_core.content_provider.async;

/**
 * Callbacks of an asynchronous license store operation, called on the UI thread.
 *
 * @param <ResultType> the result type of the operation.
 */
public interface DataBaseAsyncCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(Exception e);
}
