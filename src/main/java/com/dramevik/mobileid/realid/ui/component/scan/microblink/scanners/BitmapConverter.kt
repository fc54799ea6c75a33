/*
 * Turns the bitmap given at construction into compressed bytes: convertAndScale first passes it to
 * scaleBitmap with a 2048 limit, then encodes the result as JPEG at quality 80.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.graphics.Bitmap
import com.dramevik.mobileid.common.utils.convertBitmapToByteArray
import com.dramevik.mobileid.common.utils.scaleBitmap

internal class BitmapConverter(private val bitmap: Bitmap) {

    private val quality: Int = 80

    private val longerSideMaxSize: Float =  2048f

    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    private fun scale(bitmap: Bitmap): Bitmap {
        return bitmap.scaleBitmap(longerSideMaxSize)
    }

    private fun toByteArray(bitmap: Bitmap): ByteArray {
        return bitmap.convertBitmapToByteArray(
            format,
            quality
        )
    }

    fun convertAndScale(): ByteArray {
        // Scaling runs before encoding so the JPEG is built from the scaled bitmap, and each call
        // repeats both steps.
        return bitmap.let(::scale)
            .let(::toByteArray)
    }
}
