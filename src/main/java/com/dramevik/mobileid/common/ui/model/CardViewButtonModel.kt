package com.dramevik.mobileid.common.ui.model

import android.graphics.drawable.Drawable

/**
 * A card button: its [icon], its [description] and what a click does.
 */
data class CardViewButtonModel(
    val icon: Drawable,
    val description: String,
    val onClick: () -> Unit
)
