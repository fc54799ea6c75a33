/*
 * Runs a subclass's serviceCall on AsyncTask's background thread and relays the outcome to an
 * LkmsCallbacks object on the UI thread. doInBackground wraps either the returned value or the
 * thrown LkmsException in an AsyncTaskResult. onPostExecute then sends a set exception to onError
 * and otherwise sends the value to onSuccess. onPreExecute and onCancelled forward straight to the
 * matching callbacks.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service.async;

import android.os.AsyncTask;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * AsyncTask used to call the LKMS services.
 *
 * @param <ResultType> the expected result type of the service operation.
 */
public abstract class LkmsServiceAsyncTask<ResultType> extends AsyncTask<Void, Void, LkmsServiceAsyncTask.AsyncTaskResult<ResultType>> {

    /**
     * Set once in the constructor; every lifecycle callback of this task is forwarded to this
     * object.
     */
    public final LkmsCallbacks<ResultType> uiActions;

    public LkmsServiceAsyncTask(final LkmsCallbacks<ResultType> uiActions) {
        this.uiActions = uiActions;
    }

    @Override
    public AsyncTaskResult<ResultType> doInBackground(final Void... params) {
        final AsyncTaskResult<ResultType> result = new AsyncTaskResult<>();

        // Only LkmsException is caught here, so any other exception from serviceCall does not
        // reach onError.
        try {
            result.result = serviceCall();
        } catch (final LkmsException e) {
            result.exception = e;
        }

        return result;
    }

    @Override
    public void onCancelled() {
        uiActions.onCancelled();
    }

    @Override
    public void onPostExecute(final AsyncTaskResult<ResultType> result) {
        if (result != null) {
            // The exception is checked first because when serviceCall throws, result.result stays
            // null.
            if (result.exception != null) {
                uiActions.onError(result.exception);
            } else {
                uiActions.onSuccess(result.result);
            }
        } else {
            // decode the error message
            short key = (short) (StateMixer.mask() ^ 0x4060);
            // The message is rebuilt one code point at a time: each code becomes an offset, is
            // shifted back by three times the key plus its index, and is converted back.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform transform = Transform.of(code);
                codes[length] = transform.fromOffset(transform.toOffset(code) - (key + key + key + length));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }

    @Override
    public void onPreExecute() {
        uiActions.onPreExecute();
    }

    /**
     * Implemented by subclasses and run on the background thread; throwing LkmsException routes
     * the failure to uiActions.onError.
     */
    public abstract ResultType serviceCall() throws LkmsException;

    /**
     * Result of a service call: the returned value, or the exception it threw.
     *
     * @param <T> the expected result type.
     */
    public static class AsyncTaskResult<T> {
        /**
         * doInBackground sets this on failure and leaves result unset; onPostExecute treats any
         * non-null value here as failure.
         */
        public LkmsException exception;
        public T result;
    }

}
