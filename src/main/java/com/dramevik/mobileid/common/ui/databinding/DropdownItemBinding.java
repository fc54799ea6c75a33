/*
 * Wraps a layout whose root is a single TextView; inflate inflates it detached, optionally adds it
 * to the parent, and hands it to bind.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.common.ui.R;

import java.util.Objects;

import app.reflect.SeedRandom;
import app.reflect.SystemProbe;

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // The null-check message is built from two seeds before the check runs, so it is produced even
    // when rootView is non-null.
    short messageKey = (short) (SeedRandom.nextIntState() ^ 0xffffb2ac);
    int seed = SeedRandom.nextIntState();
    Objects.requireNonNull(rootView,
        SystemProbe.decode("", messageKey, (short) ((seed | 0xffff967a) & (~seed | ~-27014))));
    // The cast throws ClassCastException if the root is not a TextView.
    return new DropdownItemBinding((TextView) rootView);
  }
}
