/*
 * Strategy that fills the given, freshly emptied overlay container with its views.
 */
package com.dramevik.mobileid.overlay

import android.view.ViewGroup

interface ViewOverlayMode {

    fun draw(overlay: ViewGroup)
}
