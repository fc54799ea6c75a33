/*
 * Checks Email.validate against a second Email that holds the repeated address. A matching
 * repetition leaves error null, a different one sets the mismatch message, and a malformed address
 * sets the invalid message. Both messages are compared with the strings that the same resources
 * provider returns.
 */
package com.dortavan.eid.registration.ui.emailinfo

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EmailTest {

    private val resources = AndroidResourcesProvider(ApplicationProvider.getApplicationContext())

    private fun email(value: String) = Email(resources).apply { email = value }

    @Test
    fun enteredAddressAndItsRepetitionAreChecked() {
        val email = email("ana@example.com")

        email.validate(email("ana@example.com"))
        assertNull(email.error.value)

        email.validate(email("ana@example.org"))
        assertEquals(resources.getString(R.string.email_error_mismatch), email.error.value)

        val invalid = email("ana@")
        invalid.validate(email("ana@"))
        // The invalid case is read only after the main looper is idled, which the mismatch case
        // above does without.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(resources.getString(R.string.email_error_invalid), invalid.error.value)
    }
}
