/*
 * Declares the abstract binding for the passport data-entry layout. It holds eleven view
 * references passed in by a subclass constructor, plus two bindable variables: the passport view
 * model and the adapter for the gender dropdown. Their setters are abstract and their getters
 * return the stored fields. The static inflate and bind overloads all end in inflateInternal or
 * the base bind with this layout resource. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel;

public abstract class FragmentRealIdPassportCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText arrivalNumber;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final TextInputEditText expirationDate;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final AutoCompleteTextView gender;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView loaderView;
    @NonNull
    public final TextInputEditText passportNumber;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    /**
     * The subclass's setViewModel must store the value here. getViewModel reads only this field.
     */
    @Bindable({})
    public RealIDPassportCompleteDataViewModel mViewModel;
    /**
     * A raw ArrayAdapter with no element type, meant to back the gender AutoCompleteTextView.
     */
    @Bindable({})
    public ArrayAdapter mGenderSpinnerAdapter;

    public FragmentRealIdPassportCompleteDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText arrivalNumber,
        CountryCodePicker countryPicker, TextInputEditText dateOfBirth,
        TextInputEditText expirationDate, TextInputEditText firstName, AutoCompleteTextView gender,
        TextInputEditText lastName, com.dramevik.mobileid.ui.LoaderView loaderView,
        TextInputEditText passportNumber, Button primaryButton, Button secondaryButton) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalNumber = arrivalNumber;
        this.countryPicker = countryPicker;
        this.dateOfBirth = dateOfBirth;
        this.expirationDate = expirationDate;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.loaderView = loaderView;
        this.passportNumber = passportNumber;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    /**
     * The subclass decides which views rebind when this value is set.
     */
    public abstract void setViewModel(@Nullable RealIDPassportCompleteDataViewModel viewModel);
    @Nullable
    public RealIDPassportCompleteDataViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);
    @Nullable
    public ArrayAdapter getGenderSpinnerAdapter() {
        return mGenderSpinnerAdapter;
    }
    @NonNull
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to resolve layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_real_id_passport_complete_data and returns the binding object created
        // for it.
        return ViewDataBinding.<FragmentRealIdPassportCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_passport_complete_data, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdPassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null for the parent and false means no layout parameters are taken from a
        // container.
        return ViewDataBinding.<FragmentRealIdPassportCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_passport_complete_data, null, false, component);
    }
    /**
     * Works on a view already inflated from this layout, using the default component.
     */
    public static FragmentRealIdPassportCompleteDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdPassportCompleteDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result from the base bind is cast to this type.
        return (FragmentRealIdPassportCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_passport_complete_data);
    }
}
