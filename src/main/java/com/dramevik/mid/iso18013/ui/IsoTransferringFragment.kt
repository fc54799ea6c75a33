/*
 * Shows transfer progress through a data-bound layout. Other code posts statuses into the public
 * `status` LiveData, and each non-null status is passed to the view model's updateProgress, which
 * the bound layout reflects. The view model comes from Koin, scoped to this fragment.
 */
package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferringBinding
import com.dramevik.mobileid.model.TransferringViewModel
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class IsoTransferringFragment : IsoFragment(), AnalyticsInfo {
    /**
     * An empty name is reported to analytics.
     */
    override val name = ""
    /**
     * Kept public so callers can push statuses. It is only observed while the fragment's view
     * exists.
     */
    val status = MutableLiveData<TransferringViewModel.Status>()
    private val viewModel by viewModel<TransferringViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<FragmentTransferringBinding>(
            inflater,
            R.layout.fragment_transferring,
            container,
            false
        ).apply {
            viewModel = this@IsoTransferringFragment.viewModel
            // Lets the binding observe view model LiveData and stop doing so when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so a recreated view does not stack a second observer. Null
        // statuses are ignored.
        status.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                viewModel.updateProgress(value)
            }
        }
    }
}
