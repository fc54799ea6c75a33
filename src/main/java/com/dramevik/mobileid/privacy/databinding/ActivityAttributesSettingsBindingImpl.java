/*
 * Binds the settings screen by putting the settings view model's list of AttributeSettings into
 * the RecyclerView. Finding the views, tracking dirty state and applying values follow one
 * sequence. The constructor fills the view slots, then calls invalidateAll. setViewModel sets bit
 * 0x1 and requests a rebind. executeBindings takes the flags under the lock and, when either bit
 * is set, reads the list and hands it to setRecyclerViewProperties. The header is located but
 * never bound.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.privacy.BR;

public class ActivityAttributesSettingsBindingImpl extends ActivityAttributesSettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is found by id, in slot 2; the root and the list are found by tag.
        sViewsWithIds.put(com.dramevik.mobileid.privacy.R.id.header, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttributesSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 gives slots 0 for the root LinearLayout, 1 for the list and 2 for the
        // header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAttributesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The header keeps its tag because it was located by id rather than by tag.
        this.attributesSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs, so the list is set even if no view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is part of the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.privacy.settings.AttributesSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.privacy.settings.AttributesSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock pairs with the locked read-and-clear in executeBindings, so this bit is
            // either seen by a running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.privacy.settings.AttributeSettings> viewModelAttributesSettings = null;
        com.dramevik.mobileid.privacy.settings.AttributesSettingsViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit 0x1 and the full-refresh bit 0x2. For example, flags
        // 0x2 give 0x2 & 0x3 = 2, so the list is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the list null, and null is still passed to the adapter.
                if (viewModel != null) {
                    // read viewModel.attributesSettings
                    viewModelAttributesSettings = viewModel.getAttributesSettings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributesSettings, viewModelAttributesSettings);
        }
    }
}
