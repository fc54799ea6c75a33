/*
 * Declares the abstract binding for the real_id_document_button layout. It holds two image views,
 * two text views and the current RealIDDocumentButtonViewModel, while a subclass implements
 * setViewModel and the view updates. Each static inflate or bind overload ends in inflateInternal
 * or bind with R.layout.real_id_document_button, using the default binding component when none is
 * passed.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel;

public abstract class RealIdDocumentButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView informationView;

  @NonNull
  public final TextView scanStatus;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable(
      value = {}
  )
  public RealIDDocumentButtonViewModel mViewModel;

  /**
   * The subclass passes these views from its mapped bindings array in this parameter order, and
   * _localFieldCount is the number of observable slots it registers.
   */
  public RealIdDocumentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView infoText, ImageView informationView, TextView scanStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.infoText = infoText;
    this.informationView = informationView;
    this.scanStatus = scanStatus;
  }

  public abstract void setViewModel(@Nullable RealIDDocumentButtonViewModel viewModel);

  @Nullable
  public RealIDDocumentButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated card unattached.
    return ViewDataBinding.<RealIdDocumentButtonBinding>inflateInternal(inflater, R.layout.real_id_document_button, null, false, component);
  }

  @NonNull
  public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RealIdDocumentButtonBinding>inflateInternal(inflater, R.layout.real_id_document_button, parent, attachToParent, component);
  }

  public static RealIdDocumentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealIdDocumentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a real_id_document_button layout.
    return (RealIdDocumentButtonBinding)bind(component, view, R.layout.real_id_document_button);
  }
}
