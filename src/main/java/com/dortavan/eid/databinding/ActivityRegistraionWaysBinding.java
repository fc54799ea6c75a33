/*
 * Declares the data-binding contract for the activity_registraion_ways layout, exposing its
 * RecyclerView and a bindable WaysViewModel. The static inflate and bind factories all pass this
 * layout id to ViewDataBinding, which creates the concrete subclass that supplies setViewModel.
 * Overloads without a component use DataBindingUtil's default one.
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
import com.dortavan.eid.registration.ui.registrationways.WaysViewModel;

public abstract class ActivityRegistraionWaysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView registrationWaysView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable({})
  public WaysViewModel mViewModel;

  public ActivityRegistraionWaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView registrationWaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationWaysView = registrationWaysView;
  }

  public abstract void setViewModel(@Nullable WaysViewModel viewModel);

  @Nullable
  public WaysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistraionWaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistraionWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistraionWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding class ViewDataBinding creates.
    return ViewDataBinding.<ActivityRegistraionWaysBinding>inflateInternal(inflater, R.layout.activity_registraion_ways, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegistraionWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistraionWaysBinding>inflateInternal(inflater, R.layout.activity_registraion_ways, null, false, component);
  }

  public static ActivityRegistraionWaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistraionWaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding builds for this layout id is cast to this type, so the view must
    // be the root of that layout.
    return (ActivityRegistraionWaysBinding)bind(component, view, R.layout.activity_registraion_ways);
  }
}
