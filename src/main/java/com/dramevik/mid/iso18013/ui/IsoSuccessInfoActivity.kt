/*
 * Shows a success info screen with a success image, a green header, a message and one primary
 * button, and pressing that button closes the screen and may then open the attribute consent
 * screen. The privacy, settings and menu dependencies are injected through Koin, and the navigator
 * is built lazily on first use. The consent check only runs after the button press, so nothing is
 * checked while the screen is on display.
 */
package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.privacy.consent.AttributesConsentActivity
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.more.model.MoreObject
import com.dortavan.eid.more.model.MoreObjects
import org.koin.android.ext.android.inject

class IsoSuccessInfoActivity : BaseInfoActivity() {
    private val TAG: String = javaClass.simpleName

    /**
     * Built on first navigation and tied to this activity, so it is never created if the button is
     * not pressed.
     */
    private val navigator: Navigator by lazy { AndroidNavigator(this) }
    private val privacyContextTypeCached by inject<PrivacyContextTypeCached>()
    private val privacyProvider by inject<PrivacyProvider>()
    private val attributesSettingsCache by inject<AttributesSettingsCache>()
    private val moreObjects by inject<MoreObjects>()

    // Opens the consent screen when attribute settings are available for the
    // selected privacy context and no state has been stored for it yet.
    private fun showAttributesConsent() {
        // A null value means no privacy context is selected, and then consent is skipped.
        val contextType = privacyContextTypeCached.selected().value
        // Every condition must hold. Because of short-circuit order, the provider and cache are
        // only asked about a non-null context type, and only when attribute settings are in the
        // menu objects.
        if (contextType != null && moreObjects.moreObjects.contains(MoreObject.AttributesSettings) &&
            privacyProvider.getContext(contextType).showInSettings && attributesSettingsCache.getState(
                contextType
            ) == null
        ) {
            navigator.navigate(AttributesConsentActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title and the header use the same string.
        title = getString(R.string.iso_success_info_title)
        setImage(R.drawable.ic_success)
        setHeader(getString(R.string.iso_success_info_title), R.color.palette_green)
        setMessage(getString(R.string.iso_success_info_message))

        findViewById<InfoButtonsView>(R.id.buttons).apply {
            primary.text(getString(R.string.qrcode_success_info_button)).click {
                // The screen finishes before navigating, so it leaves the back stack and the
                // consent screen does not return to it.
                finish()
                showAttributesConsent()
            }
        }
    }
}
