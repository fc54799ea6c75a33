package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.content.Intent

/**
 * Starts enrollment from the beginning, on a new task: the onboarding tutorial until it has been seen,
 * then the terms and permissions screen.
 */
class OnBoarding(private val context: Context) {

    fun start() {
        val screen = if (OnBoardingTutorialState.get(context) == OnBoardingTutorialState.DONE) {
            OnBoardingPermissionsActivity::class.java
        } else {
            OnBoardingTutorialActivity::class.java
        }
        context.startActivity(
            Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
