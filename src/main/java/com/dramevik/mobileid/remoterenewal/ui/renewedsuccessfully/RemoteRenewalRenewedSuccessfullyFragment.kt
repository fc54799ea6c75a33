/*
 * Inflates the data-bound layout of the renewal-finished screen and connects it to its view model,
 * whose click handler issues the finish-flow navigation command that this fragment observes.
 */
package com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalRenewedSuccessfullyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows the user the Remote Renewal Finished Renewal.
 */
class RemoteRenewalRenewedSuccessfullyFragment : Fragment() {
    /**
     * ViewModel instance attached to the Fragment.
     */
    private val viewModel: RemoteRenewalRenewedSuccessfullyViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        observeNavigation(viewModel, this)
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        val binding = DataBindingUtil.inflate<FragmentRemoteRenewalRenewedSuccessfullyBinding>(
            inflater,
            R.layout.fragment_remote_renewal_renewed_successfully,
            container,
            false
        )

        // The view lifecycle, not the fragment's, drives LiveData in the layout, so bindings stop
        // when the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
