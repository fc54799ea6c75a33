/*
 * Draws concentric pulsing circles inside this layout. Settings fix the wave count, alpha range
 * and color, and the neutral radius fixes the starting and ending circle sizes and resizes the
 * layout. Each pulse call removes the old children, adds one circle view per wave, tints them, and
 * starts a new AnimatorSet that scales each circle with a staggered delay. Both configuration
 * calls must come before a pulse, because a zero starting radius adds no circles.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.settings.face.PulseAnimationSettings

class CircularPulseView : FrameLayout, PulseView {

    private var animatorSet = AnimatorSet()
    /**
     * Color resource id, or COLOR_NONE to keep the drawable's own color.
     */
    private var color: Int = COLOR_NONE
    private var minAlpha = 0f
    private var maxAlpha = 0f
    private var startingRadius = 0f
    private var endingRadius = 0f
    /**
     * Alpha step between neighbouring waves, so wave i gets minAlpha + i * deltaAlpha.
     */
    private var deltaAlpha = 0f
    private var waves = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun applySettings(settings: PulseAnimationSettings) {
        setWaves(settings)
        minAlpha = settings.minAlpha
        maxAlpha = settings.maxAlpha
        color = settings.colorResId
    }

    private fun setWaves(settings: PulseAnimationSettings) {
        waves = settings.waves
        // For example, minAlpha 0.2, maxAlpha 0.8 and 4 waves give a step of 0.2, so the alphas
        // are 0.2, 0.4, 0.6 and 0.8, spanning the whole range.
        deltaAlpha = (settings.maxAlpha - settings.minAlpha) / (waves - 1)
    }

    override fun passNeutralRadiusWithMargin(neutralRadius: Float, margin: Float) {
        calculateRadiusesAndResize(neutralRadius, margin)
    }

    private fun calculateRadiusesAndResize(neutralRadius: Float, margin: Float) {
        // For example, neutralRadius 100 and margin 20 give startingRadius 80 and endingRadius
        // 0.92 * 120 = 110.4.
        startingRadius = MIN_RADIUS_SCALE * neutralRadius
        endingRadius = MAX_RADIUS_SCALE * (neutralRadius + margin)
        resize()
    }

    private fun resize() {
        // A zero ending radius leaves the size unchanged. layoutParams must already exist, since
        // it is written to directly.
        if (endingRadius != 0f) {
            val size = (endingRadius * 2).toInt()
            layoutParams.height = size
            layoutParams.width = size
        }
    }

    override fun singlePulse() {
        // Ignores the call while a set is started or running, so pulses never overlap.
        if (!animatorSet.isStarted && !animatorSet.isRunning) {
            reset()
            addPulsingViews()
            applyColor()
            prepareAnimation()
            animatorSet.start()
        }
    }

    override fun startPulsing() {
        if (!animatorSet.isStarted && !animatorSet.isRunning) {
            reset()
            addPulsingViews()
            applyColor()
            prepareAnimations()
            animatorSet.start()
        }
    }

    override fun stopPulsing() {
        // Acts only when the set is both started and running, then clears the circles.
        if (animatorSet.isStarted && animatorSet.isRunning) {
            animatorSet.end()
            animatorSet.cancel()
            reset()
        }
    }

    private fun addPulsingViews() {
        if (shouldAddPulsingViews()) {
            // Each circle starts at the starting diameter and grows only through scaling, which
            // keeps the layout size fixed.
            val size = (startingRadius * 2).toInt()
            for (i in 0 until waves) {
                val newAlpha = minAlpha + i * deltaAlpha
                val animatedView = View(context)
                val shape = (resources.getDrawable(R.drawable.pulse_circle) as GradientDrawable).apply {
                    setSize(size, size)
                }
                animatedView.background = shape
                animatedView.layoutParams = paramsForSize(size)
                animatedView.alpha = newAlpha
                addView(animatedView)
            }
        }
    }

    /**
     * An existing child means circles are already present. A zero radius means
     * passNeutralRadiusWithMargin has not run yet.
     */
    private fun shouldAddPulsingViews() =
        this.childCount == 0 && startingRadius != 0f

    private fun applyColor() {
        // Tints every circle's GradientDrawable with the resolved color.
        if (color != COLOR_NONE) {
            forEachWave {
                (it.background as GradientDrawable).setColor(resources.getColor(color))
            }
        }
    }

    private fun paramsForSize(size: Int) = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        width = size
        height = size
        gravity = Gravity.CENTER
    }

    private fun reset() {
        removeAllViews()
    }

    private fun prepareAnimation() = preparePulsingAnimation(false)

    private fun prepareAnimations() = preparePulsingAnimation(true)

    private fun preparePulsingAnimation(infinite: Boolean) {
        val animatorList = mutableListOf<android.animation.Animator>()
        // Per-wave scale step whose last wave reaches endingRadius / startingRadius. With 80 and
        // 110.4 and 4 waves the step is 0.095, giving scales 1.095, 1.19, 1.285 and 1.38.
        val delta = ((endingRadius / startingRadius) - 1) / waves
        val alphaHolder = PropertyValuesHolder.ofFloat("", 0f)
        forEachWaveWithIndex { view, i ->
            val scale = 1f + delta + i * delta
            val scaleHolder = PropertyValuesHolder.ofFloat("", scale)
            val scaleYHolder = PropertyValuesHolder.ofFloat("", scale)
            val animator =
                ObjectAnimator.ofPropertyValuesHolder(view, alphaHolder, scaleHolder, scaleYHolder)
            // Start delays are spread evenly across one duration, for example 0, 250, 500 and 750
            // ms for 4 waves.
            val duration = i * (ANIMATION_DURATION_MS / waves)
            val result = if (infinite) {
                animator.setupInfiniteCircleAnimation(duration)
            } else {
                animator.setupSingleCircleAnimation(duration)
            }
            animatorList.add(result)
        }
        // A new set is built each time, so the earlier set's animators are not reused.
        animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorList)
    }

    private inline fun forEachWaveWithIndex(block: (View, Int) -> Unit) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            block.invoke(view, i)
        }
    }

    private inline fun forEachWave(block: (View) -> Unit) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            block.invoke(view)
        }
    }

    private fun ObjectAnimator.setupSingleCircleAnimation(startDelay: Long) =
        apply {
            duration = ANIMATION_DURATION_MS
            this.startDelay = startDelay
        }

    private fun ObjectAnimator.setupInfiniteCircleAnimation(startDelay: Long) =
        apply {
            // Each circle restarts from its starting values on every repeat until stopPulsing ends
            // the set.
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = ANIMATION_DURATION_MS
            this.startDelay = startDelay
        }

    companion object {

        const val ANIMATION_DURATION_MS = 1000L

        const val COLOR_NONE = -1
        const val MIN_RADIUS_SCALE = 0.8f
        const val MAX_RADIUS_SCALE = 0.92f
    }
}
