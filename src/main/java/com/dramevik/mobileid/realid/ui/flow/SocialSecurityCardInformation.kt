/*
 * Holds the social security card step's wording: one title and subtitle before the ID scan and
 * another pair after it, each read once when built.
 */
package com.dramevik.mobileid.realid.ui.flow

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

@GeneratedMarker
class SocialSecurityCardInformation(provider: ResourcesProvider) : CompleteDataInformation {
    override val titleBeforeScanId: String =
        provider.getString(R.string.social_security_card_complete_document_information_title)
    override val titleAfterScanId: String =
        provider.getString(R.string.social_security_card_save_document_information_title)
    override val subtitleBeforeScanId: String =
        provider.getString(R.string.social_security_card_complete_document_information_subtitle)
    /**
     * Pay stub, SSA form and W-2 form steps reuse this same subtitle resource.
     */
    override val subtitleAfterScanId: String =
        provider.getString(R.string.social_security_card_save_document_information_subtitle)
}
