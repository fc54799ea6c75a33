/*
 * Sends claims requests and answers through ClaimsApi, turning each HTTP outcome into a Result.
 * Both calls go through call(): a successful response gives Success(true), any other response a
 * Failure carrying its message and HTTP code, and a thrown exception a Failure with code 5. put
 * also needs a body provider to build its request body.
 */
package com.dramevik.mid.claims.service

import com.dramevik.mid.claims.PutClaimsBodyProvider
import com.dramevik.mid.claims.api.ClaimsApi
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.models.Result
import retrofit2.Response

/**
 * [Claims] through the claims broker.
 */
class ClaimsService(private val api: ClaimsApi, private val settings: Settings) : Claims {

    /**
     * The body map carries the request, the user id, the device id from settings as a string, and
     * the biometrics flag.
     */
    override suspend fun create(request: OxPush2Request, userId: String, biometricsRequired: Boolean): Result<Boolean> =
        call {
            api.create(
                mapOf(
                    "request" to request,
                    "userId" to userId,
                    "deviceId" to settings.device.id().toString(),
                    "biometricsRequired" to biometricsRequired,
                )
            )
        }

    override suspend fun put(requestModel: RequestModel, bodyProvider: PutClaimsBodyProvider?): Result<Boolean> {
        // A null provider fails with code 5 before any request is made.
        val provider = bodyProvider ?: return Result.Failure(IllegalArgumentException("bodyProvider"), UNKNOWN_ERROR)
        return call { api.put(provider.create(requestModel)) }
    }

    /**
     * Being inline lets the suspending ApiClient calls run inside the lambda from these suspend
     * functions.
     */
    private inline fun call(request: () -> Response<Unit>): Result<Boolean> =
        try {
            val response = request()
            // A 404 response becomes Failure with code 404; Success never holds false.
            if (response.isSuccessful) Result.Success(true)
            else Result.Failure(Throwable(response.message()), response.code())
        } catch (e: Exception) {
            Result.Failure(e, UNKNOWN_ERROR)
        }

    private companion object {
        /**
         * Marks failures that have no HTTP code of their own.
         */
        const val UNKNOWN_ERROR = 5
    }
}
