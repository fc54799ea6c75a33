/*
 * Defines the navigation actions available from the review screen as NavDirections values. Three
 * actions wrap a destination id in ActionOnlyNavDirections, and globalToRemoveDocument delegates
 * to the shared filling-navigation directions. ToApplicationSignature carries one Boolean whose
 * Bundle key is rebuilt character by character each time arguments is read.
 */
package com.dramevik.mobileid.realid.ui.review

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.reflect.CharDecoder
import app.reflect.CharReader
import app.reflect.KeySeed
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
internal class RealIDReviewFragmentDirections private constructor() {
  public companion object {
    public fun toApplicationSignature(isAfterScan: Boolean = true): NavDirections =
        ToApplicationSignature(isAfterScan)

    public fun globalToRemoveDocument(documentId: String, type: FlowType): NavDirections =
        RealIdFillingNavigationDirections.globalToRemoveDocument(documentId, type)

    public fun toScannedDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.toScannedDocuments)

    public fun toSendApplication(): NavDirections =
        ActionOnlyNavDirections(R.id.toSendApplication)

    public fun toSurveyQuestions(): NavDirections =
        ActionOnlyNavDirections(R.id.toSurveyQuestions)
  }

  public data class ToApplicationSignature(
    public val isAfterScan: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.toApplicationSignature

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument key is stored encoded and decoded at runtime
        val keyOffset = (KeySeed.seed() xor 0x2e1d).toShort().toInt()
        val keyStep = (KeySeed.seed() xor 0x34d1).toShort().toInt()
        // The buffer holds one slot per source character, so index stays within its size.
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
          val encoded = reader.nextChar()
          val decoder = CharDecoder.of(encoded)
          // Each character is shifted by both adjustments plus its own position. For example, the
          // character at index 2 gets keyOffset + keyStep + 2 added.
          codePoints[index] = decoder.encode(decoder.decode(encoded) + keyOffset + index + keyStep)
          index++
        }
        // Only the first index code points form the key under which isAfterScan is stored.
        result.putBoolean(String(codePoints, 0, index), this.isAfterScan)
        return result
      }
  }
}
