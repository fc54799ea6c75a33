/*
 * Draws a stroked circular arc whose sweep is the progress share of a full 360 degree turn,
 * starting at a configurable angle. Styling and the initial progress come from XML attributes with
 * resource defaults, which are read once at construction. onMeasure forces a square shape,
 * onSizeChanged turns the side length into the arc bounds, and onDraw draws within those bounds.
 * Callers move the arc through setProgress, which stores the value and requests a redraw, while
 * the layout editor shows the XML progress instead.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.dramevik.biometricsdkuiextensions.R

/**
 * Class responsible for drawing circular progress indicator.
 */
class CircleProgressView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = 0
    private var thickness = 0f
    private var size = 0
    private var currentProgress = 0f
    private var actualProgress = 0f
    private var maxProgress = 0f
    private var startAngle = 0f
    private var bounds = RectF()
    private var initialStartAngle = 0f
    private var animSwoopDuration: Long = 0
    private var animSyncDuration: Long = 0

    /**
     * Without attributes nothing is loaded, so color, thickness and maxProgress keep their zero
     * field values.
     */
    constructor(context: Context?) : super(context) {
        paint.style = DEFAULT_PAINT_STYLE
        paint.strokeCap = DEFAULT_PAINT_CAP
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.style = DEFAULT_PAINT_STYLE
        paint.strokeCap = DEFAULT_PAINT_CAP
        loadAttrs(attrs, 0)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        paint.style = DEFAULT_PAINT_STYLE
        paint.strokeCap = DEFAULT_PAINT_CAP
        loadAttrs(attrs, defStyle)
    }

    private fun findLowerValue(size1: Int, size2: Int): Int {
        return if (size1 < size2) size1 else size2
    }

    private fun loadAttrs(attrs: AttributeSet?, defStyle: Int) {
        if (attrs != null) {
            // The typed array is recycled at the end, once every value has been copied into a
            // field.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyle, 0)
            currentProgress = typedArray.getFloat(
                R.styleable.CircleProgressView_cpv_progress,
                resources.getInteger(R.integer.cpv_default_progress).toFloat()
            )
            maxProgress = typedArray.getFloat(
                R.styleable.CircleProgressView_cpv_maxProgress,
                resources.getInteger(R.integer.cpv_default_max_progress).toFloat()
            )
            thickness = (
                typedArray.getDimensionPixelSize(
                    R.styleable.CircleProgressView_cpv_thickness,
                    resources.getDimensionPixelSize(R.dimen.cpv_default_thickness)
                )
                ).toFloat()
            initialStartAngle = typedArray.getFloat(
                R.styleable.CircleProgressView_cpv_startAngle,
                resources.getInteger(R.integer.cpv_default_start_angle).toFloat()
            )
            color = typedArray.getColor(
                R.styleable.CircleProgressView_cpv_color,
                resources.getColor(R.color.cpv_default_color)
            )
            animSwoopDuration = typedArray.getInteger(
                R.styleable.CircleProgressView_cpv_animSwoopDuration,
                resources.getInteger(R.integer.cpv_default_anim_swoop_duration)
            ).toLong()
            animSyncDuration = typedArray.getInteger(
                R.styleable.CircleProgressView_cpv_animSyncDuration,
                resources.getInteger(R.integer.cpv_default_anim_sync_duration)
            ).toLong()
            // The arc begins at the configured angle, and initialStartAngle keeps that configured
            // value separately.
            startAngle = initialStartAngle
            // Runs after color and thickness are read so the paint picks up the loaded values.
            updatePaint()
            typedArray.recycle()
        }
    }

    private fun updateBounds() {
        // Insets the arc by the stroke thickness, measured from the left and top padding on every
        // side; e.g. size 100, paddingLeft 10 and thickness 4 give left 14 and right 86.
        bounds.set(
            paddingLeft + thickness,
            paddingTop + thickness,
            size - paddingLeft - thickness,
            size - paddingTop - thickness
        )
    }

    private fun updatePaint() {
        paint.color = color
        paint.strokeWidth = thickness
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        // Example: measured 200x150 with 10 px padding on each side gives size min(180, 130) = 130
        // and a 150x150 view.
        size = findLowerValue(measuredWidth - horizontalPadding, measuredHeight - verticalPadding)
        setMeasuredDimension(horizontalPadding + size, verticalPadding + size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Here size becomes the smaller full side including padding, replacing the value from
        // onMeasure before the bounds are rebuilt.
        size = findLowerValue(w, h)
        updateBounds()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The layout preview draws the XML progress, while at runtime only values passed to
        // setProgress are drawn.
        val progress = if (isInEditMode) currentProgress else actualProgress
        // Example: progress 25 of max 100 sweeps 90 degrees clockwise from startAngle.
        val sweepAngle = progress / maxProgress * CIRCLE_DEGREES
        canvas?.drawArc(bounds, startAngle, sweepAngle, false, paint)
    }

    fun setProgress(progress: Float) {
        // The value is not clamped, and invalidate schedules onDraw to redraw the arc.
        actualProgress = progress
        invalidate()
    }

    companion object {
        private val DEFAULT_PAINT_STYLE = Paint.Style.STROKE
        private val DEFAULT_PAINT_CAP = Paint.Cap.BUTT
        private const val CIRCLE_DEGREES = 360
    }
}
