package com.dramevik.mid.push.notification

/**
 * A notification made from a push message, ready to be shown.
 */
interface PushNotification {
    fun show()

    interface Builder {
        fun build(title: String, body: String, data: Map<String, String>): PushNotification
    }
}
