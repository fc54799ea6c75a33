/*
 * Tests two app services under Robolectric. The first is UrlHandler handing a link to the
 * Navigator when no browser offers custom tabs. The second is RegistrationState being read and
 * saved through the application context.
 */
package com.dramevik.mobileid.features

import android.os.Bundle
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dramevik.mobileid.ui.UrlHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URI

@RunWith(AndroidJUnit4::class)
class AppServicesTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun `without a browser offering custom tabs a link goes to the navigator`() {
        val opened = mutableListOf<URI>()
        // Only navigate(URI) records anything; the other overloads do nothing, so any other route
        // leaves the list empty and fails the assertion.
        val navigator = object : Navigator {
            override fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit, onIntent: (Intent) -> Unit) = Unit
            override fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit) = Unit
            override fun navigate(uri: URI) {
                opened += uri
            }
            override fun navigate(c: Class<*>) = Unit
            override fun finishCurrent() = Unit
        }

        // With no browser offering custom tabs here, UrlHandler passes the link to the navigator
        // unchanged as a URI.
        UrlHandler(context, navigator).goToUrl("https://example.org/help")

        assertEquals(listOf(URI.create("https://example.org/help")), opened)
    }

    @Test
    fun `the registration state is kept until changed`() {
        // A fresh application context has no saved state, and that reads as NOT_REGISTERED.
        assertEquals(RegistrationState.NOT_REGISTERED, RegistrationState[context])

        RegistrationState.save(RegistrationState.REGISTRATION_STARTED, context)

        // Both the save and the read go through the same context, so the next read returns the
        // saved value.
        assertEquals(RegistrationState.REGISTRATION_STARTED, RegistrationState[context])
    }
}
