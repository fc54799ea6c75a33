/*
 * Binds the layout fragment_remote_renewal_payment_entry to a RemoteRenewalPaymentEntryViewModel
 * and holds five of its views as final fields: a header, a subtitle, a registration fee text and
 * primary and secondary buttons. The subclass passes those views to the constructor and supplies
 * setViewModel. Each static inflate or bind overload builds or attaches the view tree from this
 * layout, with DataBindingUtil.getDefaultComponent() standing in when no component is passed.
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
import com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel;

public abstract class FragmentRemoteRenewalPaymentEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView registrationFee;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitle;

  /**
   * Current view model, null until setViewModel stores one; getViewModel returns it.
   */
  @Nullable
  @Bindable({  })
  public RemoteRenewalPaymentEntryViewModel mViewModel;

  /**
   * The views are kept exactly as the subclass found them; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public FragmentRemoteRenewalPaymentEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, Button primaryButton, TextView registrationFee,
      Button secondaryButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.primaryButton = primaryButton;
    this.registrationFee = registrationFee;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable RemoteRenewalPaymentEntryViewModel viewModel);

  @Nullable
  public RemoteRenewalPaymentEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, going through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When given, root supplies layout params, and attachToRoot true also adds the inflated tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_payment_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_payment_entry, null, false, component);
  }

  public static FragmentRemoteRenewalPaymentEntryBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalPaymentEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRemoteRenewalPaymentEntryBinding)bind(component, view, R.layout.fragment_remote_renewal_payment_entry);
  }
}
