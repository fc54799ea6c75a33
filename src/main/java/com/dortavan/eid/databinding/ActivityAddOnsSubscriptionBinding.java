/*
 * Declares the data-binding base for the add-ons subscription screen, holding a thanks Button, a
 * RecyclerView and a bindable AddOnsViewModel, and leaves setViewModel to the generated subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_add_ons_subscription layout. Every bind overload ends in ViewDataBinding.bind. When no
 * component is passed, both use DataBindingUtil's default component. The object returned is the
 * generated implementation, which observes the view model and pushes its values into these views.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.subscriptions.addons.AddOnsViewModel;

public abstract class ActivityAddOnsSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnThanks;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public AddOnsViewModel mViewModel;

  public ActivityAddOnsSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnThanks, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThanks = btnThanks;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AddOnsViewModel viewModel);

  @Nullable
  public AddOnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddOnsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddOnsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOnsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOnsSubscriptionBinding>inflateInternal(inflater, R.layout.activity_add_ons_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddOnsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so this form always yields a detached view.
    return ViewDataBinding.<ActivityAddOnsSubscriptionBinding>inflateInternal(inflater, R.layout.activity_add_ons_subscription, null, false, component);
  }

  public static ActivityAddOnsSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOnsSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the cast
    // relies on that being this type.
    return (ActivityAddOnsSubscriptionBinding)bind(component, view, R.layout.activity_add_ons_subscription);
  }
}
