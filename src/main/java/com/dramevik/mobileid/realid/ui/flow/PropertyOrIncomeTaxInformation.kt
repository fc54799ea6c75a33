/*
 * Provides the wording for a property or income tax statement step: a title and subtitle before
 * the ID scan and another pair after it, all read eagerly from resources.
 */
package com.dramevik.mobileid.realid.ui.flow

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

@GeneratedMarker
class PropertyOrIncomeTaxInformation(provider: ResourcesProvider) : CompleteDataInformation {
    override val titleBeforeScanId: String =
        provider.getString(R.string.real_id_property_income_tax_statement_complete_information_title)
    /**
     * The after-scan pair is the same birth certificate save text used by several other documents.
     */
    override val titleAfterScanId: String =
        provider.getString(R.string.birth_certificate_save_document_information_title)
    override val subtitleBeforeScanId: String =
        provider.getString(R.string.real_id_property_income_tax_statement_complete_information_subtitle)
    override val subtitleAfterScanId: String =
        provider.getString(R.string.birth_certificate_save_document_information_subtitle)
}
