package com.dramevik.mobileid.common.sdk

import android.content.Context
import com.dramevik.mobileid.iso18013.R
import java.util.Locale

/**
 * Reads the attribute texts from the data elements' labels (the label at the index of the attribute key, in lower
 * case, among the field names).
 */
class AndroidAttributeProvider(private val context: Context) : AttributeProvider {

    override fun getString(key: String, default: String): String {
        val names = context.resources.getStringArray(R.array.data_elements_field_name)
        val labels = context.resources.getStringArray(R.array.data_elements_field_label)
        return labels.getOrNull(names.indexOf(key.lowercase(Locale.ROOT))) ?: default
    }
}
