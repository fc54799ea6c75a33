/*
 * Abstract data binding for the view_title_viewholder layout, holding a nullable title and
 * subtitle. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and reach ViewDataBinding.inflateInternal or bind with this
 * layout id. The subclass implements the two setters, which store the value and schedule a rebind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class ViewTitleViewholderBinding extends ViewDataBinding {
  /**
   * Change it through setSubtitle so the views refresh; writing the field directly marks nothing
   * dirty.
   */
  @Nullable
  @Bindable({  })
  public String mSubtitle;

  @Nullable
  @Bindable({  })
  public String mTitle;

  public ViewTitleViewholderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTitleViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewTitleViewholderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewTitleViewholderBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent are handed on to inflateInternal unchanged.
    return ViewDataBinding.<ViewTitleViewholderBinding>inflateInternal(inflater, R.layout.view_title_viewholder, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewTitleViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, for callers that add the root view themselves.
    return ViewDataBinding.<ViewTitleViewholderBinding>inflateInternal(inflater, R.layout.view_title_viewholder, null, false, component);
  }

  @NonNull
  public static ViewTitleViewholderBinding bind(@NonNull View view) {
    return ViewTitleViewholderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewTitleViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked nullable; the generic bind result for this layout id is cast to this type.
    return (ViewTitleViewholderBinding)bind(component, view, R.layout.view_title_viewholder);
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);
}
