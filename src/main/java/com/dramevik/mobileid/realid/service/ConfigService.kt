package com.dramevik.mobileid.realid.service

import com.google.gson.Gson
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.realid.api.ConfigApi
import com.dramevik.mobileid.realid.model.Urls

class ConfigService(val configApi: ConfigApi) {
    /**
     * Gets the jurisdiction environment URLs from the RealID service
     * @param jurisdictionId the jurisdiction whose configuration is requested
     * @return the result of the call with the jurisdiction's Urls
     */
    suspend fun getConfig(jurisdictionId: String): Result<Urls> =
        try {
            val response = configApi.getConfig(jurisdictionId)
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    val urls = Gson().fromJson(result.urls[0], Urls::class.java).copyWithJurisdictionId(jurisdictionId)
                    Result.Success(urls)
                } else {
                    Result.Failure(Throwable(), 5)
                }
            } else {
                Result.Failure(Throwable(), response.code())
            }
        } catch (e: Exception) {
            Result.Failure(e, 5)
        }
}
