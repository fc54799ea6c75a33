/*
 * Drives RemoteRenewalRequests over an in-memory RemoteRenewalApi. postIdentity answers with
 * identityHeaders, and putDocument records the application id each document is sent to. The first
 * test shows that the id in the identity answer's Location header is the one uploadDocument sends
 * to, so the identity must be sent before any document. The requests object works with
 * ApplicationData over an InMemoryCache.
 */
package com.dramevik.mobileid.features

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.remoterenewal.api.RemoteRenewalApi
import com.dramevik.mobileid.remoterenewal.model.ApplicantInfo
import com.dramevik.mobileid.remoterenewal.model.ApplicationData
import com.dramevik.mobileid.remoterenewal.model.DocumentToSend
import com.dramevik.mobileid.remoterenewal.model.Status
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalRequests
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.Gson
import retrofit2.Response
import java.util.UUID

@RunWith(AndroidJUnit4::class)
class RemoteRenewalRequestsTest {

    private val documents = mutableListOf<String>()
    /**
     * The headers the identity answer carries; a test may replace them before sending the
     * identity.
     */
    private var identityHeaders = headersOf("Location", "application-7")

    private val api = object : RemoteRenewalApi {
        override suspend fun postIdentity(applicationType: String, jurisdictionId: String, applicantInfo: ApplicantInfo) =
            Response.success(Unit, identityHeaders)

        override suspend fun postStatus(applicationType: String, applicationId: String, jurisdictionId: String, status: Status) =
            Response.success(Unit)

        override suspend fun putDocument(applicationType: String, applicationId: String, jurisdictionId: String, document: DocumentToSend) =
            Response.success(Unit).also { documents += applicationId }
    }
    private val applicationData = ApplicationData(InMemoryCache())
    private val requests = RemoteRenewalRequests(api, applicationData)
    /**
     * Gson builds an ApplicantInfo from an empty JSON object, so the test needs no values for its
     * fields.
     */
    private val applicant = Gson().fromJson("{}", ApplicantInfo::class.java)
    /**
     * A document made of empty strings and no extra values; only the application id it is sent
     * under matters here.
     */
    private val document = DocumentToSend("", "", "", "", "", "", "", emptyMap())

    @Test
    fun `the documents go to the application the identity opened`() = runBlocking {
        requests.sendIdentity("renewal", "MS", applicant)
        requests.uploadDocument("MS", document)

        assertEquals(listOf("application-7"), documents)
    }

    @Test
    fun `an identity answered without an application id fails`() = runBlocking {
        identityHeaders = headersOf()

        // Without a Location header the answer names no application, and sendIdentity returns a
        // Failure rather than throwing.
        assertTrue(requests.sendIdentity("renewal", "MS", applicant) is Result.Failure)
    }

    @Test
    fun `each document prepared for a renewal has its own id`() {
        // DocumentToSend.prepare is called twice with the same arguments.
        val ids = List(2) { DocumentToSend.prepare("renewal", "address", emptyMap(), Data.Empty, "text/plain").documentId }

        // Each id must parse as a UUID, or fromString throws, and the set holds two entries only
        // when the ids differ.
        assertEquals(2, ids.map(UUID::fromString).toSet().size)
    }
}
