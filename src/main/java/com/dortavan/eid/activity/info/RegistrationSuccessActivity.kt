/*
 * As soon as the screen is created, saves registration as REGISTERED_NO_PIN. It then shows a
 * success title, header and message that includes the app name from the injected Settings, and a
 * single button that opens WelcomeActivity.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dramevik.mobileid.view.InfoButtonView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.ui.welcome.WelcomeActivity

import org.koin.android.ext.android.inject

import app.reflect.GeneratedMarker

@GeneratedMarker class RegistrationSuccessActivity : BaseInfoActivity() {

    override val layout: Int = R.layout.activity_registration_success

    private val settings: Settings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including when the activity is recreated, so the state is
        // written again each time.
        RegistrationState.save(RegistrationState.REGISTERED_NO_PIN, this)
        title = getString(R.string.registration_success_title)
        setHeader(getString(R.string.registration_success_header))
        // settings is injected lazily, so it is resolved here on first use and must be registered
        // with Koin.
        setMessage(getString(R.string.registration_success_message, settings.info.appName))
        findViewById<InfoButtonView>(R.id.primary_button).text(getString(R.string.button_title_get_started)).click {
            show(this@RegistrationSuccessActivity, WelcomeActivity::class.java, true)
        }
    }
}
