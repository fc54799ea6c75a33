/*
 * Declares the typed view references for the fragment_real_id_signature layout (accept and clear
 * buttons, message and title text, and a SignatureView) and the view model slot. It also provides
 * static entry points to inflate or bind that layout. Each overload passes
 * R.layout.fragment_real_id_signature to the ViewDataBinding helpers, and the ones without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel
 * and the binding logic.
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
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel;

public abstract class FragmentRealIdSignatureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.Button clearButton;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final com.dramevik.mobileid.realid.ui.flow.signature.SignatureView signatureView;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The empty dependency list means this property depends on no other; the subclass assigns it
     * in setViewModel.
     */
    @Bindable({})
    public RealIDSignatureViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots in the subclass, and the five views are
     * stored as they are passed in.
     */
    public FragmentRealIdSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button acceptButton, android.widget.Button clearButton, android.widget.TextView message, com.dramevik.mobileid.realid.ui.flow.signature.SignatureView signatureView, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.clearButton = clearButton;
        this.message = message;
        this.signatureView = signatureView;
        this.title = title;
    }

    @NonNull
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates fragment_real_id_signature, and attachToRoot decides whether the new
        // root is added to root.
        return ViewDataBinding.<FragmentRealIdSignatureBinding>inflateInternal(inflater, R.layout.fragment_real_id_signature, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller receives an unattached root and must add it
        // to a container.
        return ViewDataBinding.<FragmentRealIdSignatureBinding>inflateInternal(inflater, R.layout.fragment_real_id_signature, null, false, component);
    }
    public static FragmentRealIdSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this layout id, which is cast to this type.
        return (FragmentRealIdSignatureBinding)bind(component, view, R.layout.fragment_real_id_signature);
    }

    @Nullable
    public RealIDSignatureViewModel getViewModel() {
        // Null until setViewModel is called with a value.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RealIDSignatureViewModel viewModel);

}
