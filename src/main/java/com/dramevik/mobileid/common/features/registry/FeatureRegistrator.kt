/*
 * Base job service that, for each enqueued intent, builds a feature through the subclass and
 * registers it with the subclass's registry, without reading the intent.
 */
package com.dramevik.mobileid.common.features.registry

import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * An implementation of [JobIntentService] suitable to register features.
 */
abstract class FeatureRegistrator : JobIntentService() {
    abstract fun createFeature(): Feature
    abstract val featureRegistry: FeatureRegistry

    override fun onHandleWork(intent: Intent) {
        featureRegistry.register(createFeature())
    }
}
