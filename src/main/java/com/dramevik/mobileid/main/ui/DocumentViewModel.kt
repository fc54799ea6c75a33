package com.dramevik.mobileid.main.ui

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.ConfigurationProvider

/** The document tab: whether the licence can be shared with a reader (ISO 18013-5) in this configuration. */
class DocumentViewModel(configurationProvider: ConfigurationProvider) : ViewModel() {

    val isIsoShareAvailable: Boolean = AppFeaturesObjects(configurationProvider).hasFeature(AppFeatureObject.IsoShare)
}
