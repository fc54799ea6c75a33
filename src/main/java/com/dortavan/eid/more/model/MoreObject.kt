/*
 * Lists the fixed entries of the "more" menu as singleton objects of one sealed class. Each entry
 * pairs a string resource title with the name of its MainMenuPlugins constant, a colour resource,
 * a DisplayMode and an optional right-hand drawable.
 */
package com.dortavan.eid.more.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortavan.eid.R
import com.dortavan.eid.configuration.MainMenuPlugins

/**
 * title, name and colorResId are var, so changing them on a singleton entry changes it for every
 * user. colorResId defaults to black, and drawableRightId defaults to 0, which is not a valid
 * resource id.
 */
sealed class MoreObject(
    var title: Int,
    var name: String,
    @ColorRes var colorResId: Int = android.R.color.black,
    val displayMode: DisplayMode,
    @DrawableRes val drawableRightId: Int = 0
) {

    object AttributesSettings : MoreObject(
        R.string.action_attributes_settings,
        MainMenuPlugins.ATTRIBUTES_SETTINGS.name,
        displayMode = DisplayMode.ENROLLED
    )

    object Help : MoreObject(
        R.string.action_help,
        MainMenuPlugins.HELP.name,
        displayMode = DisplayMode.ALWAYS
    )

    object Faq : MoreObject(
        R.string.action_faq,
        MainMenuPlugins.FAQ.name,
        displayMode = DisplayMode.ALWAYS
    )

    object Feedback : MoreObject(
        R.string.action_feedback,
        MainMenuPlugins.FEEDBACK.name,
        displayMode = DisplayMode.ALWAYS
    )

    object About : MoreObject(
        R.string.action_about,
        MainMenuPlugins.ABOUT.name,
        displayMode = DisplayMode.ALWAYS
    )

    object Terms : MoreObject(
        R.string.action_tac,
        MainMenuPlugins.TERMS.name,
        displayMode = DisplayMode.ALWAYS
    )

    object PrivacyPolicy : MoreObject(R.string.privacy_policy, MainMenuPlugins.PRIVACY.name, displayMode = DisplayMode.ALWAYS)

    object LockScreen : MoreObject(R.string.action_lock_screen, MainMenuPlugins.LOCK.name, displayMode = DisplayMode.ALWAYS)

    /**
     * CancelEnrollment and Unenroll pass colour and mode by position. They are the only entries
     * using accent_error. CancelEnrollment uses NOT_ENROLLED while Unenroll uses ENROLLED.
     */
    object CancelEnrollment :
        MoreObject(R.string.cancel_enrollment_title, MainMenuPlugins.CANCEL_ENROLLMENT.name, R.color.accent_error, DisplayMode.NOT_ENROLLED)

    object Unenroll : MoreObject(R.string.action_unenroll, MainMenuPlugins.UNENROLL.name, R.color.accent_error, DisplayMode.ENROLLED)

    /**
     * SendLogcat is the only entry with DEVELOPER_MODE.
     */
    object SendLogcat : MoreObject(R.string.action_logcat, MainMenuPlugins.LOGCAT.name, displayMode = DisplayMode.DEVELOPER_MODE)

    object SubscriptionManagement : MoreObject(
        title = R.string.action_subscription_management,
        name = MainMenuPlugins.SUBSCRIPTION_MANAGEMENT.name,
        displayMode = DisplayMode.ENROLLED
    )

    /**
     * RemoteRenewal is the only FEATURE entry and the only one that sets drawableRightId, which it
     * sets to ic_alert_rounded.
     */
    object RemoteRenewal :
        MoreObject(
            title = R.string.remote_renewal_more_menu_item,
            name = MainMenuPlugins.REMOTE_RENEWAL.name,
            displayMode = DisplayMode.FEATURE,
            drawableRightId = R.drawable.ic_alert_rounded
        )
}
