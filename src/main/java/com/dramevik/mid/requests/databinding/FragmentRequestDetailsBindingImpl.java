/*
 * Binds the request-details layout to a single RequestModel without observing anything inside it.
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings takes and clears the mask under
 * the lock. When the model bit or the full-refresh bit 0x2 is set, it reads title, description,
 * status and request date and writes all four text views. The views come from a six-slot array
 * built by mapBindings in the constructor.
 */
package com.dramevik.mid.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.requests.BR;
import com.dramevik.mid.requests.R;

public class FragmentRequestDetailsBindingImpl extends FragmentRequestDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cancelButton has an id but no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.cancelButton, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root LinearLayout at 0, the four text views at 1 to 4 and the button
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // cancelButton is not cleared here because it was found by id rather than taken from the
        // tagged slots.
        this.description.setTag(null);
        this.interactedDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receivedDate.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the views are filled once, even before any model is set.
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
            if (BR.viewModel == variableId) {
                setViewModel((com.dramevik.mid.requests.model.RequestModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mid.requests.model.RequestModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so every id falls through to false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receivedDateText = null;
        com.dramevik.mid.requests.model.RequestModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        com.dramevik.mid.requests.model.RequestStatus viewModelStatus = null;
        java.lang.String viewModelRequestDate = null;
        // 0x3 covers both bits, so any pending change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null, and the views are then set from
                // those nulls.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.requestDate
                    viewModelRequestDate = viewModel.getRequestDate();
                }


                // read String.format(receivedDate.resources.getString(R.string.request_item_received), viewModel.requestDate)
                receivedDateText = java.lang.String.format(this.receivedDate.getResources().getString(R.string.request_item_received), viewModelRequestDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // interactedDate receives the status and request date together through a separate
            // adapter rather than through a plain text setter.
            com.dramevik.mid.requests.ui.history.adapters.RequestBindingAdaptersKt.setTitle(this.interactedDate, viewModelStatus, viewModelRequestDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivedDate, receivedDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
