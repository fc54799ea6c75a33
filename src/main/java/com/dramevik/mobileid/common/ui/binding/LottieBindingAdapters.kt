@file:JvmName("LottieBindingAdaptersKt")

package com.dramevik.mobileid.common.ui.binding

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

/** Plays the Lottie animation of the assets file [animation]; a view given no name stays empty. */
@BindingAdapter("animation")
fun loadAnimation(view: LottieAnimationView, animation: String?) {
    if (animation.isNullOrEmpty()) return
    view.setAnimation(animation)
    view.playAnimation()
}
