/*
 * Declares the data-binding base for the welcome screen. It holds a text view, a frame layout, a
 * relative layout, bindings for two included layouts, and a WelcomeActivity variable named
 * handlers. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_welcome layout, and each bind overload ends in ViewDataBinding.bind with it.
 * DataBindingUtil's default component is used when none is given. setHandlers is abstract and left
 * to a subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.ui.welcome.WelcomeActivity;
import com.dortavan.eid.view.CustomTextView;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvLinks;

  /**
   * Typed as a binding rather than a view, so the included layout's own fields are reached through
   * this object.
   */
  @NonNull
  public final LayoutSplashBackgroundBinding vIncludedBackground;

  @NonNull
  public final FrameLayout vLayout;

  /**
   * Also an included layout exposed as its own binding object.
   */
  @NonNull
  public final IncludeProgressOverlayBinding vProgressCentered;

  @NonNull
  public final RelativeLayout vSplashLayout;

  /**
   * getHandlers returns this field; assigning it directly bypasses setHandlers, so nothing is
   * scheduled for rebinding.
   */
  @Bindable({})
  public WelcomeActivity mHandlers;

  /**
   * Each argument is stored as given; _localFieldCount is passed through to ViewDataBinding.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvLinks, LayoutSplashBackgroundBinding vIncludedBackground,
      FrameLayout vLayout, IncludeProgressOverlayBinding vProgressCentered,
      RelativeLayout vSplashLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLinks = tvLinks;
    this.vIncludedBackground = vIncludedBackground;
    this.vLayout = vLayout;
    this.vProgressCentered = vProgressCentered;
    this.vSplashLayout = vSplashLayout;
  }

  public abstract void setHandlers(@Nullable WelcomeActivity handlers);

  @Nullable
  public WelcomeActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_welcome through inflateInternal, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a welcome binding for this layout id.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
