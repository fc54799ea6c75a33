/*
 * Draws the four L-shaped corners of a centred square, coloured white, green or red by the
 * inherited state, which redraws the view when it changes.
 */
package com.dramevik.mobileid.qrscanner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.min

/** The square frame a QR code is aimed into, its corners coloured by the scanner's state. */
class QRCodeScanIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScanIndicatorView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 4 dp converted to pixels with the screen density.
        strokeWidth = STROKE_DP * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = when (state) {
            State.SCANNING -> Color.WHITE
            State.SUCCESS -> Color.GREEN
            State.ERROR -> Color.RED
        }
        // The square's side is 70% of the view's shorter side, and each arm is 20% of the square.
        // A 1000x800 view gives side 560, left 220, top 120 and arms 112.
        val side = min(width, height) * FRAME_RATIO
        val left = (width - side) / 2
        val top = (height - side) / 2
        val corner = side * CORNER_RATIO
        // Corners on the far edges use negative arms, so every corner's lines point inward along
        // the frame.
        for ((x, dx) in listOf(left to corner, left + side to -corner)) {
            for ((y, dy) in listOf(top to corner, top + side to -corner)) {
                canvas.drawLine(x, y, x + dx, y, paint)
                canvas.drawLine(x, y, x, y + dy, paint)
            }
        }
    }

    private companion object {
        const val STROKE_DP = 4f
        const val FRAME_RATIO = 0.7f
        const val CORNER_RATIO = 0.2f
    }
}
