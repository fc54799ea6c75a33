package com.dortavan.eid.issuance.api

import com.dortavan.eid.di.common.ApiProviderFactory

/** Makes the HTTP client of the issuance endpoints (the app's environment URL, headers and certificates). */
class IssuanceProvider(private val apiProviderFactory: ApiProviderFactory) {

    val apiProvider by lazy { apiProviderFactory.create() }
}
