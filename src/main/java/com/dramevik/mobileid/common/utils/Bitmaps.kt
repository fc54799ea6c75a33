@file:JvmName("Bitmaps")

package com.dramevik.mobileid.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/** The bitmap turned by [degrees] clockwise. */
fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)

/** The bitmap shrunk so that its longer side is at most [longerSideMaxSize] pixels. */
fun Bitmap.scaleBitmap(longerSideMaxSize: Float): Bitmap {
    val longerSide = max(width, height)
    if (longerSide <= longerSideMaxSize) return this
    val ratio = longerSideMaxSize / longerSide
    return Bitmap.createScaledBitmap(this, (width * ratio).roundToInt(), (height * ratio).roundToInt(), true)
}

/** The bitmap compressed in [format]. */
fun Bitmap.convertBitmapToByteArray(format: Bitmap.CompressFormat, quality: Int = 100): ByteArray =
    ByteArrayOutputStream().also { compress(format, quality, it) }.toByteArray()

/** A mutable bitmap of the image bytes (an empty 1x1 bitmap when they are no image). */
fun ByteArray.toMutableBitmap(): Bitmap {
    val options = BitmapFactory.Options().apply { inMutable = true }
    return BitmapFactory.decodeByteArray(this, 0, size, options)
        ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
