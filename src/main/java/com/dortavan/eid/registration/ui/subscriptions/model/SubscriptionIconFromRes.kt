/*
 * Icon given as a local drawable resource id, such as R.drawable.ic_sports_icon.
 */
package com.dortavan.eid.registration.ui.subscriptions.model

data class SubscriptionIconFromRes(val iconRes: Int) : SubscriptionIcon()
