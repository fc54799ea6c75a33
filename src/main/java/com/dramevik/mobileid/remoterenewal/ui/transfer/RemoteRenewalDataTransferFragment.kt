/*
 * Runs the data-transfer step of remote renewal: once the view exists, it starts sending the
 * application through the view model and opens an error screen when the view model's failure
 * LiveData emits. Binding setup matches the other renewal screens, and navigation commands from
 * the view model are observed on this fragment. The failure observer is registered before sending
 * starts.
 */
package com.dramevik.mobileid.remoterenewal.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalDataTransferBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that sends the renewal application and shows an error screen when it fails.
 */
class RemoteRenewalDataTransferFragment : Fragment() {

    /**
     * Log instance of the Remote Renewal Data Transfer screen.
     */
    private val log: Logger by LoggerFactory()

    /**
     * ViewModel instance attached to the Fragment.
     */
    private val viewModel: RemoteRenewalDataTransferViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        observeNavigation(viewModel, this)
        val binding = DataBindingUtil.inflate<FragmentRemoteRenewalDataTransferBinding>(
            inflater,
            R.layout.fragment_remote_renewal_data_transfer,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so failures open the error screen only while this view is
        // active; the emitted value itself is ignored.
        viewModel.failure.observe(viewLifecycleOwner, {
            // If the fragment is no longer attached to an activity, the failure is dropped and no
            // error screen opens.
            activity?.let { activity ->
                ErrorInfoActivity.show(activity,
                    0,
                    getString(R.string.remote_renewal_error_data_transfer_title),
                    getString(R.string.remote_renewal_error_data_transfer_message))
            }
        })
        // Because this runs in onViewCreated, sendApplication is called again each time the view
        // is recreated.
        viewModel.sendApplication()
    }
}
