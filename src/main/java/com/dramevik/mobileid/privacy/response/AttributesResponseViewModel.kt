package com.dramevik.mobileid.privacy.response

import androidx.lifecycle.ViewModel
import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.AttributeProvider
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextLocalized
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import java.util.Locale

/**
 * The view model that hold the information of all the [AttributeResponse] to be displayed.
 */
@GeneratedMarker
class AttributesResponseViewModel(
    privacyProvider: PrivacyProvider,
    cached: PrivacyContextTypeCached,
    private val attributeProvider: AttributeProvider
) : ViewModel() {

    val privacyContext: PrivacyContextLocalized =
        privacyProvider.getLocalizedContext(cached.selected().value!!, true, PREFIX)

    var attributesResponse: List<AttributeResponse> = emptyList()

    /**
     * Shows all the attributes of [privacyContext], each marked as [AttributeResponse.inScope].
     * Attributes with an empty title are dropped.
     */
    fun load() {
        attributesResponse = privacyContext.fields.map {
            AttributeResponse(it.key, it.value, true)
        }.filter {
            it.title.isNotEmpty()
        }
    }

    /**
     * Shows the attributes for the given [keys]. Each key is looked up in [privacyContext] and the
     * attributes found there are marked as [AttributeResponse.inScope]. Attributes with an empty
     * title are dropped and the rest are sorted by title.
     */
    fun load(keys: List<String>) {
        attributesResponse = keys.map {
            val title = attributeProvider.getString(it, "")
            val inScope = privacyContext.fields.containsKey(it.lowercase(Locale.ROOT))
            AttributeResponse(it, title, inScope)
        }.filter {
            it.title.isNotEmpty()
        }.sortedBy {
            it.title
        }
    }

    @GeneratedMarker
    companion object {
        const val PREFIX: String = ""
    }
}
