/*
 * Implements the debug settings binding. It wraps a ScrollView root and four MaterialButtons, and
 * routes each button's click to one clear action on RealIDDebugViewModel. Each OnClickListener
 * carries a source id back into _internalCallbackOnClick, which switches on it. A long of dirty
 * flags, guarded by synchronizing on this, records what changed: invalidateAll and setViewModel
 * set bits and request a rebind, and executeBindings takes the flags and clears them. The view
 * model is read when a click fires, not when the views are bound.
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
 * Binds the debug settings buttons to the clear actions of the debug view model: documents,
 * survey, signature and application data.
 */
public class ActivitySettingsRealIdBindingImpl extends ActivitySettingsRealIdBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    // standard constructors
    public ActivitySettingsRealIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 bound views into the array the next constructor indexes: 0 is the ScrollView
        // and 1 to 4 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsRealIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable value is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Sets the invalidate-all bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; bit 0x1 has no effect in
                // executeBindings in any case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.developer.RealIDDebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.developer.RealIDDebugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings. A new model still takes effect because
            // the click callback reads mViewModel each time it fires.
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
            // Taking and clearing the flags under the lock keeps any bits set during the rebind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.realid.developer.RealIDDebugViewModel viewModel = mViewModel;

        // Only an invalidate-all pass sets the listeners; a model change alone leaves them in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    @SuppressLint("ConstantConditionViewClick")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dramevik.mobileid.realid.developer.RealIDDebugViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set, or after it is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {




            // Ids outside 1 to 4 fall through with no action.
            switch(sourceId) {
                case 1: {
                    // ViewModel.clearDocuments()
                    viewModel.clearDocuments();
                    break;
                }
                case 2: {
                    // ViewModel.clearSurvey()
                    viewModel.clearSurvey();
                    break;
                }
                case 3: {
                    // ViewModel.clearSignature()
                    viewModel.clearSignature();
                    break;
                }
                case 4: {
                    // ViewModel.clearApplicationData()
                    viewModel.clearApplicationData();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
