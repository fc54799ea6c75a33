/*
 * Binds the inflated registration-success layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to a parent if asked, then hands the root to bind. bind looks up
 * the header text, message text and primary button in that order. It either returns a binding
 * holding the root and all three children, or throws a NullPointerException naming the first child
 * it could not find.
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

import runtime.CryptoInitializer;
import app.reflect.RandomBits;

/**
 * Every field is final and set once from the view tree that bind walked, so a binding always
 * refers to that one tree.
 */
public final class ActivityRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final InfoButtonView primaryButton;

  public ActivityRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull TextView messageText,
      @NonNull InfoButtonView primaryButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens afterwards through addView, so a true
    // attachToParent needs a non-null parent or addView is called on null.
    View root = inflater.inflate(com.dortavan.eid.R.layout.activity_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first child that
    // was missing, and the code after the block reports that id.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // gives a ClassCastException.
      return new ActivityRegistrationSuccessBinding((ConstraintLayout) rootView, headerText,
          messageText, primaryButton);
    }
    // Reached only by a break from the block above, never after its return.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    int seed2;
    // The message is the string returned by decryptString for two seed-derived short arguments,
    // followed by the missing view's resource name.
    throw new NullPointerException(CryptoInitializer.decryptString("",
        (short) (((seed = RandomBits.intSeed()) | 0xffffc303) & (~seed | ~-15613)),
        (short) (((seed2 = RandomBits.intSeed()) | 0xffff950e) & (~seed2 | ~-27378))).concat(missingId));
  }
}
