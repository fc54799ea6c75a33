package com.dortavan.eid.registration.subscription.model

/** The kinds of subscription plans, by the [value] the subscription server names them. */
enum class PlanTypeSubscription(val value: String) {
    SPORTS("sports"),
    EVENT("event"),
    TF_BASE("tf_base");

    companion object {
        fun fromValue(value: String): PlanTypeSubscription? = values().firstOrNull { it.value == value }
    }
}
