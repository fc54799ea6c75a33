/*
 * Carries the arguments of the review-document screen through navigation and saved state: a
 * required document and two flags that default to false. Both writers put the values under fixed
 * keys, and the two readers rebuild an instance from those keys. Both readers reject a missing or
 * null document. Whether the document is stored as a Parcelable or a Serializable depends on the
 * runtime type of DocumentInformation.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Value equality from the data class means two instances with the same document and flags compare
 * equal.
 */
public data class RealIDReviewDocumentFragmentArgs(
  public val documentInformation: DocumentInformation,
  public val isAfterScan: Boolean = false,
  public val isLegalPresenceFlow: Boolean = false
) : NavArgs {
  /**
   * The suppressed warning concerns the casts below, which run only after isAssignableFrom
   * confirms that the interface applies.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable branch wins when DocumentInformation implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      // Thrown when DocumentInformation implements neither interface, before any flag is written.
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both flags are always written, even at their false default.
    result.putBoolean("isAfterScan", this.isAfterScan)
    result.putBoolean("isLegalPresenceFlow", this.isLegalPresenceFlow)
    return result
  }

  /**
   * Follows the same branch order as toBundle, so both forms store the document the same way.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isAfterScan", this.isAfterScan)
    result.set("isLegalPresenceFlow", this.isLegalPresenceFlow)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RealIDReviewDocumentFragmentArgs {
      // Lets the Bundle find the app's class when it rebuilds the stored Parcelable.
      bundle.setClassLoader(RealIDReviewDocumentFragmentArgs::class.java.classLoader)
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null also throws, so the returned instance always has a document.
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __isAfterScan : Boolean
      // A missing flag falls back to false, the same default the constructor uses.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = false
      }
      val __isLegalPresenceFlow : Boolean
      if (bundle.containsKey("isLegalPresenceFlow")) {
        __isLegalPresenceFlow = bundle.getBoolean("isLegalPresenceFlow")
      } else {
        __isLegalPresenceFlow = false
      }
      return RealIDReviewDocumentFragmentArgs(__documentInformation, __isAfterScan, __isLegalPresenceFlow)
    }

    /**
     * Reads the objects stored in the handle directly, with no class loader step.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDReviewDocumentFragmentArgs {
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        __documentInformation = savedStateHandle["documentInformation"]
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" of type DocumentInformation does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      // Nullable here because a handle can store null under a present key; such a null throws
      // instead of defaulting.
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        __isAfterScan = savedStateHandle["isAfterScan"]
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        __isAfterScan = false
      }
      // A stored null throws; only a missing key gives false.
      val __isLegalPresenceFlow : Boolean?
      if (savedStateHandle.contains("isLegalPresenceFlow")) {
        __isLegalPresenceFlow = savedStateHandle["isLegalPresenceFlow"]
        if (__isLegalPresenceFlow == null) {
          throw IllegalArgumentException("Argument \"isLegalPresenceFlow\" of type boolean does not support null values")
        }
      } else {
        __isLegalPresenceFlow = false
      }
      return RealIDReviewDocumentFragmentArgs(__documentInformation, __isAfterScan, __isLegalPresenceFlow)
    }
  }
}
