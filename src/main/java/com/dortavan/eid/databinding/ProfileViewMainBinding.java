/*
 * Declares the binding for the profile_view_main layout. It exposes the container frame and share
 * button and holds the profile view model, while the concrete binding decides how the model
 * reaches the views. The static methods inflate the layout or bind an existing view, by default
 * with DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.profile.ProfileViewModel;
import com.dortavan.eid.R;

public abstract class ProfileViewMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final Button shareButton;

  /**
   * Holds the model last passed to setViewModel; read by getViewModel and by the concrete binding.
   */
  @Bindable({})
  public ProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   */
  public ProfileViewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.shareButton = shareButton;
  }

  /**
   * Implemented by the concrete binding, which also marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileViewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component do the inflation; the shorter ones forward here.
    return ViewDataBinding.<ProfileViewMainBinding>inflateInternal(inflater, R.layout.profile_view_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileViewMainBinding>inflateInternal(inflater, R.layout.profile_view_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfileViewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout resource mapping to this binding type.
    return (ProfileViewMainBinding)bind(component, view, R.layout.profile_view_main);
  }
}
