/*
 * Abstract binding for the fragment_pin_unlock layout. It holds the header text view, the PIN
 * input view, the ConstraintLayout root and the bindable view model. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass supplies setViewModel and pushes the model's data into the views.
 */
package com.dramevik.mid.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.unlock.R;
import com.dramevik.mid.unlock.pin.PinInputView;
import com.dramevik.mid.unlock.pin.PinUnlockViewModel;

public abstract class FragmentPinUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final PinInputView pinInput;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Stays null until the subclass's setViewModel stores a model. getViewModel returns this field
   * directly.
   */
  @Bindable
  public PinUnlockViewModel mViewModel;

  /**
   * The view references come from the caller, which is the subclass's bindings array. They are
   * stored only after the superclass constructor has run.
   */
  public FragmentPinUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header, PinInputView pinInput, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pinInput = pinInput;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable PinUnlockViewModel viewModel);

  @Nullable
  public PinUnlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument and deprecated four-argument forms both reach this call. The root and
    // attachToRoot values are forwarded unchanged.
    return ViewDataBinding.<FragmentPinUnlockBinding>inflateInternal(inflater, R.layout.fragment_pin_unlock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is not added to any ViewGroup.
    return ViewDataBinding.<FragmentPinUnlockBinding>inflateInternal(inflater, R.layout.fragment_pin_unlock, null, false, component);
  }

  @NonNull
  public static FragmentPinUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pin_unlock, because the layout id
    // passed here selects the binding.
    return (FragmentPinUnlockBinding)bind(component, view, R.layout.fragment_pin_unlock);
  }
}
