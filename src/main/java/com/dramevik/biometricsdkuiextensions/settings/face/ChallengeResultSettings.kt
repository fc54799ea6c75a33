package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.DrawableRes

/**
 * Define the challenge result images
 *
 * @property successImageResourceId Drawable res id for challenge succes.
 * @property failureImageResourceId Drawable res id for challenge failure.
 */
data class ChallengeResultSettings(
    @DrawableRes val successImageResourceId: Int,
    @DrawableRes val failureImageResourceId: Int
)
