/*
 * Registers the high-importance channel for request notifications with the system, using a name
 * and description taken from string resources.
 */
package com.dramevik.mid.push.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dortavan.eid.R

/**
 * The channels, registered with the system's [NotificationManager] (Android 8 and later).
 */
class AndroidNotificationChannels(
    private val context: Context,
    private val notificationManager: NotificationManager,
) : PushNotificationChannels {
    override fun create() {
        // Below Android 8 there are no notification channels, so nothing is registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            PushNotificationChannels.REQUESTS_CHANNEL_ID,
            context.getString(R.string.push_channel_requests_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply { description = context.getString(R.string.push_channel_requests_description) }
        // Registering a channel whose id already exists does not add a second one; the system
        // keeps a single channel per id.
        notificationManager.createNotificationChannel(channel)
    }
}
