/*
 * View binding for the create-PIN layout, with no observers or dirty tracking. inflate builds the
 * layout and always hands it to bind, which looks up the header text, the PIN input and the prompt
 * text by id and wraps them with the root. If any lookup fails, bind throws a NullPointerException
 * whose text ends with the resource name of the first id that was not found.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mid.unlock.pin.PinInputView;
import com.dramevik.mobileid.us.ms.R;

import app.reflect.RandomBits;
import app.reflect.ReflectiveCipherHelper;

public final class ActivityCreatePinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PinInputView pinInput;

  @NonNull
  public final TextView promptText;

  public ActivityCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull PinInputView pinInput, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.pinInput = pinInput;
    this.promptText = promptText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, then added to parent only when attachToParent
    // is true, so parent must be non-null in that case.
    View root = inflater.inflate(com.dortavan.eid.R.layout.activity_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // identifier that was not found.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The PIN input id is taken from the R class of a different package than the two text ids.
      id = com.dramevik.mid.error.R.id.pin_input;
      PinInputView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityCreatePinBinding((ConstraintLayout) rootView, headerText, pinInput,
          promptText);
    }
    // getResourceName gives the full package:type/name of the missing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    // The start of the message is produced by ReflectiveCipherHelper.decodeShifted with a value
    // derived from RandomBits.intSeed(); only the appended resource name comes straight from the
    // view lookup.
    throw new NullPointerException(ReflectiveCipherHelper.decodeShifted("", (short) ((~-6838) & (seed = RandomBits.intSeed()) | (~seed & (~6837)))).concat(missingId));
  }
}
