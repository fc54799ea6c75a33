/*
 * Builds a status-bar notification from a push message's title, body and data, and posts it under
 * the given id. show() assembles it on the requests channel. When the package has a launch intent,
 * show() also attaches a tap action from contentIntent(), which carries every data entry as a
 * string extra.
 */
package com.dramevik.mid.push.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dramevik.mid.push.channel.PushNotificationChannels

/**
 * A push message shown in the status bar; a tap opens the application with the message data as extras.
 */
class AndroidNotification(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val id: Int,
    private val title: String,
    private val body: String,
    private val data: Map<String, String>,
) : PushNotification {
    override fun show() {
        // The body is also set as big text, so the expanded notification shows all of it and not
        // only the collapsed line.
        val notification = NotificationCompat.Builder(context, PushNotificationChannels.REQUESTS_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .apply { contentIntent()?.let(::setContentIntent) }
            .build()
        notificationManager.notify(id, notification)
    }

    private fun contentIntent(): PendingIntent? {
        // Returns null when the package has no launch intent; show() then posts the notification
        // without a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        data.forEach { (key, value) -> launch.putExtra(key, value) }
        // The notification id is also the request code, so notifications with different ids keep
        // separate pending intents. FLAG_UPDATE_CURRENT replaces the extras of an existing one
        // with the same id.
        return PendingIntent.getActivity(
            context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
