package com.dortavan.eid.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.main.ui.DocumentMenuViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DocumentMenuDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The document's menu: share the ID, and apply for REAL ID when the holder is eligible. */
class DocumentMenuDialog : BottomSheetDialogFragment() {

    private val documentMenuViewModel: DocumentMenuViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DocumentMenuDialogBinding>(inflater, R.layout.document_menu_dialog, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = documentMenuViewModel
        return binding.root
    }

    companion object {
        const val TAG = "DocumentMenuDialog"
    }
}
