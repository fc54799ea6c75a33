/*
 * Declares the abstract data binding for the debug settings layout and holds the
 * RealIDDebugViewModel that the concrete subclass binds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_settings_real_id layout id. Both bind
 * overloads resolve through the base class lookup for that id. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel;

/**
 * Data binding for the Real ID debug settings layout.
 */
public abstract class ActivitySettingsRealIdBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable({})
    public RealIDDebugViewModel mViewModel;

    public ActivitySettingsRealIdBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RealIDDebugViewModel viewModel);

    @Nullable
    public RealIDDebugViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivitySettingsRealIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsRealIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsRealIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed straight to inflateInternal, and the non-deprecated
        // overloads fill it with the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_real_id, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivitySettingsRealIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_real_id, null, false, component);
    }

    public static ActivitySettingsRealIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsRealIdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup for this layout id returns a ViewDataBinding, which is narrowed here to
        // the settings binding type.
        return (ActivitySettingsRealIdBinding)bind(component, view, R.layout.activity_settings_real_id);
    }
}
