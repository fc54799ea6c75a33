/*
 * Draws one page of a credential into an off-screen bitmap and shows it in this image view.
 * renderPageAsync renders on the calling thread, rotates the result by whole quarter turns and
 * posts it to the UI thread. render paints the background and then each element in list order, so
 * later elements cover earlier ones. Texts go through TitleHandler with the attribute map; images
 * are decoded from bytes, and missing or undecodable ones are skipped instead of failing the page.
 */
package com.dramevik.mobileid.documentrenderer.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.documentrenderer.handlers.TitleHandler
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.PageElement
import com.dramevik.mobileid.documentrenderer.providers.FontProvider
import com.dramevik.mobileid.documentrenderer.providers.TypefaceCreator
import java.text.ParseException

/**
 * A page of the credential drawn from its description: the background, then each element (texts
 * from the attributes through the title handlers, the portrait, the signature, images).
 */
class RenderedPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Draws [page] (on the calling thread, e.g. a background one) and shows it; [orientation] is the
     * number of quarter turns the page is shown rotated by.
     */
    fun renderPageAsync(
        page: Document.Page,
        attributes: Map<String, String>,
        faceFrames: List<ByteArray>,
        applicantSignature: ByteArray,
        fontName: String,
        orientation: Int
    ) {
        // Only the first face frame is the portrait; with none, an empty array makes drawImage
        // skip it.
        val bitmap = render(page, attributes, faceFrames.firstOrNull() ?: ByteArray(0), applicantSignature, fontName)
        // A multiple of four skips the copy; orientation 1 rotates 90 degrees clockwise and the
        // new bitmap swaps width and height, while negative values turn the other way.
        val shown = if (orientation % 4 == 0) bitmap else Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(QUARTER_TURN * orientation) }, true
        )
        // setImageBitmap must run on the UI thread, so the result is posted to the view's queue.
        post { setImageBitmap(shown) }
    }

    private fun render(
        page: Document.Page,
        attributes: Map<String, String>,
        portrait: ByteArray,
        signature: ByteArray,
        fontName: String
    ): Bitmap {
        // createBitmap rejects a zero or negative size, hence the clamp to 1; one bitmap pixel is
        // one page unit.
        val bitmap = Bitmap.createBitmap(page.width.coerceAtLeast(1), page.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A FontProvider is built for each page render from the document's font name.
        val fonts = FontProvider(context.assets, TypefaceCreator(context.assets), Typeface.DEFAULT, fontName)
        drawBackground(canvas, page)
        for (element in page.elements) {
            val rect = RectF(element.x, element.y, element.x + element.width, element.y + element.height)
            // An element of any other type is ignored.
            when (element.type) {
                PageElement.TEXT -> drawText(canvas, element, rect, attributes, fonts)
                PageElement.PORTRAIT -> drawImage(canvas, portrait, rect)
                PageElement.SIGNATURE -> drawImage(canvas, signature, rect)
                // For images the key names an asset file.
                PageElement.IMAGE -> drawImage(canvas, asset(element.key), rect)
            }
        }
        return bitmap
    }

    private fun drawBackground(canvas: Canvas, page: Document.Page) {
        // With no background the page is plain white.
        val background = page.background ?: return canvas.drawColor(Color.WHITE)
        // Color.parseColor throws for text that is no colour, such as an asset name, so a failure
        // means the value is read as an asset.
        val color = runCatching { Color.parseColor(background) }.getOrNull()
        if (color != null) {
            canvas.drawColor(color)
        } else {
            // White goes under the image so transparent or missing parts of the asset do not leave
            // the new bitmap transparent.
            canvas.drawColor(Color.WHITE)
            // The asset is stretched over the whole page.
            drawImage(canvas, asset(background), RectF(0f, 0f, page.width.toFloat(), page.height.toFloat()))
        }
    }

    private fun drawText(
        canvas: Canvas,
        element: PageElement,
        rect: RectF,
        attributes: Map<String, String>,
        fonts: FontProvider
    ) {
        // A date that cannot be parsed is logged with the element key and only this element is
        // left out; the rest of the page still draws.
        val value = try {
            TitleHandler.handle(element.key, element.text, attributes)
        } catch (e: ParseException) {
            Log.e(TAG, element.key, e)
            return
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = fonts.getElementTypeface(element)
            // A fontSize of 0 (the default) or less makes the text as tall as the element's box.
            textSize = element.fontSize.takeIf { it > 0 } ?: rect.height()
            // A missing or unparseable colour falls back to black.
            color = element.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK
        }
        // The y is the baseline and each line drops by one text size: a 20-unit size gives
        // baselines 20 and 40 below the top; lines are neither wrapped nor clipped to the box.
        value.lines().forEachIndexed { line, text ->
            canvas.drawText(text, rect.left, rect.top + paint.textSize * (line + 1), paint)
        }
    }

    private fun drawImage(canvas: Canvas, bytes: ByteArray, rect: RectF) {
        // Empty bytes mean nothing to draw; decodeByteArray returns null for data it cannot
        // decode, which is skipped too.
        if (bytes.isEmpty()) return
        // The whole bitmap is scaled to fill the box, without keeping its aspect ratio.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { canvas.drawBitmap(it, null, rect, null) }
    }

    /**
     * A missing or unreadable asset yields an empty array, which drawImage skips.
     */
    private fun asset(name: String): ByteArray =
        runCatching { context.assets.open(name).use { it.readBytes() } }.getOrDefault(ByteArray(0))

    private companion object {
        const val TAG = "RenderedPage"
        const val QUARTER_TURN = 90f
    }
}
