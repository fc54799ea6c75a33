/*
 * Drives the app's IPV client classes against local servers started at the configured server_url.
 * provider is an HttpClient sending a correlation ID and the configured API key; it creates the
 * Retrofit services. token fetches a bearer token with a plain OkHttp call. The first test walks a
 * transaction from creation through phone and OTP. The second checks the business process in which
 * TestRegistration opens its transaction. The third submits a wrong OTP three times.
 */
package com.dortavan.eid.registration.ipv

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import com.dortavan.eid.R
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.ipv.model.GlobalState
import com.dortavan.eid.registration.ipv.model.InputName
import com.dortavan.eid.registration.ipv.submission.FieldsIpvSubmission
import com.dortavan.eid.registration.ipv.submission.PhoneSubmissionApi
import com.dortavan.eid.registration.ipv.transaction.TransactionApi
import com.dortavan.stubs.server.IpvServer
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.log.Logcat
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.ApiKey
import com.dramevik.mobileid.common.http.CorrelationID
import com.dramevik.mobileid.common.http.HttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app's IPV client classes, at the server address of the app's configuration, against the IPV stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class IpvStandInTest {

    private val url = ApplicationProvider.getApplicationContext<Context>().getString(R.string.server_url)
    /**
     * JUnit makes a new instance for every test, so the servers start once per test, and stop
     * closes them after each one.
     */
    private val servers = LocalServers.all().start(url)

    /**
     * The logger factory writes to Logcat under each class's simple name.
     */
    private val provider = HttpClient.Builder(EventBus(object : LoggerFactory() {
        override fun create(clazz: Class<*>): Logger = Logcat(clazz.simpleName)
    }))
        .withBaseUrl(url)
        .withHeader(CorrelationID())
        .withHeader(ApiKey(ApplicationProvider.getApplicationContext<Context>().getString(R.string.api_key)))
        .build()

    @After
    fun stop() = servers.stop()

    // accesstoken/create: its Retrofit interface waits for the string helpers (AccessTokenRequest); asked plainly here.
    private fun token(): String {
        // The token is asked for the audience mobile-id, the same value the transaction calls
        // below pass as their first argument.
        val body = JSONObject().put("registrationID", "device-1").put("audienceID", "mobile-id").toString()
        val response = OkHttpClient().newCall(
            Request.Builder().url("${url}accesstoken/create").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        // The token is returned with the Bearer prefix, ready for the services' authorization
        // arguments.
        return "Bearer " + JSONObject(response.body!!.string()).getString("accessToken")
    }

    @Test
    fun registrationRequestsReachTheIpvServerAndItsAnswersComeBack() {
        val authorization = token()
        val transactions = provider.createService(TransactionApi::class.java)
        // The transaction is created with an empty map, and the server answers with its first
        // expected input, PHONE.
        val created = transactions.submitDataTransactionResponse("mobile-id", authorization, emptyMap()).execute().body()!!
        assertEquals(InputName.PHONE, created.status.expectedInput)

        val phone = provider.createService(PhoneSubmissionApi::class.java)
            .submitPhone(created.id, authorization, mapOf("phoneNumber" to "+1 601 555 0134")).execute().body()!!
        assertEquals(InputName.OTP, phone.expectedInput)

        // The OTP is looked up under the exact phone string submitted above, spaces included, so
        // the two strings must match.
        val otp = servers.backEnd<IpvServer>().messages.getValue("+1 601 555 0134")
        // The cast to Response holds only if submit returned that type; any other result throws
        // ClassCastException and fails the test.
        val answer = FieldsIpvSubmission(transactions, InputName.OTP, mapOf("otp" to otp)).submit(created.id, authorization)
        val status = (answer as Response).transactionResponse.status
        assertEquals(GlobalState.EXPECTING_INPUT, status.global)
        assertEquals(InputName.DOCUMENT, status.expectedInput)
        // Fetching the transaction by its id returns the same id.
        assertEquals(created.id, transactions.getTransaction(authorization, created.id).execute().body()!!.id)
    }

    @Test
    fun theRegistrationOpensItsTransactionInTheConfiguredBusinessProcessUnlessTheDeveloperSetsAnother() {
        val registration = TestRegistration(ApplicationProvider.getApplicationContext())
        // With the default environment, the new transaction first expects a phone number.
        assertEquals(InputName.PHONE, registration.factory.createTransaction().status.expectedInput)

        // the access token was given for the configured process: the developer's is refused it
        registration.customEnvironment.ipvBusinessProcess = "other-process"
        // Refusal is thrown as an IpvException carrying HttpError(403), not returned as a value.
        val refused = assertThrows(IpvException::class.java) { registration.factory.createTransaction() }
        assertEquals(HttpError(403), refused.ipvError)
    }

    @Test
    fun aWrongOneTimePasswordIsReportedAsOtpFailedAndTheThirdEndsTheTransaction() {
        val authorization = token()
        val transactions = provider.createService(TransactionApi::class.java)
        val id = transactions.submitDataTransactionResponse("mobile-id", authorization, emptyMap()).execute().body()!!.id
        provider.createService(PhoneSubmissionApi::class.java)
            .submitPhone(id, authorization, mapOf("phoneNumber" to "+1 601 555 0199")).execute()

        // The same wrong OTP is sent three times. The statuses are kept in order, so index 1 is
        // the second answer and index 2 the third.
        val statuses = (1..3).map {
            (FieldsIpvSubmission(transactions, InputName.OTP, mapOf("otp" to "x")).submit(id, authorization) as Response)
                .transactionResponse.status
        }

        // Errors are grouped by input name, and the codes under OTP are mapped back through
        // errorForCode.
        val errors = statuses.first().errors!!.getValue(InputName.OTP).map { IpvError.errorForCode(it.code) }
        assertEquals(listOf(VerificationError.OTP_FAILED), errors)
        assertEquals(GlobalState.EXPECTING_INPUT, statuses[1].global)
        // The third wrong answer ends the transaction as KO, while the second still left it
        // expecting input.
        assertEquals(GlobalState.KO, statuses[2].global)
        // The ended transaction still reports its errors.
        assertNotNull(statuses[2].errors)
    }
}
