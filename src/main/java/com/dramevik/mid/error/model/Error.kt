/*
 * Carries the code, texts, image, button label, help-link flag and finish action used to present
 * one error.
 */
package com.dramevik.mid.error.model

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.code.ErrorCode

data class Error(
  val code: ErrorCode,
  val title: String,
  val message: String,
  val withHelpUrl: Boolean,
  val image: ErrorInfoActivity.ImageType,
  val button: String,
  val finishAction: FinishAction
)
