/*
 * Holds the before- and after-scan texts for dissolution of marriage, each fetched once from
 * provider when the object is built.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class DissolutionOfMarriageInformation(
    provider: ResourcesProvider,
) : CompleteDataInformation {

    override val titleBeforeScanId = provider.getString(R.string.birth_certificate_complete_document_information_title)

    override val titleAfterScanId = provider.getString(R.string.birth_certificate_save_document_information_title)

    /**
     * The one document-specific text; both titles and the after-scan subtitle reuse the birth
     * certificate strings.
     */
    override val subtitleBeforeScanId = provider.getString(R.string.real_id_dissolution_of_marriage_complete_information_subtitle)

    override val subtitleAfterScanId = provider.getString(R.string.birth_certificate_save_document_information_subtitle)
}
