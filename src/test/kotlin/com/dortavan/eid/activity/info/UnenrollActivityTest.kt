package com.dortavan.eid.activity.info

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.configuration.testSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class UnenrollActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    @Test
    fun `the unenroll screen offers to remove the ID or to cancel, which goes back`() {
        startKoin { androidContext(app); modules(module { single { testSettings(androidContext()) } }) }
        val screen = Robolectric.buildActivity(UnenrollActivity::class.java).setup().get()
        val (remove, cancel) = listOf(R.id.primary_button, R.id.secondary_button).map { screen.findViewById<TextView>(it) }

        assertEquals(app.getString(R.string.action_unenroll) to app.getString(R.string.cancel), remove.text.toString() to cancel.text.toString())
        cancel.performClick()
        assertTrue(screen.isFinishing)
    }
}
