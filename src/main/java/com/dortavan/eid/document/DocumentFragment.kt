/*
 * Builds the document tab from two view models: the render model, shared with the activity,
 * supplies the pages, and the expiration model supplies the banner. The pager's page count follows
 * each render model update. On every resume the fragment asks for fresh data and a new banner
 * check, so the tab picks up changes made while it was away.
 */
package com.dortavan.eid.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentRenderedDocumentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The main screen's document tab: the issued licence drawn page by page from its template, the expiry
 * banner, and the document menu.
 */
class DocumentFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same render state.
     */
    private val documentRenderViewModel: DocumentRenderViewModel by sharedViewModel()
    /**
     * The navigator wraps the hosting activity, so this is first read only while the fragment is
     * attached.
     */
    private val expirationViewModel: ExpirationViewModel by viewModel { parametersOf(AndroidNavigator(requireActivity())) }

    private var binding: FragmentRenderedDocumentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentRenderedDocumentBinding>(
            inflater, R.layout.fragment_rendered_document, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = documentRenderViewModel
        binding.expirationViewModel = expirationViewModel
        binding.vpDocuments.setUseViewPager(true)
        val adapter = DocumentPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.vpDocuments.viewPagerDocument.adapter = adapter
        // The tab configuration does nothing, so the tabs serve only as a page indicator.
        TabLayoutMediator(binding.vpDocuments.tlIndicator, binding.vpDocuments.viewPagerDocument) { _, _ -> }.attach()
        // The count is set from the new model before notifyDataSetChanged, so the pager rebinds to
        // the current number of pages.
        documentRenderViewModel.renderModel.observe(viewLifecycleOwner) { model ->
            adapter.pageCount = model.document.pages.size
            adapter.notifyDataSetChanged()
        }
        // The icon is nullable in the binding, so the click handler is set only where the layout
        // has the icon.
        binding.contextMenuIcon?.setOnClickListener {
            DocumentMenuDialog().show(childFragmentManager, DocumentMenuDialog.TAG)
        }
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        documentRenderViewModel.updateData()
        expirationViewModel.checkIfBannerShouldBeDisplayed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views this binding refers to are gone after onDestroyView.
        binding = null
    }
}
