/*
 * Holds references to the id-bearing views of the birth-certificate complete-data layout,
 * including two AutoCompleteTextView pickers for gender and state. It also has three bindable
 * slots: a view model and one ArrayAdapter per picker. Each slot is a field read by a getter,
 * paired with an abstract setter for a subclass to implement, so this class stores nothing itself.
 * The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.fragment_real_id_birth_certificate_complete_data, supplying DataBindingUtil's default
 * component when none is given.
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

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel;

public abstract class FragmentRealIdBirthCertificateCompleteDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  /**
   * Text field that offers the gender choices from mGenderSpinnerAdapter as a drop-down.
   */
  @NonNull
  public final AutoCompleteTextView genderSpinner;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Text field that offers the state choices from mStatesSpinnerAdapter as a drop-down.
   */
  @NonNull
  public final AutoCompleteTextView statesSpinner;

  /**
   * Declared with the raw ArrayAdapter type, so no item type is fixed here; null until a subclass
   * writes it.
   */
  @Bindable({  })
  public ArrayAdapter mGenderSpinnerAdapter;

  /**
   * Same raw adapter form as the gender slot, holding the list behind statesSpinner.
   */
  @Bindable({  })
  public ArrayAdapter mStatesSpinnerAdapter;

  /**
   * Stays null until a subclass writes it, so getViewModel may return null.
   */
  @Bindable({  })
  public RealIDBirthCertificateCompleteDataViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources a subclass will register;
   * the five views arrive already cast from the mapped view array.
   */
  public FragmentRealIdBirthCertificateCompleteDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttons, AutoCompleteTextView genderSpinner,
      Button primaryButton, Button secondaryButton, AutoCompleteTextView statesSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.genderSpinner = genderSpinner;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statesSpinner = statesSpinner;
  }

  /**
   * Only declared here; getGenderSpinnerAdapter returns whatever value the implementation has
   * stored in mGenderSpinnerAdapter.
   */
  public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);

  @Nullable
  public ArrayAdapter getGenderSpinnerAdapter() {
    return mGenderSpinnerAdapter;
  }

  /**
   * Same arrangement as the gender adapter, backing getStatesSpinnerAdapter.
   */
  public abstract void setStatesSpinnerAdapter(@Nullable ArrayAdapter statesSpinnerAdapter);

  @Nullable
  public ArrayAdapter getStatesSpinnerAdapter() {
    return mStatesSpinnerAdapter;
  }

  public abstract void setViewModel(@Nullable RealIDBirthCertificateCompleteDataViewModel viewModel);

  @Nullable
  public RealIDBirthCertificateCompleteDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and only receives the inflated view when attachToRoot is true.
    return ViewDataBinding.<FragmentRealIdBirthCertificateCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_birth_certificate_complete_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentRealIdBirthCertificateCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_birth_certificate_complete_data, null, false, component);
  }

  public static FragmentRealIdBirthCertificateCompleteDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealIdBirthCertificateCompleteDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from
    // fragment_real_id_birth_certificate_complete_data, the layout id passed to the lookup.
    return (FragmentRealIdBirthCertificateCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_birth_certificate_complete_data);
  }
}
