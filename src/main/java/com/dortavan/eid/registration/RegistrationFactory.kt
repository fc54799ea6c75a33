/*
 * Wires the IPV client of the registration and translates in both directions. Submissions become
 * IpvSubmission objects that send named fields to the transaction API, and transaction answers
 * become the next UI step, passing on the server's encryption keys and marking the
 * post-registration pending when the transaction reports OK. createTransaction keeps the new id in
 * transactionId, the same holder each TransactionIpv built by transaction() is given.
 */
package com.dortavan.eid.registration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dortavan.eid.issuance.Issuance
import com.dortavan.eid.registration.ipv.HttpError
import com.dortavan.eid.registration.ipv.IpvException
import com.dortavan.eid.registration.ipv.accesstoken.IpvAccessToken
import com.dortavan.eid.registration.ipv.UncategorizedError
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.registration.ipv.model.GlobalState
import com.dortavan.eid.registration.ipv.model.InputName
import com.dortavan.eid.registration.ipv.model.IpvProvider
import com.dortavan.eid.registration.ipv.model.TransactionResponse
import com.dortavan.eid.registration.ipv.submission.FieldsIpvSubmission
import com.dortavan.eid.registration.ipv.submission.IpvSubmission
import com.dortavan.eid.registration.ipv.submission.IpvSubmissionApiProvider
import com.dortavan.eid.registration.ipv.submission.PhoneIpvSubmission
import com.dortavan.eid.registration.ipv.submission.TempFabricPackageIpvSubmission
import com.dortavan.eid.registration.ipv.transaction.ConvertingTransactionApi
import com.dortavan.eid.registration.ipv.transaction.TransactionIpv
import com.dortavan.eid.registration.submit.AdditionalAttributesSubmission
import com.dortavan.eid.registration.submit.DocAuthSubmission
import com.dortavan.eid.registration.submit.DocumentSubmission
import com.dortavan.eid.registration.submit.EmailInfoSubmission
import com.dortavan.eid.registration.submit.EndRegistrationSubmission
import com.dortavan.eid.registration.submit.FabricPackageSubmission
import com.dortavan.eid.registration.submit.FaceMatchingSubmission
import com.dortavan.eid.registration.submit.GenericOtpSubmission
import com.dortavan.eid.registration.submit.LicenseSubmission
import com.dortavan.eid.registration.submit.MobileIdIssuanceSubmission
import com.dortavan.eid.registration.submit.OtpSubmission
import com.dortavan.eid.registration.submit.PhoneSubmission
import com.dortavan.eid.registration.submit.Submission

/**
 * Builds the IPV client of the registration (server, access token, transaction id kept in [cache]),
 * turns the registration's submissions into IPV submissions and the transaction's answers into the
 * registration's next step.
 */
class RegistrationFactory(
    cache: Cache,
    val issuance: Issuance,
    private val encryption: MessageLevelEncryption,
    private val postRegistrationManager: PostRegistrationManager,
    settings: Settings,
    eventBus: EventBus,
    customEnvironment: CustomEnvironment,
) {
    /**
     * One provider is shared by the access token and every submission API, so all of them use the
     * same settings, event bus and message encryption.
     */
    val provider = IpvProvider(settings, eventBus, encryption, customEnvironment)
    val accessToken: AccessToken = IpvAccessToken(provider, cache)
    val transactionId = TransactionId(cache)

    /**
     * A getter, so each read builds a new IpvSubmissionApiProvider; toIpvSubmission reads it once
     * and hands that instance to the submission.
     */
    private val apis: IpvSubmissionApiProvider get() = IpvSubmissionApiProvider(provider)

    /**
     * Each call builds a new TransactionIpv on fresh APIs, sharing the one token and transaction
     * id holders.
     */
    fun transaction(): TransactionIpv =
        TransactionIpv(ConvertingTransactionApi(apis.transactionApi, accessToken, transactionId))

    /** Opens a new transaction of the business process and keeps its id. */
    fun createTransaction(): TransactionResponse {
        // A blocking execute on the calling thread: the business process from the provider, the
        // header from asHeader (token abc gives "Bearer abc") and an empty body.
        val response = apis.transactionApi
            .submitDataTransactionResponse(provider.businessProcess, accessToken.asHeader(), emptyMap())
            .execute()
        val transaction = response.body()
        // A non-2xx code, or a 2xx with no body, becomes an IpvException with the HTTP code; the
        // id is kept only after this check, so a failed call does not touch the kept one.
        if (!response.isSuccessful || transaction == null) {
            throw IpvException(HttpError(response.code()))
        }
        transactionId.set(transaction.id)
        return transaction
    }

    fun toIpvSubmission(submission: Submission): IpvSubmission {
        // Read once so all parts of one submission share one API provider.
        val api = apis
        // Document pages are keyed by side; for additional attributes, media and attributes merge
        // into one map, and since + keeps the right-hand value, an attribute replaces a media
        // entry of the same name.
        return when (submission) {
            is PhoneSubmission -> PhoneIpvSubmission(api, submission.phoneNumber)
            is FabricPackageSubmission -> TempFabricPackageIpvSubmission(api, submission.fabricPackage)
            is OtpSubmission -> fields(api, InputName.OTP, OTP to submission.otp)
            is GenericOtpSubmission -> fields(
                api, InputName.OTP,
                OTP to submission.otp,
                PK_CLIENT to submission.pkClient,
                IV_CLIENT to submission.ivClient,
            )
            is EmailInfoSubmission -> fields(api, InputName.EMAIL, EMAIL to submission.emailInfo)
            is FaceMatchingSubmission -> fields(api, InputName.FACE, IMAGE to submission.imageBase64)
            is DocAuthSubmission -> FieldsIpvSubmission(
                api.transactionApi, InputName.DOCUMENT, submission.pages.associate { it.side to it.image }
            )
            is DocumentSubmission -> fields(api, InputName.DOCUMENT, STATE to submission.state.name)
            is LicenseSubmission -> fields(api, InputName.LICENSE, SERIAL_NUMBER to submission.serialNumber)
            is AdditionalAttributesSubmission -> FieldsIpvSubmission(
                api.transactionApi, InputName.FINGERPRINTS,
                submission.attrs.additionalMedia.orEmpty().associate { it.name to it.value } +
                    submission.attrs.additionalAttributes.associate { it.name to it.value }
            )
            is MobileIdIssuanceSubmission -> fields(api, InputName.ISSUANCE, CIPHER to submission.cipher)
            is EndRegistrationSubmission -> fields(api, InputName.END)
        }
    }

    /**
     * Null values are dropped, not sent: a GenericOtpSubmission with otp "123456", pkClient "k"
     * and a null ivClient sends {otp=123456, pkClient=k}; END sends an empty map.
     */
    private fun fields(api: IpvSubmissionApiProvider, input: String, vararg values: Pair<String, String?>) =
        FieldsIpvSubmission(
            api.transactionApi,
            input,
            values.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        )

    /**
     * The step the transaction asks for after [result]: the screen of the input it expects, or the
     * post-registration once it is over. A failure is thrown as an [IpvException].
     */
    fun nextStep(result: SubmissionResult): UiRegistrationStep = when (result) {
        is SubmissionFailure -> throw IpvException(result.errors.firstOrNull() ?: UncategorizedError.UNKNOWN_ERROR)
        is SubmissionSuccess -> {
            // On success the transaction's status decides both the keys and the step.
            val status = result.transaction.status
            // serverKeys is called only when both values arrive; a status with one or neither
            // leaves it uncalled.
            if (status.pkServer != null && status.ivServer != null) {
                encryption.serverKeys(status.pkServer, status.ivServer)
            }
            // An OK global state ends input collection whatever expectedInput says; the pending
            // flag is written to the cache before Processing is returned, so isPending reads true
            // from then on.
            if (status.global == GlobalState.OK) {
                postRegistrationManager.markPending()
                Processing()
            } else {
                // Any other expected input, such as LICENSE, ISSUANCE or END, or none at all,
                // becomes UNKNOWN_ERROR.
                when (status.expectedInput) {
                    // Steps always start afresh: the document at its front capture with no retake,
                    // the face at first capture, the phone at number entry.
                    InputName.DOCUMENT -> GetDocument.Front()
                    InputName.FACE -> GetFace.Capture()
                    InputName.FINGERPRINTS -> GetFingerprints()
                    InputName.EMAIL -> GetEmail()
                    InputName.PHONE -> GetPhone.Number()
                    InputName.OTP -> GetPhone.Code()
                    else -> throw IpvException(UncategorizedError.UNKNOWN_ERROR)
                }
            }
        }
    }

    /**
     * Field names the IPV server reads; the state's name is sent under the key "stateId".
     */
    private companion object {
        const val OTP = "otp"
        const val PK_CLIENT = "pkClient"
        const val IV_CLIENT = "ivClient"
        const val EMAIL = "email"
        const val IMAGE = "image"
        const val STATE = "stateId"
        const val SERIAL_NUMBER = "serialNumber"
        const val CIPHER = "cipher"
    }
}
