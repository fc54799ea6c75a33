package com.dramevik.mobileid.privacy.configuration.data

/**
 * A privacy context: the attributes it shares, its title (string resource) and icon (drawable
 * resource), and whether the attributes settings list it.
 */
data class PrivacyContext(
    val type: PrivacyContextType,
    val title: Int,
    val icon: Int,
    val attributes: List<String>,
    val showInSettings: Boolean
)
