/*
 * Concrete binding for a review row. It shows title, description and a status label, toggles that
 * label through a boolean status, and forwards clicks on the inner layout to the view model.
 * setViewModel and invalidateAll record work as bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the object lock, rewrites the text when
 * either bit is set, and attaches the click listener only on the full-refresh bit. The click
 * handler reads mViewModel at click time, so the listener attached once keeps working after the
 * view model is replaced.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;

public class ReviewsItemBindingImpl extends ReviewsItemBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // values
    @NonNull
    public final android.view.View.OnClickListener mCallback27;

    public ReviewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: 0 is the card, 1 the inner layout, 2 the title, 3 the status
        // label and 4 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReviewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemSubtitle.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scanStatusCompleted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, the only bit that makes executeBindings
        // attach the click listener.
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
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.review.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.review.Review ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds 0x1 without clearing a pending 0x2.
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
        java.lang.String viewModelTitle = null;
        boolean viewModelStatus = false;
        java.lang.String viewModelStatusLabel = null;
        com.dramevik.mobileid.realid.ui.review.Review viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every text null and the status false.
                if (viewModel != null) {
                    // read ViewModel.getStatus()
                    viewModelStatus = viewModel.getStatus();
                    // read ViewModel.statusLabel
                    viewModelStatusLabel = viewModel.getStatusLabel();
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitle, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelTitle);
            // The status view gets its label text here and then its visibility from the boolean
            // status, both taken from the same view model read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanStatusCompleted, viewModelStatusLabel);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.scanStatusCompleted, viewModelStatus);
        }
        // Only bit 0x2 reaches here. For example, flags 0x1 after setViewModel give 0x1 & 0x2 = 0,
        // so the listener is not set again, while the first pass after construction carries 0x2
        // and attaches mCallback27.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.review.Review viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks while no view model is set are ignored; otherwise the review set most recently
        // receives onClick.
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
