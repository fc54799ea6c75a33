/*
 * Data-binding adapters that make SignatureView two-way bindable. setSignature loads a Signature
 * into the view as a mutable bitmap. The touch listener tells binding to read back when a finger
 * lifts, and getSignature then exports the drawing as a Signature.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.view.MotionEvent

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.dramevik.mobileid.common.utils.toMutableBitmap

@BindingAdapter("")
internal fun SignatureView.setSignature(signature: Signature?) {
    // A null value leaves the view's current drawing unchanged.
    if (signature != null) {
        initiateBitmap(signature.toByteArray().toMutableBitmap())
    }
}

@BindingAdapter("")
internal fun SignatureView.setListeners(listener: InverseBindingListener?) {
    this.setOnTouchListener { _, ev ->
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                // Fires only on ACTION_UP, so binding reads the bitmap once per stroke and not on
                // every move.
                listener?.onChange()
                // Returning false leaves every event unconsumed, so the view's own touch handling
                // still draws.
                return@setOnTouchListener false
            }
            else -> false
        }
    }
}

/**
 * Called by binding after onChange; a null export becomes a Signature with empty data.
 */
@InverseBindingAdapter(attribute = "", event = "")
internal fun SignatureView.getSignature() = Signature.fromBitmap(exportBitmap())
