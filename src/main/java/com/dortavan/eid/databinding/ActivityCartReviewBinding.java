/*
 * Stores the continue and restart buttons, the cart list and the view model for the cart review
 * layout, and provides inflate and bind to create it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. These resolve
 * R.layout.activity_cart_review through ViewDataBinding, which selects the subclass that does the
 * actual binding.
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
import com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel;

public abstract class ActivityCartReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRestartOrder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable({})
  public CartReviewViewModel mViewModel;

  /**
   * The three views are handed in already located; _localFieldCount sizes the subclass's observed
   * slots.
   */
  public ActivityCartReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnRestartOrder, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRestartOrder = btnRestartOrder;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CartReviewViewModel viewModel);

  @Nullable
  public CartReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view only borrows layout parameters from root and is
    // not added to it.
    return ViewDataBinding.<ActivityCartReviewBinding>inflateInternal(inflater, R.layout.activity_cart_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityCartReviewBinding>inflateInternal(inflater, R.layout.activity_cart_review, null, false, component);
  }

  public static ActivityCartReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_cart_review; the layout id decides which
    // binding class is returned.
    return (ActivityCartReviewBinding)bind(component, view, R.layout.activity_cart_review);
  }
}
