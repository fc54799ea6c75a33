/*
 * Binds the finger capture success screen to a FingerCaptureSuccessModel. The model's
 * loaderVisible LiveData controls the loader view, and clicks on the continue button call
 * continueClick on the model. mDirtyFlags holds three bits: loader value changed, new model and
 * full refresh. setViewModel, onFieldChange and invalidateAll set them and request a rebind, and
 * executeBindings applies and clears them.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;

public class ActivityFingerCaptureSuccessBindingImpl extends ActivityFingerCaptureSuccessBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header text has no bound expression, so it is found by id into slot 3. It keeps its
        // tag because the constructor clears only slots 0 to 2.
        sViewsWithIds.put(R.id.tv_header, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback17;

    public ActivityFingerCaptureSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityFingerCaptureSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: loaderVisible at registration slot 0.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (LoaderView) bindings[2]
                , (TextView) bindings[3]
        );
        this.btnContinue.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only bit 0x4, which both reads loaderVisible and attaches the
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 matches the id setViewModel passes to notifyPropertyChanged; other ids are not
        // handled and return false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel ViewModel) {
        // Bit 0x2 triggers a re-read of loaderVisible from the new model; a null model leaves the
        // loader flag false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a value change there (fieldId 0) sets bit 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so updates that arrive mid-pass
        // schedule another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaderVisibleGetValue = false;
        com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue1 = null;

        // Mask 0x7 catches all three bits; for example, a new model gives 0x2 and loaderVisible is
        // re-read. safeUnbox turns a null Boolean, from a missing model or an unset value, into
        // false.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loaderVisible
                viewModelLoaderVisible = viewModel.getLoaderVisible();
            }
            // Runs even with a null LiveData, so the slot 0 observer tracks the current model's
            // source or is removed.
            updateLiveDataRegistration(0, viewModelLoaderVisible);


            if (viewModelLoaderVisible != null) {
                // read viewModel.loaderVisible.getValue()
                viewModelLoaderVisibleGetValue1 = viewModelLoaderVisible.getValue();
            }


            // read safeUnbox(viewModel.loaderVisible.getValue())
            viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue1);
        }
        // Only a full refresh (0x4) sets the listener. A new model alone (0x2) does not, because
        // the listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleGetValue);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel viewModel = mViewModel;


        // There is one listener, so sourceId is not checked; a click while no model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.continueClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
