/*
 * Binds the layout fragment_remote_renewal_information to a RemoteRenewalInformationViewModel and
 * exposes five of its views as final fields: two buttons, two text views and an image. The
 * subclass hands those views in through the constructor and supplies setViewModel. The static
 * inflate and bind overloads build or attach the view tree from this layout and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel;

public abstract class FragmentRemoteRenewalInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final Button buttonReady;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  /**
   * Current view model, null until setViewModel stores one; getViewModel reads it back.
   */
  @Nullable
  @Bindable({  })
  public RemoteRenewalInformationViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree and are kept as given; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public FragmentRemoteRenewalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonHelp, Button buttonReady, TextView headerText,
      ImageView imageView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelp = buttonHelp;
    this.buttonReady = buttonReady;
    this.headerText = headerText;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable RemoteRenewalInformationViewModel viewModel);

  @Nullable
  public RemoteRenewalInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteRenewalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When given, root supplies layout params, and attachToRoot true also adds the inflated tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalInformationBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalInformationBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_information, null, false, component);
  }

  public static FragmentRemoteRenewalInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRemoteRenewalInformationBinding)bind(component, view, R.layout.fragment_remote_renewal_information);
  }
}
