/*
 * Declares the abstract binding for the fragment_real_id_requirements layout: two header text
 * views, a recycler view, a button and the RealIDRequirementsViewModel they display. A generated
 * subclass implements setViewModel and the binding logic. The static inflate and bind methods pass
 * this layout's id and a component, by default DataBindingUtil's, to ViewDataBinding, which
 * returns the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel;

public abstract class FragmentRealIdRequirementsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView realIdRequirementsHeader;

    @NonNull
    public final AppCompatTextView realIdRequirementsSubtitle;

    @NonNull
    public final RecyclerView requirements;

    @NonNull
    public final Button sendApplicationButton;

    /**
     * Set through the subclass's setViewModel and returned by getViewModel; stays null until a
     * view model is set.
     */
    @Bindable({})
    public RealIDRequirementsViewModel mViewModel;

    /**
     * The views are handed in from the subclass's mapped bindings array and assigned once;
     * _localFieldCount is how many observable fields the subclass watches.
     */
    public FragmentRealIdRequirementsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView realIdRequirementsHeader,
        AppCompatTextView realIdRequirementsSubtitle, RecyclerView requirements,
        Button sendApplicationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realIdRequirementsHeader = realIdRequirementsHeader;
        this.realIdRequirementsSubtitle = realIdRequirementsSubtitle;
        this.requirements = requirements;
        this.sendApplicationButton = sendApplicationButton;
    }

    /**
     * An implementation must store the model in mViewModel and request a rebind for the views to
     * change.
     */
    public abstract void setViewModel(@Nullable RealIDRequirementsViewModel viewModel);

    @Nullable
    public RealIDRequirementsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root; attachToRoot behaves as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentRealIdRequirementsBinding>inflateInternal(inflater, R.layout.fragment_real_id_requirements, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentRealIdRequirementsBinding>inflateInternal(inflater, R.layout.fragment_real_id_requirements, null, false, component);
    }

    public static FragmentRealIdRequirementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRealIdRequirementsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (FragmentRealIdRequirementsBinding)bind(component, view, R.layout.fragment_real_id_requirements);
    }
}
