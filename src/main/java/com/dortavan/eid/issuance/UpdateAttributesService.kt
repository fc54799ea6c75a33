package com.dortavan.eid.issuance

import com.dramevik.mid.requests.event.PushNotificationReceivedEvent
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies the attribute updates the issuing authority sends as requests: each one waiting is read with the issuing
 * authority's encryption, applied through [issuance] (which tells the changed attributes in an UpdateEvent) and
 * answered. Started with the app, it looks again whenever a push message about a request arrives.
 */
class UpdateAttributesService(
    val requests: Requests,
    val issuance: Issuance,
    val issuingAuthorityEncryption: IssuingAuthorityEncryption,
    val eventBusHelper: EventBusHelper
) {
    private val log by LoggerFactory()
    private val mutex = Mutex()

    fun start() {
        eventBusHelper.subscribe { if (it is PushNotificationReceivedEvent) GlobalScope.launch(Dispatchers.IO) { apply() } }
        GlobalScope.launch(Dispatchers.IO) { apply() }
    }

    suspend fun apply() = mutex.withLock {
        val waiting = requests.get {
            type = { add(Notification.Type.UPDATE) }
            status = { addAll(listOf(Notification.Status.NEW, Notification.Status.READ)) }
        }
        (waiting as? Result.Success)?.data.orEmpty().forEach { notification ->
            runCatching {
                val update = issuingAuthorityEncryption.decrypt((notification.data as RequestData.Update).cipher)
                val attributes = JsonParser.parseString(String(update)).asJsonObject.getAsJsonArray(ATTRIBUTES)
                issuance.update(attributes.map { it.asString })
                requests.update(notification, Notification.Status.APPROVED)
            }.onFailure { log.e(notification.id, it) }
        }
    }

    private companion object {
        const val ATTRIBUTES = "attributes"
    }
}
