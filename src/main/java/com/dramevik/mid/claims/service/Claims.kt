/*
 * Declares suspending claim operations that return a Boolean wrapped in Result: one takes an
 * OxPush2 request, a user id and a biometrics flag, the other a request model and an optional body
 * provider.
 */
package com.dramevik.mid.claims.service

import com.dramevik.mid.claims.PutClaimsBodyProvider
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mobileid.common.models.Result

interface Claims {
    suspend fun create(request: OxPush2Request, userId: String, biometricsRequired: Boolean): Result<Boolean>

    suspend fun put(
        requestModel: RequestModel,
        bodyProvider: PutClaimsBodyProvider?
    ): Result<Boolean>
}
