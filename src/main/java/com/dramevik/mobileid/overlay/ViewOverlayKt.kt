/*
 * Binding adapter: the empty mode clears the overlay; any other goes to setMode.
 */
@file:JvmName("ViewOverlayKt")

package com.dramevik.mobileid.overlay

import androidx.databinding.BindingAdapter

@BindingAdapter("")
fun ViewOverlay.mode(mode: ViewOverlayMode) {
    when (mode) {
        is EmptyOverlayMode -> clear()
        else -> setMode(mode)
    }
}
