/*
 * Holds typed references to the views of the name-change complete-data layout (a last-name text
 * field, a button row and two buttons) and its bindable view model, and leaves setViewModel to the
 * generated subclass. Every inflate and bind overload ends in ViewDataBinding with this layout's
 * id, and the shorter ones supply the default binding component.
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
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel;

public abstract class FragmentRealIdNameChangeCompleteDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns this field directly.
     */
    @Bindable
    public RealIDNameChangeCompleteDataViewModel mViewModel;
    /**
     * The subclass passes in the views it located, along with its observable field count.
     */
    public FragmentRealIdNameChangeCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttons
        , TextInputEditText lastName
        , Button primaryButton
        , Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.lastName = lastName;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    public abstract void setViewModel(@Nullable RealIDNameChangeCompleteDataViewModel viewModel);
    @Nullable
    public RealIDNameChangeCompleteDataViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater
,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
         return ViewDataBinding.<FragmentRealIdNameChangeCompleteDataBinding>inflateInternal(inflater
, R.layout.fragment_real_id_name_change_complete_data, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater
,
            @Nullable Object component) {
         // Inflates with no parent and without attaching, so the returned binding's root is not
         // attached to any parent.
         return ViewDataBinding.<FragmentRealIdNameChangeCompleteDataBinding>inflateInternal(inflater
, R.layout.fragment_real_id_name_change_complete_data, null , false, component);
    }
  public static FragmentRealIdNameChangeCompleteDataBinding bind(@NonNull View view
) {
  // Binds an already inflated view using the default component.
  return bind(view
, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static FragmentRealIdNameChangeCompleteDataBinding bind(@NonNull View view
, @Nullable Object component) {
        // The layout id tells the library which layout the view came from; the result is cast to
        // this abstract type.
        return (FragmentRealIdNameChangeCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_name_change_complete_data);
    }
}
