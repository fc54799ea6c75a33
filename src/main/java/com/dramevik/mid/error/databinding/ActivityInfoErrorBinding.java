/*
 * Binds the seven named views of the activity_info_error layout to final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the
 * component-taking versions. Those pass the layout id to ViewDataBinding.inflateInternal, or to
 * the library's bind, and return whatever binding the library builds for it.
 */
package com.dramevik.mid.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.error.R;
import com.dramevik.mobileid.view.InfoButtonsView;

public abstract class ActivityInfoErrorBinding extends ViewDataBinding {
  @NonNull
  public final InfoButtonsView buttons;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView topBarText;

  /**
   * The int is the number of observable local fields this binding watches; the views come in
   * already looked up and are stored unchanged, so each field is set once and never reassigned.
   */
  public ActivityInfoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoButtonsView buttons, FrameLayout frame, Guideline guideline, TextView headerText,
      ImageView imageView, TextView messageText, TextView topBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.frame = frame;
    this.guideline = guideline;
    this.headerText = headerText;
    this.imageView = imageView;
    this.messageText = messageText;
    this.topBarText = topBarText;
  }

  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, otherwise root only supplies
    // layout parameters; a null root is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoErrorBinding>inflateInternal(inflater, R.layout.activity_info_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This path always inflates with no parent and without attaching, because the overload below
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoErrorBinding>inflateInternal(inflater, R.layout.activity_info_error, null, false, component);
  }

  public static ActivityInfoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return a binding for activity_info_error, so the view passed
    // in should come from that layout.
    return (ActivityInfoErrorBinding)bind(component, view, R.layout.activity_info_error);
  }
}
