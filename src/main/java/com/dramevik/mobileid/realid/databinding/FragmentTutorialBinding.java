/*
 * Declares the abstract binding for the fragment_tutorial layout. It holds the animation, header,
 * subtitle and button views plus the current TutorialStepViewModel, while a subclass supplies
 * setViewModel and the view updates. Each static inflate and bind overload ends in inflateInternal
 * or bind with R.layout.fragment_tutorial, passing the default binding component when the caller
 * gives none.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button tutorialButton;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable(
      value = {}
  )
  public TutorialStepViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from the subclass's mapped bindings array, in this parameter order.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, TextView header, TextView subtitle, Button tutorialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.header = header;
    this.subtitle = subtitle;
    this.tutorialButton = tutorialButton;
  }

  public abstract void setViewModel(@Nullable TutorialStepViewModel viewModel);

  @Nullable
  public TutorialStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, parent, attachToParent, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_tutorial layout.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
