package com.dortavan.eid.issuance

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.Json
import com.dortavan.eid.issuance.api.IssuanceApi

/**
 * The issuance of the document: what it works with (the issued-document store, its encryption, the
 * issuance API, the event bus, the cancellation check). Nothing in the app asks it for more yet.
 */
class Issuance(
    val cache: Cache,
    val issuanceStorage: IssuanceStorage,
    val issuanceEncryption: IssuanceEncryption,
    val eventBus: EventBus,
    val issuanceApi: IssuanceApi,
    val json: Json,
    val cancellationService: CancellationService
)
