/*
 * Stores the user's enrollment progress as the constant's name in private shared preferences and
 * reads it back.
 */
package com.dramevik.mobileid.enrollment.registration

import android.content.Context

/** How far the user is with the enrollment; kept in the app's preferences. */
enum class RegistrationState {
    NOT_REGISTERED,
    REGISTRATION_STARTED,
    REGISTERED_NO_PIN,
    REGISTERED;

    companion object {
        private const val PREFERENCES = "com.dramevik.mobileid.enrollment"
        private const val KEY = "registration_state"

        /**
         * As an operator, Kotlin callers write RegistrationState[context]; JvmStatic gives Java a
         * static get.
         */
        @JvmStatic
        operator fun get(context: Context): RegistrationState {
            val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null)
            // A missing or unknown stored name reads as NOT_REGISTERED.
            return values().firstOrNull { it.name == stored } ?: NOT_REGISTERED
        }

        @JvmStatic
        fun save(state: RegistrationState, context: Context) {
            // apply writes to disk in the background, but a following get already sees the new
            // value.
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY, state.name).apply()
        }
    }
}
