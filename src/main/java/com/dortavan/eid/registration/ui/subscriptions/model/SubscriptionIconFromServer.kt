/*
 * Icon given as an image URL string that comes from the server.
 */
package com.dortavan.eid.registration.ui.subscriptions.model

data class SubscriptionIconFromServer(val imageUrl: String) : SubscriptionIcon()
