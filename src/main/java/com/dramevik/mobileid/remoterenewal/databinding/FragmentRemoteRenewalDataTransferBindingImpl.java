/*
 * Shows or hides the LoaderView inside the root FrameLayout from the view model's loaderVisible
 * LiveData. Setting the view model, or a change in the watched LiveData, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * loaderVisible, registers it as watched field 0 and passes its unboxed value to
 * booleanToVisibilityBindingAdapter. Any dirty bit leads to that one full pass.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.remoterenewal.BR;

public class FragmentRemoteRenewalDataTransferBindingImpl extends FragmentRemoteRenewalDataTransferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView1;

    public FragmentRemoteRenewalDataTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the root in slot 0 and the LoaderView in slot 1;
        // no view is looked up by id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteRenewalDataTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the loaderVisible LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramevik.mobileid.ui.LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first pass binds the loader even before a view
        // model is set; with none, the value is null and safeUnbox yields false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read loaderVisible from the new model; null is
            // accepted and leaves the loader bound to false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Only BR._all marks the loader dirty, and returning true lets ViewDataBinding request a
        // rebind; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared before binding, a change that arrives during this pass
            // sets them again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleBoolean = false;

        // 0x7 covers all three flags, so a setViewModel call or a LiveData change both lead here:
        // for example 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                // Moves the observer on field 0 to the current LiveData, or drops it when the
                // model or its LiveData is null, so the old model's LiveData no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelLoaderVisible);


                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                }


                // read safeUnbox(viewModel.loaderVisible.getValue())
                viewModelLoaderVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelLoaderVisibleBoolean
            );
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
