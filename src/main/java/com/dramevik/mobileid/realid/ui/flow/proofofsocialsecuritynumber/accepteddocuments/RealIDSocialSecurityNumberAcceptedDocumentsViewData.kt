/*
 * Supplies the content of the social security number accepted-documents screen: a title, a
 * subtitle, a flow name and one button per accepted proof. Each button pairs a document's name,
 * icon and label with a navigation command. That command carries the document's
 * DocumentInformation to its own destination. The DocumentInformation values and the strings are
 * built once at construction from resources, while the button list is rebuilt on every read. All
 * text comes from the injected ResourcesProvider, and every button reports through the same
 * analytics sender.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * Koin resolves this for the fragment. Both constructor arguments are kept, because the list
 * getter still needs them after construction.
 */
class RealIDSocialSecurityNumberAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : RealIDAcceptedDocumentsData {

    /**
     * Read once at construction; the same string also names the social security card document
     * below.
     */
    override val title = resourcesProvider.getString(R.string.real_id_social_security_number_title)

    override val subtitle = resourcesProvider.getString(R.string.real_id_social_security_number_subtitle)

    /**
     * This is a getter, not an initializer, so the list is built only when read, after every
     * private DocumentInformation below has been set. As an initializer it would run first and see
     * them still null. Each read makes six new button models in a fixed order, ending with the
     * ineligible entry, which has no icon, and then the other entry.
     */
    override val acceptedDocuments get() = listOf(
        RealIDDocumentButtonViewModel(
            socialSecurityCardInformation.documentName,
            flowName,
            resourcesProvider,
            R.drawable.ic_ssn,
            R.string.real_id_social_security_card,
            NavigationCommand.To(
                RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toSocialSecurityCardFragment(
                    socialSecurityCardInformation,
                ),
            ),
            realIDAnalyticsEventSender,
        ),
        RealIDDocumentButtonViewModel(
            w2FormInformation.documentName,
            flowName,
            resourcesProvider,
            R.drawable.ic_document,
            R.string.real_id_w_2_form,
            NavigationCommand.To(
                RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toW2FormFragment(
                    w2FormInformation,
                ),
            ),
            realIDAnalyticsEventSender,
        ),
        RealIDDocumentButtonViewModel(
            ssaFormInformation.documentName,
            flowName,
            resourcesProvider,
            R.drawable.ic_document,
            R.string.real_id_ssa_1099_form,
            NavigationCommand.To(
                RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toSSAFormFragment(
                    ssaFormInformation,
                ),
            ),
            realIDAnalyticsEventSender,
        ),
        RealIDDocumentButtonViewModel(
            payStubInformation.documentName,
            flowName,
            resourcesProvider,
            R.drawable.ic_document_third,
            R.string.real_id_pay_stub_full_ssn,
            NavigationCommand.To(
                RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toPayStubFragment(
                    payStubInformation,
                ),
            ),
            realIDAnalyticsEventSender,
        ),
        RealIDDocumentButtonViewModel(
            ineligibleForSSNInformation.documentName,
            flowName,
            resourcesProvider,
            null,
            R.string.real_id_ineligible_for_ssn,
            NavigationCommand.To(
                RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toIneligibleSSNDialog(
                    ineligibleForSSNInformation,
                ),
            ),
            realIDAnalyticsEventSender,
        ),
        RealIDDocumentButtonViewModel(
            otherDocumentInformation.documentName,
            flowName,
            resourcesProvider,
            R.drawable.ic_other,
            R.string.real_id_other,
            NavigationCommand.To(
                RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toOtherFragment(
                    otherDocumentInformation,
                ),
            ),
            realIDAnalyticsEventSender,
        ),
    )

    //    ╔══════════════════╗
    //    ║ Document Flow    ║
    //    ╚══════════════════╝

    override val flowName = resourcesProvider.getString(R.string.real_id_requirements_one_proof_of_social_security)

    /**
     * Properties initialize in declaration order, so flowName must stay declared above these
     * values, or each would capture it before it is set. For the card, the name is the screen
     * title while its button label uses a separate resource. Every other document uses one string
     * for both.
     */
    private val socialSecurityCardInformation = DocumentInformation(
        "",
        flowName,
        resourcesProvider.getString(R.string.real_id_social_security_number_title),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.real_id_document_type_ssn_card),
    )

    private val w2FormInformation = DocumentInformation(
        "",
        flowName,
        resourcesProvider.getString(R.string.real_id_w_2_form),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.real_id_document_type_w2_form),
    )

    private val ssaFormInformation = DocumentInformation(
        "",
        flowName,
        resourcesProvider.getString(R.string.real_id_ssa_1099_form),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.real_id_document_type_ssa_1099_form),
    )

    private val payStubInformation = DocumentInformation(
        "",
        flowName,
        resourcesProvider.getString(R.string.real_id_pay_stub_full_ssn),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.real_id_document_type_pay_stub_with_full_ssn),
    )

    /**
     * This is the only document built with ScannerType.OTHER; the other five use
     * ScannerType.DOCUMENT.
     */
    private val ineligibleForSSNInformation = DocumentInformation(
        "",
        flowName,
        resourcesProvider.getString(R.string.real_id_ineligible_for_ssn),
        ScannerType.OTHER,
        resourcesProvider.getString(R.string.real_id_document_type_ssn_ineligible),
    )

    /**
     * This is the last entry in the list above. Like the other five, it carries its own document
     * type string alongside the shared flowName.
     */
    private val otherDocumentInformation = DocumentInformation(
        "",
        flowName,
        resourcesProvider.getString(R.string.real_id_other),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.real_id_document_type_ssn_other),
    )
}
