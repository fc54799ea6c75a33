/*
 * Sends a renewal application to the service and turns each HTTP reply into a Result. sendIdentity
 * has to succeed first. It stores the application type and the id from the Location header, and
 * uploadDocument and setStatus read both back from ApplicationData to build their paths. Each
 * request runs inside call, so a thrown exception becomes a Failure with code 5 instead of
 * escaping to the caller.
 */
package com.dramevik.mobileid.remoterenewal.service

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.remoterenewal.api.RemoteRenewalApi
import com.dramevik.mobileid.remoterenewal.model.ApplicantInfo
import com.dramevik.mobileid.remoterenewal.model.ApplicationData
import com.dramevik.mobileid.remoterenewal.model.DocumentToSend
import com.dramevik.mobileid.remoterenewal.model.Status

/**
 * Calls of the renewal service: the identity opens an application whose id (given back in the
 * [APPLICATION_ID_HEADER] header) is kept in [ApplicationData] for the document and status calls.
 */
class RemoteRenewalRequests(
    private val api: RemoteRenewalApi,
    private val applicationData: ApplicationData
) {
    private val log by LoggerFactory()

    suspend fun sendIdentity(
        applicationType: String,
        jurisdictionId: String,
        applicantInfo: ApplicantInfo
    ): Result<Boolean> = call {
        val response = api.postIdentity(applicationType, jurisdictionId, applicantInfo)
        // The header is read before the status is checked. A successful reply without it still
        // fails, with the header name as the message and the HTTP code.
        val applicationId = response.headers()[APPLICATION_ID_HEADER]
        when {
            !response.isSuccessful -> Result.Failure(Throwable(response.message()), response.code())
            applicationId == null -> Result.Failure(Throwable(APPLICATION_ID_HEADER), response.code())
            else -> {
                // These are stored only after both checks pass, so a failed identity call leaves
                // the earlier values in place.
                applicationData.applicationType = applicationType
                applicationData.applicationId = applicationId
                Result.Success(true)
            }
        }
    }

    suspend fun uploadDocument(jurisdictionId: String, document: DocumentToSend): Result<Boolean> = call {
        // This uses whatever ApplicationData holds, which is empty strings if no identity call has
        // succeeded yet.
        api.putDocument(applicationData.applicationType, applicationData.applicationId, jurisdictionId, document)
            .let { if (it.isSuccessful) Result.Success(true) else Result.Failure(Throwable(it.message()), it.code()) }
    }

    suspend fun setStatus(jurisdictionId: String, status: Status): Result<Boolean> = call {
        api.postStatus(applicationData.applicationType, applicationData.applicationId, jurisdictionId, status)
            .let { if (it.isSuccessful) Result.Success(true) else Result.Failure(Throwable(it.message()), it.code()) }
    }

    /**
     * Because it is inline, the suspend calls in request run in the caller's coroutine. An HTTP
     * error reply is not an exception and keeps its own code; only a thrown exception gets
     * NETWORK_ERROR.
     */
    private inline fun call(request: () -> Result<Boolean>): Result<Boolean> = try {
        request()
    } catch (e: Exception) {
        log.e("" + e.message, e)
        Result.Failure(e, NETWORK_ERROR)
    }

    private companion object {
        /**
         * The whole header value is taken as the application id, with no parsing.
         */
        const val APPLICATION_ID_HEADER = "Location"
        const val NETWORK_ERROR = 5
    }
}
