/*
 * Data binding adapter that shows a TextView only when its two requirement statuses match.
 */
package com.dramevik.mobileid.realid.ui.component.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus

@BindingAdapter("", "")
fun TextView.statusVisibility(eligibilityStatus: RealIDRequirementStatus, currentStatus: RealIDRequirementStatus) {
    // INVISIBLE rather than GONE, so the hidden text still keeps its layout space.
    visibility = if (eligibilityStatus == currentStatus) View.VISIBLE else View.INVISIBLE
}
