/*
 * Contract for a source of a fixed list of subscription models.
 */
package com.dortavan.eid.registration.ui.subscriptions.model

interface StaticSubscriptionModel {
    fun getSubscriptions() : List<SubscriptionModel>
}
