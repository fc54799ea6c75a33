/*
 * Builds the view for the name-change complete-data screen. It reads the navigation arguments and
 * resolves a CompleteDataInformation for the document's key. It then hands both, plus the
 * after-scan flag, to a Koin view model and starts navigation observation before binding that view
 * model into the inflated layout.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdNameChangeCompleteDataBinding
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDNameChangeCompleteDataFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args: RealIDNameChangeCompleteDataFragmentArgs by navArgs()
        // Lazily resolved, keyed by the document's key, and first read inside the view-model
        // parameters below.
        val completeData: CompleteDataInformation by inject {
            parametersOf(args.documentInformation.key)
        }

        // Koin passes these parameters by position, so their order must match how the view model's
        // definition reads them.
        val viewModel: RealIDNameChangeCompleteDataViewModel = getViewModel { parametersOf(
            args.documentInformation,
            completeData,
            args.isAfterScan
        )}

        viewModel.observeNavigation(this)
        return DataBindingUtil.inflate<FragmentRealIdNameChangeCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_name_change_complete_data,
            container,
            false
        ).apply {
            this.viewModel = viewModel
            // Tying bindings to the view's lifecycle stops updates once the view is destroyed,
            // even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }
}
