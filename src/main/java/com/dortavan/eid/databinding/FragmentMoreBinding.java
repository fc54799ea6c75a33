/*
 * Binds the more-screen layout, rooted at a ConstraintLayout, to its version text view and its
 * RecyclerView. inflate creates the view unattached, adds it to the parent only when
 * attachToParent is true, and hands it to bind. bind resolves each child by id in order and throws
 * NullPointerException naming the first missing one.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.MixRandom;
import app.reflect.SystemUtils;

public final class FragmentMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView appVersion;

  public final RecyclerView rvMore;

  public FragmentMoreBinding(ConstraintLayout rootView, TextView appVersion,
      RecyclerView rvMore) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.rvMore = rvMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(com.dortavan.eid.R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoreBinding bind(View rootView) {
    int id;
    // Both lookups share id, so the error names whichever failed; app_version is checked first.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMoreBinding((ConstraintLayout) rootView, appVersion, rvMore);
    }
    // The message is the SystemUtils.decode result, keyed from MixRandom.seed(), followed by the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    int seed = MixRandom.seed();
    throw new NullPointerException(SystemUtils.decode("",
        (short) (~-2687 & seed | ~seed & ~0xa7e)).concat(missingId));
  }
}
