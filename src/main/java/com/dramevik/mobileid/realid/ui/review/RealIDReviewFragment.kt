/*
 * Shows the Real ID review screen by binding its layout to a Koin-provided RealIDReviewViewModel
 * and routing the view model's navigation events through this fragment. onViewCreated sets up the
 * reviews list and watches the view model's reviewsList LiveData. onResume asks the view model to
 * load reviews.
 */
package com.dramevik.mobileid.realid.ui.review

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdReviewBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RealIDReviewFragment : Fragment() {

    private val viewModel by viewModel<RealIDReviewViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentRealIdReviewBinding>(inflater, R.layout.fragment_real_id_review, container, false)
        binding.viewModel = viewModel
        // Binding to viewLifecycleOwner stops data-bound LiveData from updating the layout once
        // the view is destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than onCreateView means the reviews are requested again each
        // time the screen returns to the foreground.
        viewModel.loadReviews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // By onViewCreated the view returned from onCreateView is attached, so getView() has a
        // value here.
        val recyclerView: RecyclerView = getView()!!.findViewById(R.id.reviews)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = RealIDItemsAdapter<Review>(R.layout.reviews_item)
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed.
        viewModel.reviewsList.observe(viewLifecycleOwner) {
            viewModel.observeReviews(this)
        }
    }
}
