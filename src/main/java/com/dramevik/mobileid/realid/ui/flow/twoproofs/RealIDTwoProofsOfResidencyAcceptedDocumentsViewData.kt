/*
 * Supplies the accepted-documents screen for the two-proofs-of-residency step: its texts, plus one
 * button for each accepted document type. Each document type gets a DocumentInformation built
 * once, at construction, from a key, the flow name and two string resources. acceptedDocuments
 * then pairs each one with an icon, a description and the navigation action to that type's screen.
 * The title, subtitle and flow name are read from resources once, when the object is made.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * The documents accepted as a proof of residency; two of them are asked for.
 */
class RealIDTwoProofsOfResidencyAcceptedDocumentsViewData internal constructor(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : RealIDAcceptedDocumentsData {

    override val title: String = resourcesProvider.getString(R.string.real_id_two_proofs_of_residency_title)

    override val subtitle: String = resourcesProvider.getString(R.string.real_id_two_proofs_of_residency_subtitle)

    /**
     * Has to be declared above the information fields, because properties initialize top to bottom
     * and information() reads flowName; moved below, it would still be unset there.
     */
    override val flowName: String = resourcesProvider.getString(R.string.real_id_requirements_one_proofs_of_residency)

    /**
     * Sets the document's key and the shared flow name, resolves nameId to the document name and
     * typeId to its type text, and uses ScannerType.DOCUMENT for every type on this screen.
     */
    private fun information(key: String, nameId: Int, typeId: Int) = DocumentInformation(
        key,
        flowName,
        resourcesProvider.getString(nameId),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(typeId)
    )

    /**
     * Each DocumentInformation is created once per view data object, so the buttons and the
     * navigation actions below share the same instances.
     */
    private val homeUtilityBillInformation =
        information(HOME_UTILITY_BILL, R.string.real_id_home_utility_bill, R.string.real_id_document_type_home_utility_bill)
    private val mortgageStatementInformation =
        information(MORTGAGE_STATEMENT, R.string.real_id_mortgage_statement, R.string.real_id_document_type_mortgage_statement)
    private val propertyOrIncomeTaxInformation = information(
        PROPERTY_OR_INCOME_TAX,
        R.string.real_id_property_income_tax_statement,
        R.string.real_id_document_type_property_income_tax_statement
    )
    private val vehicleRegistrationCardInformation = information(
        VEHICLE_REGISTRATION_CARD,
        R.string.real_id_vehicle_registration_card,
        R.string.real_id_document_type_vehicle_registration_card
    )
    private val schoolRecordsInformation =
        information(SCHOOL_RECORDS, R.string.real_id_school_records, R.string.real_id_document_type_school_records)
    /**
     * The "other" type uses the same scanner type as the rest. Its navigation action is the only
     * one that takes an isAfterScan argument.
     */
    private val otherInformation = information(OTHER, R.string.real_id_other, R.string.real_id_document_type_other)

    /**
     * The button's label is the document name already resolved by information(). The flowName,
     * resources provider and analytics sender are the same for every button, and the directions
     * are wrapped in NavigationCommand.To.
     */
    private fun button(information: DocumentInformation, iconId: Int, descriptionId: Int, directions: NavDirections) =
        RealIDDocumentButtonViewModel(
            information.documentName,
            flowName,
            resourcesProvider,
            iconId,
            descriptionId,
            NavigationCommand.To(directions),
            realIDAnalyticsEventSender
        )

    /**
     * A getter, so each read builds six new button view models and six new actions, in this order:
     * utility bill, mortgage, tax statement, vehicle registration, school records, other. Each
     * description id matches the subtitle default of that document's action, so the button and the
     * next screen show the same text; the "other" entry uses its own description string.
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            button(
                homeUtilityBillInformation, R.drawable.ic_document, R.string.real_id_home_utility_bill_complete_information_subtitle,
                RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toHomeUtilityBillFragment(homeUtilityBillInformation)
            ),
            button(
                mortgageStatementInformation, R.drawable.ic_document_second, R.string.real_id_mortgage_statement_complete_data_subtitle,
                RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toMortgageStatementFragment(mortgageStatementInformation)
            ),
            button(
                propertyOrIncomeTaxInformation, R.drawable.ic_document_third, R.string.real_id_property_income_tax_statement_complete_information_subtitle,
                RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toPropertyOrIncomeTaxFragment(propertyOrIncomeTaxInformation)
            ),
            button(
                vehicleRegistrationCardInformation, R.drawable.ic_back_of_id, R.string.real_id_vehicle_registration_card_complete_information_subtitle,
                RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toVehicleRegistrationCardFragment(vehicleRegistrationCardInformation)
            ),
            button(
                schoolRecordsInformation, R.drawable.ic_document_second, R.string.real_id_school_records_complete_information_subtitle,
                RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toSchoolRecordsFragment(schoolRecordsInformation)
            ),
            button(
                otherInformation, R.drawable.ic_other, R.string.real_id_other_description,
                RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toOtherFragment(otherInformation)
            )
        )

    /**
     * Distinct keys for the six document types, each stored in that type's DocumentInformation.
     */
    private companion object {
        const val HOME_UTILITY_BILL = "homeUtilityBill"
        const val MORTGAGE_STATEMENT = "mortgageStatement"
        const val PROPERTY_OR_INCOME_TAX = "propertyOrIncomeTax"
        const val VEHICLE_REGISTRATION_CARD = "vehicleRegistrationCard"
        const val SCHOOL_RECORDS = "schoolRecords"
        const val OTHER = "other"
    }
}
