/*
 * Runs ActivityLifecycleListener through real Robolectric activity lifecycles and checks what it
 * tags. Koin holds the unlock module and a Screens instance as the Analytics single. The listener
 * is built from the ScreenEvent that Koin resolves and is registered on the application, so every
 * activity set up after that passes through it. The listener is unregistered at the end so it
 * doesn't remain on the shared application.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.localytics.ScreenEvent
import com.dramevik.mid.unlock.UnlockModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class ActivityLifecycleListenerTest {

    /** The analytics service outside the app: it only records the screens it is told of. */
    private class Screens : Analytics {
        /**
         * Names are appended in call order, and the assertion depends on that order.
         */
        val tagged = mutableListOf<String>()
        override fun tagScreen(name: String) { tagged += name }
        override fun tagEvent(name: String, params: Map<String, String>) = Unit
        override fun updatePushToken(token: String) = Unit
    }

    /**
     * Public with a no-argument constructor, so the framework can create these classes.
     */
    class CardFragment : Fragment(), AnalyticsInfo {
        override val name = "card"
    }

    class WalletActivity : FragmentActivity(), AnalyticsInfo {
        override val name = "wallet"
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // commitNow adds the fragment synchronously inside onCreate, so it resumes with the
            // activity and is tagged after it.
            supportFragmentManager.beginTransaction().add(android.R.id.content, CardFragment()).commitNow()
        }
    }

    /**
     * Does not implement AnalyticsInfo, so nothing should be tagged for it.
     */
    class UntrackedActivity : Activity()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val screens = Screens()

    @After
    fun stop() = stopKoin()

    @Test
    fun `shown screens and their resumed fragments are tagged, screens without a name are not`() {
        startKoin { androidContext(app); modules(UnlockModule.module, module { single<Analytics> { screens } }) }
        val listener = ActivityLifecycleListener(KoinJavaComponent.get(ScreenEvent::class.java))
        app.registerActivityLifecycleCallbacks(listener)

        Robolectric.buildActivity(UntrackedActivity::class.java).setup()
        Robolectric.buildActivity(WalletActivity::class.java).setup()

        /**
         * The activity's name comes first, then its fragment's name. The untracked activity adds
         * no entry.
         */
        assertEquals(listOf("wallet", "card"), screens.tagged)
        app.unregisterActivityLifecycleCallbacks(listener)
    }
}
