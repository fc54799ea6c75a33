/*
 * Keeps the state of one subscription order: the plan type, the chosen subscription, the plan id
 * and the addons. It sends every fetch to a DataProvider. Where planIdSelected comes from depends
 * on whether planType is TF_BASE: for TF_BASE, getVenue sets it; otherwise getAddons does.
 * getCheckout then sends it with the addon codes.
 */
package com.dortavan.eid.registration.ui.subscriptions

import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.DataProvider
import com.dortavan.eid.registration.subscription.model.Checkout
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultSubscriptionService(val dataProvider: DataProvider) : SubscriptionService {

    /**
     * Must be set before getVenue; while it is null, getVenue returns a Failure.
     */
    override var planType: PlanTypeSubscription? = null

    lateinit var selectedTypeSubscription: SubscriptionModel
    val addonsSelected = ArrayList<SubscriptionModel>()

    /**
     * Set by restartOrder, getVenue or getAddons; getCheckout throws if none of them ran first.
     */
    lateinit var planIdSelected: String

    override suspend fun initialize(): Result<String> {
        restartOrder()
        return dataProvider.initialize()
    }

    override fun restartOrder() {
        dataProvider.clear()
        addonsSelected.clear()
        planIdSelected = ""
    }

    override suspend fun getSubscriptions(): Result<List<SubscriptionModel>> {
        return dataProvider.getPlanType()
    }

    override suspend fun getVenue(): Result<List<SubscriptionModel>> {
        return planType?.let { plan ->
            val result = dataProvider.getVenue(plan)
            // For the base plan the first venue becomes the selected plan and its events are loaded
            if (result is Result.Success && planType == PlanTypeSubscription.TF_BASE) {
                // first() throws on an empty venue list.
                result.data.first().run {
                    planIdSelected = serviceCode
                    // The value returned is this venue's event list, not the venue list.
                    dataProvider.getEventVenue(planIdSelected)
                }
            } else result
        } ?: Result.Failure(Throwable(""))
    }

    override suspend fun getAddons(venue: String): Result<List<SubscriptionModel>> = withContext(Dispatchers.IO) {
        // For TF_BASE the argument only selects events and planIdSelected is left as getVenue set
        // it; otherwise the argument becomes the plan id.
        if (planType == PlanTypeSubscription.TF_BASE) {
            dataProvider.getEvents(venue)
        } else {
            planIdSelected = venue
            dataProvider.getAddons(venue)
        }
    }

    override fun supportAddNextToCart(): Boolean = planType == PlanTypeSubscription.TF_BASE

    override fun selectedType(selectedTypeSubscription: SubscriptionModel) {
        this.selectedTypeSubscription = selectedTypeSubscription
    }

    /**
     * Builds a new list on each call: the selected subscription first, then addons in the order
     * added. Throws if selectedType was never called.
     */
    override fun getCart(): List<SubscriptionModel> = ArrayList<SubscriptionModel>().apply {
        add(selectedTypeSubscription)
        addAll(addonsSelected)
    }

    override fun addToCart(model: SubscriptionModel) {
        // contains compares with equals, so an equal model added twice is kept once.
        if (!addonsSelected.contains(model)) addonsSelected.add(model)
    }

    override suspend fun getCheckout(): Result<Checkout> {
        val addons = addonsSelected.map { it.serviceCode }
        return withContext(Dispatchers.IO) {
            dataProvider.getCheckout(planIdSelected, addons.toTypedArray())
        }
    }

    override suspend fun getCheckoutIfExist(): Result<Checkout> = dataProvider.getCheckoutIfExist()

    override fun cleanCheckoutCache() {
        dataProvider.cleanCheckout()
    }
}
