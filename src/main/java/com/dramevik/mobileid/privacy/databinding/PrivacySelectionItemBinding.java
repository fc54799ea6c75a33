/*
 * Abstract binding for the privacy_selection_item layout, exposing a checkmark image, an icon
 * image, a title text and the bound PrivacySelection. Static inflate and bind overloads pass the
 * layout resource id to the data binding library, which constructs the concrete subclass that
 * implements setViewModel.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.privacy.R;
import com.dramevik.mobileid.privacy.selection.PrivacySelection;

public abstract class PrivacySelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkmark;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Last PrivacySelection given to setViewModel; it stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable({})
    public PrivacySelection mViewModel;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The local field count tells the base class how many observable fields it tracks; the
     * concrete subclass passes zero.
     */
    public PrivacySelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView checkmark, AppCompatImageView imageView, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkmark = checkmark;
        this.imageView = imageView;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable PrivacySelection viewModel);
    @Nullable
    public PrivacySelection getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component and otherwise delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates privacy_selection_item and returns the binding the library
        // creates for that layout.
        return ViewDataBinding.<PrivacySelectionItemBinding>inflateInternal(inflater, R.layout.privacy_selection_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull

    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivacySelectionItemBinding>inflateInternal(inflater, R.layout.privacy_selection_item, null, false, component);
    }

    public static PrivacySelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrivacySelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding from the layout id; the cast fails if view came from
        // another layout.
        return (PrivacySelectionItemBinding)bind(component, view, R.layout.privacy_selection_item);
    }

}
