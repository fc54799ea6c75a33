/*
 * Filters the configuration's list of menu plugin names down to known MoreObject entries, then,
 * for showing, by registration state, developer mode or the remote-renewal feature. Both the
 * configured list and the visible list are worked out again on every read, so a configuration or
 * registration change shows the next time either is asked for.
 */
package com.dortavan.eid.more.model

import android.content.Context
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.enrollment.registration.RegistrationState

/** The entries of the More menu that the configuration's `mainMenuPlugins` turns on, in its order. */
class MoreObjects(
    private val context: Context,
    private val configurationProvider: ConfigurationProvider,
    private val settings: Settings,
) {

    /**
     * The entries a plugin name can match; a name not found here is dropped, and the order of this
     * list does not set the menu order.
     */
    private val all: List<MoreObject> = listOf(
        MoreObject.AttributesSettings,
        MoreObject.Help,
        MoreObject.Faq,
        MoreObject.Feedback,
        MoreObject.About,
        MoreObject.Terms,
        MoreObject.PrivacyPolicy,
        MoreObject.LockScreen,
        MoreObject.CancelEnrollment,
        MoreObject.Unenroll,
        MoreObject.SendLogcat,
        MoreObject.SubscriptionManagement,
        MoreObject.RemoteRenewal,
    )

    /**
     * Each plugin name maps to the first entry whose name equals it, so for plugins [a, x, b]
     * where only a and b match, the menu holds a's entry then b's; a name listed twice gives its
     * entry twice.
     */
    val moreObjects: List<MoreObject>
        get() = configurationProvider.configuration.plugins.mainMenuPlugins.mapNotNull { plugin ->
            all.firstOrNull { it.name == plugin }
        }

    /** The configured entries to show now, by each entry's [DisplayMode]. */
    fun visibleObjects(): List<MoreObject> {
        // Read once per call, so every ENROLLED and NOT_ENROLLED entry in one call sees the same
        // state.
        val enrolled = RegistrationState.get(context) == RegistrationState.REGISTERED
        val features = AppFeaturesObjects(configurationProvider)
        return moreObjects.filter { item ->
            when (item.displayMode) {
                DisplayMode.ALWAYS -> true
                DisplayMode.ENROLLED -> enrolled
                DisplayMode.NOT_ENROLLED -> !enrolled
                DisplayMode.DEVELOPER_MODE -> settings.isDeveloperMode
                // Any entry with FEATURE mode is shown by the RemoteRenewal feature alone,
                // whichever entry it is.
                DisplayMode.FEATURE -> features.hasFeature(AppFeatureObject.RemoteRenewal)
            }
        }
    }
}
