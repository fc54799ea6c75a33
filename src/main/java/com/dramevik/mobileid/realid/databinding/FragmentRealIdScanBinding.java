/*
 * Holds the root ConstraintLayout of the fragment_real_id_scan layout, with no other view
 * references. Both inflate overloads go through the three-argument one, which inflates without
 * attaching and then adds the root to the parent only when asked. bind checks the view for null
 * and casts it.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.realid.R;

import java.util.Objects;

import obfuscation.DecoderKey;
import obfuscation.StringDecoder;

public final class FragmentRealIdScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRealIdScanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealIdScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealIdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root itself, so bind
    // can cast it; the parent only supplies layout params. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_real_id_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealIdScanBinding bind(@NonNull View rootView) {
    // the exception message is decoded at runtime
    int key = DecoderKey.get();
    int key1 = DecoderKey.get();
    Objects.requireNonNull(rootView,
        StringDecoder.decode("", (short) (~-19467 & key | ~key & ~0x4c0a),
            (short) (~-6538 & key1 | ~key1 & ~0x1989)));
    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentRealIdScanBinding((ConstraintLayout) rootView);
  }
}
