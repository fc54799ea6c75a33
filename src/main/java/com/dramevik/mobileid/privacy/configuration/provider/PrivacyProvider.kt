/*
 * Maps each privacy context type to its title, its icon and the attribute keys read from a
 * string-array resource. It can also localize a context for display. getContexts covers every
 * type, including FULL_INFO, which lists all data element field names and is not shown in
 * settings. getLocalizedContext gives each attribute a display title by looking up a string
 * resource by name, falling back to the data element's label.
 */
package com.dramevik.mobileid.privacy.configuration.provider

import android.content.Context
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.iso18013.DataElementUtils
import com.dramevik.mobileid.privacy.R
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContext
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextLocalized
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import java.util.Locale

/**
 * The privacy contexts: which attributes each one shares (string arrays of the resources) and how
 * they are shown.
 */
class PrivacyProvider(private val context: Context) {

    /**
     * The when is an exhaustive expression over the enum, so a new type does not compile until it
     * is mapped here.
     */
    fun getContext(type: PrivacyContextType): PrivacyContext = when (type) {
        PrivacyContextType.PROVE_AGE ->
            PrivacyContext(type, R.string.privacy_mode_prove_age, R.drawable.ic_profile_prove_age, attributes(R.array.privacy_context_prove_age), true)
        PrivacyContextType.RENT_CAR ->
            PrivacyContext(type, R.string.privacy_mode_rent_car, R.drawable.ic_profile_rent_car, attributes(R.array.privacy_context_rent_car), true)
        PrivacyContextType.AIRPORT ->
            PrivacyContext(type, R.string.privacy_mode_airport, R.drawable.ic_profile_airport, attributes(R.array.privacy_context_airport), true)
        PrivacyContextType.STATE_SERVICES ->
            PrivacyContext(type, R.string.privacy_mode_state_services, R.drawable.ic_profile_state_services, attributes(R.array.privacy_context_state_services), true)
        PrivacyContextType.FULL_INFO ->
            PrivacyContext(type, R.string.privacy_mode_full_info, R.drawable.ic_profile_full_info, attributes(R.array.data_elements_field_name), false)
    }

    fun getContexts(): List<PrivacyContext> = PrivacyContextType.values().map(::getContext)

    /**
     * The context with its attributes' titles: the string named [prefix] + key, or else the data
     * element's label; keys in lower case when [lowercaseKeys].
     */
    fun getLocalizedContext(type: PrivacyContextType, lowercaseKeys: Boolean, prefix: String): PrivacyContextLocalized {
        val privacyContext = getContext(type)
        return PrivacyContextLocalized(
            type = type,
            title = context.getString(privacyContext.title),
            icon = ContextCompat.getDrawable(context, privacyContext.icon),
            fields = privacyContext.attributes.associate { key ->
                (if (lowercaseKeys) key.lowercase(Locale.ROOT) else key) to title(prefix, key)
            }
        )
    }

    private fun title(prefix: String, key: String): String {
        // getIdentifier returns 0 when no string of that name exists. For example, prefix "p_" and
        // key "sex" look up the string named p_sex.
        val id = context.resources.getIdentifier(prefix + key, STRING, context.packageName)
        return if (id != 0) context.getString(id) else DataElementUtils.getLabel(context, key)
    }

    /**
     * Resources are read on each call, so every getContext rereads the array.
     */
    private fun attributes(arrayId: Int): List<String> = context.resources.getStringArray(arrayId).toList()

    private companion object {
        const val STRING = "string"
    }
}
