package com.dramevik.mobileid.remoterenewal.api

import com.dramevik.mobileid.remoterenewal.model.ApplicantInfo
import com.dramevik.mobileid.remoterenewal.model.DocumentToSend
import com.dramevik.mobileid.remoterenewal.model.Status
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The renewal application service of a jurisdiction: the applicant's identity opens an application
 * (its id comes back in a response header), then the documents and the status go to that application.
 */
interface RemoteRenewalApi {

    @POST("{applicationType}/{jurisdictionId}/applications")
    suspend fun postIdentity(
        @Path("applicationType") applicationType: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body applicantInfo: ApplicantInfo
    ): Response<Unit>

    @POST("{applicationType}/{jurisdictionId}/applications/{applicationId}/status")
    suspend fun postStatus(
        @Path("applicationType") applicationType: String,
        @Path("applicationId") applicationId: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body status: Status
    ): Response<Unit>

    @PUT("{applicationType}/{jurisdictionId}/applications/{applicationId}/documents")
    suspend fun putDocument(
        @Path("applicationType") applicationType: String,
        @Path("applicationId") applicationId: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body document: DocumentToSend
    ): Response<Unit>
}
