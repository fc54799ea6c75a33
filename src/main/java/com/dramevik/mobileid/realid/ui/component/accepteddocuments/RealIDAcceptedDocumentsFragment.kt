/*
 * Hosts the accepted-documents screen. The screen data comes from Koin and is passed as the view
 * model's parameter. onCreateView starts navigation observation and the flow, then inflates the
 * data-bound layout around the view model. onViewCreated then gives the requirements RecyclerView
 * a linear layout and a new adapter.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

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
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.RealIDIdentityAcceptedDocumentsData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDAcceptedDocumentsFragment : Fragment() {
    private val viewData: RealIDIdentityAcceptedDocumentsData by inject()

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The delegate is lazy. Koin creates or retrieves the view model on its first access on
        // the next line, with viewData as its parameter.
        val viewModel: RealIDAcceptedDocumentsViewModel by viewModel { parametersOf(viewData) }
        viewModel.observeNavigation(this)
        viewModel.startFlow(this)
        val binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(inflater, R.layout.fragment_real_id_proof, container, false)
        binding.viewModel = viewModel
        // With the view's lifecycle as owner, LiveData-driven bindings stop when the view is
        // destroyed, even if the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv: RecyclerView = this.view!!.findViewById(R.id.requirements)
        // LinearLayoutManager with only a context lays rows out vertically.
        rv.layoutManager = LinearLayoutManager(rv.context)
        val adapter = RealIDAcceptedDocumentsAdapter()
        rv.adapter = adapter
    }
}
