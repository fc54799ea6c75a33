/*
 * Builds a data-bound screen backed by RealIDAcceptedDocumentsViewModel. onCreateView creates the
 * view model with the injected view data and routes its navigation through this fragment. It then
 * starts the view model's flow and binds the view model to the inflated layout. onViewCreated
 * attaches a vertical linear layout manager and a new adapter to the requirements RecyclerView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reflect.GeneratedMarker

@GeneratedMarker
class RealIDLegalPresenceAcceptedDocumentsFragment : Fragment() {
    private val acceptedDocumentsViewData: RealIDLegalPresenceAcceptedDocumentsViewData by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate resolves lazily, so the view model is first obtained on the next line, with
        // the injected view data passed as its constructor parameter.
        val viewModel by viewModel<RealIDAcceptedDocumentsViewModel> { parametersOf(acceptedDocumentsViewData) }
        viewModel.observeNavigation(this)
        viewModel.startFlow(this)
        val binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(inflater, R.layout.fragment_real_id_proof, container, false).apply {
            this.viewModel = viewModel
            // Using the view lifecycle owner rather than the fragment ties the binding's
            // observation to this view, so updates stop when the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val documentsAdapter = RealIDAcceptedDocumentsAdapter()
        // Inside onViewCreated, requireView() returns the same view that was passed in, so the
        // lookup cannot fail for lack of a view.
        requireView().findViewById<RecyclerView>(R.id.requirements).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentsAdapter
        }
    }
}
