/*
 * Builds text of the form "title date" in which only the title is coloured. Each public method
 * resolves one accent colour from the context and hands it to setupStyle.
 */
package com.dramevik.mid.requests.ui.history.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.dramevik.mid.requests.R

object DetailsHeaderStyles {
    private fun setupStyle(title: String, date: String, color: Int): SpannableString {
        val spannableString = SpannableString("$title $date")
        // The span covers indices from 0 up to title.length, so a 10-character title colours
        // indices 0–9 and leaves the space at 10 and the date uncoloured. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted later at either edge uncoloured.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            SPAN_START,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private const val SPAN_START = 0

    fun acceptedStyle(context: Context, title: String, date: String): SpannableString {
        return setupStyle(title, date, ContextCompat.getColor(context, R.color.accent_success))
    }

    fun declinedStyle(context: Context, title: String, date: String): SpannableString {
        return setupStyle(title, date, ContextCompat.getColor(context, R.color.accent_error))
    }
}
