/*
 * Holds a signature image as Data and decodes it once into a bitmap at construction. A transparent
 * ARGB_8888 bitmap of the same size is kept beside it so isEmpty can spot a blank canvas.
 * fromBitmap builds an instance by PNG-compressing a view bitmap.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.graphics.Bitmap

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.utils.convertBitmapToByteArray
import com.dramevik.mobileid.common.utils.toMutableBitmap

class Signature(val image: Data) {

    private val bitmap = toByteArray().toMutableBitmap()
    private val emptyBitmap = Bitmap.createBitmap(
        bitmap.width,
        bitmap.height,
        Bitmap.Config.ARGB_8888
    )

    fun toByteArray(): ByteArray = image.toBase64().decoded().bytes
    /**
     * sameAs compares size, config and pixels, so this is true only for an untouched, fully
     * transparent image of matching format.
     */
    fun isEmpty(): Boolean = bitmap.sameAs(emptyBitmap)

    companion object {
        // A null bitmap yields Signature(Data.Empty) instead of null.
        fun fromBitmap(bitmap: Bitmap?): Signature = bitmap?.let {
            Signature(Data.Base64.fromBytes(it.convertBitmapToByteArray(Bitmap.CompressFormat.PNG)))
        } ?: Signature(Data.Empty)
    }
}
