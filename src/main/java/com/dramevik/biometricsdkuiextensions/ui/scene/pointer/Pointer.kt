/*
 * A scene element showing a pointer image, with a child pulse view, both inflated from a layout;
 * settings put it into either a pulsing or a tracking mode. applySettings must run before
 * updatePosition or the collision callbacks, because it assigns the lateinit type and
 * collisionAction that those read. In tracking mode the view rotates along the direction from
 * originPosition to each new position. enable and disable switch visibility, the enabled flag and
 * the pulse animation together.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.pointer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Vector2
import com.dramevik.biometricsdkuiextensions.settings.face.PointerCollisionAction
import com.dramevik.biometricsdkuiextensions.settings.face.PointerSettings
import com.dramevik.biometricsdkuiextensions.settings.face.PointerType
import com.dramevik.biometricsdkuiextensions.settings.face.PulseAnimationSettings
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView
import com.dramevik.biometricsdkuiextensions.ui.scene.SceneElement

internal class Pointer : SceneElement, PointerView {
    /**
     * Starts at (0, 0) in every constructor until updateOriginPosition replaces it; it serves as
     * the tail of the direction vector used for tracking rotation.
     */
    var originPosition: Position
    /**
     * Unset until applySettings runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collisionAction: PointerCollisionAction
    /**
     * Assigned only inside preparePulsingPointer or prepareTrackingPointer, so it always matches
     * the last settings applied.
     */
    lateinit var type: PointerType

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.pointer_layout, this)
        originPosition = Position(x = 0f, y = 0f)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.pointer_layout, this)
        originPosition = Position(x = 0f, y = 0f)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.pointer_layout, this)
        originPosition = Position(x = 0f, y = 0f)
    }

    override fun updateOriginPosition(originPosition: Position) {
        this.originPosition = originPosition
    }

    /**
     * The image is set first, then the mode branch assigns type, then collisionAction is stored.
     */
    override fun applySettings(settings: PointerSettings) {
        setImage(settings.imageResourceId)
        when (settings.type) {
            PointerType.PULSING -> {
                preparePulsingPointer(settings.pulseAnimationSettings)
            }
            PointerType.TRACKING -> {
                prepareTrackingPointer()
            }
        }
        collisionAction = settings.collisionAction
    }

    /**
     * Hides the view, clears the enabled flag and stops the pulse animation.
     */
    override fun disable() {
        hide()
        isEnabled = false
        findViewById<CircularPulseView>(R.id.pulseView).stopPulsing()
    }

    /**
     * Restarts the pulse using the default dimension resources, not the radii from the applied
     * settings.
     */
    override fun enable() {
        show()
        isEnabled = true
        prepareAndStartPulseAnimation()
    }

    override fun enabled(): Boolean {
        return isEnabled
    }

    /**
     * With HIDE the pointer becomes visible again on leaving a target; NONE leaves visibility as
     * it is.
     */
    override fun pointerLeftActiveTarget() {
        when (collisionAction) {
            PointerCollisionAction.NONE -> { }
            PointerCollisionAction.HIDE -> showPointer()
        }
    }

    override fun pointerOverActiveTarget() {
        when (collisionAction) {
            PointerCollisionAction.NONE -> { }
            PointerCollisionAction.HIDE -> hidePointer()
        }
    }

    override fun position(): Position {
        // Uses the View's x and y, which include any translation.
        return Position(x, y)
    }

    override fun radius(): Float {
        // Half the laid-out width, so it is 0 before layout.
        return width / 2f
    }

    override fun setImage(imageRes: Int) {
        findViewById<View>(R.id.pointerBackground).setBackgroundResource(imageRes)
    }

    override fun updatePosition(position: Position) {
        changePosition(position)
        // Only tracking pointers rotate; pulsing pointers keep their current rotation.
        if (type == PointerType.TRACKING) {
            changeRotation(position, originPosition)
        }
    }

    // private
    private fun hidePointer() = setVisibility(INVISIBLE)
    private fun showPointer() = setVisibility(VISIBLE)
    private fun preparePulsingPointer(settings: PulseAnimationSettings) {
        findViewById<CircularPulseView>(R.id.pulseView).applySettings(settings)
        prepareAndStartPulseAnimation()
        type = PointerType.PULSING
    }

    private fun prepareTrackingPointer() {
        val pulseView = findViewById<CircularPulseView>(R.id.pulseView)
        // The pulse view is only hidden here; stopPulsing is not called.
        pulseView.visibility = INVISIBLE
        type = PointerType.TRACKING
    }

    private fun prepareAndStartPulseAnimation() {
        val maxRadius = resources.getDimension(R.dimen.default_pointer_pulse_max_size)
        val minRadius = resources.getDimension(R.dimen.default_pointer_pulse_min_size)
        // The tolerance is the span between the two sizes; for example, a max of 60 and a min of
        // 40 give a tolerance of 20.
        val radiusTolerance = maxRadius - minRadius
        findViewById<CircularPulseView>(R.id.pulseView).passNeutralRadiusWithMargin(
            maxRadius,
            radiusTolerance
        )
        findViewById<CircularPulseView>(R.id.pulseView).startPulsing()
    }

    private fun changeRotation(position: Position, originPosition: Position) {
        val unit = Vector2(1f, 0f)
        val pointerDirectionVector = Vector2.fromPositions(originPosition, position)
        // The angle is measured between the origin-to-position vector and the +x unit vector.
        val angle = Vector2.angle(pointerDirectionVector, unit)
        // Assigned directly as the view's rotation.
        rotation = angle
    }

}
