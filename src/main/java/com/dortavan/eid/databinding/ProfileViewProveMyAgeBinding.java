/*
 * Declares the binding for the profile_view_prove_my_age layout. It exposes an age image, the
 * animated portrait inside its frame and the validation label, plus the profile view model, whose
 * setter the concrete binding implements. The static methods inflate the layout or bind an
 * existing view, by default with DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.profile.ProfileViewModel;
import com.dortavan.eid.R;
import com.dortavan.eid.ui.profile.AgeImageView;
import com.dortavan.eid.view.CircularProfileAnimatedFace;

public abstract class ProfileViewProveMyAgeBinding extends ViewDataBinding {
  @NonNull
  public final AgeImageView ageImageView;

  @NonNull
  public final FrameLayout animatedFrame;

  @NonNull
  public final CircularProfileAnimatedFace animatedPortrait;

  @NonNull
  public final TextView licenseValidation;

  /**
   * Set through setViewModel and returned by getViewModel.
   */
  @Bindable({})
  public ProfileViewModel mViewModel;

  /**
   * Views arrive already found and cast by the concrete binding, in this parameter order.
   */
  public ProfileViewProveMyAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgeImageView ageImageView, FrameLayout animatedFrame,
      CircularProfileAnimatedFace animatedPortrait, TextView licenseValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImageView = ageImageView;
    this.animatedFrame = animatedFrame;
    this.animatedPortrait = animatedPortrait;
    this.licenseValidation = licenseValidation;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileViewProveMyAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads forward to the deprecated ones that take a component, which do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileViewProveMyAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileViewProveMyAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileViewProveMyAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ProfileViewProveMyAgeBinding>inflateInternal(inflater, R.layout.profile_view_prove_my_age, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileViewProveMyAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileViewProveMyAgeBinding>inflateInternal(inflater, R.layout.profile_view_prove_my_age, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfileViewProveMyAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout resource mapping to this binding type.
    return (ProfileViewProveMyAgeBinding)bind(component, view, R.layout.profile_view_prove_my_age);
  }
}
