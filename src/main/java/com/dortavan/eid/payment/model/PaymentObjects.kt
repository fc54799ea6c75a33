/*
 * Maps the configured payment plugin names to known PaymentObject entries; PaymentTrial is the
 * only one that can match, and unknown names are dropped.
 */
package com.dortavan.eid.payment.model

import com.dramevik.mobileid.common.configuration.ConfigurationProvider

/** The payment plugins the configuration's `paymentPlugins` turns on. */
class PaymentObjects(
    private val configurationProvider: ConfigurationProvider
) {

    private val all: List<PaymentObject> = listOf(PaymentObject.PaymentTrial)

    val paymentObjects: List<PaymentObject>
        get() = configurationProvider.configuration.plugins.paymentPlugins.mapNotNull { plugin ->
            all.firstOrNull { it.name == plugin }
        }

    /**
     * Reads the configuration again on each call.
     */
    fun hasPayment(payment: PaymentObject): Boolean = paymentObjects.contains(payment)
}
