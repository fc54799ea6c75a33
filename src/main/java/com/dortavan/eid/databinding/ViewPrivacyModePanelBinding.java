/*
 * View binding for view_privacy_mode_panel: a ConstraintLayout root holding five PrivacyModeButton
 * views and a guideline. inflate inflates unattached, adds the view to the parent only on request,
 * and calls bind. bind looks up the six children by id in declaration order and stops at the first
 * absent one. On success it returns a binding holding all the views; on failure it throws
 * NullPointerException with a message ending in the missing view's resource name.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;
import com.dortavan.eid.view.PrivacyModeButton;

import app.reflect.StateMixer;
import app.reflect.SystemProbe;

/**
 * This class implements a {@link ViewBinding} for the layout file: com.dortavan.eid:/res/layout/view_privacy_mode_panel.xml
 */
public final class ViewPrivacyModePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrivacyModeButton ageModeButton;

  @NonNull
  public final PrivacyModeButton airportModeButton;

  @NonNull
  public final PrivacyModeButton fullInfoModeButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PrivacyModeButton rentCarModeButton;

  @NonNull
  public final PrivacyModeButton stateServicesModeButton;

  public ViewPrivacyModePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivacyModeButton ageModeButton, @NonNull PrivacyModeButton airportModeButton,
      @NonNull PrivacyModeButton fullInfoModeButton, @NonNull Guideline guideline,
      @NonNull PrivacyModeButton rentCarModeButton,
      @NonNull PrivacyModeButton stateServicesModeButton) {
    this.rootView = rootView;
    this.ageModeButton = ageModeButton;
    this.airportModeButton = airportModeButton;
    this.fullInfoModeButton = fullInfoModeButton;
    this.guideline = guideline;
    this.rentCarModeButton = rentCarModeButton;
    this.stateServicesModeButton = stateServicesModeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPrivacyModePanelBinding inflate(LayoutInflater inflater) {
    // A null group is safe here only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  public static ViewPrivacyModePanelBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params while attaching stays under the
    // control of the flag below.
    View view = inflater.inflate(com.dortavan.eid.R.layout.view_privacy_mode_panel, viewGroup, false);
    if (attachToParent) {
      // Requires a non-null viewGroup when attachToParent is true.
      viewGroup.addView(view);
    }
    return bind(view);
  }

  public static ViewPrivacyModePanelBinding bind(@NonNull View view) {
    int id;
    // A break leaves id at the first missing child, checked from ageModeButton to
    // stateServicesModeButton. The message names only that view, even if later ones are also
    // absent.
    missingId: {
      id = R.id.ageModeButton;
      PrivacyModeButton ageModeButton = ViewBindings.findChildViewById(view, id);
      if (ageModeButton == null) {
        break missingId;
      }

      id = R.id.airportModeButton;
      PrivacyModeButton airportModeButton = ViewBindings.findChildViewById(view, id);
      if (airportModeButton == null) {
        break missingId;
      }

      id = R.id.fullInfoModeButton;
      PrivacyModeButton fullInfoModeButton = ViewBindings.findChildViewById(view, id);
      if (fullInfoModeButton == null) {
        break missingId;
      }

      // The guideline id comes from com.dortavan.eid.R, unlike the button ids, which come from the
      // imported R class.
      id = com.dortavan.eid.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rentCarModeButton;
      PrivacyModeButton rentCarModeButton = ViewBindings.findChildViewById(view, id);
      if (rentCarModeButton == null) {
        break missingId;
      }

      id = R.id.stateServicesModeButton;
      PrivacyModeButton stateServicesModeButton = ViewBindings.findChildViewById(view, id);
      if (stateServicesModeButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ViewPrivacyModePanelBinding((ConstraintLayout) view, ageModeButton,
          airportModeButton, fullInfoModeButton, guideline, rentCarModeButton,
          stateServicesModeButton);
    }
    // If the id has no resource name, this throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = view.getResources().getResourceName(id);
    int cachedHashCode;
    int secondHashCode;
    // The prefix comes from SystemProbe.decode with two shorts, each mixing a fresh StateMixer
    // value with a constant. The missing resource name is appended to it.
    throw new NullPointerException(SystemProbe.decode("",
        (short) (~24038 & (cachedHashCode = StateMixer.getCachedHashCode()) | ~cachedHashCode & 0x5de6),
        (short) (~30528 & (secondHashCode = StateMixer.getCachedHashCode()) | ~secondHashCode & 0x7740))
        .concat(missingId));
  }
}
