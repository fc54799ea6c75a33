/*
 * Gives typed access to the views of the fragment_remote_renewal_address layout and to the address
 * view model it binds to. A binding comes either from inflating that layout through one of the
 * inflate overloads or from attaching to an already inflated view through bind. The overloads
 * without a component argument pass DataBindingUtil's default component and then take the same
 * path as the ones that have it. The constructor only stores the view references it is handed, so
 * each field points at a view of that one hierarchy. The view model is set through setViewModel,
 * which a concrete subclass supplies, and is read back through getViewModel.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel;

/**
 * Binding for the address layout: the main and mailing address fields, the switch that shows the
 * mailing address, the confirmation button, the loader and the view model.
 */
public abstract class FragmentRemoteRenewalAddressBinding extends ViewDataBinding {
  /**
   * The loader overlay that lies over the form; while it is shown it takes the taps meant for the
   * inputs under it.
   */
  @NonNull
  public final com.dramevik.mobileid.ui.LoaderView loaderView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mailingAddress;

  /**
   * Each TextInputLayout field pairs by name with a TextInputEditText field, for example
   * renewalAddressContainer with renewalAddressEditText and renewalCityContainer with renewalCity.
   * The text is read from the edit text, and the layout carries the state around it.
   */
  @NonNull
  public final TextInputLayout renewalAddressContainer;

  @NonNull
  public final TextInputEditText renewalAddressEditText;

  @NonNull
  public final TextView renewalAddressHeaderText;

  @NonNull
  public final TextInputEditText renewalApt;

  @NonNull
  public final TextInputLayout renewalAptContainer;

  @NonNull
  public final TextInputEditText renewalCity;

  @NonNull
  public final TextInputLayout renewalCityContainer;

  @NonNull
  public final Button renewalConfirmationButton;

  @NonNull
  public final SwitchCompat renewalIsMailingAddressSwitch;

  /**
   * The renewalMailing fields repeat the main address fields one for one, so the two address forms
   * have the same shape.
   */
  @NonNull
  public final TextInputLayout renewalMailingAddressContainer;

  @NonNull
  public final TextInputEditText renewalMailingAddressEditText;

  @NonNull
  public final TextInputEditText renewalMailingApt;

  @NonNull
  public final TextInputLayout renewalMailingAptContainer;

  @NonNull
  public final TextInputEditText renewalMailingCity;

  @NonNull
  public final TextInputLayout renewalMailingCityContainer;

  @NonNull
  public final TextInputEditText renewalMailingState;

  @NonNull
  public final TextInputLayout renewalMailingStateContainer;

  @NonNull
  public final TextInputEditText renewalMailingZipCode;

  @NonNull
  public final TextInputLayout renewalMailingZipCodeContainer;

  @NonNull
  public final TextInputEditText renewalState;

  @NonNull
  public final TextInputLayout renewalStateContainer;

  @NonNull
  public final TextInputEditText renewalZipCode;

  @NonNull
  public final TextInputLayout renewalZipCodeContainer;

  /**
   * This is null until setViewModel is given a model, and null again if null is passed later.
   * getViewModel returns it unchanged.
   */
  @Nullable
  @Bindable({  })
  public RemoteRenewalAddressViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields. The component, the root and the local
   * field count go to ViewDataBinding unchanged.
   */
  public FragmentRemoteRenewalAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dramevik.mobileid.ui.LoaderView loaderView,
      androidx.constraintlayout.widget.ConstraintLayout mailingAddress,
      TextInputLayout renewalAddressContainer,
      TextInputEditText renewalAddressEditText,
      TextView renewalAddressHeaderText,
      TextInputEditText renewalApt,
      TextInputLayout renewalAptContainer,
      TextInputEditText renewalCity,
      TextInputLayout renewalCityContainer,
      Button renewalConfirmationButton,
      SwitchCompat renewalIsMailingAddressSwitch,
      TextInputLayout renewalMailingAddressContainer,
      TextInputEditText renewalMailingAddressEditText,
      TextInputEditText renewalMailingApt,
      TextInputLayout renewalMailingAptContainer,
      TextInputEditText renewalMailingCity,
      TextInputLayout renewalMailingCityContainer,
      TextInputEditText renewalMailingState,
      TextInputLayout renewalMailingStateContainer,
      TextInputEditText renewalMailingZipCode,
      TextInputLayout renewalMailingZipCodeContainer,
      TextInputEditText renewalState,
      TextInputLayout renewalStateContainer,
      TextInputEditText renewalZipCode,
      TextInputLayout renewalZipCodeContainer) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.mailingAddress = mailingAddress;
    this.renewalAddressContainer = renewalAddressContainer;
    this.renewalAddressEditText = renewalAddressEditText;
    this.renewalAddressHeaderText = renewalAddressHeaderText;
    this.renewalApt = renewalApt;
    this.renewalAptContainer = renewalAptContainer;
    this.renewalCity = renewalCity;
    this.renewalCityContainer = renewalCityContainer;
    this.renewalConfirmationButton = renewalConfirmationButton;
    this.renewalIsMailingAddressSwitch = renewalIsMailingAddressSwitch;
    this.renewalMailingAddressContainer = renewalMailingAddressContainer;
    this.renewalMailingAddressEditText = renewalMailingAddressEditText;
    this.renewalMailingApt = renewalMailingApt;
    this.renewalMailingAptContainer = renewalMailingAptContainer;
    this.renewalMailingCity = renewalMailingCity;
    this.renewalMailingCityContainer = renewalMailingCityContainer;
    this.renewalMailingState = renewalMailingState;
    this.renewalMailingStateContainer = renewalMailingStateContainer;
    this.renewalMailingZipCode = renewalMailingZipCode;
    this.renewalMailingZipCodeContainer = renewalMailingZipCodeContainer;
    this.renewalState = renewalState;
    this.renewalStateContainer = renewalStateContainer;
    this.renewalZipCode = renewalZipCode;
    this.renewalZipCodeContainer = renewalZipCodeContainer;
  }

  /**
   * This is left abstract, so updating mViewModel and the bound expressions is up to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable RemoteRenewalAddressViewModel viewModel);

  @Nullable
  public RemoteRenewalAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached; the caller adds binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to
    // fragment_remote_renewal_address.
    return ViewDataBinding.<FragmentRemoteRenewalAddressBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as passing a null root and attachToRoot false, so no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentRemoteRenewalAddressBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_address, null, false, component);
  }

  public static FragmentRemoteRenewalAddressBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_remote_renewal_address hierarchy.
    return (FragmentRemoteRenewalAddressBinding)bind(component, view, R.layout.fragment_remote_renewal_address);
  }
}
