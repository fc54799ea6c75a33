/*
 * Carries the arguments of the birth certificate data screen: a required DocumentInformation and
 * isAfterScan, which is false when not given. toBundle and toSavedStateHandle write both under
 * keys named after the fields. fromBundle and fromSavedStateHandle read them back with the same
 * keys, so the two sides must stay in step. The document must always be present and non-null; only
 * the flag has a default.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class RealIDBirthCertificateCompleteDataFragmentArgs(
  public val documentInformation: DocumentInformation,
  public val isAfterScan: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The class is tested, not the value, so every call takes the same branch. Parcelable wins
    // when both interfaces apply, and a type with neither makes this throw.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written even when false, so the readers never need their default for arguments built here.
    result.putBoolean("isAfterScan", this.isAfterScan)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Same keys as toBundle, so a handle built here can be read by fromSavedStateHandle without
    // any default being used.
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
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RealIDBirthCertificateCompleteDataFragmentArgs {
      // Set so the stored DocumentInformation can be rebuilt with the app's classes.
      bundle.setClassLoader(RealIDBirthCertificateCompleteDataFragmentArgs::class.java.classLoader)
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException instead of
          // giving null.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The document has no default, so a bundle without it is rejected outright.
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __isAfterScan : Boolean
      if (bundle.containsKey("isAfterScan")) {
        // getBoolean gives false for a value of another type, the same result as a missing key.
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = false
      }
      // Nulls were ruled out above, so the nullable local passes as non-null.
      return RealIDBirthCertificateCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDBirthCertificateCompleteDataFragmentArgs {
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        // A key present with a null value is rejected; only a missing key can fall back, and the
        // document has no fallback.
        __documentInformation = savedStateHandle["documentInformation"]
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" of type DocumentInformation does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        __isAfterScan = savedStateHandle["isAfterScan"]
        // The value comes back as a nullable Boolean; a stored null throws here instead of turning
        // into false.
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        // A handle without the key gives false, the same default as the constructor.
        __isAfterScan = false
      }
      return RealIDBirthCertificateCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
