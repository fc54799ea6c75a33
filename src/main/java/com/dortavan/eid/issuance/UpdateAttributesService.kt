package com.dortavan.eid.issuance

import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption
import com.dramevik.mobileid.common.events.EventBusHelper

/**
 * Applies the attribute updates the issuing authority sends as requests. Nothing in the app starts it yet;
 * it holds what it needs.
 */
class UpdateAttributesService(
    val requests: Requests,
    val issuance: Issuance,
    val issuingAuthorityEncryption: IssuingAuthorityEncryption,
    val eventBusHelper: EventBusHelper
)
