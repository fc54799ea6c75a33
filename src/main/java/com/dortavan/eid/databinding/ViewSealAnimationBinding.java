/*
 * Wraps the view_seal_animation layout so its root ConstraintLayout, the two seal ImageViews and
 * the FrameLayout are held as typed final fields. Both inflate overloads end in bind, which looks
 * up each child by id and either builds the binding or throws with the resource name of the first
 * child it could not find.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.CodecUtils;
import reflect.ReflectApp;

public final class ViewSealAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSealBack;

  @NonNull
  public final ImageView ivSealFront;

  @NonNull
  public final FrameLayout sealView;

  public ViewSealAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSealBack, @NonNull ImageView ivSealFront,
      @NonNull FrameLayout sealView) {
    this.rootView = rootView;
    this.ivSealBack = ivSealBack;
    this.ivSealFront = ivSealFront;
    this.sealView = sealView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSealAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSealAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets matching layout params; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(com.dortavan.eid.R.layout.view_seal_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSealAnimationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block; reaching the return at its end means all three
    // children were found.
    missingId: {
      id = R.id.iv_seal_back;
      ImageView ivSealBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSealBack == null) {
        break missingId;
      }

      id = R.id.iv_seal_front;
      ImageView ivSealFront = ViewBindings.findChildViewById(rootView, id);
      if (ivSealFront == null) {
        break missingId;
      }

      id = R.id.seal_view;
      FrameLayout sealView = ViewBindings.findChildViewById(rootView, id);
      if (sealView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another view type fails here with a
      // ClassCastException.
      return new ViewSealAnimationBinding((ConstraintLayout) rootView, ivSealBack, ivSealFront,
          sealView);
    }
    // Reports the resource name of the first child view that was not found
    String resourceName = rootView.getResources().getResourceName(id);
    int i;
    int i1;
    // The message is the string returned by CodecUtils.decodeString, given two short arguments
    // built from ReflectApp.getCachedHash, followed by the resource name looked up above.
    throw new NullPointerException(CodecUtils.decodeString("",
        (short) (~-5393 & (i = ReflectApp.getCachedHash()) | ~i & ~0x1510),
        (short) (((i1 = ReflectApp.getCachedHash()) | 0xffffb2fe) & (~i1 | ~-19714))).concat(resourceName));
  }
}
