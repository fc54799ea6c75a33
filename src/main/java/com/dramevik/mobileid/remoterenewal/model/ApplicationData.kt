package com.dramevik.mobileid.remoterenewal.model

import com.dramevik.android.commons.cache.Cache

/**
 * What the renewal service answered about the sent application, kept in the module's shared preferences.
 */
class ApplicationData(private val cache: Cache) {

    var applicationType: String
        get() = cache.get(APPLICATION_TYPE_KEY) ?: ""
        set(value) = cache.set(APPLICATION_TYPE_KEY, value)

    var applicationId: String
        get() = cache.get(APPLICATION_ID_KEY) ?: ""
        set(value) = cache.set(APPLICATION_ID_KEY, value)

    private companion object {
        const val APPLICATION_TYPE_KEY = "remote_renewal_application_type"
        const val APPLICATION_ID_KEY = "remote_renewal_application_id"
    }
}
