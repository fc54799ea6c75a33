/*
 * Supplies the proof-of-identity screen of the shared accepted-documents component: a title, a
 * subtitle and a flow name read from resources, plus three document choices. Each choice pairs a
 * DocumentInformation with a button view model. The button's navigation command carries that
 * DocumentInformation to the choice's own destination. The DocumentInformation objects are built
 * once at construction. The button list is rebuilt on every read of acceptedDocuments, yet it
 * always refers to those same instances.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsFragmentDirections
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * All strings here are read from resourcesProvider once, when the object is created, and stored as
 * plain values; a later change of resources does not update them.
 */
class RealIDIdentityAcceptedDocumentsData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : RealIDAcceptedDocumentsData {
    override val title = resourcesProvider.getString(R.string.real_id_proof_identity_title)
    override val subtitle = resourcesProvider.getString(R.string.real_id_proof_identity_subtitle)
    /**
     * flowName must stay declared above the three DocumentInformation fields: Kotlin runs property
     * initializers in declaration order, so moving it below them would pass null into their
     * flowName.
     */
    override val flowName = resourcesProvider.getString(R.string.real_id_requirements_one_proof_of_identity)
    val birthCertificateDocumentInformation = DocumentInformation(
        "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_birth_certificate),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_birth_certificate)
    )
    /**
     * The passport is the only choice using ScannerType.PASSPORT; birth certificate and other both
     * use DOCUMENT.
     */
    val passportDocumentInformation = DocumentInformation(
        "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_passport),
        scannerType = ScannerType.PASSPORT,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_us_passport)
    )
    val otherDocumentInformation = DocumentInformation(
        "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_other),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_other)
    )

    /**
     * A custom getter, so each read builds three new button view models; code that caches or
     * compares items by identity gets fresh objects every time. Screen order follows list order:
     * birth certificate, passport, other.
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                birthCertificateDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_document,
                R.string.real_id_birth_certificate,
                NavigationCommand.To(
                    RealIDAcceptedDocumentsFragmentDirections.toBirthCertificateFragment(
                        birthCertificateDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                passportDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_passport,
                R.string.real_id_passport,
                NavigationCommand.To(
                    RealIDAcceptedDocumentsFragmentDirections.toPassportTutorialFragment(
                        passportDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                otherDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_other,
                R.string.real_id_other,
                NavigationCommand.To(
                    RealIDAcceptedDocumentsFragmentDirections.toOtherFragment(
                        otherDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            )
        )
}
