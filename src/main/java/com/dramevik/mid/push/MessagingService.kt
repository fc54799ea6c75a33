package com.dramevik.mid.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

/**
 * The Firebase Cloud Messaging entry point: hands tokens and messages to [PushNotificationService].
 */
class MessagingService : FirebaseMessagingService() {
    private val pushNotificationService: PushNotificationService by inject()

    override fun onNewToken(token: String) {
        pushNotificationService.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val title = message.notification?.title ?: data[KEY_TITLE] ?: ""
        val body = message.notification?.body ?: data[KEY_BODY] ?: ""
        // called on a background thread of the messaging service
        runBlocking { pushNotificationService.onMessageReceived(title, body, data) }
    }

    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
    }
}
