/*
 * Lifecycle contract with suspending setup, start and destroy, and a non-suspending stop.
 */
package com.dramevik.mid.smartsdk

import app.reflect.GeneratedMarker

@GeneratedMarker
internal interface SmartSdkLifecycle {

    suspend fun setup()
    suspend fun start()
    fun stop()
    suspend fun destroy()
}
