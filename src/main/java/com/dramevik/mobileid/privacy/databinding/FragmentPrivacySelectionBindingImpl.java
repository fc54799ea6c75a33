/*
 * Pushes the privacy selection list from a PrivacySelectionViewModel into the RecyclerView.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings consumes the
 * bits, reads the list once and passes it to setRecyclerViewProperties. The action bar is looked
 * up by id only and gets no binding.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.privacy.BR;
import com.dramevik.mobileid.privacy.R;

public class FragmentPrivacySelectionBindingImpl extends FragmentPrivacySelectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action bar has no binding expression, so mapBindings finds it by its id and stores
        // it in slot 2; the root goes to slot 0 and the RecyclerView to slot 1.
        sViewsWithIds.put(R.id.actionBar, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentPrivacySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacySelections.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-rebind bit, so the list helper runs even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces the all-ones starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller knows the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.privacy.selection.PrivacySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.privacy.selection.PrivacySelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setViewModel
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.privacy.selection.PrivacySelectionViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.privacy.selection.PrivacySelection> viewModelGetPrivacySelections = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the list null, and that null is still handed to
                // setRecyclerViewProperties.
                if (viewModel != null) {
                    // read viewModel.getPrivacySelections()
                    viewModelGetPrivacySelections = viewModel.getPrivacySelections();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Runs whenever bit 0x1 or 0x2 is set; after setViewModel the flags hold 0x1,
                    // and 0x1 & 0x3 is nonzero.
                    com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.privacySelections, viewModelGetPrivacySelections);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
