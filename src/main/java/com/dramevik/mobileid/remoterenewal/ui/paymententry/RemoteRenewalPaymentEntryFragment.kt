/*
 * Inflates the payment entry layout and binds it to a RemoteRenewalPaymentEntryViewModel that Koin
 * provides for this fragment. Navigation from the view model is observed from onCreateView on,
 * before the layout is inflated.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymententry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalPaymentEntryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows the user the Remote Renewal payment entry.
 */
class RemoteRenewalPaymentEntryFragment : Fragment() {

    private val viewModel: RemoteRenewalPaymentEntryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        observeNavigation(viewModel, this)
        val binding = DataBindingUtil.inflate<FragmentRemoteRenewalPaymentEntryBinding>(
            inflater,
            R.layout.fragment_remote_renewal_payment_entry,
            container,
            false
        )

        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views. The owner is the view's lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
