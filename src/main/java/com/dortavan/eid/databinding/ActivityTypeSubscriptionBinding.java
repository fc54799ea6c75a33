/*
 * Declares the data-binding base for the type-subscription screen, holding its RecyclerView and a
 * TypeSubscriptionViewModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_type_subscription layout, and each bind
 * overload ends in ViewDataBinding.bind with the same layout. Overloads without a component
 * argument supply DataBindingUtil's default component. setViewModel is abstract, so storing the
 * model and scheduling the rebind are left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionViewModel;

public abstract class ActivityTypeSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field; assigning the public field directly bypasses setViewModel, so
   * no dirty flag is set and the views are not refreshed.
   */
  @Bindable({})
  public TypeSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public ActivityTypeSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TypeSubscriptionViewModel viewModel);

  @Nullable
  public TypeSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTypeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which inflates the layout and returns
    // its binding.
    return ViewDataBinding.<ActivityTypeSubscriptionBinding>inflateInternal(inflater, R.layout.activity_type_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTypeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false, so the inflated tree is returned without a parent.
    return ViewDataBinding.<ActivityTypeSubscriptionBinding>inflateInternal(inflater, R.layout.activity_type_subscription, null, false, component);
  }

  public static ActivityTypeSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind producing this binding type for the activity_type_subscription
    // layout id.
    return (ActivityTypeSubscriptionBinding)bind(component, view, R.layout.activity_type_subscription);
  }
}
