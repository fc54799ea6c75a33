/*
 * Connects the payment entry buttons to the view model: primaryButton calls onClick and
 * secondaryButton calls onSecondaryClick. Both listeners report to _internalCallbackOnClick with
 * their own id, and that method reads mViewModel only when a click happens. Nothing is observed,
 * so mDirtyFlags only controls whether executeBindings installs the two listeners.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.remoterenewal.R;

public class FragmentRemoteRenewalPaymentEntryBindingImpl extends FragmentRemoteRenewalPaymentEntryBinding implements com.dramevik.mobileid.remoterenewal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.registrationFee, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRemoteRenewalPaymentEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two buttons and the three id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteRenewalPaymentEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are needed; the slots are handed out of order: header 3, primaryButton
        // 1, registrationFee 5, secondaryButton 2, subtitle 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramevik.mobileid.remoterenewal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dramevik.mobileid.remoterenewal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before it sets the listeners.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores; because the clicks read mViewModel
            // when they fire, a new or null model needs no listener rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is watched, so every change report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Primary button; a click with no view model set does nothing.
            case 1: {
                // viewModel
                com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick();
                }
                break;
            }
            // Secondary button, under the same null check.
            case 2: {
                // viewModel
                com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryClick();
                }
                break;
            }
        }
    }
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
