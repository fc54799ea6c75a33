/*
 * Builds the capture scene as one FrameLayout whose layers are created in property initializers,
 * so declaration order is stacking order: drawing area, target layer, pointer, then the covering
 * view on top. Targets live in their own layer and are rebuilt only by prepareTargets, which keeps
 * the target list and that layer's children in step.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.scene

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.Pointer
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerView
import com.dramevik.biometricsdkuiextensions.ui.scene.target.TargetView

/**
 * The view a biometric capture runs in: the camera preview (a child added by the SDK), then the drawing area,
 * the targets, the pointer and, on top, the covering view.
 */
class SceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Scene {
    /**
     * FrameLayout draws children in index order, so moving any of these four declarations changes
     * which layer hides which.
     */
    private val drawingArea = DrawingArea(context).also { addView(it, matchParent()) }
    private val targetLayer = FrameLayout(context).also { addView(it, matchParent()) }
    private val pointer = Pointer(context).apply { visibility = View.INVISIBLE }.also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
    private val coveringView = FrameLayout(context).apply {
        setBackgroundResource(R.color.scene_background)
    }.also { addView(it, matchParent()) }
    /**
     * Holds the same instances, in the same order, as targetLayer's children; retrieveTargetViews
     * hands out this live list, so callers see the result of each later prepareTargets.
     */
    private val targets = mutableListOf<TargetView>()

    override fun retrievePointerView(): PointerView = pointer

    override fun retrieveTargetViews(): List<TargetView> = targets

    override fun retrieveCoveringView(): View = coveringView

    override fun retrieveDrawingView(): DrawingArea = drawingArea

    override fun prepareTargets(count: Int) {
        targetLayer.removeAllViews()
        targets.clear()
        // Each call replaces all targets: count 3 gives three new invisible targets stacked at the
        // layer's top-left corner, and zero or a negative count leaves none.
        repeat(count) {
            val target = TargetView(context).apply { visibility = View.INVISIBLE }
            targetLayer.addView(target, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            targets.add(target)
        }
    }

    private fun matchParent() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
