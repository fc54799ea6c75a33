/*
 * Declares the data-binding contract for the activity_payment_trial layout: eight typed child
 * views, a bindable PaymentTrialViewModel, and static inflate and bind factories. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, which produces the
 * concrete subclass that implements setViewModel. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.payment.PaymentTrialViewModel;

public abstract class ActivityPaymentTrialBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottom;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * bindings; null until a model is set.
   */
  @Bindable({})
  public PaymentTrialViewModel mViewModel;

  public ActivityPaymentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottom, Button button, TextView headerText, LinearLayout section1,
      LinearLayout section2, LinearLayout section3, Space space, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.button = button;
    this.headerText = headerText;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.space = space;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setViewModel(@Nullable PaymentTrialViewModel viewModel);

  @Nullable
  public PaymentTrialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding with no parent and not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds; the generic type
    // parameter supplies the return type.
    return ViewDataBinding.<ActivityPaymentTrialBinding>inflateInternal(inflater, R.layout.activity_payment_trial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentTrialBinding>inflateInternal(inflater, R.layout.activity_payment_trial, null, false, component);
  }

  public static ActivityPaymentTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast here, so the view must be the
    // root of an activity_payment_trial layout.
    return (ActivityPaymentTrialBinding)bind(component, view, R.layout.activity_payment_trial);
  }
}
