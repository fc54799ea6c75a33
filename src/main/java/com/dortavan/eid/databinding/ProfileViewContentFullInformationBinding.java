/*
 * Abstract data binding for the profile_view_content_full_information layout. It holds a framed
 * animated portrait, a set of text views, a values container and a bindable ProfileViewModel. A
 * concrete subclass implements setViewModel and the bind cycle, while this class only stores the
 * view references and the current model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.profile.ProfileViewModel;
import com.dortavan.eid.R;
import com.dortavan.eid.view.CircularProfileAnimatedFace;

public abstract class ProfileViewContentFullInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animatedFrame;

  @NonNull
  public final CircularProfileAnimatedFace animatedPortrait;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView dateOfExpiry;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView licenseValidation;

  @NonNull
  public final TextView nationalIdentityNumber;

  @NonNull
  public final TextView nationalityLabel;

  @NonNull
  public final LinearLayout values;

  @Bindable
  public ProfileViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their field names and are stored without checks.
   * Most are TextViews, so swapped arguments still compile and would bind the wrong views.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ProfileViewContentFullInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout animatedFrame,
      CircularProfileAnimatedFace animatedPortrait, TextView dateOfBirth, TextView dateOfExpiry,
      TextView documentNumber, TextView firstName, TextView firstNameLabel, TextView gender,
      TextView genderLabel, TextView lastName, TextView lastNameLabel, TextView licenseValidation,
      TextView nationalIdentityNumber, TextView nationalityLabel, LinearLayout values) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedFrame = animatedFrame;
    this.animatedPortrait = animatedPortrait;
    this.dateOfBirth = dateOfBirth;
    this.dateOfExpiry = dateOfExpiry;
    this.documentNumber = documentNumber;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.licenseValidation = licenseValidation;
    this.nationalIdentityNumber = nationalIdentityNumber;
    this.nationalityLabel = nationalityLabel;
    this.values = values;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views and when a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileViewContentFullInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileViewContentFullInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewContentFullInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery, so the returned object is the
    // binding created for this layout id.
    return ViewDataBinding.<ProfileViewContentFullInformationBinding>inflateInternal(inflater, R.layout.profile_view_content_full_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileViewContentFullInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileViewContentFullInformationBinding>inflateInternal(inflater, R.layout.profile_view_content_full_information, null, false, component);
  }

  public static ProfileViewContentFullInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProfileViewContentFullInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id, and the cast assumes the view tree
    // came from profile_view_content_full_information.
    return (ProfileViewContentFullInformationBinding)bind(component, view, R.layout.profile_view_content_full_information);
  }
}
