/*
 * An abstract FrameLayout that acts as its own SceneElementView. It positions itself by its centre
 * point, toggles visibility, and sizes itself through its layout params. Subclasses still have to
 * supply setImage.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.dramevik.biometricsdkuiextensions.model.common.Position

import app.reflect.GeneratedMarker

@GeneratedMarker
abstract class SceneElement : FrameLayout, SceneElementView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun acquireView(): View = this

    /**
     * The position is taken as the element's centre. Subtracting half the current size gives the
     * top-left corner, so width 100 at x 300 gives x 250. Before layout the width is 0, so no
     * offset is applied.
     */
    override fun changePosition(position: Position) {
        x = position.x - width / 2f
        y = position.y - height / 2f
    }

    override fun hide() {
        visibility = View.INVISIBLE
    }

    /**
     * Replaces any existing layoutParams. The result is centred only when the parent is a
     * FrameLayout.
     */
    override fun setSize(width: Int, height: Int, scale: Float) {
        val (x, y) = scaleSize(width, height, scale)
        layoutParams = FrameLayout.LayoutParams(x, y).apply {
            gravity = Gravity.CENTER
        }
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Truncates toward zero, so 101 at scale 0.5 gives 50.
     */
    private fun scaleSize(width: Int, height: Int, scale: Float): Pair<Int, Int> =
        Pair((width * scale).toInt(), (height * scale).toInt())
}
