package com.dramevik.mobileid.realid.model

import com.dramevik.android.commons.cache.Cache

/**
 * What the Real ID service answered about the sent application, kept in the module's shared preferences.
 */
class ApplicationData(private val cache: Cache) {

    var applicationId: String
        get() = cache.get(APPLICATION_ID_KEY) ?: ""
        set(value) = cache.set(APPLICATION_ID_KEY, value)

    var applicationStatus: String
        get() = cache.get(APPLICATION_STATUS_KEY) ?: ""
        set(value) = cache.set(APPLICATION_STATUS_KEY, value)

    /** When the application was sent, in milliseconds since the epoch (0 before). */
    var applicationDate: Long
        get() = cache.get(APPLICATION_DATE_KEY)?.toLongOrNull() ?: 0L
        set(value) = cache.set(APPLICATION_DATE_KEY, value.toString())

    fun clear() {
        cache.remove(APPLICATION_ID_KEY)
        cache.remove(APPLICATION_STATUS_KEY)
        cache.remove(APPLICATION_DATE_KEY)
    }

    private companion object {
        const val APPLICATION_ID_KEY = "real_id_application_id"
        const val APPLICATION_STATUS_KEY = "real_id_application_status"
        const val APPLICATION_DATE_KEY = "real_id_application_date"
    }
}
