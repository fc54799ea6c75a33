/*
 * Sends one analytics event for each step of buying a subscription, from selection to a successful
 * checkout. All four go through send, so they are built the same way.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Subscription purchase analytics.
 */
class SubscriptionEvent(private val settings: Settings, private val analytics: Analytics) {
    fun subscriptionSelectionStarted() = send(SELECTION_STARTED)

    fun subscriptionCartDisplayed() = send(CART_DISPLAYED)

    fun subscriptionCheckoutStarted() = send(CHECKOUT_STARTED)

    fun subscriptionCheckoutSuccessful() = send(CHECKOUT_SUCCESSFUL)

    /**
     * Each of the four events gets the user id added by the builder and no other attributes.
     */
    private fun send(name: String) = GenericEvent.Builder(settings, analytics, name).addUserId().build().send()

    companion object {
        const val SELECTION_STARTED = "Subscription Selection Started"
        const val CART_DISPLAYED = "Subscription Cart Displayed"
        const val CHECKOUT_STARTED = "Subscription Checkout Started"
        const val CHECKOUT_SUCCESSFUL = "Subscription Checkout Successful"
    }
}
