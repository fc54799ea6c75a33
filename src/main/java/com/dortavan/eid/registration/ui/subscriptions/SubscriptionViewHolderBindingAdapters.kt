/*
 * A data binding adapter that fills an ImageView from a subscription icon. Server icons load by
 * URL through Picasso, resource icons are set at once, and null leaves the current image in place.
 */
package com.dortavan.eid.registration.ui.subscriptions

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionIcon
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionIconFromRes
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionIconFromServer
import com.squareup.picasso.Picasso
import reflect.Reflective

@BindingAdapter("")
@Reflective
fun setImage(imageView: ImageView, icon: SubscriptionIcon?) {
    when (icon) {
        is SubscriptionIconFromServer -> {
            Picasso.get().load(icon.imageUrl).into(imageView)
        }
        is SubscriptionIconFromRes -> {
            imageView.setImageResource(icon.iconRes)
        }
        null -> Unit
    }
}
