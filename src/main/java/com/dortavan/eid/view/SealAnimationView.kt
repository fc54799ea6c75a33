package com.dortavan.eid.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.dortavan.eid.databinding.ViewSealAnimationBinding

/** The document's security seal: its front layer turns slowly over the back layer while the view is shown. */
class SealAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSealAnimationBinding.inflate(LayoutInflater.from(context), this, true)

    private val rotation = ObjectAnimator.ofFloat(binding.ivSealFront, ROTATION, 0f, 360f).apply {
        duration = ROTATION_DURATION
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotation.start()
    }

    /** Turns the seal from the start again (the holder pressed the card). */
    fun play() {
        rotation.cancel()
        rotation.start()
    }

    override fun onDetachedFromWindow() {
        rotation.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ROTATION_DURATION = 8000L
    }
}
