package com.dramevik.mid.smartsdk.extensions

import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView

/** Height to width ratio of the camera preview the SDK shows (portrait 4:3). */
private const val PREVIEW_ASPECT_RATIO = 4f / 3f

/**
 * Vertical scale that makes the 4:3 camera preview fill the scene view's height; 1 before the view is laid out.
 */
fun SceneView.calculatePreviewScale(): Float =
    if (width == 0 || height == 0) 1f else (height.toFloat() / width) / PREVIEW_ASPECT_RATIO
