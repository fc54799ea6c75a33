/*
 * Declares the abstract data binding for the fragment_information layout. Its four text views and
 * the primary button are final fields that the subclass fills from its mapped view array, and it
 * holds the RealIDInformationViewModel the subclass reads when binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the base class
 * lookup. The overloads without a component pass DataBindingUtil's default component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel;

/**
 * Data binding for the Real ID information fragment layout.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
    /**
     * The subclass writes the view model's subtitle into this view.
     */
    @NonNull
    public final AppCompatTextView certifiedBirthText;

    /**
     * Receives the view model's notes, and is shown or hidden by notesVisibility.
     */
    @NonNull
    public final AppCompatTextView mustBeIssuedText;

    /**
     * Gets no text from the binding; only its visibility follows notesVisibility.
     */
    @NonNull
    public final AppCompatTextView notesText;

    /**
     * Its clicks are forwarded to the view model's navigate.
     */
    @NonNull
    public final Button primaryButton;

    /**
     * Receives the view model's title.
     */
    @NonNull
    public final AppCompatTextView title;

    @Bindable({})
    public RealIDInformationViewModel mViewModel;

    /**
     * The views passed in are stored once in final fields, so they stay tied to the inflated
     * layout for the binding's lifetime.
     */
    public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView certifiedBirthText, AppCompatTextView mustBeIssuedText,
            AppCompatTextView notesText, Button primaryButton, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certifiedBirthText = certifiedBirthText;
        this.mustBeIssuedText = mustBeIssuedText;
        this.notesText = notesText;
        this.primaryButton = primaryButton;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable RealIDInformationViewModel viewModel);

    @Nullable
    public RealIDInformationViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, null, false, component);
    }

    public static FragmentInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
    }
}
