/*
 * A bottom sheet bound to DocumentMenuViewModel that turns its click events into screens. Each
 * event opens its activity once and closes the sheet.
 */
package com.dortavan.eid.document

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.iso18013.ui.IsoActivity
import com.dramevik.mobileid.main.ui.DocumentMenuViewModel
import com.dramevik.mobileid.realid.RealIDActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DocumentMenuDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The document's menu: share the ID (ISO 18013-5), and apply for REAL ID when the holder is eligible. */
class DocumentMenuDialog : BottomSheetDialogFragment() {

    private val documentMenuViewModel: DocumentMenuViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DocumentMenuDialogBinding>(inflater, R.layout.document_menu_dialog, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = documentMenuViewModel
        // getContentIfNotHandled yields the content only the first time, so an event already acted
        // on is not replayed when a rebuilt view observes again.
        documentMenuViewModel.shareIdClicked.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { open(IsoActivity::class.java) }
        }
        documentMenuViewModel.realIdClicked.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { open(RealIDActivity::class.java) }
        }
        return binding.root
    }

    /**
     * The sheet is dismissed after starting the activity, so it is gone when the user comes back.
     */
    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen))
        dismiss()
    }

    /**
     * The tag under which DocumentFragment shows this dialog.
     */
    companion object {
        const val TAG = "DocumentMenuDialog"
    }
}
