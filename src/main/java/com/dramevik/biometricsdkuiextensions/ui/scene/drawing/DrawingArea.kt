/*
 * A FrameLayout that renders the last DrawingData passed in. passDrawingData stores the data and
 * invalidates the view, and onDraw then dispatches on its type to draw paths or rounded
 * rectangles. Any other kind of data, including the initial DrawingNone, draws nothing.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.drawing

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingData
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingPath
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingRect

import app.reflect.GeneratedMarker

@GeneratedMarker
open class DrawingArea : FrameLayout, Drawing {

    /**
     * Assigning this field directly skips invalidate, so the change shows only at the next redraw.
     */
    @JvmField
    var drawingData: DrawingData = DrawingNone()

    constructor(context: Context) : super(context) {
        // A ViewGroup skips onDraw by default, and without this call nothing would be drawn.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
    }

    override fun passDrawingData(drawingData: DrawingData) {
        this.drawingData = drawingData
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.handleDrawingData()
    }

    private fun Canvas.handleDrawingData() {
        // Smart casts do not work on this mutable public var, so each branch casts explicitly.
        when (drawingData) {
            is DrawingPath -> drawPathData(drawingData as DrawingPath)
            is DrawingRect -> drawRectData(drawingData as DrawingRect)
        }
    }

    private fun Canvas.drawPathData(path: DrawingPath) {
        // Nodes are drawn in list order, so later paths paint over earlier ones.
        path.nodes.forEach {
            drawPath(it.path, it.style)
        }
    }

    private fun Canvas.drawRectData(rect: DrawingRect) {
        rect.rects.forEach {
            // Every rectangle shares the same corner radii but uses its own paint style.
            drawRoundRect(
                it.rect,
                rect.cornerRadiusSettings.rx,
                rect.cornerRadiusSettings.ry,
                it.style
            )
        }
    }
}
