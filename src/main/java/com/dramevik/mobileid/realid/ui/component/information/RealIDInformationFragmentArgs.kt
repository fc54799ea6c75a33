/*
 * Holds the arguments of the information screen and moves them in and out of a Bundle or a
 * SavedStateHandle under keys equal to the property names. title, subtitle and documentInformation
 * are required, and reading throws IllegalArgumentException when any of them is missing or null;
 * notes is optional and becomes 0 when absent. Writing and reading documentInformation checks at
 * run time whether its class is Parcelable or Serializable, and throws
 * UnsupportedOperationException when it is neither.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class RealIDInformationFragmentArgs(
  public val title: Int,
  public val subtitle: Int,
  public val documentInformation: DocumentInformation,
  public val notes: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("title", this.title)
    result.putInt("subtitle", this.subtitle)
    // Parcelable is checked before Serializable; with neither, the method throws instead of
    // returning the bundle it has partly filled.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("notes", this.notes)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("subtitle", this.subtitle)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("notes", this.notes)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RealIDInformationFragmentArgs {
      // The class loader is set before any read, so the bundle can rebuild a documentInformation
      // of this module's class.
      bundle.setClassLoader(RealIDInformationFragmentArgs::class.java.classLoader)
      val __title : Int
      // Ints are read only after containsKey because getInt returns 0 for a missing key instead of
      // failing.
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : Int
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getInt("subtitle")
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // The key may be present with a null value; that case is caught below and rejected like
          // a missing key, though with its own message.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __notes : Int
      // A missing notes key gives 0, the same default as the constructor.
      if (bundle.containsKey("notes")) {
        __notes = bundle.getInt("notes")
      } else {
        __notes = 0
      }
      return RealIDInformationFragmentArgs(__title, __subtitle, __documentInformation, __notes)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDInformationFragmentArgs {
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        // The handle returns a nullable value; a key that is present but set to null is rejected
        // rather than treated as absent.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : Int?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle["subtitle"]
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        __documentInformation = savedStateHandle["documentInformation"]
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" of type DocumentInformation does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __notes : Int?
      if (savedStateHandle.contains("notes")) {
        // Unlike the required keys, an absent notes means 0, but a notes that is present and null
        // still throws.
        __notes = savedStateHandle["notes"]
        if (__notes == null) {
          throw IllegalArgumentException("Argument \"notes\" of type integer does not support null values")
        }
      } else {
        __notes = 0
      }
      return RealIDInformationFragmentArgs(__title, __subtitle, __documentInformation, __notes)
    }
  }
}
