package com.dortavan.eid.issuance.api

/** The issuance server as the app sees it: the issuance endpoints and the issuing authority's. */
class IssuanceApi(
    val issuanceProvider: IssuanceProvider,
    val issuingAuthorityProvider: IssuingAuthorityProvider
)
