/*
 * Declares the data-binding base for the venue-subscription screen, holding its RecyclerView and a
 * VenueSubscriptionViewModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_venue_subscription layout, and each bind
 * overload ends in ViewDataBinding.bind with it. DataBindingUtil's default component is supplied
 * when none is given. setViewModel is abstract, so storing the model and scheduling the rebind
 * fall to a subclass.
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
import com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionViewModel;

public abstract class ActivityVenueSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field; assigning it directly skips setViewModel, so no dirty flag is
   * set and the views are not refreshed.
   */
  @Bindable({})
  public VenueSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public ActivityVenueSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable VenueSubscriptionViewModel viewModel);

  @Nullable
  public VenueSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVenueSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVenueSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenueSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityVenueSubscriptionBinding>inflateInternal(inflater, R.layout.activity_venue_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVenueSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false, so the tree is returned without a parent.
    return ViewDataBinding.<ActivityVenueSubscriptionBinding>inflateInternal(inflater, R.layout.activity_venue_subscription, null, false, component);
  }

  public static ActivityVenueSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenueSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind yielding this binding type for the venue layout id.
    return (ActivityVenueSubscriptionBinding)bind(component, view, R.layout.activity_venue_subscription);
  }
}
