/*
 * Shows a full-screen dialog with a two-column vertical staggered grid of privacy selections,
 * backed by a Koin-injected view model that is bound to the layout. Once the view exists, it sets
 * up the list, asks the view model to load, and closes on any `selected` update or action-bar tap.
 */
package com.dramevik.mobileid.privacy.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.privacy.R
import com.dramevik.mobileid.privacy.databinding.FragmentPrivacySelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The default listener only logs an error. A system-recreated fragment uses the no-argument
 * constructor, so it gets this default.
 */
class PrivacySelectionFragment(val closeClickListener: () -> Unit = DEFAULT_LISTENER) : DialogFragment() {
    companion object {
        private val log: Logger = LoggerFactory().create(PrivacySelectionFragment::class.java)

        private val DEFAULT_LISTENER: () -> Unit = { log.e("") }

        const val SPAN_COUNT = 2
    }

    /**
     * If no dialog is shown, nothing is dismissed, but the callback still runs.
     */
    private fun close() {
        dialog?.dismiss()
        closeClickListener()
    }

    private val viewModel by viewModel<PrivacySelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MID_DialogFullWithoutActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPrivacySelectionBinding>(inflater, R.layout.fragment_privacy_selection, container, false)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets bound LiveData refresh the views, and stop with the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val privacySelectionAdapter = PrivacySelectionAdapter()
        requireView().findViewById<RecyclerView>(R.id.privacySelections).apply {
            layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)

            adapter = privacySelectionAdapter
        }
        viewModel.load()
        // Every emitted value closes the dialog. If `selected` already holds a value, LiveData
        // delivers it on observe and the dialog closes at once.
        viewModel.selected.observe(viewLifecycleOwner, Observer { close() })

        requireView().findViewById<View>(R.id.actionBar).setOnClickListener { close() }
    }
}
