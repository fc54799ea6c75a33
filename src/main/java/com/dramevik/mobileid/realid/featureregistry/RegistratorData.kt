/*
 * Bundles a document data service, the Real ID database, application data, a cache and an unenroll
 * service into one object with read-only properties.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIDUnenrollService

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy or componentN functions.
 */
class RegistratorData(
    val service: DocumentDataService,
    val database: RealIdDatabase,
    val applicationData: ApplicationData,
    val cache: Cache,
    val unenrollService: RealIDUnenrollService
)
