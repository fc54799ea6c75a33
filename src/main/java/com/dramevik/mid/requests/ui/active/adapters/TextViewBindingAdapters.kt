/*
 * Data binding adapters that format TextView text from time values: one shows a date relative to
 * now, the other fills the expiry string resource with an elapsed-time value and styles that value
 * in the error color and bold.
 */
package com.dramevik.mid.requests.ui.active.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.utils.TimeUtils
import java.util.Date

@BindingAdapter("")
fun setText(textView: TextView, lastActivity: Date) {
    // The span is measured against the current time when binding runs, so text like "5 minutes
    // ago" does not update by itself.
    textView.text = DateUtils.getRelativeTimeSpanString(lastActivity.time)
}

@BindingAdapter(value = [""], requireAll = true)
fun textTimeBindingAdapter(textView: TextView, expireDate: Long) {
    val expireTime = TimeUtils.getElipseTime(expireDate)
    val fullText =
        textView.context.resources.getString(
            R.string.request_active_expires,
            expireTime,
        )

    val span = SpannableString(fullText)

    // Highlight the trailing elapsed-time part of the text
    span.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                textView.context,
                R.color.accent_error,
            ),
        ),
        fullText.length - expireTime.length,
        fullText.length,
        0,
    )
    // Bold covers the same range as the color, which assumes the time value ends the string; e.g.
    // 20 characters ending in "3h" gives indices 18 to 20.
    span.setSpan(
        StyleSpan(Typeface.BOLD),
        fullText.length - expireTime.length,
        fullText.length,
        0,
    )

    textView.text = span
}
