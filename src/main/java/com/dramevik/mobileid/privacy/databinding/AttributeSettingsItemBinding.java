/*
 * Gives typed access to the four views of an attribute_settings_item row (title, description,
 * image and state switch) and to the AttributeSettings that fills them. The static inflate and
 * bind methods use the attribute_settings_item layout id with ViewDataBinding.inflateInternal or
 * bind, and the overloads without a component pass DataBindingUtil's default component. The
 * subclass behind the cast decides how setViewModel updates the views.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.privacy.R;
import com.dramevik.mobileid.privacy.settings.AttributeSettings;

public abstract class AttributeSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SwitchCompat stateSwitch;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Set through setViewModel so the subclass can mark the row dirty; a direct write is not picked
   * up.
   */
  @Bindable
  public AttributeSettings mViewModel;

  /**
   * All four views are stored as given; the order of the arguments must match the field each is
   * assigned to.
   */
  public AttributeSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatImageView imageView,
      SwitchCompat stateSwitch, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
    this.stateSwitch = stateSwitch;
    this.title = title;
  }

  /**
   * Implementations accept null for a row with no settings.
   */
  public abstract void setViewModel(@Nullable AttributeSettings viewModel);

  @Nullable
  public AttributeSettings getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a parent or hands it to a RecyclerView
    // holder.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AttributeSettingsItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.attribute_settings_item, null, false, component);
  }

  @NonNull
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflation, so passing the RecyclerView with
    // attachToRoot false gives the row the parent's layout parameters.
    return (AttributeSettingsItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.attribute_settings_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated attribute_settings_item layout.
   */
  public static AttributeSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeSettingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttributeSettingsItemBinding)bind(component, view, R.layout.attribute_settings_item);
  }
}
