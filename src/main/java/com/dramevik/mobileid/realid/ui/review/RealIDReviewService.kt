/*
 * Builds three review rows in a fixed order: documents, survey, signature. Each call queries the
 * document service again, so the rows reflect the current state; because of that,
 * getApplicationReview has to run in a coroutine.
 */
package com.dramevik.mobileid.realid.ui.review

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

/**
 * The review of the application before it is sent: its documents, the survey's answers and the signature, each
 * done or not, each leading back to its step.
 */
class RealIDReviewService(
    private val service: DocumentDataService,
    private val resourcesProvider: ResourcesProvider,
    private val cache: Cache
) {

    /**
     * The documents row is done once any scanned document exists. The survey row needs both its
     * scanned entry and its answers file in the cache. The signature row needs only its scanned
     * entry, and its navigation action passes true.
     */
    suspend fun getApplicationReview(): List<Review> = listOf(
        review(
            R.string.real_id_review_documents_title,
            R.string.real_id_review_documents_description,
            service.getAllScannedDocuments().isNotEmpty(),
            NavigationCommand.To(RealIDReviewFragmentDirections.toScannedDocuments())
        ),
        review(
            R.string.real_id_review_survey_title,
            R.string.real_id_review_survey_description,
            service.isDocumentScanned(DocumentInformation.createSurvey()) &&
                cache.contains(DocumentInformation.createSurvey().fileName),
            NavigationCommand.To(RealIDReviewFragmentDirections.toSurveyQuestions())
        ),
        review(
            R.string.real_id_review_signature_title,
            R.string.real_id_review_signature_description,
            service.isDocumentScanned(DocumentInformation.createSignature()),
            NavigationCommand.To(RealIDReviewFragmentDirections.toApplicationSignature(true))
        )
    )

    /**
     * done sets both the status flag and its label: true gives the completed string, false the
     * missing one.
     */
    private fun review(titleId: Int, descriptionId: Int, done: Boolean, command: NavigationCommand) = Review(
        title = resourcesProvider.getString(titleId),
        description = resourcesProvider.getString(descriptionId),
        status = done,
        statusLabel = resourcesProvider.getString(
            if (done) R.string.real_id_review_status_completed else R.string.real_id_review_status_missing
        ),
        navigationCommand = command
    )
}
