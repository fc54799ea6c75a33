/*
 * Pairs a matched service's package name with its class name.
 */
package com.dramevik.mobileid.common.intents

import app.reflect.GeneratedMarker

@GeneratedMarker
data class ResolveInfoComponent(
    val packageName: String,
    val name: String
)
