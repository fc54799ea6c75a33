/*
 * Keeps the scan overlay's mode in step with the view model's overlayMode LiveData. Each change is
 * recorded as a bit in mDirtyFlags: setViewModel sets 0x2, a LiveData update reported through
 * onFieldChange sets 0x1, and invalidateAll sets 0x4, and each then asks for a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads overlayMode from the current
 * model, registers it in observed slot 0, and passes its current value to ViewOverlayKt.mode. Any
 * of the three bits leads to the same full refresh.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.us.ms.R;

public class ActivityCaptureIdBackImageBindingImpl extends ActivityCaptureIdBackImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the surface view is listed by id, going to slot 2; mapBindings fills slots 0 and 1,
        // the root and the overlay, without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morphoSurfaceView, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCaptureIdBackImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match bindings[0] to bindings[2], which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCaptureIdBackImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, slot 0, which holds the overlayMode LiveData.
        super(bindingComponent, root, 1
            , (morpho.urt.msc.mscengine.MorphoSurfaceView) bindings[2]
            , (com.dramevik.mobileid.overlay.ViewOverlay) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanOverlay.setTag(null);
        // The views' tags are cleared first, then the root is tagged so that a later bind on it
        // can find this binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass applies
        // a mode even before any view model is set, passing null in that case.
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
        // 13 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel ViewModel) {
        // Null is accepted; the next pass then drops the observation in slot 0 and gives the
        // overlay a null mode.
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
                return onChangeViewModelOverlayMode((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.overlay.ViewOverlayMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverlayMode(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.overlay.ViewOverlayMode> ViewModelOverlayMode, int fieldId) {
        // Only fieldId 0 marks the overlay mode dirty and returns true; other ids return false and
        // cause no rebind.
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
            // Because the bits are cleared inside the lock, a change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelOverlayModeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.overlay.ViewOverlayMode> viewModelOverlayMode = null;
        com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.overlayMode
                    viewModelOverlayMode = viewModel.getOverlayMode();
                }
                // This runs even when the model or its LiveData is null, so a replaced or cleared
                // model stops being observed in slot 0.
                updateLiveDataRegistration(0, viewModelOverlayMode);


                if (viewModelOverlayMode != null) {
                    // read viewModel.overlayMode.getValue()
                    viewModelOverlayModeGetValue = viewModelOverlayMode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel only 0x2 is set, 0x2 & 0x7 is nonzero, and the overlay
            // receives the model's current mode.
            com.dramevik.mobileid.overlay.ViewOverlayKt.mode(this.scanOverlay, (com.dramevik.mobileid.overlay.ViewOverlayMode) viewModelOverlayModeGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overlayMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
