/*
 * Inflates a data-bound screen and binds it to a view model built from the navigation arguments'
 * document information and after-scan flag. The view model's navigation events are observed
 * against this fragment, and the binding follows the view's lifecycle.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentOtherCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDOtherCompleteDataFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDOtherCompleteDataFragmentArgs by navArgs()
        // The two arguments go to Koin in this order, so the view model's definition must take
        // them in the same positions.
        val viewModel: RealIDOtherCompleteDataViewModel =
            getViewModel { parametersOf(args.documentInformation, args.isAfterScan) }
        viewModel.observeNavigation(this)
        val binding: FragmentOtherCompleteDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_other_complete_data, container, false)
        // Using the view's lifecycle rather than the fragment's stops bound observables updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
