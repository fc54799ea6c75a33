/*
 * Declares the Retrofit calls of the Real ID application service. Each is a suspend function that
 * returns the raw Response with a Unit body, so an HTTP error arrives as an unsuccessful Response
 * and callers must check the status themselves. Every path starts with the jurisdiction id, and
 * every call except postIdentity also needs the application id.
 */
package com.dramevik.mobileid.realid.api

import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.Status
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The Real ID application service of a jurisdiction: the applicant's identity opens an application (its id comes
 * back in a response header), then the survey, the documents and the status go to that application.
 */
interface RealIdApi {

    @POST("realid/{jurisdictionId}/applications")
    suspend fun postIdentity(
        @Path("jurisdictionId") jurisdictionId: String,
        @Body applicantInfo: ApplicantInfo
    ): Response<Unit>

    /**
     * Path values bind by name, not by position. Callers pass the application id first even though
     * the URL puts the jurisdiction first.
     */
    @PUT("realid/{jurisdictionId}/applications/{applicationId}/survey")
    suspend fun putSurvey(
        @Path("applicationId") applicationId: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body survey: CompletedSurvey
    ): Response<Unit>

    /**
     * Two postStatus overloads target the same URL. Kotlin picks one by the body's type: a
     * CompletedSurvey here, a Status in the next one.
     */
    @POST("realid/{jurisdictionId}/applications/{applicationId}/status")
    suspend fun postStatus(
        @Path("applicationId") applicationId: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body survey: CompletedSurvey
    ): Response<Unit>

    @POST("realid/{jurisdictionId}/applications/{applicationId}/status")
    suspend fun postStatus(
        @Path("applicationId") applicationId: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body status: Status
    ): Response<Unit>

    @PUT("realid/{jurisdictionId}/applications/{applicationId}/documents")
    suspend fun putDocument(
        @Path("applicationId") applicationId: String,
        @Path("jurisdictionId") jurisdictionId: String,
        @Body document: DocumentToSend
    ): Response<Unit>
}
