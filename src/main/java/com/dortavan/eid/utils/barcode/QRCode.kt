/*
 * Builds a square black-and-white QR bitmap of data with ZXing, 512 pixels a side unless size is
 * set first. size returns the same builder, so calls can be chained.
 */
package com.dortavan.eid.utils.barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** QR code image of [data]: `QRCode(data).size(px).toBitmap()`. */
class QRCode(private val data: String) {

    private var size = DEFAULT_SIZE

    fun size(size: Int): QRCode = apply { this.size = size }

    fun toBitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(
            data, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1)
        )
        // The pixels are filled row by row. Index i maps to column i % width and row i / width;
        // for example, with width 512, i 513 is column 1 of row 1.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        const val DEFAULT_SIZE = 512
    }
}
