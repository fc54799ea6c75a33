/*
 * Shows a captured document image for review during enrollment, backed by DocumentReviewViewModel.
 * The activity passes itself and the document side from its intent extras to the view model, binds
 * the layout to it, and then calls initialize. Bitmap updates resize the preview, and error
 * updates raise a dialog that cancels enrollment. The back button asks the view model to try again
 * instead of leaving the screen.
 */
package com.dortavan.eid.registration.ui.documentcapture.review

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.MixRandom
import app.reflect.SeedRandom
import app.reflect.Transform
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityDocumentCaptureReviewBinding
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class DocumentReviewActivity : EnrollmentBaseActivity() {

    @GeneratedMarker
    companion object {
        // Extra key, decoded at class load time
        val KEY_SIDE: String = run {
            val seed = SeedRandom.seed()
            // The or/and pair is the identity for seed xor 0xd9b, truncated to Short.
            val s = ((seed or 0xd9b) and (seed.inv() or 3483.inv())).toShort()
            val seed1 = SeedRandom.seed()
            val s1 = ((seed1 or 0x318b) and (seed1.inv() or 12683.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.forChar(c)
                // Each character's code is shifted by s1 minus s minus its index, so equal
                // characters at different positions map differently.
                codes[i] = transform.fromCode(transform.toCode(c) - (s + i) + s1)
                // Adding (i and 1) to (i or 1) always equals i + 1; for i = 2 that is 0 + 3.
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }
    }

    override val name: String = MixRandom.seed().let { seed ->
        CodecUtils.decode("", (((-5112).inv() and seed) or (seed.inv() and 0x13f7.inv())).toShort())
    }

    private fun showError(code: ErrorCode) {
        // The dialog is built non-cancelable, so its OK button is the way out, and that button
        // cancels the enrollment.
        val dialog = ErrorDialogBuilder(this)
            .withErrorCode(code)
            .setCancelable(false)
            .setNegativeButton(R.string.ok) { _, _ ->
                enrollmentCancel.cancel()
            }
            .create()
        dialog.show()
    }

    private val documentFrontViewModel: DocumentReviewViewModel by viewModel {
        // Koin receives the activity and the side extra; with no extras or no such key, Side.FRONT
        // is used.
        parametersOf(
            this@DocumentReviewActivity,
            intent.extras?.getSerializable(KEY_SIDE) ?: Side.FRONT
        )
    }

    override fun onBackPressed() {
        // super is not called, so back goes to tryAgain instead of closing the screen.
        documentFrontViewModel.tryAgain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.displayTitleAndEnableHomeButton(R.string.document_capture_review_title)

        DataBindingUtil.setContentView<ActivityDocumentCaptureReviewBinding>(
            this, R.layout.activity_document_capture_review
        ).apply {
            lifecycleOwner = this@DocumentReviewActivity
            viewModel = documentFrontViewModel
        }

        documentFrontViewModel.bitmap.observe(this) { bitmap ->
            if (bitmap != null) {
                val preview = findViewById<AppCompatImageView>(R.id.document_preview)
                val layoutParams = preview.layoutParams as ConstraintLayout.LayoutParams
                // use the smaller bitmap dimension as the preview height
                layoutParams.height = if (bitmap.width > bitmap.height) {
                    bitmap.height
                } else {
                    bitmap.width
                }
                // For a 1200x800 bitmap the height becomes 800; reassigning layoutParams makes the
                // view lay out again.
                preview.layoutParams = layoutParams
            }
        }

        documentFrontViewModel.error.observe(this) { throwable ->
            showError(throwable.toUiErrorCode())
        }

        // Called last, after the binding and both observers are in place.
        documentFrontViewModel.initialize()
    }
}
