/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for a header text, a message
 * text and two InfoButtonView buttons. Both inflate overloads hand the inflated view to bind, and
 * bind can also be called on a view the caller already has. bind looks up each child by id in a
 * fixed order and builds the instance only when all four are found. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first missing id.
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

import com.dramevik.mobileid.us.ms.R;
import com.dramevik.mobileid.view.InfoButtonView;

import app.reflect.RandomBits;
import app.reflect.SecurityUtils;

public final class ActivityActiveEnrollmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final InfoButtonView primaryButton;

  @NonNull
  public final InfoButtonView secondaryButton;

  public ActivityActiveEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull TextView messageText,
      @NonNull InfoButtonView primaryButton, @NonNull InfoButtonView secondaryButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so bind always receives
    // the inflated view itself. Passing attachToParent true with a null parent fails in addView,
    // because only the flag is checked.
    View root = inflater.inflate(com.dortavan.eid.R.layout.activity_active_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveEnrollmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if header_text is found but message_text is not, the exception names message_text.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = com.dramevik.mid.unlock.R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.dramevik.mid.error.R.id.primary_button;
      InfoButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.dramevik.mid.error.R.id.secondary_button;
      InfoButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-id error.
      return new ActivityActiveEnrollmentBinding((ConstraintLayout) rootView, headerText,
          messageText, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    // The prefix comes from decodeName. Its short key equals a fresh seed XORed with a fixed
    // constant, cut to 16 bits, and the missing resource name is appended to it.
    throw new NullPointerException(SecurityUtils.decodeName("",
        (short) (((seed = RandomBits.intSeed()) | 0xffffa608) & (~seed | ~-23032))).concat(missingId));
  }
}
