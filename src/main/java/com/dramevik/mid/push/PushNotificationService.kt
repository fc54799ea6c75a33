package com.dramevik.mid.push

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.push.notification.PushNotification
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mid.requests.event.PushNotificationReceivedEvent
import com.dramevik.mid.requests.model.RequestBadge
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.log.LoggerFactory

/**
 * Handles what Firebase Cloud Messaging delivers: the push token and the push messages.
 */
class PushNotificationService(
    private val cache: Cache,
    private val analytics: Analytics,
    private val builder: PushNotification.Builder,
    private val channels: PushNotificationChannels,
    private val eventBus: EventBus,
    private val requestBadge: RequestBadge,
    private val cancellationService: CancellationService,
) {
    private val log by LoggerFactory()

    /** The last token Firebase gave, null before the first. */
    val token: String?
        get() = cache[TOKEN_KEY]

    fun onNewToken(token: String) {
        cache[TOKEN_KEY] = token
        analytics.updatePushToken(token)
    }

    /**
     * Shows a push message and tells the application about it; a message about the account status makes
     * the status be checked.
     */
    suspend fun onMessageReceived(title: String, body: String, data: Map<String, String>) {
        channels.create()
        builder.build(title, body, data).show()
        if (data[KEY_TYPE] == TYPE_ACCOUNT_STATUS) {
            try {
                cancellationService.checkForStatusUpdates()
            } catch (e: Exception) {
                log.e("account status check failed", e)
            }
        } else {
            requestBadge.setCount(requestBadge.getCount() + 1)
            requestBadge.check()
            eventBus.send(PushNotificationReceivedEvent(data[KEY_NOTIFICATION_ID]))
        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_NOTIFICATION_ID = "notificationId"
        const val TYPE_ACCOUNT_STATUS = "accountStatus"
        private const val TOKEN_KEY = "push_token"
    }
}
