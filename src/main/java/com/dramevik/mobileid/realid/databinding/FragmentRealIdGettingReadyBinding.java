/*
 * Declares the typed view references and the bindable view model for the getting-ready layout, and
 * leaves setViewModel to the generated subclass. Every static inflate and bind method funnels into
 * ViewDataBinding with this layout's id, and the shorter overloads fill in the default binding
 * component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel;

public abstract class FragmentRealIdGettingReadyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView title;
    /**
     * Stored by the subclass's setViewModel and returned as is by getViewModel, so it is null
     * until one is set.
     */
    @Bindable
    public RealIDGettingReadyViewModel mViewModel;
    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    public FragmentRealIdGettingReadyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttons
        , TextView message
        , Button primaryButton
        , Button secondaryButton
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable RealIDGettingReadyViewModel viewModel);
    @Nullable
    public RealIDGettingReadyViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater
,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
         // inflateInternal inflates the layout and returns the binding created for its root, cast
         // to this type.
         return ViewDataBinding.<FragmentRealIdGettingReadyBinding>inflateInternal(inflater
, R.layout.fragment_real_id_getting_ready, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdGettingReadyBinding inflate(@NonNull LayoutInflater inflater
,
            @Nullable Object component) {
         return ViewDataBinding.<FragmentRealIdGettingReadyBinding>inflateInternal(inflater
, R.layout.fragment_real_id_getting_ready, null , false, component);
    }
  public static FragmentRealIdGettingReadyBinding bind(@NonNull View view
) {
  return bind(view
, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static FragmentRealIdGettingReadyBinding bind(@NonNull View view
, @Nullable Object component) {
        // Passing the layout id lets the library build the binding for this layout from an already
        // inflated view; the result is cast to this abstract type.
        return (FragmentRealIdGettingReadyBinding)bind(component, view, R.layout.fragment_real_id_getting_ready);
    }
}
