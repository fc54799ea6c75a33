/*
 * Runs a registrator's work with an empty intent and checks that its feature ends up in the
 * registry, keyed by the feature's class name.
 */
package com.dramevik.mobileid.common.features.registry

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FeatureRegistratorTest {

    private object TestFeature : Feature {
        override suspend fun start() = Unit
        override suspend fun stop() = Unit
        override suspend fun clear() = Unit
    }

    /**
     * Wraps onHandleWork in a method the test can call. It returns one fixed feature object, so
     * the registry entry can be compared by identity.
     */
    private class TestRegistrator(override val featureRegistry: FeatureRegistry) : FeatureRegistrator() {
        override fun createFeature(): Feature = TestFeature
        fun handle(intent: Intent) = onHandleWork(intent)
    }

    @Test
    fun registratorWorkRegistersItsFeatureInTheRegistry() {
        val registry = FeatureRegistry()

        TestRegistrator(registry).handle(Intent())

        assertSame(TestFeature, registry.getFeatures()[TestFeature.javaClass.name])
    }
}
