/*
 * Answers consent requests through ConsentApi. post takes the Consent data from the request's
 * notification, builds an ApproveConsentBody from the notification id, consent id, request id and
 * a result chosen by force, and posts it under the user id from settings. The response is mapped
 * to a Result as in ClaimsService.
 */
package com.dramevik.mid.consent.service

import com.dramevik.mid.consent.api.ConsentApi
import com.dramevik.mid.consent.model.ApproveConsentBody
import com.dramevik.mid.consent.model.ConsentResult
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.models.Result

/**
 * [Consent] through the consent service.
 */
class ConsentService(private val api: ConsentApi, private val settings: Settings) : Consent {

    /**
     * Sends the answer to a consent request.
     *
     * @param force true when the user approved the request
     */
    override suspend fun post(requestModel: RequestModel, force: Boolean): Result<Boolean> {
        // Any other data kind fails with code 5, carrying the notification id as the message, and
        // sends nothing.
        val data = requestModel.notification.data as? RequestData.Consent
            ?: return Result.Failure(IllegalArgumentException(requestModel.notification.id), UNKNOWN_ERROR)
        // force true selects RESULT_CODE_TRUE, false selects RESULT_CODE_FALSE.
        val result = ConsentResult(if (force) ConsentResult.RESULT_CODE_TRUE else ConsentResult.RESULT_CODE_FALSE)
        val body = ApproveConsentBody(requestModel.notification.id, data.consentId, data.requestId, result)
        return try {
            // The path user id comes from settings, not from the request.
            val response = api.post(settings.user.userId, body)
            // A 500 response becomes Failure with code 500.
            if (response.isSuccessful) Result.Success(true)
            else Result.Failure(Throwable(response.message()), response.code())
        } catch (e: Exception) {
            // Any exception thrown by the call becomes Failure with code 5.
            Result.Failure(e, UNKNOWN_ERROR)
        }
    }

    private companion object {
        const val UNKNOWN_ERROR = 5
    }
}
