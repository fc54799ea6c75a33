/*
 * Holds typed references to the five views of the request-details layout and a bindable
 * RequestModel, with static factories that inflate fragment_request_details or bind an existing
 * view. Overloads without a component pass DataBindingUtil's default component on to the overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal or bind with this layout's
 * id. The concrete subclass implements setViewModel and fills the views from the model.
 */
package com.dramevik.mid.requests.databinding;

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

import com.dramevik.mid.requests.R;
import com.dramevik.mid.requests.model.RequestModel;

public abstract class FragmentRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView interactedDate;

  @NonNull
  public final TextView receivedDate;

  @NonNull
  public final TextView title;

  /**
   * Assigned by the subclass's setViewModel, which also marks the binding dirty. The model is a
   * plain object, not LiveData, so later changes inside it do not refresh the views by themselves;
   * the model has to be set again.
   */
  @Bindable
  public RequestModel mViewModel;

  /**
   * _localFieldCount is 0 for this layout. The four text views are filled from the model, while
   * cancelButton gets no data from the binding and is only exposed as a reference.
   */
  public FragmentRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, TextView description, TextView interactedDate,
      TextView receivedDate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.description = description;
    this.interactedDate = interactedDate;
    this.receivedDate = receivedDate;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model leaves all four text views
   * set from null values.
   */
  public abstract void setViewModel(@Nullable RequestModel viewModel);

  @Nullable
  public RequestModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_request_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_request_details, null, false, component);
  }

  public static FragmentRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestDetailsBinding)bind(component, view, R.layout.fragment_request_details);
  }
}
