/*
 * Tests the launcher's startup: the cache migration runs first, then the routing to a screen by
 * registration state, tutorial state and a pending post-registration. The real onCreate is not
 * run; launch() replays its order instead: startIfNeeded, then the private route method reached by
 * reflection, and then it takes the next started intent. start() must be called once per test
 * before launch. It builds the CacheMigration over in-memory stores that the test keeps references
 * to, so the test can seed them beforehand and check them afterwards. stop() ends Koin after each
 * test.
 */
package com.dortavan.eid.ui.welcome

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.CreatePinActivity
import com.dortavan.eid.activity.info.ActivateEnrollmentActivity
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.ui.onboarding.OnBoardingPermissionsActivity
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialState
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.claims.utils.HandleClaimsDeeplinkJob
import com.dramevik.mid.unlock.app.AppUnlockActivity
import com.dramevik.mobileid.cache.CacheMigration
import com.dramevik.mobileid.cache.EnrollmentMigrationData
import com.dramevik.mobileid.cache.Migration
import com.dramevik.mobileid.cache.MigrationCleaner
import com.dramevik.mobileid.cache.MigrationKeys
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dramevik.mobileid.ui.CacheMigrationErrorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WelcomeActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)

    // the stores of CacheMigrationModule: the current ones and the legacy app's, in memory
    private val current = InMemoryCache()
    private val files = InMemoryCache()
    private val legacyPrefs = InMemoryCache()
    private val legacyFiles = InMemoryCache()

    /**
     * The legacy encrypted store can be swapped for one whose reads throw. Koin is given the
     * migration and postRegistration as singletons, so route resolves the same objects the test
     * prepares.
     */
    private fun start(legacyEncrypted: Cache = InMemoryCache()): CacheMigration {
        val migration = CacheMigration(
            app,
            EnrollmentMigrationData(InMemoryCache()),
            Migration(current, files, legacyEncrypted, legacyFiles),
            MigrationCleaner(registration.manager, legacyPrefs, legacyEncrypted, legacyFiles, PreferenceManager.getDefaultSharedPreferences(app)),
        )
        startKoin { androidContext(app); modules(module { single { migration }; single { registration.postRegistration } }) }
        return migration
    }

    @After
    fun stop() = stopKoin()

    /**
     * What the launcher does on start. Its onCreate can't run here: the splash binding (ActivityWelcomeBindingImpl)
     * finds its two included layouts by tags that are hidden strings, and fails. So the launcher's own routing is
     * called as onCreate calls it, after the cache migration.
     */
    private fun launch(migration: CacheMigration): Intent? {
        // When startIfNeeded returns true, route is skipped and only what the migration started is
        // returned.
        if (!migration.startIfNeeded()) {
            // get() without create, so the activity's onCreate never runs.
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).get()
            WelcomeActivity::class.java.getDeclaredMethod("route").apply { isAccessible = true }.invoke(welcome)
        }
        // Null when neither the migration nor route started anything.
        return shadowOf(app).nextStartedActivity
    }

    /** The legacy app's preferences that CacheMigration looks at (their file name is a hidden string). */
    private fun CacheMigration.legacyPreferences() =
        CacheMigration::class.java.getDeclaredField("sharedPrefs").apply { isAccessible = true }.get(this) as SharedPreferences

    @Test
    fun `the launcher routes each registration state to its screen`() {
        val migration = start()
        val routes = listOf(
            RegistrationState.NOT_REGISTERED to OnBoardingTutorialActivity::class.java,
            RegistrationState.REGISTRATION_STARTED to OnBoardingTutorialActivity::class.java,
            RegistrationState.REGISTERED_NO_PIN to CreatePinActivity::class.java,
            RegistrationState.REGISTERED to AppUnlockActivity::class.java,
        )
        routes.forEach { (state, screen) ->
            RegistrationState.save(state, app)
            // The state's name is the assertion message, so a failure names the state that was
            // routed wrongly.
            assertEquals(state.name, screen.name, launch(migration)!!.component!!.className)
        }

        // re-enrolling (OnBoarding.start) skips the tutorial once it has been seen, on a new task
        RegistrationState.save(RegistrationState.NOT_REGISTERED, app)
        // With the tutorial marked DONE, NOT_REGISTERED leads to the permissions screen. The flags
        // are masked so that other flags on the intent do not affect the check.
        OnBoardingTutorialState.save(app, OnBoardingTutorialState.DONE)
        val onboarding = launch(migration)!!
        assertEquals(OnBoardingPermissionsActivity::class.java.name, onboarding.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            onboarding.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @Test
    fun `a registration whose processing is still pending is taken up on the activation screen`() {
        val migration = start()
        RegistrationState.save(RegistrationState.REGISTRATION_STARTED, app)
        // A pending post-registration takes precedence over the started state, which alone would
        // lead to the tutorial.
        registration.postRegistration.markPending()

        assertEquals(ActivateEnrollmentActivity::class.java.name, launch(migration)!!.component!!.className)
    }

    @Test
    fun `data left by the legacy app is moved to the current stores and the holder goes on to unlock`() {
        val legacyEncrypted = InMemoryCache()
        // Each legacy key gets a distinct value, such as "value of <key>", so the checks can tell
        // where every value ended up.
        MigrationKeys.ENCRYPTED_CACHE_KEYS.forEach { legacyEncrypted[it] = "value of $it" }
        MigrationKeys.SHARED_PREFS_KEYS.forEach { legacyFiles[it] = "file $it" }
        // The pin goes both into legacyPrefs and into the preferences CacheMigration itself reads.
        legacyPrefs["pin"] = "legacy"
        val migration = start(legacyEncrypted)
        migration.legacyPreferences().edit().putString("pin", "legacy").commit()
        RegistrationState.save(RegistrationState.NOT_REGISTERED, app)

        // Although NOT_REGISTERED is saved, the migrated data leads to the unlock screen.
        assertEquals(AppUnlockActivity::class.java.name, launch(migration)!!.component!!.className)

        MigrationKeys.ENCRYPTED_CACHE_KEYS.forEach { assertEquals("value of $it", current[it]) }
        MigrationKeys.SHARED_PREFS_KEYS.forEach { assertEquals("file $it", files[it]) }
        // Only the first encrypted key is checked for removal from the legacy store.
        assertNull(legacyEncrypted[MigrationKeys.ENCRYPTED_CACHE_KEYS.first()])
        assertNull(legacyPrefs["pin"])
    }

    @Test
    fun `a migration that fails drops the registration and every store and shows the migration error`() {
        // Delegates every member to an in-memory cache except get, which throws, so any read of
        // the legacy encrypted store fails.
        val unreadable = object : Cache by InMemoryCache() {
            override operator fun get(key: String): String? = throw IllegalStateException("legacy store can't be decrypted")
        }
        legacyPrefs["pin"] = "legacy"
        legacyFiles["document"] = "legacy"
        // An entry in the default preferences proves the cleaner empties that store too.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("k", "v").commit()
        registration.factory.transactionId.set("transaction-1")
        registration.postRegistration.markPending()
        val migration = start(unreadable)
        migration.legacyPreferences().edit().putString("pin", "legacy").commit()

        val error = launch(migration)!!

        assertEquals(CacheMigrationErrorActivity::class.java.name, error.component!!.className)
        // Here the flags must be exactly NEW_TASK | CLEAR_TASK, not merely include them.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, error.flags)
        assertNull(registration.factory.transactionId.value)
        assertEquals(false, registration.postRegistration.isPending)
        assertNull(legacyPrefs["pin"])
        assertNull(legacyFiles["document"])
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).all.isEmpty())
        // CacheMigrationErrorActivity itself can't be shown: ErrorInfoActivity's binding checks a hidden layout tag
    }

    @Test
    fun `a claims link opens the launcher, whose claims job stops at the link's hidden path segment`() {
        // A browsable VIEW intent, so it matches through the manifest's intent filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eid://claims/request?code=c1")).addCategory(Intent.CATEGORY_BROWSABLE)

        // resolveActivity with no flags shows that the manifest routes the link to the launcher.
        assertEquals(WelcomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertNull(HandleClaimsDeeplinkJob.createNewJob(link))
    }
}
