/*
 * Holds one subscription's display data and builds its price label. priceForPeriod formats the
 * price as currency in the device's default locale, using at most two fraction digits, then
 * appends the period unless it matches SPORT_PASS_PERIOD. Without a price or currency, only the
 * period is returned. Equality and hashing use serviceCode alone.
 */
package com.dortavan.eid.registration.ui.subscriptions.model

import java.text.NumberFormat
import java.util.Currency

/**
 * [SubscriptionModel] Represents a simple Subscription model
 */
data class SubscriptionModel constructor(
    val title: String,
    val subTitle: String? = null,
    val description: String? = null,
    val price: Double? = null,
    val currency: String? = null,
    val period: String? = null,
    val serviceCode: String,
    val icon: SubscriptionIcon? = null
) {
    private fun getPeriodValue() : String? {
        return  when(period){
            null, SPORT_PASS_PERIOD -> null
            else -> period
        }
    }

    private fun priceAndCurrencyFormatted() : String{
        val format = NumberFormat.getCurrencyInstance()
        // Currency.getInstance throws IllegalArgumentException for a code that is not in ISO 4217.
        // It is reached only when currency is non-null.
        format.setCurrency(Currency.getInstance(currency))
        format.setMaximumFractionDigits(MAX_FRACTION_DIGITS)
        return format.format(price)
    }

    fun priceForPeriod(): String? {
        // If either value is missing, no price is shown and the result falls back to the period,
        // or null.
        return if (currency == null || price == null) {
            when(period){
                null -> null
                else -> getPeriodValue()
            }
        } else {
            val priceAndCurrency = priceAndCurrencyFormatted()
            val periodVal = getPeriodValue()?.let{ "" + it } ?: ""
            "$priceAndCurrency$periodVal"
        }
    }

    // Two subscriptions are the same when they share a service code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SubscriptionModel

        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * This stays consistent with equals, so two models that differ only in price count as one
     * entry in a Set.
     */
    override fun hashCode(): Int {
        return serviceCode.hashCode()
    }

    companion object {
        const val SPORT_PASS_PERIOD = ""
        const val MAX_FRACTION_DIGITS = 2
    }
}
