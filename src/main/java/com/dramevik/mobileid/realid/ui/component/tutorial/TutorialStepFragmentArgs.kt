/*
 * Carries the arguments of the tutorial step screen: a required DocumentInformation plus a title,
 * subtitle, animation and button text, each with a default. toBundle and toSavedStateHandle write
 * every field under a key named after it. fromBundle and fromSavedStateHandle read the fields back
 * with the same keys, so a value written by one side comes back equal through the other. A missing
 * key falls back to the constructor's default, but the document must always be present and
 * non-null. A key renamed here must be renamed in both the writers and the readers.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class TutorialStepFragmentArgs(
  public val documentInformation: DocumentInformation,
  public val title: Int = R.string.default_document_tutorial_title,
  public val subtitle: Int = R.string.default_document_tutorial_subtitle,
  public val animation: String = "",
  public val buttonText: Int = R.string.tutorial_button_text
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the value, so every call takes the same branch. Parcelable
    // is tried first, and a type with neither interface makes the writer throw.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Default values are written too, so a round trip does not depend on the reader's defaults:
    // TutorialStepFragmentArgs(info) comes back with the same title id.
    result.putInt("title", this.title)
    result.putInt("subtitle", this.subtitle)
    result.putString("animation", this.animation)
    result.putInt("buttonText", this.buttonText)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle finds every field under the names
   * fromBundle uses.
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
    result.set("title", this.title)
    result.set("subtitle", this.subtitle)
    result.set("animation", this.animation)
    result.set("buttonText", this.buttonText)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TutorialStepFragmentArgs {
      // Lets the bundle find the app's classes when it unpacks the stored DocumentInformation.
      bundle.setClassLoader(TutorialStepFragmentArgs::class.java.classLoader)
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
        // The document has no default, so arguments cannot be built from a bundle without it.
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __title : Int
      if (bundle.containsKey("title")) {
        // getInt gives 0 when the stored value is not an Int, so an id of 0 would then reach the
        // screen.
        __title = bundle.getInt("title")
      } else {
        __title = R.string.default_document_tutorial_title
      }
      val __subtitle : Int
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getInt("subtitle")
      } else {
        __subtitle = R.string.default_document_tutorial_subtitle
      }
      val __animation : String?
      if (bundle.containsKey("animation")) {
        __animation = bundle.getString("animation")
        // A key that is present with a null value is rejected instead of taking the default; only
        // a missing key falls back.
        if (__animation == null) {
          throw IllegalArgumentException("Argument \"animation\" is marked as non-null but was passed a null value.")
        }
      } else {
        __animation = ""
      }
      val __buttonText : Int
      if (bundle.containsKey("buttonText")) {
        __buttonText = bundle.getInt("buttonText")
      } else {
        __buttonText = R.string.tutorial_button_text
      }
      // Arguments go in declared order; nulls were ruled out above, so the nullable locals pass as
      // non-null.
      return TutorialStepFragmentArgs(__documentInformation, __title, __subtitle, __animation, __buttonText)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorialStepFragmentArgs {
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        // No class loader is set on this path. Any key present with a null value throws, and any
        // missing key except the document takes its default.
        __documentInformation = savedStateHandle["documentInformation"]
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" of type DocumentInformation does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        __title = R.string.default_document_tutorial_title
      }
      val __subtitle : Int?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle["subtitle"]
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" of type integer does not support null values")
        }
      } else {
        __subtitle = R.string.default_document_tutorial_subtitle
      }
      val __animation : String?
      if (savedStateHandle.contains("animation")) {
        __animation = savedStateHandle["animation"]
        if (__animation == null) {
          throw IllegalArgumentException("Argument \"animation\" of type string does not support null values")
        }
      } else {
        __animation = ""
      }
      val __buttonText : Int?
      if (savedStateHandle.contains("buttonText")) {
        __buttonText = savedStateHandle["buttonText"]
        if (__buttonText == null) {
          throw IllegalArgumentException("Argument \"buttonText\" of type integer does not support null values")
        }
      } else {
        __buttonText = R.string.tutorial_button_text
      }
      return TutorialStepFragmentArgs(__documentInformation, __title, __subtitle, __animation, __buttonText)
    }
  }
}
