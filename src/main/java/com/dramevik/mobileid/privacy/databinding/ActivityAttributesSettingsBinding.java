/*
 * Gives typed access to the list and header views of the activity_attributes_settings layout and
 * to its single settings view model. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the default-component overloads
 * pass DataBindingUtil's default component. The result is cast to this abstract type, and the
 * concrete subclass supplies setViewModel, which must also mark the binding dirty for the list to
 * update.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.privacy.R;
import com.dramevik.mobileid.privacy.settings.AttributesSettingsViewModel;

public abstract class ActivityAttributesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attributesSettings;

  @NonNull
  public final AppCompatTextView header;

  /**
   * Written by the subclass's setViewModel; assigning it directly leaves the list showing old data
   * until something else triggers a rebind.
   */
  @Bindable
  public AttributesSettingsViewModel mViewModel;

  /**
   * Stores the two views found by the subclass; both are expected to exist in the layout.
   */
  public ActivityAttributesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attributesSettings, AppCompatTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesSettings = attributesSettings;
    this.header = header;
  }

  /**
   * Accepts null, which the concrete binding turns into a null list for the RecyclerView.
   */
  public abstract void setViewModel(@Nullable AttributesSettingsViewModel viewModel);

  @Nullable
  public AttributesSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAttributesSettingsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_attributes_settings, null, false, component);
  }

  @NonNull
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, as LayoutInflater.inflate
    // would use them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAttributesSettingsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_attributes_settings, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_attributes_settings layout.
   */
  public static ActivityAttributesSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributesSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttributesSettingsBinding)bind(component, view, R.layout.activity_attributes_settings);
  }
}
