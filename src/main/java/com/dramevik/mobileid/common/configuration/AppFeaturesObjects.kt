/*
 * Turns the feature names listed in the configuration's plugins into the known AppFeatureObject
 * singletons and answers membership queries.
 */
package com.dramevik.mobileid.common.configuration

class AppFeaturesObjects(val configurationProvider: ConfigurationProvider) {
    private fun getAppFeaturesObjects(): List<AppFeatureObject> {
        // The configuration is re-read on every call; mapNotNull drops names that match no
        // feature.
        return configurationProvider.configuration.plugins.appFeatures.mapNotNull { appFeatureName ->
            getFeatureObject(appFeatureName)
        }
    }

    private fun getFeatureObject(appFeatureName: String): AppFeatureObject? {
        return when (appFeatureName) {
            AppFeatureObject.RealID.name -> AppFeatureObject.RealID
            AppFeatureObject.IsoShare.name -> AppFeatureObject.IsoShare
            AppFeatureObject.RemoteRenewal.name -> AppFeatureObject.RemoteRenewal
            else -> null
        }
    }
    fun hasFeature(feature: AppFeatureObject): Boolean {
        return getAppFeaturesObjects().contains(feature)
    }
}
