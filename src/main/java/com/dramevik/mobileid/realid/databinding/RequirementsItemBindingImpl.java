/*
 * Concrete binding for a requirement row. It copies title and description into text views, routes
 * clicks on the inner layout to the view model, and drives the three status labels and an image
 * from the requirement's status and enabled flag. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock and pushes every value when either bit is set. Clicks go through mCallback9,
 * which calls back into _internalCallbackOnClick with source id 1. No observable fields are
 * watched, so changes inside the same Requirement object appear only after setViewModel or
 * invalidateAll.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;

public class RequirementsItemBindingImpl extends RequirementsItemBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all eight are located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Inner layout that receives both the click listener and the clickable flag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Image whose visibility adapter receives the inverse of the requirement's enabled flag.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;

    // values
    @NonNull
    public final android.view.View.OnClickListener mCallback9;

    public RequirementsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an eight-slot array: slot 0 is the card, 1 the inner layout, 2 to 6 the text views
        // and 7 the image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RequirementsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.itemSubtitle.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.scanStatusCompleted.setTag(null);
        this.scanStatusFinished.setTag(null);
        this.scanStatusStarted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit 0x2, so the
        // first pass writes every view even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the viewModel id; any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.requirements.Requirement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.requirements.Requirement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 full refresh survives.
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
            // Reading and zeroing the bits together under the lock means a bit set after this
            // point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus viewModelStatus = null;
        boolean viewModelEnabled = false;
        java.lang.String viewModelDescription = null;
        boolean viewModelEnabledViewModelGetEnabled = false;
        com.dramevik.mobileid.realid.ui.requirements.Requirement viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every read is skipped: the strings stay null, the status
                // stays null and enabled stays false.
                if (viewModel != null) {
                    // read ViewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read ViewModel.getEnabled()
                    viewModelEnabled = viewModel.getEnabled();
                }
            // !ViewModel.getEnabled()
            viewModelEnabledViewModelGetEnabled = !viewModelEnabled;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitle, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelTitle);
            // Attaches the listener and marks the inner layout clickable only when enabled. With
            // enabled false, for example when there is no view model, the listener is still set
            // but the layout is marked not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback9, viewModelEnabled);
            // Receives the negation of enabled, so it gets true when no view model is set.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelEnabledViewModelGetEnabled);
            // Each of the three labels gets the same current status, paired with its own constant
            // to compare against: COMPLETED, FINISHED or ONE_SCANNED.
            com.dramevik.mobileid.realid.ui.component.adapter.StatusBindingAdaptersKt.statusVisibility(this.scanStatusCompleted, viewModelStatus, com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus.COMPLETED);
            com.dramevik.mobileid.realid.ui.component.adapter.StatusBindingAdaptersKt.statusVisibility(this.scanStatusFinished, viewModelStatus, com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus.FINISHED);
            com.dramevik.mobileid.realid.ui.component.adapter.StatusBindingAdaptersKt.statusVisibility(this.scanStatusStarted, viewModelStatus, com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus.ONE_SCANNED);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.requirements.Requirement viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {





            viewModel.onClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
