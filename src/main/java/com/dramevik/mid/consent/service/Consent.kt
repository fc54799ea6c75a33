package com.dramevik.mid.consent.service

import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mobileid.common.models.Result

interface Consent {

    /**
     * Posts the consent for the given request.
     * */
    suspend fun post(requestModel: RequestModel, force: Boolean): Result<Boolean>
}
