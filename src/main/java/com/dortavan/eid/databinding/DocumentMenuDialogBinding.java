/*
 * Declares the binding for the document_menu_dialog layout, which exposes no views and carries
 * only a DocumentMenuViewModel, while the generated subclass supplies setViewModel. The inflate
 * and bind factories resolve the binding through the layout id; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.DocumentMenuViewModel;
import com.dortavan.eid.R;

public abstract class DocumentMenuDialogBinding extends ViewDataBinding {
    /**
     * Holds the last model passed to setViewModel; getViewModel returns null until one is set.
     */
    @Bindable({})
    public DocumentMenuViewModel mViewModel;

    public DocumentMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DocumentMenuViewModel viewModel);

    @Nullable
    public DocumentMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentMenuDialogBinding>inflateInternal(inflater, R.layout.document_menu_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DocumentMenuDialogBinding>inflateInternal(inflater, R.layout.document_menu_dialog, null, false, component);
    }

    public static DocumentMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from document_menu_dialog.
        return (DocumentMenuDialogBinding)bind(component, view, R.layout.document_menu_dialog);
    }
}
