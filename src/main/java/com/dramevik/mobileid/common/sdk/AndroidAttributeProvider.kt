package com.dramevik.mobileid.common.sdk

import android.content.Context
import java.util.Locale

/**
 * Reads the attribute texts from the string resources named by the attribute keys (lower case).
 */
class AndroidAttributeProvider(private val context: Context) : AttributeProvider {

    override fun getString(key: String, default: String): String {
        val id = context.resources.getIdentifier(key.lowercase(Locale.ROOT), "string", context.packageName)
        return if (id == 0) default else context.getString(id)
    }
}
