package com.dortavan.eid.registration

import com.dramevik.mid.smartsdk.license.License
import com.dramevik.mid.smartsdk.license.Lkms
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.gluu.app.ProcessEnrollmentHelper
import com.dortavan.eid.registration.ipv.IpvException
import com.dortavan.eid.registration.ipv.UncategorizedError
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.registration.ipv.model.AdditionalAttributes
import com.dortavan.eid.registration.ipv.model.AdditionalMedia
import com.dortavan.eid.registration.ipv.model.Attributes
import com.dortavan.eid.registration.ipv.model.DocumentPage
import com.dortavan.eid.registration.ipv.submission.StateName
import com.dortavan.eid.registration.submit.AdditionalAttributesSubmission
import com.dortavan.eid.registration.submit.DocAuthSubmission
import com.dortavan.eid.registration.submit.DocumentSubmission
import com.dortavan.eid.registration.submit.EmailInfoSubmission
import com.dortavan.eid.registration.submit.EndRegistrationSubmission
import com.dortavan.eid.registration.submit.FaceMatchingSubmission
import com.dortavan.eid.registration.submit.GenericOtpSubmission
import com.dortavan.eid.registration.submit.PhoneSubmission
import com.dortavan.eid.registration.submit.Submission
import com.dortavan.eid.registration.ui.inperson.qrscanner.InPersonQrCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The registration: opens the IPV transaction (after the biometric licence is in place), sends what
 * each screen captured and answers with the next screen; ends it with the post-registration.
 */
class RegistrationManager(
    private val license: License,
    private val postRegistrationManager: PostRegistrationManager,
    private val encryption: MessageLevelEncryption,
    private val registrationFactory: RegistrationFactory,
    private val cachedDocument: CachedDocument,
    private val issuanceEncryption: IssuanceEncryption,
    private val settings: Settings,
) {

    /** Starts a new registration with the identity document. */
    suspend fun startRegistration(): UiRegistrationStep = withContext(Dispatchers.IO) {
        prepareLicense()
        clearTransaction()
        val transaction = registrationFactory.createTransaction()
        registrationFactory.nextStep(SubmissionSuccess(transaction))
    }

    /** Takes up the transaction an in-person QR code carries: its server, token and OTP. */
    internal suspend fun restoreRegistration(code: InPersonQrCode): UiRegistrationStep = withContext(Dispatchers.IO) {
        prepareLicense()
        clearTransaction()
        registrationFactory.provider.url = code.url.toString()
        registrationFactory.accessToken.set(code.accessToken)
        registrationFactory.transactionId.set(code.transactionId.toString())
        submitOtp(code.otp)
    }

    suspend fun submitDocument(pages: List<DocumentPage>): UiRegistrationStep = withContext(Dispatchers.IO) {
        val state = cachedDocument.read()?.address?.state
        if (state != null) {
            submitData(DocumentSubmission(StateName(state)))
        }
        submit(DocAuthSubmission(pages))
    }

    suspend fun submitFaceMatching(image: String): UiRegistrationStep = withContext(Dispatchers.IO) {
        submit(FaceMatchingSubmission(image))
    }

    suspend fun submitFingerPrint(
        additionalMedia: List<AdditionalMedia>? = null,
        additionalAttributes: List<AdditionalAttributes>,
    ): UiRegistrationStep = withContext(Dispatchers.IO) {
        submit(AdditionalAttributesSubmission(Attributes(additionalMedia, additionalAttributes)))
    }

    suspend fun submitEmailInfo(email: String): UiRegistrationStep = withContext(Dispatchers.IO) {
        submit(EmailInfoSubmission(email))
    }

    suspend fun submitPhone(phoneNumber: String): UiRegistrationStep = withContext(Dispatchers.IO) {
        submit(PhoneSubmission(phoneNumber))
    }

    /** Sends the one-time password of the SMS link, with the client's message-level encryption keys. */
    suspend fun submitOtp(otp: String): UiRegistrationStep = withContext(Dispatchers.IO) {
        val (publicKey, iv) = encryption.clientKeys()
        submit(GenericOtpSubmission(otp, publicKey, iv))
    }

    /**
     * Ends the transaction and keeps the credential it issues (checked by decrypting it), then enrolls the U2F key
     * that the requests' sign-in step signs with; the document of the registration is then issued and stored (also
     * when the processing runs again after that failed) and the registration is finished.
     */
    suspend fun sendPostRegistration(): UiRegistrationStep = withContext(Dispatchers.IO) {
        if (postRegistrationManager.isPending) {
            val result = submitData(EndRegistrationSubmission())
            val cipher = (result as? SubmissionSuccess)?.transaction?.status?.cipher
                ?: throw IpvException(
                    (result as? SubmissionFailure)?.errors?.firstOrNull() ?: UncategorizedError.UNKNOWN_ERROR
                )
            issuanceEncryption.decrypt(cipher)
            postRegistrationManager.complete(cipher)
            ProcessEnrollmentHelper().onOxPushApproveRequest()
        }
        registrationFactory.transactionId.value?.let { registrationFactory.issuance.issue(it) }
        Finished()
    }

    /** Whether the transaction of the registration is still open on the server. */
    fun isInProgress(): Boolean = registrationFactory.transaction().isInProgress

    /** Drops the registration: its transaction, token, keys, post-registration and issued document. */
    fun clearRegistration() {
        clearTransaction()
        registrationFactory.issuance.clear()
    }

    private fun clearTransaction() {
        registrationFactory.transactionId.clearCache()
        registrationFactory.accessToken.clear()
        encryption.clear()
        postRegistrationManager.clear()
    }

    private fun submitData(submission: Submission): SubmissionResult =
        registrationFactory.transaction()
            .submitData(registrationFactory.toIpvSubmission(submission))
            .toSubmissionResult()

    private fun submit(submission: Submission): UiRegistrationStep =
        registrationFactory.nextStep(submitData(submission))

    private suspend fun prepareLicense() {
        if (!license.isCreated()) {
            val lkms = settings.environment.lkms
            license.create(Lkms.V3(lkms.serverUrl, lkms.apiKey, lkms.profileId))
        }
        license.activate()
    }
}
