/*
 * Holds typed references to the root ConstraintLayout and the two InfoButtonView children of the
 * view_info_buttons layout. Both inflate overloads inflate the layout unattached, add it to the
 * parent themselves only when asked, then pass the root to bind. bind finds primary_button first
 * and secondary_button second. At the first lookup that returns null, it throws
 * NullPointerException with that id's resource name appended.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.common.ui.R;
import com.dramevik.mobileid.view.InfoButtonView;

import app.reflect.RandomSeeds;
import app.reflect.SystemProbe;

public final class ViewInfoButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoButtonView primaryButton;

  @NonNull
  public final InfoButtonView secondaryButton;

  public ViewInfoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoButtonView primaryButton, @NonNull InfoButtonView secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so inflate returns the layout's own root. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block with id left at the failing id, and the code
    // below uses it to name the missing view.
    missingId: {
      id = R.id.primary_button;
      InfoButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      InfoButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ViewInfoButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    // Turns the failing id into its resource name so the exception identifies which button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    int seed1;
    throw new NullPointerException(SystemProbe.decryptString("",
        (short) (~-11091 & (seed = RandomSeeds.getCachedHash()) | ~seed & ~0x2b52),
        (short) (~-32684 & (seed1 = RandomSeeds.getCachedHash()) | ~seed1 & ~0x7fab)).concat(missingId));
  }
}
