/*
 * Exposes the checkout redirect and subscription service settings as Subscription values, each
 * read from string resources.
 */
package com.dortavan.eid.configuration

import android.content.Context

import com.dramevik.mobileid.common.configuration.Subscription
import com.dortavan.eid.R

class SubscriptionProvider(val context: Context) : Subscription {

	/**
	 * Every value here is read once when the provider is built, so later resource changes such as
	 * a locale switch are not picked up.
	 */
	override val checkoutRedirectUrlHost: String = context.getString(R.string.checkout_redirect_url_host)

	override val checkoutRedirectUrlScheme: String = context.getString(R.string.checkout_redirect_url_scheme)

	override val checkoutRedirectUrlPrefixSuccess: String = context.getString(R.string.checkout_redirect_url_prefix_success)

	override val subscriptionServiceUrl: String = context.getString(R.string.subscription_service_url)
}
