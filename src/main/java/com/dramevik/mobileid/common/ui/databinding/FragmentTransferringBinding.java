/*
 * Declares the data-binding type for the fragment_transferring layout. It keeps the guideline, two
 * text views and progress bar of that layout plus the current TransferringViewModel, while the
 * concrete subclass decides how setViewModel marks views for rebinding. Every inflate overload
 * goes through ViewDataBinding.inflateInternal with that layout, and the forms without a component
 * supply DataBindingUtil's default one.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.R;
import com.dramevik.mobileid.model.TransferringViewModel;

public abstract class FragmentTransferringBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  public TransferringViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers;
   * FragmentTransferringBindingImpl passes 3.
   */
  public FragmentTransferringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView messageText, ProgressBar progressBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  public abstract void setViewModel(@Nullable TransferringViewModel viewModel);

  @Nullable
  public TransferringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferringBinding>inflateInternal(inflater, R.layout.fragment_transferring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferringBinding>inflateInternal(inflater, R.layout.fragment_transferring, null, false, component);
  }

  public static FragmentTransferringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferringBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the registered mapper, where DataBinderMapperImpl.getDataBinder
    // returns a FragmentTransferringBindingImpl only when the root tag matches and throws on a
    // missing or different tag.
    return (FragmentTransferringBinding)bind(component, view, R.layout.fragment_transferring);
  }
}
