/*
 * Builds the card-button models for the enrollment methods that are supported. Both buttons are
 * created once, when the object is constructed, with a drawable and text from ResourcesProvider
 * and a click action that passes its method to onClick. supported() maps the configured
 * supportedMethods, in their order, onto these prebuilt models, so repeated calls return the same
 * instances.
 */
package com.dortavan.eid.registration.ui.registrationways

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.ui.model.CardViewButtonModel
import com.dortavan.eid.R
import com.dortavan.eid.registration.configuration.EnrollmentMethod
import com.dortavan.eid.registration.configuration.EnrollmentMethods

@GeneratedMarker
class SupportedWaysButtons constructor(
  private val resourcesProvider: ResourcesProvider,
  private val enrollmentMethods: EnrollmentMethods,
  private val onClick: (EnrollmentMethod) -> Unit
) {
  /**
   * Runs at construction, so the resources are read then; the !! throws if the drawable comes back
   * null.
   */
  private val qrCodeButton = button(
    R.drawable.ic_qr_code,
    R.string.registration_ways_qr,
    EnrollmentMethod.QrCode
  )

  private val idButton = button(
    R.drawable.ic_id_card,
    R.string.registration_ways_id_msg,
    EnrollmentMethod.ID
  )

  private fun button(
    @DrawableRes imageRes: Int,
    @StringRes stringRes: Int,
    method: EnrollmentMethod
  ) = CardViewButtonModel(
    resourcesProvider.getDrawable(imageRes)!!,
    resourcesProvider.getString(stringRes),
    { onClick(method) }
  )

  fun supported(): List<CardViewButtonModel> {

    return enrollmentMethods.supportedMethods.map {
      // This when is used as a value without an else, so it must cover every EnrollmentMethod
      // case; adding a method needs a new branch here.
      when (it) {
        EnrollmentMethod.QrCode -> qrCodeButton
        EnrollmentMethod.ID -> idButton
      }
    }
  }
}
