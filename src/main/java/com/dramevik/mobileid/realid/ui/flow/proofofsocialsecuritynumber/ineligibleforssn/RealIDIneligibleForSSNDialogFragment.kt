/*
 * Shows a bottom sheet dialog whose data-bound layout is driven by a Koin view model built from
 * the document information passed in the navigation arguments. The view model's navigation events
 * are observed by this fragment.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.DialogFragmentRealIdIneligibleForSsnBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDIneligibleForSSNDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args: RealIDIneligibleForSSNDialogFragmentArgs by navArgs()
        // The view model is resolved lazily and scoped to the fragment, so the documentInformation
        // parameter only matters when it is first created.
        val viewModel: RealIDIneligibleForSSNViewModel by viewModel { parametersOf(args.documentInformation) }
        viewModel.observeNavigation(this)
        // Passing false leaves attaching the view to the dialog framework.
        val binding = DataBindingUtil.inflate<DialogFragmentRealIdIneligibleForSsnBinding>(
            inflater,
            R.layout.dialog_fragment_real_id_ineligible_for_ssn,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
