/*
 * Abstract binding for the fragment_privacy_selection layout, holding the action bar view, the
 * RecyclerView of privacy selections and the bound PrivacySelectionViewModel. Its static inflate
 * and bind methods pass the layout resource to the data binding library, which builds the concrete
 * subclass. That subclass implements setViewModel and keeps the views in step with the model.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.privacy.R;
import com.dramevik.mobileid.privacy.selection.PrivacySelectionViewModel;

public abstract class FragmentPrivacySelectionBinding extends ViewDataBinding {
    @NonNull
    public final View actionBar;

    /**
     * Holds the last model passed to setViewModel; getViewModel returns null until one is set.
     */
    @Bindable({})
    public PrivacySelectionViewModel mViewModel;

    @NonNull
    public final RecyclerView privacySelections;

    public FragmentPrivacySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionBar, RecyclerView privacySelections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.privacySelections = privacySelections;
    }
    public abstract void setViewModel(@Nullable PrivacySelectionViewModel viewModel);
    @Nullable
    public PrivacySelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPrivacySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component; attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivacySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentPrivacySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // typed as this class.
        return ViewDataBinding.<FragmentPrivacySelectionBinding>inflateInternal(inflater, R.layout.fragment_privacy_selection, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull

    public static FragmentPrivacySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacySelectionBinding>inflateInternal(inflater, R.layout.fragment_privacy_selection, null, false, component);
    }

    public static FragmentPrivacySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPrivacySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the cast holds only when view
        // came from fragment_privacy_selection.
        return (FragmentPrivacySelectionBinding)bind(component, view, R.layout.fragment_privacy_selection);
    }

}
