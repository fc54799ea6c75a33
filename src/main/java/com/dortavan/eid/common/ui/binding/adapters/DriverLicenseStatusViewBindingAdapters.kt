/*
 * Lets layouts set a DriverLicenseStatusView's status through the "status" attribute, passing null
 * on unchanged.
 */
package com.dortavan.eid.common.ui.binding.adapters

import androidx.databinding.BindingAdapter
import com.dortavan.eid.view.DriverLicenseStatusView

@BindingAdapter("status")
fun setStatusBindingAdapter(view: DriverLicenseStatusView, status: String?) {
    view.setStatus(status)
}
