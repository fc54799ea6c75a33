/*
 * Implements the capture-ID-back binding, which keeps the scan overlay's mode in step with the
 * view model's scanOverlay LiveData. Setting the view model sets bit 0x2, a LiveData change sets
 * bit 0x1 and invalidateAll sets bit 0x4, and each of these requests a rebind. executeBindings
 * takes and clears the bits under the lock. When any of the three bits is set, it re-reads
 * scanOverlay, re-registers its observer and passes the current value to ViewOverlayKt.mode.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.us.ms.R;

public class ActivityCaptureIdBackBindingImpl extends ActivityCaptureIdBackBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 gives the camera holder a slot in the bindings array even though no expression
        // binds it, so the constructor can hand it to the base class.
        sViewsWithIds.put(R.id.v_camera_holder, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCaptureIdBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCaptureIdBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is viewModel.scanOverlay, the only LiveData observed, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dramevik.mobileid.overlay.ViewOverlay) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanOverlay.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies the overlay mode even before any view
        // model is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the viewModel variable id, also reported by notifyPropertyChanged in setViewModel;
        // any other id returns false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanOverlay((androidx.lifecycle.LiveData<com.dramevik.mobileid.overlay.ViewOverlayMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanOverlay(androidx.lifecycle.LiveData<com.dramevik.mobileid.overlay.ViewOverlayMode> ViewModelScanOverlay, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing under the lock lets a change made during this pass set new bits for a later
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.overlay.ViewOverlayMode> viewModelScanOverlay = null;
        com.dramevik.mobileid.overlay.ViewOverlayMode viewModelScanOverlayGetValue = null;
        // 0x7 covers every bit, so any change, including a new view model, recomputes the one
        // value this binding has.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanOverlay
                    viewModelScanOverlay = viewModel.getScanOverlay();
                }
                // Points slot 0 at the current scanOverlay LiveData, or at null when no view model
                // is set, so its changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelScanOverlay);


                if (viewModelScanOverlay != null) {
                    // read viewModel.scanOverlay.getValue()
                    viewModelScanOverlayGetValue = viewModelScanOverlay.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mode passed is null when the view model, its LiveData or the LiveData's value is
            // null.
            com.dramevik.mobileid.overlay.ViewOverlayKt.mode(this.scanOverlay, viewModelScanOverlayGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
