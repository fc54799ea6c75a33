/*
 * The checkout redirect's host, scheme and success prefix, and the subscription service URL.
 */
package com.dramevik.mobileid.common.configuration

interface Subscription {
    val checkoutRedirectUrlHost: String
    val checkoutRedirectUrlScheme: String
    val checkoutRedirectUrlPrefixSuccess: String
    val subscriptionServiceUrl: String
}
