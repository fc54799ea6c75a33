/*
 * Declares the binding for the two-proofs data-entry screen. It exposes public fields for the
 * address, city, state, zip code and statement date inputs with their containers, the header and
 * subtitle texts, the document image and the buttons. It also holds two bindable variables: a view
 * model and a states list adapter. The constructor only stores the views it is handed; a concrete
 * subclass must implement the two setters and do the binding. The static inflate and bind methods
 * either use the default DataBindingComponent or take one explicitly, and all of them end in
 * inflateInternal or the base bind keyed to fragment_real_id_two_proofs_complete_data.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.realid.R;

public abstract class FragmentRealIdTwoProofsCompleteDataBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText address;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addressContainer;

  @NonNull
  public final android.widget.LinearLayout buttons;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText city;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cityContainer;

  @NonNull
  public final android.widget.ImageView documentScan;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final android.widget.AutoCompleteTextView state;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout stateContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText statementDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout statementDateContainer;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zipCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipCodeContainer;

  /**
   * Read back by getViewModel, which returns null until a setter assigns it.
   */
  @Bindable({})
  public com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel mViewModel;

  /**
   * A raw ArrayAdapter with no element type, read back through getStatesSpinnerAdapter and null
   * until set.
   */
  @Bindable({})
  public ArrayAdapter mStatesSpinnerAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for the subclass.
   * The view arguments are stored as given, with no checks.
   */
  public FragmentRealIdTwoProofsCompleteDataBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputEditText address,
      final TextInputLayout addressContainer, final LinearLayout buttons,
      final TextInputEditText city, final TextInputLayout cityContainer,
      final ImageView documentScan, final TextView header, final Button primaryButton,
      final Button secondaryButton, final AutoCompleteTextView state,
      final TextInputLayout stateContainer, final TextInputEditText statementDate,
      final TextInputLayout statementDateContainer, final TextView subtitle,
      final TextInputEditText zipCode, final TextInputLayout zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressContainer = addressContainer;
    this.buttons = buttons;
    this.city = city;
    this.cityContainer = cityContainer;
    this.documentScan = documentScan;
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.state = state;
    this.stateContainer = stateContainer;
    this.statementDate = statementDate;
    this.statementDateContainer = statementDateContainer;
    this.subtitle = subtitle;
    this.zipCode = zipCode;
    this.zipCodeContainer = zipCodeContainer;
  }

  /**
   * Left abstract so the concrete binding can record the new view model and schedule a rebind of
   * the views that depend on it.
   */
  public abstract void setViewModel(
      @Nullable com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel);

  @Nullable
  public com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel getViewModel(
      ) {
    return mViewModel;
  }

  public abstract void setStatesSpinnerAdapter(@Nullable ArrayAdapter statesSpinnerAdapter);

  @Nullable
  public ArrayAdapter getStatesSpinnerAdapter() {
    return mStatesSpinnerAdapter;
  }

  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull
      final LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding bind(@NonNull final View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates fragment_real_id_two_proofs_complete_data and returns the binding built for it;
    // attachToRoot decides whether the new root view joins root.
    return ViewDataBinding.<FragmentRealIdTwoProofsCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_two_proofs_complete_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable final Object component) {
    // Same as above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentRealIdTwoProofsCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_two_proofs_complete_data, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdTwoProofsCompleteDataBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must be the root of this layout; its layout id is passed so the matching binding
    // class is created for it.
    return (FragmentRealIdTwoProofsCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_two_proofs_complete_data);
  }
}
