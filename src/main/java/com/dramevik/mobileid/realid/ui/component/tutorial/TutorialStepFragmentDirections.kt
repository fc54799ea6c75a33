/*
 * Builds the navigation action that carries the current DocumentInformation on to the next
 * tutorial step. The companion factory toNextStep wraps the value in ToNextStep, which creates a
 * new arguments bundle each time it is read.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class TutorialStepFragmentDirections private constructor() {
  data class ToNextStep(
    val documentInformation: DocumentInformation
  ) : NavDirections {
    override val actionId: Int = R.id.toNextStep

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage method depends on the class. Parcelable is tried first, then Serializable. A
      // class that is neither makes reading arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException("${DocumentInformation::class.java.name}"+"")
      }
      return result
    }
  }

  companion object {
    fun toNextStep(documentInformation: DocumentInformation): NavDirections =
        ToNextStep(documentInformation)
  }
}
