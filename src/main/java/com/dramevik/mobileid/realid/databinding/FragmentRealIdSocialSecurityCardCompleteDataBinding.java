/*
 * Abstract binding for the social security card data screen. It holds the five views a concrete
 * subclass passes to its constructor and the bindable view model field, and it leaves setViewModel
 * to that subclass. Every static inflate and bind method resolves to the
 * fragment_real_id_social_security_card_complete_data layout. The overloads without a component
 * pass DataBindingUtil's default component, and the ones without a parent inflate detached, with a
 * null root and attachToRoot false.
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
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputView;

public abstract class FragmentRealIdSocialSecurityCardCompleteDataBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final SSNInputView ssnInputView;
    /**
     * Stays null until a view model is set; getViewModel returns this field as stored.
     */
    @Bindable
    public RealIDSocialSecurityCardCompleteDataViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observed fields the subclass will
     * register; the view arguments are stored as given.
     */
    public FragmentRealIdSocialSecurityCardCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttons, TextInputEditText lastName, Button primaryButton, Button secondaryButton, SSNInputView ssnInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.lastName = lastName;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.ssnInputView = ssnInputView;
    }

    /**
     * getViewModel reads only mViewModel, so an implementation must store its argument there for
     * it to be returned.
     */
    public abstract void setViewModel(@Nullable RealIDSocialSecurityCardCompleteDataViewModel viewModel);

    @Nullable
    public RealIDSocialSecurityCardCompleteDataViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentRealIdSocialSecurityCardCompleteDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_social_security_card_complete_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return (FragmentRealIdSocialSecurityCardCompleteDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_social_security_card_complete_data, null, false, component);
    }
    public static FragmentRealIdSocialSecurityCardCompleteDataBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdSocialSecurityCardCompleteDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the layout the view was inflated from for the cast
        // to this type to hold.
        return (FragmentRealIdSocialSecurityCardCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_social_security_card_complete_data);
    }
}
