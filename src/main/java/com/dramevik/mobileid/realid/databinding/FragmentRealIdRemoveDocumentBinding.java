/*
 * Declares the abstract binding for the fragment_real_id_remove_document layout: fields for six of
 * its views and the RealIDRemoveDocumentViewModel they show. A concrete subclass supplies
 * setViewModel and the binding logic. The static inflate and bind methods pass the layout id and a
 * component, by default DataBindingUtil's, to ViewDataBinding, which builds the concrete binding
 * for that layout.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel;

public abstract class FragmentRealIdRemoveDocumentBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView content;

    @NonNull
    public final RecyclerView documents;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final RecyclerView removeDocuments;

    @NonNull
    public final AppCompatButton replaceDocumentButton;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable({})
    public RealIDRemoveDocumentViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the view arguments come
     * from the array that mapBindings fills, so they are final and set once here.
     */
    public FragmentRealIdRemoveDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView content, RecyclerView documents, AppCompatTextView message,
        RecyclerView removeDocuments, AppCompatButton replaceDocumentButton,
        AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.documents = documents;
        this.message = message;
        this.removeDocuments = removeDocuments;
        this.replaceDocumentButton = replaceDocumentButton;
        this.title = title;
    }

    /**
     * Implementations must store the model in mViewModel, mark their dirty flags and request a
     * rebind, or the views will not update.
     */
    public abstract void setViewModel(@Nullable RealIDRemoveDocumentViewModel viewModel);

    @Nullable
    public RealIDRemoveDocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated forms only add DataBindingUtil's default component and delegate to
        // the deprecated forms that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns its binding; attachToRoot has
        // the same meaning as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentRealIdRemoveDocumentBinding>inflateInternal(inflater, R.layout.fragment_real_id_remove_document, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentRealIdRemoveDocumentBinding>inflateInternal(inflater, R.layout.fragment_real_id_remove_document, null, false, component);
    }

    public static FragmentRealIdRemoveDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRealIdRemoveDocumentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout; the result is cast to this binding type.
        return (FragmentRealIdRemoveDocumentBinding)bind(component, view, R.layout.fragment_real_id_remove_document);
    }
}
