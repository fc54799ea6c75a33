/*
 * Robolectric tests of the onboarding permissions screen: pressing the agree button either goes on
 * to the registration ways screen, when the camera is already granted, or asks for the camera and
 * answers a refusal with a dialog. Before each test, EidAppInTests is installed and then Koin is
 * started with the analytics, event, unlock and registration modules. After each test they are
 * torn down in the reverse order. The single TestRegistration instance links setup and checks: its
 * module feeds Koin, and its factory and settings are what the assertions read back.
 */
package com.dortavan.eid.ui.onboarding

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.eventModule
import com.dortavan.eid.more.view.MoreActivity
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.ui.registrationways.RegistrationWaysActivity
import com.dramevik.mid.unlock.UnlockModule
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class OnBoardingPermissionsActivityTest {

    /**
     * The application context serves as the Android context for Koin, for the registration store
     * and for the shadow that records every started intent.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built once per test instance. Its Koin module, factory and settings must all be this same
     * object, or the assertions would read state the screen never touched.
     */
    private val registration = TestRegistration(app)

    @Before
    fun start() {
        // Installed before startKoin and removed after stopKoin, so the app object is in place for
        // as long as Koin is running.
        EidAppInTests.install(app)
        startKoin { androidContext(app); modules(analyticsModule, eventModule, UnlockModule.module, registration.module()) }
    }

    @After
    fun stop() {
        stopKoin()
        EidAppInTests.remove()
    }

    /**
     * setup() drives create, start and resume, so the views and the options menu exist before any
     * click.
     */
    private fun screen() = Robolectric.buildActivity(OnBoardingPermissionsActivity::class.java).setup().get()

    /**
     * Pops the oldest queued start intent from the application's shadow, so successive calls walk
     * the starts in order; returns null once the queue is empty.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity

    @Test
    fun `agreeing with the camera allowed drops any earlier registration and opens the ways to register`() {
        // Granting the camera beforehand makes the agree click take the already-allowed path
        // without any permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // An earlier, unfinished registration and its transaction id are what the allowed path
        // must reset.
        RegistrationState.save(RegistrationState.REGISTRATION_STARTED, app)
        registration.factory.transactionId.set("earlier")
        val screen = screen()

        screen.findViewById<Button>(R.id.i_agree_button).performClick()
        // Runs anything the click posted to the main looper before the next screen and the stored
        // state are checked.
        ShadowLooper.idleMainLooper()

        assertEquals(RegistrationWaysActivity::class.java.name, nextScreen().component!!.className)
        // The started state saved above is replaced with NOT_REGISTERED, and the transaction id
        // becomes null.
        assertEquals(RegistrationState.NOT_REGISTERED, RegistrationState[app])
        assertNull(registration.factory.transactionId.value)

        // the terms open in the browser; the menu of the enrollment opens More under the screen's title
        screen.findViewById<TextView>(R.id.terms_and_conditions_link).performClick()
        // The link opens the terms-of-use URL taken from the registration settings, as the data of
        // the started intent.
        assertEquals(Uri.parse(registration.settings.info.webLinkTermsOfUse), nextScreen().data)
        shadowOf(screen).clickMenuItem(R.id.menu_enrollment_options)
        val more = nextScreen()
        assertEquals(MoreActivity::class.java.name, more.component!!.className)
        // The screen's header string travels to More as the TITLE_TAG extra.
        assertEquals(app.getString(R.string.on_boarding_permissions_page_header), more.getStringExtra(MoreActivity.TITLE_TAG))
    }

    @Test
    fun `a refused camera keeps the holder here and offers to ask again or the system settings`() {
        // No permission is granted here, so the agree click only requests the camera.
        val screen = screen()
        screen.findViewById<Button>(R.id.i_agree_button).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The queue is emptied so that the later null check sees only what the refusal itself
        // starts.
        shadowOf(app).clearNextStartedActivities() // the system's permission dialog

        // With a rationale due, the refusal shows a dialog whose positive button reads
        // please_try_again and starts nothing.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // The shadow only records the request, so the result is delivered by hand with the same
        // request code and permissions.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.please_try_again), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertNull(nextScreen())

        // refused for good: the only way left is the app's page of the system settings
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        // The same refusal without a rationale makes the positive button open the app's settings
        // page instead.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = nextScreen()
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Only the scheme-specific part of the data is checked, and it must equal the app's
        // package name.
        assertEquals(app.packageName, settings.data!!.schemeSpecificPart)
    }
}
