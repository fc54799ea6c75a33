/*
 * Runs a subclass's serviceCall off the UI thread with Android's AsyncTask and reports the outcome
 * to a DataBaseAsyncCallbacks object. onPreExecute tells the callbacks before the work starts.
 * doInBackground stores either the returned value or the thrown exception in an AsyncTaskResult.
 * onPostExecute then calls onError if an exception was stored, and onSuccess otherwise.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider.async;

import android.os.AsyncTask;

import app.reflect.AppUtils;
import app.reflect.MersenneRandom;

public abstract class DataBaseAsyncTask<ResultType> extends AsyncTask<Void, Void, DataBaseAsyncTask.AsyncTaskResult<ResultType>> {

    public final DataBaseAsyncCallbacks<ResultType> uiActions;

    public DataBaseAsyncTask(final DataBaseAsyncCallbacks<ResultType> uiActions){
        this.uiActions = uiActions;
    }

    //Service call
    public abstract ResultType serviceCall() throws Exception;

    //----------------------------- Async Task Results -----------------------------

    //Service call result
    public static class AsyncTaskResult<T> {
        public T result;
        public Exception exception;
    }

    //----------------------------- Async Task Override -----------------------------
    @Override
    public AsyncTaskResult<ResultType> doInBackground(Void... voids) {
        AsyncTaskResult<ResultType> response = new AsyncTaskResult<ResultType>();

        try {
            response.result = serviceCall();
        } catch (Exception e) {
            // Any Exception from serviceCall is kept here so it reaches the callbacks on the UI
            // thread instead of ending the worker thread; Errors are not caught.
            response.exception = e;
        }
        return response;
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancellation, so a cancelled task
     * reaches neither onError nor onSuccess.
     */
    @Override
    public void onCancelled() {
    }

    @Override
    public void onPostExecute(final AsyncTaskResult<ResultType> response) {
        // A null response throws IllegalArgumentException and reaches neither callback.
        if (response == null) {
            int seed;
            // Error message is decoded at runtime
            throw new IllegalArgumentException(AppUtils.decodeWithTable("",
                    (short) (~-24722 & (seed = MersenneRandom.generateSeedWithMersenneFactor()) | ~seed & ~0x6091)));
        } else {
            // The exception is checked first, so onSuccess runs only when serviceCall returned
            // normally, even if its result is null.
            if (response.exception != null) {
                uiActions.onError(response.exception);
            } else {
                uiActions.onSuccess(response.result);
            }
        }
    }

    @Override
    public void onPreExecute() {
        uiActions.onPreExecute();
    }
}
