package com.dramevik.mobileid.appsflyer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The enrollment's cancellation reported to AppsFlyer, through the app's Koin: the served SDK gets the event;
 * with no dev key here (R.string.apps_flyer_key is empty) it answers with an error, which the app logs.
 */
@RunWith(AndroidJUnit4::class)
class AppsFlyerEventTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val out = System.out

    @After
    fun tearDown() {
        System.setOut(out)
        stopKoin()
    }

    @Test
    fun `the cancelled enrollment is handed to AppsFlyer, whose answer is logged`() {
        start(app)
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))

        GlobalContext.get().get<AppsFlyerEvent>().enrollment.cancelled()
        ShadowLooper.idleMainLooper()

        System.setOut(out)
        assertTrue(log.toString(), log.toString().contains("AppsFlyerEnrollmentEvent/41 "))
    }
}
