package com.jalravik.mph_bio_sdk.android.sdk.licence.async;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * Callbacks of an asynchronous licence task, called on the UI thread.
 *
 * @param <ResultType> Type of the result value of the task
 */
public interface BioSdkLicenceAsyncCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(LkmsException e);
}
