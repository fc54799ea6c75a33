/*
 * Declares the abstract binding for the permanent resident card data-entry layout. It keeps seven
 * view references set once in the constructor, and two bindable variables for the view model and
 * the gender dropdown adapter. Concrete subclasses implement both setters, and the getters just
 * return the stored fields. The inflate and bind helpers all resolve against
 * fragment_real_id_permanent_resident_card_complete_data. Callers that omit a component receive
 * DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel;

public abstract class FragmentRealIdPermanentResidentCardCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText alienNumber;
    /**
     * The container holding the primary and secondary buttons, kept as its own reference.
     */
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final AutoCompleteTextView genderSpinner;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    /**
     * Filled by the subclass's setViewModel. getViewModel returns whatever was last stored,
     * including null.
     */
    @Bindable({})
    public RealIDPermanentResidentCardCompleteDataViewModel mViewModel;
    /**
     * A raw ArrayAdapter meant for genderSpinner. getGenderSpinnerAdapter returns null until a
     * subclass stores one.
     */
    @Bindable({})
    public ArrayAdapter mGenderSpinnerAdapter;

    public FragmentRealIdPermanentResidentCardCompleteDataBinding(Object _bindingComponent,
        View _root, int _localFieldCount, TextInputEditText alienNumber, LinearLayout buttons,
        TextInputEditText dateOfBirth, AutoCompleteTextView genderSpinner,
        TextInputEditText lastName, Button primaryButton, Button secondaryButton) {
        // The local field count sets how many observable slots the subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.alienNumber = alienNumber;
        this.buttons = buttons;
        this.dateOfBirth = dateOfBirth;
        this.genderSpinner = genderSpinner;
        this.lastName = lastName;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    /**
     * The concrete class must store this value and schedule any view updates.
     */
    public abstract void setViewModel(@Nullable RealIDPermanentResidentCardCompleteDataViewModel viewModel);
    @Nullable
    public RealIDPermanentResidentCardCompleteDataViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * An abstract setter whose subclass both assigns mGenderSpinnerAdapter and applies it to the
     * views.
     */
    public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);
    @Nullable
    public ArrayAdapter getGenderSpinnerAdapter() {
        return mGenderSpinnerAdapter;
    }
    @NonNull
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in before calling the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and hands back the typed binding, attaching it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentRealIdPermanentResidentCardCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_permanent_resident_card_complete_data, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view stays detached and takes no parent layout
        // parameters.
        return ViewDataBinding.<FragmentRealIdPermanentResidentCardCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_permanent_resident_card_complete_data, null, false, component);
    }
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdPermanentResidentCardCompleteDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this abstract type.
        return (FragmentRealIdPermanentResidentCardCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_permanent_resident_card_complete_data);
    }
}
