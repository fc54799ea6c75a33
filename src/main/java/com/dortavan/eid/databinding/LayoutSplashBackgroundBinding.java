/*
 * Abstract data binding for the layout_splash_background layout, whose one view is a background
 * image; a concrete subclass supplies the bind cycle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * this layout id. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class LayoutSplashBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vBackground;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed on to
   * ViewDataBinding unchanged.
   */
  public LayoutSplashBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
  }

  @NonNull
  public static LayoutSplashBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashBackgroundBinding>inflateInternal(inflater, R.layout.layout_splash_background, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashBackgroundBinding>inflateInternal(inflater, R.layout.layout_splash_background, null, false, component);
  }

  public static LayoutSplashBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutSplashBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id, and the cast assumes the view tree
    // was inflated from layout_splash_background.
    return (LayoutSplashBackgroundBinding)bind(component, view, R.layout.layout_splash_background);
  }
}
