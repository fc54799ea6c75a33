/*
 * Shows the paged request history in a list and lets the user cycle the status filter or close the
 * screen. The view model supplies the paged list, which is observed for the view's lifetime and
 * handed to the adapter. A tapped request opens its details through the child fragment manager.
 * The filter button moves to the next status option and asks the view model to filter again.
 */
package com.dramevik.mid.requests.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.databinding.FragmentRequestHistoryBinding
import com.dramevik.mid.requests.model.RequestFilterStatus
import com.dramevik.mid.requests.ui.history.item.RequestDetailsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The answered and expired requests, page by page, filtered by status.
 */
class RequestHistoryFragment : Fragment() {
    private val viewModel by viewModel<RequestHistoryViewModel>()

    private val adapter = RequestHistoryRecyclerAdapter { request ->
        RequestDetailsFragment(request).show(childFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentRequestHistoryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_request_history, container, false)
        // Lets LiveData bound in the layout update along with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.historyRecyclerView.adapter = adapter
        binding.closeHistoryButton.setOnClickListener { closeHistoryFragment() }
        binding.filterButton.setOnClickListener { nextFilter() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new paged list, such as one rebuilt after a filter change, replaces the adapter's
        // list.
        viewModel.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onDestroyView() {
        // Drops the observation made in onViewCreated before the view goes away.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /** Shows the requests of the next filter option. */
    private fun nextFilter() {
        val options = RequestFilterStatus.values()
        // While no filter has been chosen, SHOW_ALL counts as the current one.
        val current = viewModel.selectedFilter.value ?: RequestFilterStatus.SHOW_ALL
        // Steps to the next enum value and wraps around: with three options, ordinal 2 gives (2 +
        // 1) % 3 = 0, the first.
        viewModel.filterRequests(options[(current.ordinal + 1) % options.size])
    }

    /** Leaves the history and goes back to the active requests. */
    fun closeHistoryFragment() {
        // The animations are set before remove so the removal uses them. No back stack entry is
        // added.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.animation_from_bottom, R.anim.animation_from_top)
            .remove(this)
            .commit()
    }
}
