/*
 * Supplies the three fixed subscription types shown for selection, with their icons, titles and
 * descriptions taken from string and drawable resources. Each entry is built once per provider
 * instance, on the first getSubscriptions call, and the same objects are returned on later calls.
 */
package com.dortavan.eid.registration.ui.subscriptions.model

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription

class StaticTypeSubscriptionModelProvider(resourcesProvider: ResourcesProvider) : StaticSubscriptionModel {

    override fun getSubscriptions(): List<SubscriptionModel> {
        // The order is fixed, sports, then event, then trusted fan base, and any list built from
        // this follows it.
        return listOf(typeSportsPass, typeEventPass, typeTrustedFanBase)
    }
    /**
     * The serviceCode comes from the matching PlanTypeSubscription value, which ties this card to
     * that plan type.
     */
    private val typeSportsPass: SubscriptionModel by lazy {
        SubscriptionModel(icon = SubscriptionIconFromRes(R.drawable.ic_sports_icon),
            title = resourcesProvider.getString(R.string.subscription_choose_type_sports_title),
            description = resourcesProvider.getString(R.string.subscription_choose_type_sports_desc),
            serviceCode = PlanTypeSubscription.SPORTS.value)
    }
    private val typeEventPass: SubscriptionModel by lazy {
        SubscriptionModel(icon = SubscriptionIconFromRes(R.drawable.ic_event_pass_icon),
            title = resourcesProvider.getString(R.string.subscription_choose_type_events_title),
            description = resourcesProvider.getString(R.string.subscription_choose_type_events_desc),
            serviceCode = PlanTypeSubscription.EVENT.value)
    }

    /**
     * Only this entry sets a period string, and the other two leave period at the
     * SubscriptionModel default.
     */
    private val typeTrustedFanBase: SubscriptionModel by lazy {
        SubscriptionModel(icon = SubscriptionIconFromRes(R.drawable.ic_trusted_fan_base_icon),
            title = resourcesProvider.getString(R.string.subscription_choose_type_base_title),
            description = resourcesProvider.getString(R.string.subscription_choose_type_base_desc),
            period = resourcesProvider.getString(R.string.subscription_choose_type_base_period),
            serviceCode = PlanTypeSubscription.TF_BASE.value)
    }

}
