/*
 * Shows a data-bound layout driven by a view model resolved through Koin, and reacts to two of its
 * observable streams: an error opens a dialog that cancels enrollment, and a true capture-error
 * flag opens FaceCaptureActivity's error screen. Back presses go to the view model's tryAgain, and
 * initialize runs on every resume, not just once at creation.
 */
package com.dortavan.eid.registration.ui.facecapture.review

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityFaceReviewActivityBinding
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import com.dortavan.eid.registration.ui.facecapture.FaceCaptureActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FaceReviewActivity : EnrollmentBaseActivity() {
    override val name: String = ""

    /**
     * Koin passes this activity to the view model definition as a parameter when the view model is
     * first requested.
     */
    private val faceReviewViewModel: FaceReviewViewModel by viewModel { parametersOf(this) }

    private fun showError(uiErrorCode: ErrorCode) {
        // Cancelable is off, so the dialog can only be closed with OK, which cancels enrollment.
        val dialog = ErrorDialogBuilder(this)
            .withErrorCode(uiErrorCode)
            .setCancelable(false)
            .setNegativeButton(R.string.ok) { _, _ ->
                enrollmentCancel.cancel()
            }
            .create()
        dialog.show()
    }

    /**
     * super is not called, so back does not finish this activity; the view model's tryAgain
     * handles it.
     */
    override fun onBackPressed() {
        faceReviewViewModel.tryAgain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let { actionBar ->
            actionBar.displayTitleAndEnableHomeButton(
                R.string.face_capture_tutorial_title
            )
        }

        val binding: ActivityFaceReviewActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_face_review_activity)
        // Setting the lifecycle owner lets bound observable values in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = faceReviewViewModel

        faceReviewViewModel.error.observe(this) { error ->
            showError(error.toUiErrorCode())
        }

        faceReviewViewModel.showFaceCaptureError.observe(this) { showFaceCaptureError ->
            if (showFaceCaptureError) {
                FaceCaptureActivity.showErrorActivity(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        faceReviewViewModel.initialize()
    }
}
