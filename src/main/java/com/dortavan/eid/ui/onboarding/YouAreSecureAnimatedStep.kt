/*
 * Supplies the texts and image scaling for one onboarding tutorial step, reading every value once
 * from string resources when the step is constructed.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.widget.ImageView

import com.dramevik.mobileid.tutorial.AnimationTutorialStep
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp

class YouAreSecureAnimatedStep(context: Context) : AnimationTutorialStep {
  override val title = context.getString(R.string.on_boarding_tutorial_title)
  /**
   * Only the header goes through EIDApp.populateTokens before use.
   */
  override val header: String = EIDApp.populateTokens(context.getString(R.string.on_boarding_you_are_secure_header))
  override val subtitle: String = context.getString(R.string.on_boarding_you_are_secure_subtitle)
  override val animation: String = ""
  override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
}
