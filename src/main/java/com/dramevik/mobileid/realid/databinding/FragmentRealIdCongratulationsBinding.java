/*
 * Declares the views and bindable view model of the congratulations layout and leaves setViewModel
 * to a subclass. It offers static inflate and bind factories for creating an instance. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_real_id_congratulations.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel;

public abstract class FragmentRealIdCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView realIdCongratulationsApplicationDate;

  @NonNull
  public final TextView realIdCongratulationsApplicationIdLabel;

  @NonNull
  public final TextView realIdCongratulationsApplicationIdNumber;

  @NonNull
  public final LinearLayout realIdCongratulationsMessage;

  @NonNull
  public final Button realIdCongratulationsPrimaryButton;

  @NonNull
  public final TextView realIdCongratulationsTitle;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  public RealIDCongratulationsViewModel mViewModel;

  /**
   * Subclasses pass the views they located. _localFieldCount goes to ViewDataBinding as the number
   * of observer slots.
   */
  public FragmentRealIdCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView realIdCongratulationsApplicationDate,
      TextView realIdCongratulationsApplicationIdLabel,
      TextView realIdCongratulationsApplicationIdNumber, LinearLayout realIdCongratulationsMessage,
      Button realIdCongratulationsPrimaryButton, TextView realIdCongratulationsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realIdCongratulationsApplicationDate = realIdCongratulationsApplicationDate;
    this.realIdCongratulationsApplicationIdLabel = realIdCongratulationsApplicationIdLabel;
    this.realIdCongratulationsApplicationIdNumber = realIdCongratulationsApplicationIdNumber;
    this.realIdCongratulationsMessage = realIdCongratulationsMessage;
    this.realIdCongratulationsPrimaryButton = realIdCongratulationsPrimaryButton;
    this.realIdCongratulationsTitle = realIdCongratulationsTitle;
  }

  public abstract void setViewModel(@Nullable RealIDCongratulationsViewModel viewModel);

  @Nullable
  public RealIDCongratulationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root, and with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentRealIdCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealIdCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_real_id_congratulations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealIdCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_real_id_congratulations, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdCongratulationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding created for the view is for this layout, which the
    // cast then expects.
    return (FragmentRealIdCongratulationsBinding)bind(component, view, R.layout.fragment_real_id_congratulations);
  }
}
