package com.dramevik.mobileid.privacy.configuration.data

import android.graphics.drawable.Drawable

/** A privacy context as shown to the user: its title, icon and shared attributes (key to title). */
data class PrivacyContextLocalized(
    val type: PrivacyContextType,
    val title: String,
    val icon: Drawable?,
    val fields: Map<String, String>
)
