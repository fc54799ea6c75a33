/*
 * View binding for view_privacy_mode_button: a ConstraintLayout root with a checkmark, a
 * guideline, a mode icon and a title. inflate always inflates unattached, adds the view to the
 * parent only when asked, and hands it to bind. bind looks up each child by id in a fixed order.
 * If one is absent, it builds a message and throws NullPointerException naming that view's
 * resource; otherwise it returns a binding holding the views.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * This class implements a {@link ViewBinding} for the layout file: com.dortavan.eid:/res/layout/view_privacy_mode_button.xml
 */
public final class ViewPrivacyModeButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView modeTitle;

  public ViewPrivacyModeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull Guideline guideline, @NonNull ImageView modeIcon,
      @NonNull TextView modeTitle) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.guideline = guideline;
    this.modeIcon = modeIcon;
    this.modeTitle = modeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPrivacyModeButtonBinding inflate(LayoutInflater inflater) {
    // With no parent, attachToParent is false, so the null group is never used.
    return inflate(inflater, null, false);
  }

  public static ViewPrivacyModeButtonBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching happens only in the
    // branch below; a non-null parent still supplies layout params.
    View view = inflater.inflate(com.dortavan.eid.R.layout.view_privacy_mode_button, viewGroup, false);
    if (attachToParent) {
      // viewGroup must be non-null whenever attachToParent is true.
      viewGroup.addView(view);
    }
    return bind(view);
  }

  public static ViewPrivacyModeButtonBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after the block reports only the first absent view in lookup order.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(view, id);
      if (checkmark == null) {
        break missingId;
      }

      id = com.dortavan.eid.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      ImageView modeIcon = ViewBindings.findChildViewById(view, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      TextView modeTitle = ViewBindings.findChildViewById(view, id);
      if (modeTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ViewPrivacyModeButtonBinding((ConstraintLayout) view, checkmark, guideline, modeIcon,
          modeTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // replaces the NullPointerException below.
    String missingId = view.getResources().getResourceName(id);
    int cachedHashCode = StateMixer.getCachedHashCode();
    // Each key mixes a fresh StateMixer value with a fixed constant; both shorts feed the
    // per-character loop below.
    short firstKey = (short) (~22025 & cachedHashCode | ~cachedHashCode & 0x5609);
    int secondHashCode = StateMixer.getCachedHashCode();
    short secondKey = (short) (~3385 & secondHashCode | ~secondHashCode & 0xd39);
    // Decodes the message prefix character by character
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    // Each output code depends on both keys, its position and the Transform chosen for its input
    // code; index ends as the count of codes written.
    while (reader.hasNext()) {
      int code = reader.next();
      Transform transform = Transform.of(code);
      codes[index] = transform.charFor(firstKey + index + transform.valueOf(code) + secondKey);
      index++;
    }
    // The message is the built prefix followed by the missing view's resource name.
    throw new NullPointerException(new String(codes, 0, index).concat(missingId));
  }
}
