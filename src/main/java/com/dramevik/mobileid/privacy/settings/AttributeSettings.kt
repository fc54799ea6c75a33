package com.dramevik.mobileid.privacy.settings

import android.graphics.drawable.Drawable

/**
 * Represents the settings of a single attribute
 *
 * @property state represents the state of the attribute (enable / disable)
 * @property onClick function called when user click on attribute
 */
data class AttributeSettings(
    val icon: Drawable?,
    val title: String,
    val description: String,
    val state: Boolean,
    val onClick: (state: Boolean) -> Unit
)
