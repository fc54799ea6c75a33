/*
 * Shows the proof-of-name-change accepted-documents screen: it injects the view data, passes it to
 * a Koin-built view model, binds that view model to an inflated data-binding layout, and then
 * attaches a vertical list adapter to the requirements RecyclerView. onCreateView wires navigation
 * and starts the view model's flow before the layout is inflated. onViewCreated runs after that
 * and finds the list through the fragment's root view.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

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
class RealIDNameChangeAcceptedDocumentsFragment : Fragment() {
    private val acceptedDocumentsViewData: RealIDNameChangeAcceptedDocumentsViewData by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The delegate is lazy, so the view model is first created by the observeNavigation call
        // below, with the injected view data as its Koin parameter.
        val viewModel: RealIDAcceptedDocumentsViewModel by viewModel { parametersOf(acceptedDocumentsViewData) }
        viewModel.observeNavigation(this)
        viewModel.startFlow(this)

        val binding: FragmentRealIdProofBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_real_id_proof, container, false)
        binding.viewModel = viewModel
        // With viewLifecycleOwner, bound observable values follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! depends on onCreateView having returned a root view; a null root would throw
        // here.
        val list: RecyclerView = this.view!!.findViewById(R.id.requirements)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = RealIDAcceptedDocumentsAdapter()
    }
}
