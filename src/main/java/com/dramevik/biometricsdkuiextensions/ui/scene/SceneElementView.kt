/*
 * Contract for an element placed on a scene: it exposes its backing View and can be positioned,
 * sized, shown, hidden and given an image.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene

import android.view.View

import com.dramevik.biometricsdkuiextensions.model.common.Position

import app.reflect.GeneratedMarker

@GeneratedMarker
interface SceneElementView {

    fun acquireView(): View

    fun changePosition(position: Position)

    fun hide()

    fun setImage(imageId: Int)

    fun setSize(width: Int, height: Int, scale: Float)

    fun show()
}
