/*
 * Submission that posts a stored Gson JSON object as the Fabric package, using the API that is
 * read from the provider once, at construction.
 */
package com.dortavan.eid.registration.ipv.submission

import com.google.gson.JsonObject
import com.dortavan.eid.registration.ipv.IpvResponse

/**
 * Submits a Fabric package for IPV.
 */
class TempFabricPackageIpvSubmission(
    provider: IpvSubmissionApiProvider,
    val fabricPackage: JsonObject
) : IpvSubmission {

    val api = provider.fabricPackageSubmissionApi

    override val data: Map<String, String>
        get() = throw NotImplementedError()

    override fun submit(submissionUrlSuffix: String, authorization: String): IpvResponse? {
        // execute() blocks the calling thread, and the Response, successful or not, goes to
        // IpvSubmission.getBodyIfSuccessful for the returned value.
        val response = api.submitFabricPackage(submissionUrlSuffix, authorization, fabricPackage).execute()
        return IpvSubmission.getBodyIfSuccessful(response)
    }
}
