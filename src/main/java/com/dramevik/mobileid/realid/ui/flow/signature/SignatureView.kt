/*
 * A custom view captures a freehand signature by drawing touch strokes into an offscreen ARGB
 * bitmap, which onDraw then copies to the screen. onLayout creates that bitmap once at the view's
 * size, and clear or initiateBitmap replace it. Touch points collect in a list: a down draws a
 * dot, and each move that brings the list past two points draws a quadratic curve, then keeps only
 * the last point so curves join. Stroke width shrinks as the speed between a curve's ends rises.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null

    private var canvas: Canvas? = null

    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = MIN_WIDTH
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        color = Color.BLACK
    }
    private var points = arrayListOf<Point>()

    /**
     * The time is in milliseconds, so velocityFrom gives pixels per millisecond.
     */
    data class Point(val x: Float, val y: Float, val time: Long = Date().time) {

        fun velocityFrom(start: Point): Float {
            return distanceTo(start) / (this.time - start.time)
        }

        fun distanceTo(start: Point): Float {
            return sqrt((x - start.x).pow(2) + (y - start.y).pow(2))
        }
    }

    companion object {
        const val MIN_VELOCITY = 0f
        const val MAX_VELOCITY = 4f
        const val MIN_WIDTH = 5f
        const val MAX_WIDTH = 8f

        // Faster strokes are drawn thinner, between MIN_WIDTH and MAX_WIDTH.
        fun calculateStroke(velocity: Float): Float {
            val clampedVelocity = when {
                velocity > MAX_VELOCITY -> MAX_VELOCITY
                velocity < MIN_VELOCITY -> MIN_VELOCITY
                else -> velocity
            }
            // Velocity 2 gives 0.5 here, so the width is 0.5 * 3 + 5 = 6.5; velocity 4 or more
            // gives 5, and 0 gives 8.
            val normalizedVelocity = (clampedVelocity - MIN_VELOCITY) / MAX_VELOCITY

            val expr = 1 - normalizedVelocity
            return expr * (MAX_WIDTH - MIN_WIDTH) + MIN_WIDTH
        }

        fun calculateCurvePath(a: Point, b: Point, c: Point): Path {
            return Path().apply {
                moveTo(a.x, a.y)
                quadTo(b.x, b.y, c.x, c.y)
            }
        }
    }

    private fun addCurve() {
        val a = points.first()
        // The middle point acts as the curve's control point; with three points this is index 1.
        val b = points[points.size / 2]
        val c = points.last()
        // Keeping the end point makes the next curve start exactly where this one stops.
        points = arrayListOf(points.last())

        setStrokeWidth(calculateStroke(c.velocityFrom(a)))
        val path = calculateCurvePath(a, b, c)
        canvas?.drawPath(path, paint)
    }

    private fun addPoint() {
        setStrokeWidth(MIN_WIDTH)
        val point = points.first()
        canvas?.drawPoint(point.x, point.y, paint)
    }

    private fun setBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            this.bitmap = it
            this.canvas = Canvas(it)
        }
    }

    private fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    private fun setupBitmap(bitmap: Bitmap) {
        setBitmap(bitmap)
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (bitmap == null) {
            // The bitmap is made only once, so later size changes do not resize it.
            setBitmap(Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This stops a parent, such as a scrolling container, from taking over the gesture
        // mid-stroke.
        parent.requestDisallowInterceptTouchEvent(true)
        val point = Point(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                points.add(point)
                addPoint()
                postInvalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Clearing here keeps the next stroke from being joined to the last point of this
                // one.
                points.clear()
            }
            MotionEvent.ACTION_MOVE -> {
                points.add(point)
                if (points.size > 2) {
                    addCurve()
                }
                postInvalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, paint)
        }
    }
    fun clear() {
        // The new blank bitmap uses the current size and discards everything drawn.
        setupBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
    }

    fun exportBitmap(): Bitmap? {
        // This returns the view's own bitmap reference, so later strokes keep drawing into it.
        return bitmap
    }

    fun initiateBitmap(bitmap: Bitmap) {
        setupBitmap(bitmap)
    }

}
