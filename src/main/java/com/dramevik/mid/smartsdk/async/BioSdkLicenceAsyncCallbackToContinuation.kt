/*
 * Adapts the licence SDK's callback interface to a suspended coroutine: a caller inside
 * suspendCoroutine gets the result as a return value or the LkmsException as a thrown error.
 */
package com.dramevik.mid.smartsdk.async

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.mph_bio_sdk.android.sdk.licence.async.BioSdkLicenceAsyncCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the result of a licence task, or with its error.
 */
internal class BioSdkLicenceAsyncCallbackToContinuation<T>(
    private val continuation: Continuation<T>
) : BioSdkLicenceAsyncCallbacks<T> {

    override fun onPreExecute() = Unit

    /**
     * Only one of onSuccess and onError may run, since resuming a continuation a second time
     * throws IllegalStateException.
     */
    override fun onSuccess(result: T) = continuation.resume(result)

    override fun onError(e: LkmsException) = continuation.resumeWithException(e)
}
