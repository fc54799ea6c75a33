/*
 * Declares the data binding for the ISO response screen: public references to its attributes
 * RecyclerView, info buttons and three text views, plus a bindable AttributesResponseViewModel.
 * The abstract setViewModel is supplied by FragmentIsoResponseBindingImpl. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component. They then funnel
 * into ViewDataBinding.inflateInternal or the inherited bind, both keyed by the
 * fragment_iso_response layout.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.privacy.response.AttributesResponseViewModel;
import com.dramevik.mobileid.view.InfoButtonsView;
import com.dortavan.eid.R;

public abstract class FragmentIsoResponseBinding extends ViewDataBinding {
  public final RecyclerView attributesResponse;

  public final InfoButtonsView buttons;

  public final TextView headerText;

  public final TextView subtitleText;

  public final TextView timerText;

  /**
   * Read by getViewModel and by the subclass when bindings run; change it through setViewModel so
   * that a rebind is requested.
   */
  @Bindable
  public AttributesResponseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  public FragmentIsoResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attributesResponse, InfoButtonsView buttons, TextView headerText,
      TextView subtitleText, TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesResponse = attributesResponse;
    this.buttons = buttons;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
  }

  public abstract void setViewModel(AttributesResponseViewModel viewModel);

  public AttributesResponseViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentIsoResponseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIsoResponseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoResponseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; the layout id fixes which
    // concrete binding is created.
    return ViewDataBinding.<FragmentIsoResponseBinding>inflateInternal(inflater, R.layout.fragment_iso_response, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentIsoResponseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentIsoResponseBinding>inflateInternal(inflater, R.layout.fragment_iso_response, null, false, component);
  }

  public static FragmentIsoResponseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoResponseBinding bind(View view, Object component) {
    // Casts the binding the base class produces for this layout id to this type.
    return (FragmentIsoResponseBinding)bind(component, view, R.layout.fragment_iso_response);
  }
}
