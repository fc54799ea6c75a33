/*
 * Abstract data binding for the progress overlay layout, holding its ProgressBar and its root
 * FrameLayout. Static factories inflate or bind include_progress_overlay through ViewDataBinding,
 * either with the default DataBindingComponent or with one passed in.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class IncludeProgressOverlayBinding extends ViewDataBinding {
  public final ProgressBar progressIndicator;

  public final FrameLayout vProgressLayout;

  public IncludeProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressIndicator, FrameLayout vProgressLayout) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.vProgressLayout = vProgressLayout;
  }

  public static IncludeProgressOverlayBinding inflate(LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProgressOverlayBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // Inflated with no parent and not attached, so the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_progress_overlay, null, false, dataBindingComponent);
  }

  public static IncludeProgressOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProgressOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // attachToRoot works as in LayoutInflater, so root must be non-null when it is true.
    return ViewDataBinding.<IncludeProgressOverlayBinding>inflateInternal(inflater, R.layout.include_progress_overlay, root, attachToRoot, dataBindingComponent);
  }

  public static IncludeProgressOverlayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProgressOverlayBinding bind(View view, Object dataBindingComponent) {
    // Looks up the binding for the view by this layout's id, then casts it to this type.
    return (IncludeProgressOverlayBinding)bind(dataBindingComponent, view, R.layout.include_progress_overlay);
  }
}
