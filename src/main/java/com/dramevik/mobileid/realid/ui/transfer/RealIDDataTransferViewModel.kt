/*
 * sendApplication runs send() on the IO dispatcher and then records the outcome. On success it
 * stamps the application date, clears the stored status and moves to the congratulations screen;
 * on failure it emits failure and finishes the flow. send() prepares every page up front so it
 * knows the total, then reports progress after each request as a running count against that total.
 * Every service call returns a Result, which succeeded() reduces to true only for a Success
 * carrying true.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DataTransferProgress
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.MediaBundler
import com.dramevik.mobileid.realid.model.Status
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the application to the jurisdiction's Real ID service: the applicant's identity from the issued credential
 * (which opens the application), the survey's answers, each page of each scanned document, then the completed
 * status. The first failure stops the sending.
 */
class RealIDDataTransferViewModel internal constructor(
    private val realIdService: RealIdService,
    private val documentDataService: DocumentDataService,
    private val issuanceRepository: IssuanceRepository,
    private val surveyService: RealIDSurveyService,
    private val applicationData: ApplicationData,
    private val applicationStatus: ApplicationStatus,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Emitted once for each failed sending, just before the flow is finished.
     */
    val failure = MutableLiveData<LiveDataEvent<Unit>>()

    fun sendApplication(progress: DataTransferProgress): Job = viewModelScope.launch {
        progress.onTransferStarted()
        // A step that can't even be prepared (no issued credential, unreadable survey answers) fails the sending too
        val sent = withContext(Dispatchers.IO) { runCatching { send(progress) }.getOrDefault(false) }
        if (sent) {
            // Only when every step has succeeded is the application dated and the saved status
            // cleared.
            applicationData.applicationDate = System.currentTimeMillis()
            applicationStatus.clear()
            realIDAnalyticsEventSender.phase().end(RealIDPhase.SEND_APPLICATION)
            progress.onTransferCompleted()
            navigate(NavigationCommand.To(RealIDDataTransferFragmentDirections.toCongratulationsFragment()))
        } else {
            failure.emit()
            navigate(NavigationCommand.FinishFlow)
        }
    }

    /**
     * Returns false at the first request whose Result is not Success(true), so none of the later
     * requests are made.
     */
    private suspend fun send(progress: DataTransferProgress): Boolean {
        val jurisdictionId = issuanceRepository.getJurisdictionId()
        // Without a stored signature, an empty Data is used, and the identity and survey are still
        // sent.
        val signature = documentDataService.getPhoto(DocumentInformation.createSignature().fileName) ?: Data.Empty
        // Makes one DocumentToSend for each photo of each scanned document, with page numbers
        // starting at 1 as strings. A document with two photos gives pages "1" and "2", both
        // carrying the document's type, name and metadata.
        val pages = documentDataService.getAllScannedDocuments().flatMap { document ->
            document.photo.mapIndexed { page, data ->
                DocumentToSend.prepare(
                    document.documentInformation.documentType,
                    DocumentInformation.changeNameForOther(document.documentInformation, resourcesProvider),
                    document.metadata,
                    data,
                    DocumentToSend.CONTENT_TYPE_IMAGE_JPEG,
                    (page + 1).toString()
                )
            }
        }
        // For example, two documents with two pages and one page give 3 pages and a total of 6, so
        // progress runs from 1/6 to 6/6.
        val total = pages.size + STEPS_AROUND_DOCUMENTS
        var sent = 0

        // applicantInfo reads the issued credential here, after the pages are prepared but before
        // any request, so a missing credential fails without anything being sent.
        if (!realIdService.sendIdentity(jurisdictionId, applicantInfo(signature)).succeeded()) return false
        progress.onTransferProgress(++sent, total)

        // The survey answers are read only after the identity has been accepted, and they are
        // bundled with the signature.
        val survey = CompletedSurvey.prepare(signature, surveyService.getCompletedSurvey())
        if (!realIdService.sendSurvey(jurisdictionId, survey).succeeded()) return false
        progress.onTransferProgress(++sent, total)

        for (page in pages) {
            if (!realIdService.uploadDocument(jurisdictionId, page).succeeded()) return false
            progress.onTransferProgress(++sent, total)
        }

        // The completed status is set last, only after every page has been uploaded.
        if (!realIdService.setStatus(jurisdictionId, Status(Status.COMPLETED_STATUS_TYPE)).succeeded()) return false
        progress.onTransferProgress(++sent, total)
        return true
    }

    private suspend fun applicantInfo(signature: Data): ApplicantInfo {
        val signedTree = issuanceRepository.getSignedTree()
        val portrait = issuanceRepository.getRenderAssets().portrait
        // The credential's portrait and the signature's bytes are bundled into one media part,
        // sent alongside the signed tree and the tree's own signature.
        return ApplicantInfo(signedTree, MediaBundler(portrait, signature.bytes).prepare(), signedTree.signature)
    }

    /**
     * A Success holding false counts as a failure, as does any result that is not a Success.
     */
    private fun Result<Boolean>.succeeded(): Boolean = this is Result.Success && data

    private companion object {
        /** The identity, the survey and the status. */
        const val STEPS_AROUND_DOCUMENTS = 3
    }
}
