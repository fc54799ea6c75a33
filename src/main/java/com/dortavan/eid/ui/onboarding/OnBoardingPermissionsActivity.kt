/*
 * Runs the onboarding consent screen, where the user opens the terms and privacy links, then
 * agrees and grants camera access before registration starts. Tapping a link opens it through the
 * navigator and makes both links unclickable until onResume makes them clickable again. Tapping
 * agree records acceptance and goes through requestCameraPermission, which either starts
 * registration at once or asks the system for the permission. The system's answer comes back in
 * onRequestPermissionsResult, which either starts registration or shows a dialog offering another
 * request or the system settings.
 */
package com.dortavan.eid.ui.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView

import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.localytics.EnrollmentEvent
import com.dramevik.mid.localytics.RegistrationEvent
import com.dramevik.mid.localytics.ScreenEvent
import com.dramevik.mid.localytics.TutorialEvent
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.app.SystemSettings
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import com.dortavan.eid.registration.ui.registrationways.RegistrationWaysActivity

import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent

/**
 * This activity informs user about privacy policy and gives permissions to use camera.
 */
class OnBoardingPermissionsActivity : EnrollmentBaseActivity() {

    override val name: String = ""

    private val cameraPermission = CameraPermission(this)
    private val systemSettings = SystemSettings(this)

    /**
     * Koin's inject() is lazy, so each of these is resolved on first use, inside onCreate or a
     * click handler, not at construction.
     */
    private val settings: Settings by inject()
    private val navigator: Navigator = AndroidNavigator(this)
    private val screenEvent: ScreenEvent by inject()
    private val tutorialEvent: TutorialEvent by inject()
    private val enrollmentEvent:EnrollmentEvent by inject()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_permissions)
        supportActionBar?.title = getString(R.string.on_boarding_permissions_page_header)


        tutorialEvent.beginTutorialFinish()

        findViewById<TextView>(R.id.terms_and_conditions_link).setOnClickListener {
            screenEvent.shown("")
            // URI.create throws IllegalArgumentException if the configured link is not a valid
            // URI, and nothing here catches it.
            navigator.navigate(URI.create(settings.info.webLinkTermsOfUse))
            // Both links stay unclickable after leaving for the link target and become clickable
            // again in onResume.
            enableButtons(false)
        }

        findViewById<TextView>(R.id.privacy_and_cookies_policy_link).setOnClickListener {
            screenEvent.shown("")
            navigator.navigate(URI.create(settings.info.webLinkPrivacyPolicy))
            enableButtons(false)
        }

        // dynamically populates the tokens of the description string
        findViewById<TextView>(R.id.privacy_and_cookies_policy_description).text = EIDApp.populateTokens(getString(R.string.on_boarding_permissions_privacy_and_cookies_policy_description))

        // Button agree click listener
        // If camera permission was not be granted ask for it
        findViewById<Button>(R.id.i_agree_button).setOnClickListener {
            // Acceptance is recorded on every tap, before the permission outcome is known, so it
            // is logged even when the camera is later denied.
            KoinJavaComponent.get<RegistrationEvent>(RegistrationEvent::class.java).registrationTermsAccept()
            requestCameraPermission()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The developer menu is inflated only in developer mode; otherwise the superclass decides
        // whether a menu shows.
        return if (settings.isDeveloperMode) {
            menuInflater.inflate(R.menu.dev_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    // Operate with developers menu
    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_developers_options) {
            DeveloperProvider(this).startSettings(DeveloperProvider.Mode.WELCOME)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override
    fun onResume() {
        super.onResume()
        // Restores the links disabled by a link tap once the user comes back to this screen.
        enableButtons(true)
    }

    private
    /**
     * Runs on the main dispatcher within the scope this activity provides, and clears the stored
     * registration preferences before opening RegistrationWaysActivity.
     */
    fun beginRegistration() = launch(Dispatchers.Main) {
        log.d("")
        EIDApp.clearRegistrationPrefs(true)
        startActivity(Intent(this@OnBoardingPermissionsActivity, RegistrationWaysActivity::class.java))
    }

    @SuppressLint("CheckResult")
    private
    fun cameraPermissionNotGranted() {
        enrollmentEvent.permissionNotGranted("")
        // The same app name fills two format arguments of the message resource.
        val errorMessage = getString(R.string.permission_denied_camera, settings.appName, settings.appName)
        ErrorDialogBuilder(this)
                .setMessage(errorMessage)
                .run {
                    // If the permission can still be requested, the retry button re-enters
                    // requestCameraPermission and so the system prompt; otherwise the only
                    // remaining route is the system settings screen.
                    when (cameraPermission.canRequest()) {
                        true -> setPositiveButton(R.string.please_try_again, { _, _ -> requestCameraPermission() })
                        // the permission can no longer be requested, so send the user to the system settings
                        false -> setPositiveButton(R.string.action_settings, { _, _ -> systemSettings.openSetttings() })
                    }
                }.create().show()
    }

    private
    fun requestCameraPermission() {
        // When the permission is already held, no prompt is shown and registration begins
        // directly; otherwise the outcome arrives later through onRequestPermissionsResult.
        if (cameraPermission.hasPermission) {
            beginRegistration()
        } else {
            cameraPermission.requestPermission()
        }
    }

    override
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper interprets the raw request result and reports a single granted flag, which
        // picks between starting registration and the denial dialog.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { granted: Boolean ->
            if (granted) {
                beginRegistration()
            } else {
                cameraPermissionNotGranted()
            }
        }
    }

    private
    /**
     * Only the two link views are toggled; the agree button stays clickable throughout.
     */
    fun enableButtons(enable: Boolean) {
        findViewById<TextView>(R.id.privacy_and_cookies_policy_link).isClickable = enable
        findViewById<TextView>(R.id.terms_and_conditions_link).isClickable = enable
    }

}
