/*
 * Creates a top-level Json instance that registers RequestDataDeserializer for the RequestData
 * class.
 */
package com.dramevik.mid.requests.utils

import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mobileid.common.http.Json

val Json = Json(
    mapOf(
        RequestData::class.java to RequestDataDeserializer()
    )
)
