/*
 * Shows a date picker preset to today and hands the picked date to the listener.
 */
package com.dramevik.mobileid.common.ui.dialogs

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * A date picker dialog opened on today's date.
 */
class DatePicker(private val context: Context, private val listener: DatePickerDialog.OnDateSetListener) {

    fun showDialog() {
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the value is
        // passed without adjustment.
        DatePickerDialog(
            context,
            listener,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
