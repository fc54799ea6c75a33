package com.dramevik.mobileid.common.features.registry

/**
 * A feature plugged into the app through the [FeatureRegistry].
 */
interface Feature {

    suspend fun start()

    suspend fun stop()

    /** Removes all the data of the feature. */
    suspend fun clear()
}
