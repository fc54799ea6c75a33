/*
 * View binding for view_privacy_mode_selector: a FrameLayout root with a disclosure image and a
 * mode title. inflate inflates unattached and attaches only on request, then calls bind. bind
 * checks the two children in order and returns a binding, or throws NullPointerException with the
 * first missing view's resource name appended to a prefix from CodecUtils.getOffset.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

import app.reflect.CodecUtils;
import app.reflect.MixRandom;

/**
 * This class implements a {@link ViewBinding} for the layout file: com.dortavan.eid:/res/layout/view_privacy_mode_selector.xml
 */
public final class ViewPrivacyModeSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView disclosureImageView;

  @NonNull
  public final TextView modeTitleTextView;

  public ViewPrivacyModeSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView disclosureImageView, @NonNull TextView modeTitleTextView) {
    this.rootView = rootView;
    this.disclosureImageView = disclosureImageView;
    this.modeTitleTextView = modeTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewPrivacyModeSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPrivacyModeSelectorBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflates unattached so the parent contributes only layout params; attaching happens below
    // when requested and then needs a non-null viewGroup.
    View view = inflater.inflate(R.layout.view_privacy_mode_selector, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  public static ViewPrivacyModeSelectorBinding bind(@NonNull View view) {
    int id;
    // id is reassigned before each lookup, so a break leaves the missing child's id for the
    // message.
    missingId: {
      id = R.id.disclosureImageView;
      ImageView disclosureImageView = ViewBindings.findChildViewById(view, id);
      if (disclosureImageView == null) {
        break missingId;
      }

      id = R.id.modeTitleTextView;
      TextView modeTitleTextView = ViewBindings.findChildViewById(view, id);
      if (modeTitleTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewPrivacyModeSelectorBinding((FrameLayout) view, disclosureImageView, modeTitleTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    int randomValue;
    // Unlike the other bindings here, the prefix uses a single short, mixed from MixRandom.nextInt
    // and a constant.
    throw new NullPointerException(CodecUtils.getOffset("",
        (short) (~-28232 & (randomValue = MixRandom.nextInt()) | ~randomValue & ~0x6e47)).concat(missingId));
  }
}
