/*
 * Turns a title, body and data map into a PushNotification by building an AndroidNotification with
 * the held context and notification manager.
 */
package com.dramevik.mid.push.notification

import android.app.NotificationManager
import android.content.Context
import app.reflect.Reflect
import kotlin.random.Random

@Reflect
class Builder(
    @JvmField val context: Context,
    @JvmField val notificationManager: NotificationManager
) : PushNotification.Builder {

    /**
     * Each call passes a fresh Random.nextInt() value to AndroidNotification, so separate builds
     * usually, but not always, get different numbers.
     */
    override fun build(
        title: String,
        body: String,
        data: Map<String, String>
    ): PushNotification =
        AndroidNotification(
            context,
            notificationManager,
            Random.nextInt(),
            title,
            body,
            data
        )
}
