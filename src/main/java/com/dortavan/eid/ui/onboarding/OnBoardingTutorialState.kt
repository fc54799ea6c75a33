package com.dortavan.eid.ui.onboarding

import android.content.Context

/** Whether the user has been through (or skipped) the onboarding tutorial; kept in the app's preferences. */
enum class OnBoardingTutorialState {
    NEW,
    DONE;

    companion object {
        private const val PREFERENCES = "com.dortavan.eid.onboarding"
        private const val KEY = "tutorial_state"

        @JvmStatic
        fun save(context: Context, state: OnBoardingTutorialState) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY, state.name).apply()
        }

        @JvmStatic
        fun get(context: Context): OnBoardingTutorialState {
            val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null)
            return values().firstOrNull { it.name == stored } ?: NEW
        }
    }
}
