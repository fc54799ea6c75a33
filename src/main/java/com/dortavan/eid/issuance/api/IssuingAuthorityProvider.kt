package com.dortavan.eid.issuance.api

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.Json

/** The issuing authority's side of issuance: the app's HTTP client, settings, preferences and JSON. */
class IssuingAuthorityProvider(
    val cache: Cache,
    val settings: Settings,
    val apiProvider: ApiProvider,
    val json: Json
)
