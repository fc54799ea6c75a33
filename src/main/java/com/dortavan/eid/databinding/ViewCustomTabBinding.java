/*
 * Base data-binding class for the custom tab layout, exposing its icon and title views and one
 * bindable handlers variable of type CustomTabView. The static inflate and bind methods go through
 * ViewDataBinding, which produces the concrete binding for the view_custom_tab layout. The setter
 * for handlers is left to that concrete subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.view.CustomTabView;
import com.dortavan.eid.view.SemiBoldTextView;

public abstract class ViewCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SemiBoldTextView tvTitle;

  /**
   * Declares handlers as a bindable property with an empty dependency list.
   */
  @Bindable(
      value = {

  })
  public CustomTabView mHandlers;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  public ViewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, SemiBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandlers(@Nullable CustomTabView handlers);

  @Nullable
  public CustomTabView getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the application-wide default binding component.
   */
  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_custom_tab and returns the binding class registered for that
    // layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, null, false, component);
  }

  public static ViewCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated view. The cast assumes the view was inflated from
    // view_custom_tab.
    return (ViewCustomTabBinding)bind(component, view, R.layout.view_custom_tab);
  }
}
