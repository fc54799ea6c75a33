package com.dramevik.mobileid.common.features.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The features registered by their [FeatureRegistrator]s, by the name of their class.
 */
class FeatureRegistry {

    private val features = ConcurrentHashMap<String, Feature>()

    fun register(feature: Feature) {
        features[feature.javaClass.name] = feature
    }

    fun getFeatures(): Map<String, Feature> = HashMap(features)
}
