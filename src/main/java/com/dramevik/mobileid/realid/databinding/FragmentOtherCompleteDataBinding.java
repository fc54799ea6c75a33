/*
 * Holds direct references to the id-bearing views of the fragment_other_complete_data layout (the
 * button row, the document-name field and two buttons) plus the bound view model. It also offers
 * static entry points that turn a layout or an existing view into a binding. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_other_complete_data, passing
 * DataBindingUtil's default component when the caller gives none. Storing a new view model is left
 * to a subclass through the abstract setViewModel, while getViewModel only reads the mViewModel
 * field.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel;

public abstract class FragmentOtherCompleteDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputEditText documentName;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Stays null until a subclass writes it, so getViewModel returns null before any view model is
   * bound.
   */
  @Bindable({  })
  public RealIDOtherCompleteDataViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources a subclass will register;
   * the view arguments arrive already cast from the mapped view array.
   */
  public FragmentOtherCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, TextInputEditText documentName, Button primaryButton,
      Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.documentName = documentName;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(@Nullable RealIDOtherCompleteDataViewModel viewModel);

  @Nullable
  public RealIDOtherCompleteDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and only receives the inflated view when attachToRoot is true.
    return ViewDataBinding.<FragmentOtherCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_other_complete_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_other_complete_data, null, false, component);
  }

  public static FragmentOtherCompleteDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherCompleteDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_other_complete_data, the layout id
    // passed to the lookup.
    return (FragmentOtherCompleteDataBinding)bind(component, view, R.layout.fragment_other_complete_data);
  }
}
