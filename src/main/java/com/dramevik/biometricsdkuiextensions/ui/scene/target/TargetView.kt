/*
 * Drives one target's look from its TargetSettings, so applySettings must run first because every
 * state change reads those settings. Each later call swaps the background image of the inflated
 * layout, starts or stops its pulse child, or shows or resets the progress ring child. Child views
 * are looked up by id on each call rather than kept in fields.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.target

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.settings.TextSettings
import com.dramevik.biometricsdkuiextensions.settings.face.TargetSettings
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView
import com.dramevik.biometricsdkuiextensions.ui.addons.progress.CircleProgressView
import com.dramevik.biometricsdkuiextensions.ui.scene.SceneElement

/**
 * A target of the join-the-points challenge: its image follows its state (free, active, captured, failed),
 * it pulses while active and shows the stability of the pointer over it as a progress ring.
 */
class TargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SceneElement(context, attrs, defStyleAttr) {
    /**
     * Reading this before applySettings throws UninitializedPropertyAccessException, which would
     * hit spawn, setStartingPoint, setActive, pointed, updateStability and the capture methods.
     */
    private lateinit var settings: TargetSettings

    init {
        inflate(context, R.layout.target_layout, this)
    }

    fun applySettings(settings: TargetSettings) {
        this.settings = settings
        pulseView().applySettings(settings.pulseAnimation)
        setImage(settings.notSelectedImageId)
    }

    fun updatePosition(position: Position): TargetView {
        changePosition(position)
        return this
    }

    /** Shows the target as the [index]-th one, still free. */
    fun spawn(index: Int) {
        val number = findViewById<TextView>(R.id.targetNumber)
        // The label is one-based, so index 0 shows "1". It is visible only when the text settings
        // are ALL, and INVISIBLE still keeps its layout space.
        number.text = (index + 1).toString()
        number.visibility = if (settings.textSettings == TextSettings.ALL) View.VISIBLE else View.INVISIBLE
        setImage(settings.notSelectedImageId)
        show()
    }

    fun setSizeAndShow(size: Int, scale: Float): TargetView {
        setSize(size, size, scale)
        // The pulse's neutral radius is half the scaled size: size 80 with scale 1.5 gives 60.
        pulseView().passNeutralRadiusWithMargin(size * scale / 2f, 0f)
        show()
        return this
    }

    fun setStartingPoint() {
        setImage(settings.startingPointImageId)
    }

    fun setActive() {
        setImage(settings.selectedImageId)
        pulseView().startPulsing()
    }

    fun pointed() {
        if (settings.showProgress) progressView().visibility = View.VISIBLE
    }

    fun notPointed() {
        // Resetting to 0 before hiding makes the ring start empty the next time pointed shows it.
        progressView().setProgress(0f)
        progressView().visibility = View.INVISIBLE
    }

    fun updateStability(value: Int) {
        if (settings.showProgress) progressView().setProgress(value.toFloat())
    }

    fun setCaptured() {
        pulseView().stopPulsing()
        notPointed()
        setImage(settings.capturedImageId)
        // This differs from captureSuccessIcon only in also applying the captured opacity.
        alpha = settings.capturedOpacity
    }

    fun captureSuccessIcon() {
        pulseView().stopPulsing()
        notPointed()
        setImage(settings.capturedImageId)
    }

    fun captureFailureIcon() {
        pulseView().stopPulsing()
        notPointed()
        setImage(settings.failedImageId)
    }

    /**
     * View x and y include any translation, and radius is half the current width, so it is 0
     * before layout.
     */
    fun position(): Position = Position(x, y)

    fun radius(): Float = width / 2f

    fun view(): View = this

    /**
     * Sets the background of the inner background view, not this view's own background.
     */
    override fun setImage(imageId: Int) {
        findViewById<View>(R.id.targetBackground).setBackgroundResource(imageId)
    }

    private fun pulseView() = findViewById<CircularPulseView>(R.id.targetPulseView)

    private fun progressView() = findViewById<CircleProgressView>(R.id.targetProgress)
}
