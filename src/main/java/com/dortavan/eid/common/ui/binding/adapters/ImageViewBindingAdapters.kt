/*
 * Layout attributes for an ImageView's drawable resource and for an AgeImageView's icon size.
 */
package com.dortavan.eid.common.ui.binding.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dortavan.eid.ui.profile.AgeImageView

@BindingAdapter("imageResource")
fun setImageResourceBindingAdapter(view: ImageView, resource: Int) {
    // A resource id of 0 means no image, so the drawable is cleared instead of an invalid id being
    // loaded.
    if (resource != 0) {
        view.setImageResource(resource)
    } else {
        view.setImageDrawable(null)
    }
}

@BindingAdapter("isAgeIconBig")
fun isAgeIconBig(view: AgeImageView, isBig: Boolean) {
    view.isImageBig(isBig)
}
