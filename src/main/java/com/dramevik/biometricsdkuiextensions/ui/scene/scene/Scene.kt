package com.dramevik.biometricsdkuiextensions.ui.scene.scene

import android.view.View
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerView
import com.dramevik.biometricsdkuiextensions.ui.scene.target.TargetView

/**
 * The views a capture scene draws in.
 */
interface Scene {
    fun retrievePointerView(): PointerView

    fun retrieveTargetViews(): List<TargetView>

    /** The view that covers the camera preview before the capture starts and after it ends. */
    fun retrieveCoveringView(): View

    fun retrieveDrawingView(): DrawingArea

    /** Makes [count] targets, set up by the scene settings the scene runs with. */
    fun prepareTargets(count: Int)
}
