package com.dramevik.mobileid.privacy.configuration.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A privacy context: the attributes it shares, its title and icon, and whether the attributes
 * settings list it.
 */
data class PrivacyContext(
    val type: PrivacyContextType,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val attributes: List<String>,
    val showInSettings: Boolean
)
