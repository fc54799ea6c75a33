/*
 * Shows the Real ID document requirements as a list. It inflates a data-bound layout that is tied
 * to a view model supplied by Koin. It reloads the requirements each time the screen resumes and
 * passes list updates back to the view model. Navigation events from the view model are observed
 * from onCreateView. The host activity must implement RealIDExpiration, because the expiration
 * check runs on resume.
 */
package com.dramevik.mobileid.realid.ui.requirements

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRequirementsBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpiration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to show the Real ID document requirements
 */

class RealIDRequirementsFragment : Fragment() {

    private val viewModel: RealIDRequirementsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Navigation is observed before the view is inflated, so it is in place before any binding
        // expression can reach the view model.
        observeNavigation(viewModel, this)
        val binding = DataBindingUtil.inflate<FragmentRealIdRequirementsBinding>(
            inflater,
            R.layout.fragment_real_id_requirements,
            container,
            false
        ).apply {
            this.viewModel = this@RealIDRequirementsFragment.viewModel
            // The binding uses the view lifecycle rather than the fragment's own, so bound
            // LiveData stops updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen reloads the list before
        // the expiration dialog check.
        viewModel.loadRequirements()
        (requireActivity() as RealIDExpiration).displayExpirationDialogIfExpired()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mRecyclerView = getView()!!.findViewById<RecyclerView>(R.id.requirements)
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        // The adapter is typed to Requirement and inflates the requirements_item layout for each
        // row.
        mRecyclerView.adapter =
            RealIDItemsAdapter<Requirement>(
                R.layout.requirements_item
            )

        // The emitted list is ignored; each change only asks the view model to deliver its data
        // through this fragment.
        viewModel.requirementsList.observe(viewLifecycleOwner) {
            viewModel.observeRequirements(this)
        }
    }
}
