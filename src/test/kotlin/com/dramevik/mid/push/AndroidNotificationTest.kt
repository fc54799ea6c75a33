/*
 * Checks that AndroidNotification, once AndroidNotificationChannels has created the channels,
 * posts a notification under its id in the requests channel, with the given title and text. It
 * runs on SDK 35, where a notification must name an existing channel.
 */
package com.dramevik.mid.push

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mid.push.channel.AndroidNotificationChannels
import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.push.notification.AndroidNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class AndroidNotificationTest {

    @Test
    fun pushMessageIsShownInTheRequestsChannel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels are created first, because the notification is posted to the requests channel.
        AndroidNotificationChannels(context, manager).create()
        AndroidNotification(context, manager, 7, "New request", "Bar asks for your age", mapOf("notificationId" to "n1")).show()

        assertNotNull(manager.getNotificationChannel(PushNotificationChannels.REQUESTS_CHANNEL_ID))
        // The id 7 passed to AndroidNotification is the id the notification is posted under.
        val posted = shadowOf(manager).getNotification(7)
        assertEquals(PushNotificationChannels.REQUESTS_CHANNEL_ID, posted.channelId)
        assertEquals("New request", shadowOf(posted).contentTitle)
        assertEquals("Bar asks for your age", shadowOf(posted).contentText)
    }
}
