/*
 * Binds the layout fragment_remote_renewal_data_transfer to a RemoteRenewalDataTransferViewModel.
 * Each static inflate or bind overload either builds the view tree from that layout or attaches to
 * a tree already inflated from it, then returns the binding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A
 * subclass supplies setViewModel and the work of pushing values into the views.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel;

public abstract class FragmentRemoteRenewalDataTransferBinding extends ViewDataBinding {
  /**
   * Current view model, null until one is set; setViewModel in the subclass writes it and
   * getViewModel reads it back.
   */
  @Nullable
  @Bindable({  })
  public RemoteRenewalDataTransferViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
   * subclass can watch.
   */
  public FragmentRemoteRenewalDataTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RemoteRenewalDataTransferViewModel viewModel);

  @Nullable
  public RemoteRenewalDataTransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteRenewalDataTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When given, root supplies layout params, and attachToRoot true also adds the inflated tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalDataTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalDataTransferBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_data_transfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalDataTransferBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_data_transfer, null, false, component);
  }

  public static FragmentRemoteRenewalDataTransferBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalDataTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRemoteRenewalDataTransferBinding)bind(component, view, R.layout.fragment_remote_renewal_data_transfer);
  }
}
