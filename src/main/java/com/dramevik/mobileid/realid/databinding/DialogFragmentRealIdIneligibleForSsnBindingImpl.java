/*
 * Binds the ineligible-for-SSN dialog: a LinearLayout root and one Button. The button's enabled
 * state is the inverse of the view model's isSavingTriggered LiveData, and its clicks are
 * forwarded to the view model's onClick. The LiveData is registered as local field 0, so a value
 * change reaches onFieldChange, which sets dirty bit 0x1 and returns true so the binding is
 * rebound. executeBindings recomputes the enabled state when any of its three bits is set, but
 * attaches the click listener only on invalidate-all. Every dirty-flag access is synchronized on
 * this.
 */
package com.dramevik.mobileid.realid.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

/**
 * Enables the dialog button while saving is not triggered and forwards its clicks to the
 * view model.
 */
public class DialogFragmentRealIdIneligibleForSsnBindingImpl extends DialogFragmentRealIdIneligibleForSsnBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // standard constructors
    public DialogFragmentRealIdIneligibleForSsnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 bound views: index 0 is the root LinearLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogFragmentRealIdIneligibleForSsnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by the isSavingTriggered LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate-all; because executeBindings tests mask 0x7, it also
                // forces the enabled state to be recomputed.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isSavingTriggered from the new model and move
            // the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSavingTriggered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSavingTriggered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSavingTriggered, int fieldId) {
        // Only a whole-object change marks the button dirty; other field ids return false and
        // trigger no rebind.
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
            mDirtyFlags = 0;
        }
        // All three bits lead to the same recompute. For example, flags 0x1 from a LiveData change
        // give 0x1 & 0x7 = 0x1, which is non-zero.
        long dirtyFlagsOrInvalidated = 0 | (dirtyFlags & 0x7L);
        java.lang.Boolean viewModelIsSavingTriggeredGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSavingTriggered = null;
        com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel viewModel = mViewModel;
        boolean viewModelIsSavingTriggeredGetValueJavaLangBooleanFalse = false;

        if ((dirtyFlagsOrInvalidated & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isSavingTriggered
                        viewModelIsSavingTriggered = viewModel.isSavingTriggered();
                    }
                    // Called even when the LiveData is null, so a null model drops the previous
                    // registration instead of keeping the old observer.
                    updateLiveDataRegistration(0, viewModelIsSavingTriggered);


                    if (viewModelIsSavingTriggered != null) {
                        // read ViewModel.isSavingTriggered.getValue()
                        viewModelIsSavingTriggeredGetValue = viewModelIsSavingTriggered.getValue();
                    }


                    // read safeUnbox(ViewModel.isSavingTriggered.getValue())
                    viewModelIsSavingTriggeredGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingTriggeredGetValue);
                    // read !safeUnbox(ViewModel.isSavingTriggered.getValue())
                    viewModelIsSavingTriggeredGetValueJavaLangBooleanFalse = !viewModelIsSavingTriggeredGetValueJavaLangBooleanFalse;
        }
        if ((dirtyFlagsOrInvalidated & 0x7L) != 0) {
            this.mboundView1.setEnabled(viewModelIsSavingTriggeredGetValueJavaLangBooleanFalse);
        }
        // The listener is set once per invalidate-all pass; model and LiveData changes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    @SuppressLint("ConstantConditionViewClick")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing. The saving state is not checked here; only the
        // enabled state set in executeBindings reflects it.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSavingTriggered
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
