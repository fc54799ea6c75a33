/*
 * Wraps the main header layout, a FrameLayout with a single SemiBoldTextView titled tv_title.
 * inflate builds the layout and passes it to bind. bind returns the binding or throws a
 * NullPointerException ending with the resource name of the missing id.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;
import com.dortavan.eid.view.SemiBoldTextView;

import app.reflect.AppUtils;
import app.reflect.MixRandom;

public final class ViewHeaderMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SemiBoldTextView tvTitle;

  public ViewHeaderMainBinding(@NonNull FrameLayout rootView,
      @NonNull SemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.view_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing title view breaks to the error path, with id still holding tv_title.
    missingId: {
      id = R.id.tv_title;
      SemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewHeaderMainBinding((FrameLayout) rootView, tvTitle);
    }
    // The message prefix comes from AppUtils.decode with a key derived from MixRandom.seed(), and
    // the missing id's name follows it.
    String missingId = rootView.getResources().getResourceName(id);
    // decode the obfuscated message text
    throw new NullPointerException(AppUtils.decode("",
        (short) (MixRandom.seed() ^ 0xffffa284)).concat(missingId));
  }
}
