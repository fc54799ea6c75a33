/*
 * Holds the two arguments of the remove document screen, a flow string and a FlowType, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys flow and flowType. Both
 * are required, and reading throws IllegalArgumentException when a key is missing or holds null.
 * FlowType is stored as Parcelable or Serializable, according to which its class implements,
 * checked at run time; UnsupportedOperationException is thrown when it is neither.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.FlowType
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class RealIDRemoveDocumentFragmentArgs(
  public val flow: String,
  public val flowType: FlowType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These key names must match the ones read in fromBundle and fromSavedStateHandle.
    result.putString("flow", this.flow)
    // Parcelable wins when FlowType implements both; Kotlin enums are Serializable, so an enum
    // FlowType goes through putSerializable unless it is also Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putParcelable("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putSerializable("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("flow", this.flow)
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.set("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.set("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RealIDRemoveDocumentFragmentArgs {
      // The class loader is set before reading, so that a Parcelable FlowType can be rebuilt with
      // this module's class loader.
      bundle.setClassLoader(RealIDRemoveDocumentFragmentArgs::class.java.classLoader)
      val __flow : String?
      if (bundle.containsKey("flow")) {
        // getString gives null both for a missing key and for a stored null; the containsKey check
        // above tells the two apart so each gets its own message.
        __flow = bundle.getString("flow")
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      val __flowType : FlowType?
      if (bundle.containsKey("flowType")) {
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          // get returns the raw value and the cast lets null through; the null check below turns a
          // null into an error.
          __flowType = bundle.get("flowType") as FlowType?
        } else {
          throw UnsupportedOperationException(FlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      return RealIDRemoveDocumentFragmentArgs(__flow, __flowType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDRemoveDocumentFragmentArgs {
      val __flow : String?
      if (savedStateHandle.contains("flow")) {
        __flow = savedStateHandle["flow"]
        // A key set to null is refused just like a missing one, though with a different message.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" of type string does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      val __flowType : FlowType?
      if (savedStateHandle.contains("flowType")) {
        __flowType = savedStateHandle["flowType"]
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" of type FlowType does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      return RealIDRemoveDocumentFragmentArgs(__flow, __flowType)
    }
  }
}
