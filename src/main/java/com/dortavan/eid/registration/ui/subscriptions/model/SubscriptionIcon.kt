/*
 * Root of the icon types, either a drawable resource or a server image URL.
 */
package com.dortavan.eid.registration.ui.subscriptions.model

sealed class SubscriptionIcon
