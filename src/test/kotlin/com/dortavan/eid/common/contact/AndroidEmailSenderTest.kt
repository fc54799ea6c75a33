/*
 * Sends an Email with a file attachment through AndroidEmailSender. It then reads the chooser from
 * the application's shadow and checks the recipient, the subject, and that the attachment is a
 * content URI the resolver can open.
 */
package com.dortavan.eid.common.contact

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AndroidEmailSenderTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun offersTheMailAppsAnEmailWithItsAttachment() {
        // The file is written under filesDir, which is private to the app, so it can only be
        // shared through a content URI.
        val log = File(application.filesDir, "logcat.txt").apply { writeText("log lines") }

        AndroidEmailSender(application).send(Email("help@127.0.0.1", "logs", "body", log))

        val chooser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("help@127.0.0.1"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("logs", email.getStringExtra(Intent.EXTRA_SUBJECT))
        // the mail app reads the private file through the app's file provider, with a read grant
        val attachment = email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", attachment.scheme)
        // Opening the URI through contentResolver proves that it resolves to the written file's
        // text.
        assertEquals("log lines", application.contentResolver.openInputStream(attachment)!!.reader().readText())
        // A bit test, so other flags on the intent don't affect the check.
        assertTrue(email.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
