/*
 * Adapts the capture SDK's callback interface to a suspended coroutine. The coordinators' setup
 * methods wrap handler creation in suspendCoroutine with it and receive either the handler or a
 * thrown exception.
 */
package com.dramevik.mid.smartsdk.async

import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.error.BioSDKException
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the capture handler a task created, or with its error.
 */
internal class MscAsyncCallbackToContinuation<T>(
    private val continuation: Continuation<T>
) : MscAsyncCallbacks<T> {

    override fun onPreExecute() = Unit

    override fun onSuccess(result: T) = continuation.resume(result)

    /**
     * The SDK error is not thrown itself; a BioSDKException carrying its name is thrown instead.
     */
    override fun onError(e: BioCaptureHandlerError) = continuation.resumeWithException(BioSDKException(e.name))
}
