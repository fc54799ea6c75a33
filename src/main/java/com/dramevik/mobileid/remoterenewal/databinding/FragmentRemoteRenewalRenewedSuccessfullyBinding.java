/*
 * Binds the layout fragment_remote_renewal_renewed_successfully to a
 * RemoteRenewalRenewedSuccessfullyViewModel and holds its header text and primary button as final
 * fields. The subclass passes those two views to the constructor and supplies setViewModel, while
 * getViewModel returns the stored model. The static inflate and bind overloads build or attach the
 * view tree from this layout and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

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

import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel;

public abstract class FragmentRemoteRenewalRenewedSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button primaryButton;

  /**
   * Current view model, null until setViewModel stores one.
   */
  @Nullable
  @Bindable({  })
  public RemoteRenewalRenewedSuccessfullyViewModel mViewModel;

  /**
   * Both views are kept as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentRemoteRenewalRenewedSuccessfullyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.primaryButton = primaryButton;
  }

  public abstract void setViewModel(@Nullable RemoteRenewalRenewedSuccessfullyViewModel viewModel);

  @Nullable
  public RemoteRenewalRenewedSuccessfullyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalRenewedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteRenewalRenewedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When given, root supplies layout params, and attachToRoot true also adds the inflated tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalRenewedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalRenewedSuccessfullyBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_renewed_successfully, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalRenewedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRemoteRenewalRenewedSuccessfullyBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_renewed_successfully, null, false, component);
  }

  public static FragmentRemoteRenewalRenewedSuccessfullyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalRenewedSuccessfullyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRemoteRenewalRenewedSuccessfullyBinding)bind(component, view, R.layout.fragment_remote_renewal_renewed_successfully);
  }
}
