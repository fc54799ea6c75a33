/*
 * Forwards the SDK's join-the-points updates to the scene controller: each current-point and
 * target-point update is passed on unchanged.
 */
package com.dramevik.mid.smartsdk.face

import com.dramevik.biometricsdkuiextensions.scene.jointhepoints.JoinThePointsSceneController
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener

/**
 * Passes the points of the join-the-points challenge to the scene.
 */
internal class CR2DListener(private val sceneController: JoinThePointsSceneController) : BioCaptureCR2DListener {

    override fun onCurrentUpdated(currentPoint: Cr2dCurrentPoint) = sceneController.update(currentPoint)

    override fun onTargetUpdated(targetPoint: Cr2dTargetPoint) = sceneController.update(targetPoint)

    /**
     * The target index and count are dropped, so the scene receives only point updates.
     */
    override fun onTargetsConditionUpdated(targetIndex: Int, targetCount: Int) = Unit
}
