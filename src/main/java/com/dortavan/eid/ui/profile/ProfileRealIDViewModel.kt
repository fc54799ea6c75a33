/*
 * Decides once, at construction, whether the profile shows the apply-for-Real-ID button and its
 * status label, from issuance attributes, cached data and feature configuration.
 */
package com.dortavan.eid.ui.profile

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.issuance.merkletree.Attributes
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.RealIdProcessStatus

class ProfileRealIDViewModel(
  cache: Cache,
  provider: ResourcesProvider,
  private val issuanceAttributes: Attributes,
  private val configurationProvider: ConfigurationProvider
) {

  /**
   * These helpers must stay declared above the properties below, since Kotlin runs initializers in
   * order.
   */
  private val appFeaturesObjects = AppFeaturesObjects(configurationProvider)
  private val statusMapper = RealIDStatusMapper(cache, provider)

  private val eligibleForRealId = RealIdProcessStatus.isEligibleForRealId(
    issuanceAttributes.map[""] as String?,
    issuanceAttributes.map[""] as String?,
    cache.get("") ?: ""
  )

  /**
   * Needs both eligibility and the RealID feature; when ineligible, the feature check is skipped.
   */
  val isApplyForRealIdButtonVisible = eligibleForRealId && appFeaturesObjects.hasFeature(
    AppFeatureObject.RealID
  )

  val realIDButtonLabel = statusMapper.getStatusLabel()
}
