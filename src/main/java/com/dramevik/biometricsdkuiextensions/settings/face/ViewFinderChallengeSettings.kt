/*
 * Fixes the mode to ChallengeMode.VIEW_FINDER and the third ChallengeSettings argument to 1; the
 * other arguments pass straight through.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.StringRes

class ViewFinderChallengeSettings(
    @StringRes
    instructionsResId: Int,
    shouldInstructionBeAccessibilityEvent: Boolean,
    uiSettings: FaceSceneSettings
) : ChallengeSettings(ChallengeMode.VIEW_FINDER, instructionsResId, 1, shouldInstructionBeAccessibilityEvent, uiSettings)
