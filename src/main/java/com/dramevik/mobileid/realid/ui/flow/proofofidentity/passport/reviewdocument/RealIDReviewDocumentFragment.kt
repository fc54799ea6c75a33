/*
 * Shows a review screen for scanned document information. onCreateView builds the view model from
 * navigation arguments and binds it to the inflated layout. It must run first, since it sets the
 * lateinit view model that onViewCreated observes. Each non-null bitmap the view model emits then
 * resizes the document preview.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentReviewDocumentBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDReviewDocumentFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var realIDReviewDocumentViewModel: RealIDReviewDocumentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: RealIDReviewDocumentFragmentArgs by navArgs()
        realIDReviewDocumentViewModel = getViewModel {
            // Koin passes these parameters by position, so their order must match what the view
            // model definition expects.
            parametersOf(args.documentInformation, args.isLegalPresenceFlow)
        }

        observeNavigation(realIDReviewDocumentViewModel, this)

        realIDReviewDocumentViewModel.scannedPhoto

        val binding: FragmentReviewDocumentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_document,
            container,
            false
        )
        // Lets LiveData-backed bindings refresh only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = realIDReviewDocumentViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not duplicated on view recreation.
        realIDReviewDocumentViewModel.bitmap.observe(
            viewLifecycleOwner
        ) { bitmap: Bitmap? ->
            if (bitmap != null) {
                val cardImageView: AppCompatImageView =
                    this.view!!.findViewById(R.id.document_preview)
                // For example, a 1200×800 bitmap gives a height of 800, and a 600×900 bitmap gives
                // 600.
                val layoutParams = cardImageView.layoutParams as ConstraintLayout.LayoutParams
                // Preview height follows the shorter side of the bitmap
                layoutParams.height =
                    if (bitmap.width > bitmap.height) bitmap.height else bitmap.width
                // Reassigning the params requests a new layout, so the changed height takes
                // effect.
                cardImageView.layoutParams = layoutParams
            }
        }
    }
}
