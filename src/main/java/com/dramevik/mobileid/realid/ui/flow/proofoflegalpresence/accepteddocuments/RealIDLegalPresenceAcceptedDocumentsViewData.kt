/*
 * Supplies the legal-presence screen with its title texts and four document choices by
 * implementing RealIDAcceptedDocumentsData. Every string is resolved through resourcesProvider
 * once, during construction. The four DocumentInformation fields are built from those strings and
 * flowName. The acceptedDocuments getter then wraps each DocumentInformation in a
 * RealIDDocumentButtonViewModel whose navigation command passes that same instance to its
 * destination. The buttons come in a fixed order: passport, permanent resident card, certificate
 * of naturalization, other.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * Both constructor parameters are handed on to every button view model, so all four buttons share
 * this object's resources provider and analytics sender.
 */
class RealIDLegalPresenceAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : RealIDAcceptedDocumentsData {
    /**
     * Resolved eagerly when the instance is created, like every other string here, so these texts
     * keep the values read at that moment for the object's whole life.
     */
    override val title: String = resourcesProvider.getString(R.string.real_id_legal_presence)
    override val subtitle: String = resourcesProvider.getString(R.string.real_id_legal_presence_description)
    /**
     * Must stay declared above the DocumentInformation fields. Kotlin runs property initializers
     * in source order, so moving it below them would make those fields read flowName before it is
     * assigned.
     */
    override val flowName: String = resourcesProvider.getString(R.string.real_id_requirements_one_proof_of_legal_presence)

    /**
     * Uses the PASSPORT scanner type. The certificate and other entries both use DOCUMENT, so
     * scanner type alone does not tell those two apart; their documentType and navigation
     * destination do.
     */
    private val unexpiredPassportDocumentInformation = DocumentInformation(
        key = "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_unexpired_passport),
        scannerType = ScannerType.PASSPORT,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_unexpired_foreign_passport)
    )
    /**
     * Differs from the passport entry in using the MRZ scanner type rather than PASSPORT.
     */
    private val unexpiredPermanentResidentCardDocumentInformation = DocumentInformation(
        key = "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_unexpired_permanent_resident_card),
        scannerType = ScannerType.MRZ,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_unexpired_permanent_resident_card)
    )
    /**
     * Shares the DOCUMENT scanner type with the other entry below but has its own documentType
     * string and destination.
     */
    private val certificateOfNaturalizationDocumentInformation = DocumentInformation(
        key = "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_certificate_of_naturalization),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_certificate_of_naturalization)
    )
    /**
     * All four DocumentInformation instances are created once per object and reused on every read
     * of acceptedDocuments, so each rebuilt button list navigates with the same objects.
     */
    private val otherDocumentInformation = DocumentInformation(
        key = "",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.real_id_other),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.real_id_document_type_other)
    )

    // Builds a fresh list of button view models on every access.
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                unexpiredPassportDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_passport,
                R.string.real_id_unexpired_passport,
                NavigationCommand.To(
                    RealIDLegalPresenceAcceptedDocumentsFragmentDirections
                        .toUnexpiredPassportFragment(unexpiredPassportDocumentInformation)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                unexpiredPermanentResidentCardDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_id_with_head,
                R.string.real_id_unexpired_permanent_resident_card,
                NavigationCommand.To(
                    RealIDLegalPresenceAcceptedDocumentsFragmentDirections
                        .toPermanentResidentCardFragment(unexpiredPermanentResidentCardDocumentInformation)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                certificateOfNaturalizationDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_document_second,
                R.string.real_id_certificate_of_naturalization,
                NavigationCommand.To(
                    RealIDLegalPresenceAcceptedDocumentsFragmentDirections
                        .toCertificateOfNaturalizationFragment(certificateOfNaturalizationDocumentInformation)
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
                    RealIDLegalPresenceAcceptedDocumentsFragmentDirections.toOtherFragment(otherDocumentInformation)
                ),
                realIDAnalyticsEventSender
            )
        )
}
