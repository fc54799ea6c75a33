/*
 * Draws a white rounded outline, centred vertically, that is as wide as the view minus a margin on
 * each side and as tall as the card ratio gives. All sizes are given in dp and multiplied by the
 * screen density.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout

/** The frame the document is to be held in: a rounded rectangle of the ID card's proportions. */
class Border(context: Context) : View(context) {

    private val density = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // At density 2, the 3 dp stroke is 6 px wide.
        strokeWidth = STROKE_DP * density
    }

    /**
     * A single rectangle is updated on every draw instead of allocating a new one inside onDraw.
     */
    private val frame = RectF()

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val margin = MARGIN_DP * density
        val frameWidth = width - 2 * margin
        // Example: a 1080 px wide view at density 3 has a 72 px margin, so frameWidth is 936 and
        // frameHeight is about 936 / 1.5858, roughly 590 px.
        val frameHeight = frameWidth / CARD_RATIO
        // Centres the frame vertically. In a 1920 px tall view, a 590 px frame starts at about 665
        // px from the top.
        val top = (height - frameHeight) / 2
        frame.set(margin, top, margin + frameWidth, top + frameHeight)
        val radius = RADIUS_DP * density
        canvas.drawRoundRect(frame, radius, radius, paint)
    }

    private companion object {
        /** Width to height of an ID-1 card. */
        const val CARD_RATIO = 85.6f / 53.98f
        const val MARGIN_DP = 24f
        const val STROKE_DP = 3f
        const val RADIUS_DP = 12f
    }
}
