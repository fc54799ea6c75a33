/*
 * Shows the document's data as a PDF417 barcode image as wide as the screen. onCreate reads the
 * selected privacy type and asks PDF417Data for the text for that type. It then draws the text
 * through ZXing into a bitmap; when there is no text, the screen closes.
 */
package com.dortavan.eid.document

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import com.dortavan.eid.databinding.ActivityBarcodeBinding
import org.koin.android.ext.android.inject

/** The licence's PDF417 barcode (AAMVA data) for the privacy mode the holder selected. */
class BarcodeActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, BarcodeActivity::class.java))
        }
    }

    private val pdf417Data: PDF417Data by inject()
    private val privacyContextTypeCached: PrivacyContextTypeCached by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With no privacy type selected, the lookup is made with an empty string.
        val holderId = privacyContextTypeCached.selected().value?.type.orEmpty()
        val data = pdf417Data.getPdf417Data(holderId)
        if (data == null) {
            finish()
            return
        }
        binding.barcodeImageView.setImageBitmap(barcode(data, resources.displayMetrics.widthPixels))
    }

    private fun barcode(data: String, width: Int): Bitmap {
        // The requested height is a third of the width: a width of 1080 pixels asks for 360. The
        // writer may return other dimensions, so the bitmap takes the matrix's own.
        val matrix = PDF417Writer().encode(data, BarcodeFormat.PDF_417, width, width / 3)
        // Pixels are row-major: index i is column i % width and row i / width, black where the
        // matrix bit is set.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * The up arrow enabled in onCreate just closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
