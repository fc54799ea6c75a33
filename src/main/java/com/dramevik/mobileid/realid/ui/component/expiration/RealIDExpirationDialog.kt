/*
 * Builds an alert dialog from string resources whose only button runs the given clearRealID
 * callback.
 */
package com.dramevik.mobileid.realid.ui.component.expiration

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dramevik.mobileid.realid.R

/**
 * Dialogue informing about reaching Real ID expiration time.
 */
class RealIDExpirationDialog(context: Context, clearRealID: () -> Unit) : AlertDialog.Builder(context) {
    init {
        setTitle(context.resources.getString(R.string.real_id_expiration_dialog_title))
        setMessage(context.resources.getString(R.string.real_id_expiration_dialog_subtitle))
        setPositiveButton(context.resources.getString(R.string.real_id_expiration_dialog_button)) { _, _ ->
            clearRealID()
        }
        // Since the dialog cannot be cancelled, back press or an outside tap cannot close it
        // without running clearRealID.
        setCancelable(false)
    }
}
