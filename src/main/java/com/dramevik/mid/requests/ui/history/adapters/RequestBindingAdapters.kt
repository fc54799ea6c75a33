/*
 * Data-binding adapters that style a request history row from its RequestStatus. They set the
 * row's background, the status label's background drawable, and a title that joins a
 * status-specific string with the request date. Approved and denied titles are coloured through
 * DetailsHeaderStyles; every other status gets plain text.
 */
package com.dramevik.mid.requests.ui.history.adapters

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.model.RequestStatus
import com.dramevik.mid.requests.ui.history.item.DetailsHeaderStyles

@BindingAdapter("")
fun ConstraintLayout.setBackgroundForExpiredOrFailedRequests(status: RequestStatus) {
    // Only EXPIRED and DENIED get the alternate row colour; APPROVED and every other status use
    // the default. A colour resource passed to getDrawable yields a ColorDrawable.
    background = if (RequestStatus.EXPIRED == status || RequestStatus.DENIED == status) {
        resources.getDrawable(R.color.item_background_other, context.theme)
    } else resources.getDrawable(R.color.item_background, context.theme)
}

@BindingAdapter("")
fun TextView.setRequestStatusBackgroundColorAdapter(status: RequestStatus) {
    background = when (status) {
        RequestStatus.APPROVED -> {
            resources.getDrawable(R.drawable.approved_status, context.theme)
        }
        RequestStatus.DENIED -> {
            resources.getDrawable(R.drawable.denied_status, context.theme)
        }
        else -> {
            // Every status other than APPROVED and DENIED shares this one drawable.
            resources.getDrawable(R.drawable.other_statusses, context.theme)
        }
    }
}

/**
 * With requireAll set, the adapter runs only when both status and date are bound.
 */
@BindingAdapter(value = ["", ""], requireAll = true)
fun TextView.setTitle(status: RequestStatus, requestDate: String) {
    text = if (RequestStatus.APPROVED == status) {
        val title = resources.getString(R.string.request_history_accepted_on)
        DetailsHeaderStyles.acceptedStyle(context, title, requestDate)
    } else if (RequestStatus.DENIED == status) {
        val title = resources.getString(R.string.request_history_declined_on)
        DetailsHeaderStyles.declinedStyle(context, title, requestDate)
    } else {
        val title = resources.getString(R.string.request_history_expired_on)
        "$title $requestDate"
    }
}
