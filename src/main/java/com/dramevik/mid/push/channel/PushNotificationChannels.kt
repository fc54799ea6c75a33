package com.dramevik.mid.push.channel

/**
 * The notification channels push messages are shown in.
 */
interface PushNotificationChannels {
    /** Makes the channels known to the system; doing it again changes nothing. */
    fun create()

    companion object {
        const val REQUESTS_CHANNEL_ID = "requests"
    }
}
