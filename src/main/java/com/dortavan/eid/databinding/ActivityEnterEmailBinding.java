/*
 * Declares the view references and the view model slot for the enter-email screen, and gives
 * static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_enter_email, and both bind overloads wrap
 * a view that already exists. The concrete subclass must implement setViewModel, which stores the
 * model in mViewModel and schedules a rebind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel;

public abstract class ActivityEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputLayout eiEmail;

  @NonNull
  public final TextInputLayout eiEmailConfirm;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmailConfirm;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final TextView tvEnterEmailHeader;

  @NonNull
  public final TextView tvEnterEmailSubtitle;

  /**
   * Holds the model from the last setViewModel call; it is null until one is made, and
   * getViewModel returns it as is.
   */
  @Bindable({})
  public EnterEmailModel mViewModel;

  /**
   * Each view argument is stored once and never reassigned; _localFieldCount tells the base class
   * how many observable slots to keep for this layout.
   */
  public ActivityEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputLayout eiEmail, TextInputLayout eiEmailConfirm,
      TextInputEditText etEmail, TextInputEditText etEmailConfirm, LoaderView loaderView,
      TextView tvEnterEmailHeader, TextView tvEnterEmailSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.eiEmail = eiEmail;
    this.eiEmailConfirm = eiEmailConfirm;
    this.etEmail = etEmail;
    this.etEmailConfirm = etEmailConfirm;
    this.loaderView = loaderView;
    this.tvEnterEmailHeader = tvEnterEmailHeader;
    this.tvEnterEmailSubtitle = tvEnterEmailSubtitle;
  }

  public abstract void setViewModel(@Nullable EnterEmailModel viewModel);

  @Nullable
  public EnterEmailModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning: with a root and true, the new tree
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityEnterEmailBinding>inflateInternal(inflater, R.layout.activity_enter_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and the caller must add it.
    return ViewDataBinding.<ActivityEnterEmailBinding>inflateInternal(inflater, R.layout.activity_enter_email, null, false, component);
  }

  public static ActivityEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the binding that bind returns for this layout is an
    // ActivityEnterEmailBinding.
    return (ActivityEnterEmailBinding)bind(component, view, R.layout.activity_enter_email);
  }
}
