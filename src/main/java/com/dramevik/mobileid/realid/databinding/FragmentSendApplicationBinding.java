/*
 * Declares the typed view fields and view-model slot for the send application screen, along with
 * factory methods that inflate R.layout.fragment_send_application or bind an existing view.
 * setViewModel is abstract, so a subclass decides how mViewModel is applied to the views. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel;

public abstract class FragmentSendApplicationBinding extends ViewDataBinding {

  @NonNull
  public final TextView header;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final RecyclerView scannedDocuments;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitle;

  /**
   * Written by subclasses through setViewModel; getViewModel returns it as is, and it is null
   * until a view model is set.
   */
  @Bindable({  })
  public RealIDSendApplicationViewModel mViewModel;

  public FragmentSendApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, FrameLayout image, TextView informationText, Button primaryButton,
      RecyclerView scannedDocuments, Button secondaryButton, TextView subtitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.informationText = informationText;
    this.primaryButton = primaryButton;
    this.scannedDocuments = scannedDocuments;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable RealIDSendApplicationViewModel viewModel);

  @Nullable
  public RealIDSendApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSendApplicationBinding>inflateInternal(inflater, R.layout.fragment_send_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendApplicationBinding>inflateInternal(inflater, R.layout.fragment_send_application, null, false, component);
  }

  public static FragmentSendApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendApplicationBinding)bind(component, view, R.layout.fragment_send_application);
  }
}
