package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.DrawableRes
import com.dramevik.biometricsdkuiextensions.R

class ChallengeResultSettingsBuilder {

    /**
     * Resource drawable id for succes. Default is R.drawable.ic_target_joined
     */
    @DrawableRes
    var successImageResId: Int = R.drawable.ic_target_joined

    /**
     * Resource drawable id for failured challenge. Default is R.drawable.ic_challenge_failed
     */
    @DrawableRes
    var failureImageResId: Int = R.drawable.ic_challenge_failed

    fun build() = ChallengeResultSettings(successImageResId, failureImageResId)

}
