/*
 * Declares the binding type for the certificate-of-naturalization layout. It holds the layout's
 * named views as final fields and the gender adapter and view model as bindable variables, and it
 * offers static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id and uses DataBindingUtil's default component when the caller
 * gives none. Subclasses supply the two setters; the getters only return the stored fields.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel;

public abstract class FragmentRealIdCertificateOfNaturalizationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText alienNumber;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputEditText certificateNumber;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final AutoCompleteTextView genderSpinner;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Changed only through the abstract setter; getGenderSpinnerAdapter returns it as stored, and it
   * may be null.
   */
  @Bindable
  public ArrayAdapter mGenderSpinnerAdapter;

  @Bindable
  public RealIDCertificateOfNaturalizationViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass to size the observed-field slots; the view arguments
   * are stored as given.
   */
  public FragmentRealIdCertificateOfNaturalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText alienNumber, LinearLayout buttons,
      TextInputEditText certificateNumber, TextInputEditText dateOfBirth,
      AutoCompleteTextView genderSpinner, TextInputEditText lastName, Button primaryButton,
      Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alienNumber = alienNumber;
    this.buttons = buttons;
    this.certificateNumber = certificateNumber;
    this.dateOfBirth = dateOfBirth;
    this.genderSpinner = genderSpinner;
    this.lastName = lastName;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Subclasses define how a new adapter reaches the views; this class only declares the setter.
   */
  public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);

  @Nullable
  public ArrayAdapter getGenderSpinnerAdapter() {
    return mGenderSpinnerAdapter;
  }

  public abstract void setViewModel(
      @Nullable RealIDCertificateOfNaturalizationViewModel viewModel);

  @Nullable
  public RealIDCertificateOfNaturalizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and goes to the overload below that inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the naturalization layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentRealIdCertificateOfNaturalizationBinding>inflateInternal(inflater, R.layout.fragment_real_id_certificate_of_naturalization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealIdCertificateOfNaturalizationBinding>inflateInternal(inflater, com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it binds with the default component.
   */
  public static FragmentRealIdCertificateOfNaturalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealIdCertificateOfNaturalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRealIdCertificateOfNaturalizationBinding)bind(component, view, com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization);
  }
}
