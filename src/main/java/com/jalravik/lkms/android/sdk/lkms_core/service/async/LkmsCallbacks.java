package com.jalravik.lkms.android.sdk.lkms_core.service.async;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * Callbacks of an LKMS service call, called on the UI thread.
 *
 * @param <ResultType> the expected result type of the service operation.
 */
public interface LkmsCallbacks<ResultType> {

    void onPreExecute();

    void onSuccess(ResultType result);

    void onError(LkmsException e);

    void onCancelled();
}
