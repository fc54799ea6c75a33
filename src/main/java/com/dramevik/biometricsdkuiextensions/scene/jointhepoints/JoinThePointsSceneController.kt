/*
 * Drives the join-the-points challenge from SDK reports. Target reports place each target once and
 * switch the active one. Pointer reports move the pointer either directly or through an optional
 * interpolator, and each move tests whether the pointer lies within the active target's radius.
 * currentTarget is the state these paths share. start starts the drawer and interpolator, while
 * destroy and every end callback stop the interpolator first.
 */
package com.dramevik.biometricsdkuiextensions.scene.jointhepoints

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator.Interpolator
import com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator.PositionInterpolator
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.JoinThePointsChallengeSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.Scene
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint

/**
 * The join-the-points challenge: the user moves the pointer (the face) from target to target; each target
 * the SDK makes current becomes the active one and the previous one counts as captured.
 */
class JoinThePointsSceneController internal constructor(
    scene: Scene,
    challenge: JoinThePointsChallengeSettings,
) : SceneController(scene, challenge) {
    private val sceneSettings = challenge.sceneSettings as FaceSceneSettings
    private val drawer = JoinThePointsSceneDrawer(sceneSettings.previewScale, scene, sceneSettings)
    /**
     * Built only when interpolation is on; otherwise pointer positions are drawn as they arrive.
     */
    private val interpolator: Interpolator? = if (challenge.useInterpolation) PositionInterpolator() else null
    private val targetCount = challenge.targetCount
    /**
     * Indices already placed, so a target's size and position are set only the first time it is
     * reported.
     */
    private val spawned = mutableSetOf<Int>()

    /** Index of the active target, -1 before the first one. */
    var currentTarget = -1
        private set

    /**
     * Creates one view per target and applies settings before any report arrives. The
     * interpolator's output moves the pointer through the same path as direct updates.
     */
    init {
        scene.prepareTargets(targetCount)
        scene.retrieveTargetViews().forEach { it.applySettings(sceneSettings.targetSettings) }
        scene.retrievePointerView().applySettings(sceneSettings.pointerSettings)
        interpolator?.output { position -> movePointer { drawer.drawPointerAt(position) } }
    }

    override fun start() {
        drawer.onStart()
        interpolator?.start()
    }

    override fun destroy() {
        interpolator?.stop()
        drawer.destroy()
    }

    override fun update(point: Cr2dTargetPoint) {
        // Out-of-range numbers are clamped: with 3 targets, number 5 becomes 2 and -1 becomes 0.
        val index = point.number.coerceIn(0, targetCount - 1)
        if (spawned.add(index)) {
            drawer.setTargetSize(index, point.radius * 2)
            drawer.drawTargetAt(Point(point.x, point.y), index)
        }
        // Switching marks the previously active target as captured and makes the new one ready.
        // Further reports of the already active target change nothing.
        if (point.current && index != currentTarget) {
            if (currentTarget >= 0) drawer.drawTargetCaptured(currentTarget)
            currentTarget = index
            drawer.drawTargetReadyToCapture(index)
            drawer.updateTargetNodes(index)
            drawer.pointerVisible()
        }
    }

    /**
     * A current-point report is handled like a raw coordinate pair.
     */
    override fun update(point: Cr2dCurrentPoint) = update(point.x, point.y)

    override fun update(x: Int, y: Int) {
        val running = interpolator
        if (running != null) running.input(Position(x.toFloat(), y.toFloat()))
        else movePointer { drawer.drawPointerAt(Point(x, y)) }
    }

    override fun captureSuccess(onSuccess: () -> Unit) {
        interpolator?.stop()
        drawer.animateSuccess(onSuccess)
    }

    override fun captureFailure(onFailure: () -> Unit) {
        interpolator?.stop()
        // With no active target there is nothing to animate, so the callback runs at once.
        if (currentTarget == -1) onFailure() else drawer.animateCaptureFailure(currentTarget, onFailure)
    }

    override fun captureTimeout(onTimeout: () -> Unit) {
        interpolator?.stop()
        if (currentTarget == -1) onTimeout() else drawer.animateTimeoutFailure(currentTarget, onTimeout)
    }

    /** Moves the pointer, then redraws its line to the active target and tells whether it is over it. */
    private inline fun movePointer(move: () -> Unit) {
        // The pointer moves before the test so the distance uses its new position.
        move()
        val index = currentTarget
        if (index < 0) return
        drawer.updatePointerNode(index)
        val pointer = scene.retrievePointerView()
        val target = scene.retrieveTargetViews()[index]
        // Adds each view's radius to its position on both axes and compares the results.
        val dx = (pointer.position().x + pointer.radius()) - (target.position().x + target.radius())
        val dy = (pointer.position().y + pointer.radius()) - (target.position().y + target.radius())
        // Comparing squares avoids a square root. With target radius 20, a pointer offset 12
        // across and 16 down is at distance 20 and counts as over the target.
        if (dx * dx + dy * dy <= target.radius() * target.radius()) {
            drawer.drawTargetPointing(index)
            drawer.drawPointerCollisionWithActiveTarget()
        } else {
            drawer.drawTargetNoMorePointed(index)
            drawer.drawPointerNoCollisionWithActiveTarget()
        }
    }
}
