/*
 * Concrete binding for the removed-document row that keeps pending work as bits and copies the
 * document title into the title view. setViewModel and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, and
 * when either bit is set it reads getDocumentTitle from the current view model. The image view is
 * only located, never written. No observable fields are watched, so only a new view model or a
 * full invalidation refreshes the title.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class RemoveDocumentItemBindingImpl extends RemoveDocumentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no bound expression, so it is found by id and stored at
        // index 2 of the bindings array. The root and the title are found through their binding
        // tags at indexes 0 and 1.
        sViewsWithIds.put(R.id.documentImage, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoveDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a three-slot array whose indexes match the casts
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RemoveDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that marked this view for lookup, now that the view is held in a field.
        this.documentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones. This call replaces that with 0x2,
        // the full-refresh bit, so the first executeBindings writes the title even when no view
        // model is set.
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false. A
        // value of the wrong type for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 without clearing 0x2, so a full refresh that is already pending is kept.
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
        java.lang.String viewModelGetDocumentTitle = null;
        com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument viewModel = mViewModel;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1,
        // so the title is read again. With a null view model the title stays null, and the text
        // view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getDocumentTitle()
                    viewModelGetDocumentTitle = viewModel.getDocumentTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, viewModelGetDocumentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
