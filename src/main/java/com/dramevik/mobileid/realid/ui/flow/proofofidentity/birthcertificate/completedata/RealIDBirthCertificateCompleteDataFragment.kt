/*
 * Hosts the form where the user completes birth certificate details, with the isAfterScan argument
 * passed along to the view model. It resolves its navigation arguments and obtains the view model
 * from Koin with them. It then hands that view model and two dropdown adapters to the data-bound
 * layout.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.adapters.NoFilterArrayAdapter
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdBirthCertificateCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDBirthCertificateCompleteDataFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RealIDBirthCertificateCompleteDataViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args by navArgs<RealIDBirthCertificateCompleteDataFragmentArgs>()
        // The view model must exist before the adapters, because the states list comes from its
        // stateMapper; Koin hands documentInformation and isAfterScan to the view model definition
        // in this order.
        viewModel = getViewModel { parametersOf(args.documentInformation, args.isAfterScan) }
        // Navigation commands emitted by the view model are carried out through this fragment.
        viewModel.observeNavigation(this)
        // Gender choices come from a string-array resource, so they follow the app's resource
        // configuration.
        val genderOptions = resources.getStringArray(R.array.genders).toList()
        val statesAdapter = NoFilterArrayAdapter(requireContext(), R.layout.dropdown_item, viewModel.stateMapper.states)
        val genderAdapter = NoFilterArrayAdapter(requireContext(), R.layout.dropdown_item, genderOptions)
        val binding = DataBindingUtil.inflate<FragmentRealIdBirthCertificateCompleteDataBinding>(
            inflater, R.layout.fragment_real_id_birth_certificate_complete_data, container, false)
        binding.viewModel = viewModel
        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.statesSpinnerAdapter = statesAdapter
        binding.genderSpinnerAdapter = genderAdapter
        return binding.root
    }
}
