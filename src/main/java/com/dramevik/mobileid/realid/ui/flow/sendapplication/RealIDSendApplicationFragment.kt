/*
 * Shows the scanned documents of a Real ID application and lets the user accept or decline sending
 * it. Accepting raises an event from the view model, which launches RequestUnlockActivity with a
 * PIN-and-face strategy. The activity result is passed back to the view model as a success or a
 * failure. Declining arrives through a view model shared with the decline dialog, and its event
 * clears this view model. Documents are reloaded in onStart, after the view and its bindings
 * exist.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.unlock.UnlockData
import com.dramevik.mid.unlock.request.RequestUnlockActivity
import com.dramevik.mid.unlock.request.UnlockStrategy
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentSendApplicationBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDSendApplicationFragment : Fragment() {
    private val viewModel: RealIDSendApplicationViewModel by viewModel()
    /**
     * Koin scopes this one to the activity, so another fragment of the same activity, such as the
     * decline dialog, works on the same instance and its events.
     */
    private val dialogViewModel: RealIDSendApplicationDeclineDialogViewModel by sharedViewModel()

    companion object {
        private const val REAL_ID_UNLOCK_CONTEXT: String = ""
    }

    val REQUEST_CODE: Int = 3482

    private fun startUnlock() {
        RequestUnlockActivity.startForResult(
            this,
            REQUEST_CODE,
            REAL_ID_UNLOCK_CONTEXT,
            UnlockData(
                UnlockStrategy.PinAndFaceOnePoint(),
                ""
            )

        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code, including a cancel by back press, is reported as a failed unlock.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onSuccessfulUnlock()
        } else {
            viewModel.onFailureUnlock()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        viewModel.observeNavigation(this)

        val binding = DataBindingUtil.inflate<FragmentSendApplicationBinding>(
                inflater,
                R.layout.fragment_send_application,
                container,
                false
        )
        // Without the view lifecycle owner, LiveData used in the layout expressions would not
        // update the bound views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list is loaded again when the user comes back from the
        // unlock screen or another activity.
        viewModel.loadDocuments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val realIDItemsAdapter: RealIDItemsAdapter<RealIDScannedDocument> = RealIDItemsAdapter(
                R.layout.send_application_document_item
        )

        val documentsRecyclerView: RecyclerView = requireView().findViewById(R.id.scannedDocuments)
        documentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        documentsRecyclerView.adapter = realIDItemsAdapter


        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.acceptButtonClickedEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    startUnlock()
                }
        )

        dialogViewModel.onDeclineEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    viewModel.clear()
                }
        )
    }
}
