/*
 * Declares the abstract binding for a subscription list item, with title, subtitle, description
 * and icon views fed from one SubscriptionModel. The model is kept in mViewModel, and the
 * generated subclass supplies setViewModel and the code that copies the model into the views.
 * Every static inflate and bind overload routes to ViewDataBinding with the
 * view_holder_subscription layout, using the default binding component unless one is passed.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel;

public abstract class ViewHolderSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; the subclass's executeBindings treats a null model as every
   * value missing.
   */
  @Bindable({  })
  public SubscriptionModel mViewModel;

  /**
   * The subclass passes these four views in this parameter order, picked from its mapped view
   * array by index.
   */
  public ViewHolderSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SubscriptionModel viewModel);

  @Nullable
  public SubscriptionModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHolderSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument overload reaches this same call with root null and attach false.
    return ViewDataBinding.<ViewHolderSubscriptionBinding>inflateInternal(inflater, R.layout.view_holder_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSubscriptionBinding>inflateInternal(inflater, R.layout.view_holder_subscription, null, false, component);
  }

  public static ViewHolderSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from view_holder_subscription.
    return (ViewHolderSubscriptionBinding)bind(component, view, R.layout.view_holder_subscription);
  }
}
