/*
 * Declares the abstract data binding for the dialog_fragment_real_id_ineligible_for_ssn layout and
 * holds the RealIDIneligibleForSSNViewModel that the concrete subclass binds. All inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id. Both bind overloads cast
 * the base class lookup to this type. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel;

/**
 * Data binding for the Real ID ineligible-for-SSN dialog layout.
 */
public abstract class DialogFragmentRealIdIneligibleForSsnBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field and then calls notifyPropertyChanged with
     * BR.viewModel; getViewModel returns null until then.
     */
    @Bindable
    public RealIDIneligibleForSSNViewModel mViewModel;

    public DialogFragmentRealIdIneligibleForSsnBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RealIDIneligibleForSSNViewModel viewModel);

    @Nullable
    public RealIDIneligibleForSSNViewModel getViewModel() {
        return mViewModel;
    }
    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers without a component get the default one, then follow the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root and
        // false, the view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_real_id_ineligible_for_ssn, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogFragmentRealIdIneligibleForSsnBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: root is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_real_id_ineligible_for_ssn, null, false, component);
    }

    public static DialogFragmentRealIdIneligibleForSsnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentRealIdIneligibleForSsnBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base lookup for this layout id to this binding type.
        return (DialogFragmentRealIdIneligibleForSsnBinding)bind(component, view, R.layout.dialog_fragment_real_id_ineligible_for_ssn);
    }
}
