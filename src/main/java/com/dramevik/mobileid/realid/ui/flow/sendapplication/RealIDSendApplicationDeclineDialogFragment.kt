/*
 * Shows a confirmation dialog with yes and cancel buttons for declining the application. Each
 * press is forwarded to a view model that Koin shares with the hosting activity, so other screens
 * there can observe the result.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.realid.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RealIDSendApplicationDeclineDialogFragment :
    DialogFragment() {
    private val viewModel: RealIDSendApplicationDeclineDialogViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.real_id_send_document_decline_dialog_title))
        builder.setMessage(resources.getString(R.string.real_id_send_document_decline_dialog_subtitle))
        builder.setPositiveButton(resources.getString(R.string.real_id_yes)) { _, _ ->
            viewModel.onDeclineClick()
        }
        builder.setNegativeButton(resources.getString(R.string.real_id_cancel)) { _, _ ->
            viewModel.onCancelClick()
        }
        // builder.show() creates and displays the dialog and returns it for the fragment to host.
        return builder.show()
    }
}
