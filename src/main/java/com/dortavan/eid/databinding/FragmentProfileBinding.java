/*
 * Declares the data binding for the profile fragment, with two bindable view models
 * (ProfileViewModel and ExpirationViewModel), a nested IncludeProgressOverlayBinding and a
 * SealAnimationView. FragmentProfileBindingImpl supplies both abstract setters and forwards the
 * models to an included profile layout. The component-less inflate and bind overloads use
 * DataBindingUtil's default component. All inflate paths create the binding for fragment_profile
 * through ViewDataBinding.inflateInternal.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel;
import com.dortavan.eid.R;
import com.dortavan.eid.ui.profile.ProfileViewModel;
import com.dortavan.eid.view.SealAnimationView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * A binding for the included progress overlay rather than a plain view; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  public final IncludeProgressOverlayBinding vProgressCentered;

  public final SealAnimationView vSeal;

  /**
   * Both view-model fields are read by the subclass's executeBindings; set them through the
   * setters so that dirty bits are raised.
   */
  @Bindable
  public ExpirationViewModel mExpirationViewModel;

  @Bindable
  public ProfileViewModel mViewModel;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeProgressOverlayBinding vProgressCentered, SealAnimationView vSeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vProgressCentered = vProgressCentered;
    this.vSeal = vSeal;
  }

  public abstract void setExpirationViewModel(ExpirationViewModel expirationViewModel);

  public ExpirationViewModel getExpirationViewModel() {
    return mExpirationViewModel;
  }

  public abstract void setViewModel(ProfileViewModel viewModel);

  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(View view, Object component) {
    // Casts the binding the base class produces for fragment_profile to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
