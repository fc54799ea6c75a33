/*
 * Drives the finger capture screen from a FingerCaptureModel. It pushes the model's overlay mode
 * LiveData into the scene overlay and forwards taps on the scene surface to the model. State lives
 * in three bits of mDirtyFlags: overlay value changed, new model and full refresh. setViewModel,
 * onFieldChange and invalidateAll set those bits and request a rebind; executeBindings consumes
 * them. The click listener is created once and attached on a full refresh.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView;
import com.dramevik.mobileid.overlay.ViewOverlay;

public class ActivityFingerCaptureBindingImpl extends ActivityFingerCaptureBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scanning container has no bound expression, so it is found by id and placed in slot
        // 3 of the four-slot bindings array; its tag is left as is.
        sViewsWithIds.put(com.dortavan.eid.R.id.scanning_container, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback16;

    public ActivityFingerCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityFingerCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the overlay mode LiveData at registration slot 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (ViewOverlay) bindings[2]
                , (SceneView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sceneOverlay.setTag(null);
        this.sceneSurface.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass both binds the overlay
        // mode and attaches the surface click listener.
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
        // Id 13 is the one setViewModel announces through notifyPropertyChanged; any other id is
        // rejected with false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel ViewModel) {
        // Bit 0x2 makes the next pass re-read overlayMode from the new model and move the slot 0
        // observer to it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; a change to its value (fieldId 0) sets bit 0x1 and
        // reports true.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOverlayMode((androidx.lifecycle.LiveData<com.dramevik.mobileid.overlay.ViewOverlayMode>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOverlayMode(androidx.lifecycle.LiveData<com.dramevik.mobileid.overlay.ViewOverlayMode> ViewModelOverlayMode, int fieldId) {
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
        synchronized (this) {
            // Reading and clearing under the lock lets a change made during the update set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.overlay.ViewOverlayMode viewModelOverlayModeGetValue = null;
        com.dramevik.mobileid.overlay.ViewOverlayMode viewModelOverlayMode1 = null;
        com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.overlay.ViewOverlayMode> viewModelOverlayMode = null;

        // All three bits share mask 0x7, so any change re-reads the overlay mode. For example, a
        // new model (0x2) and a value change (0x1) lead to the same work. A missing model or value
        // reaches mode() as null, because the mode is an object and is passed without unboxing.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.overlayMode
                viewModelOverlayMode = viewModel.getOverlayMode();
            }
            // Called even with null, so the observer follows the current model's LiveData or is
            // dropped.
            updateLiveDataRegistration(0, viewModelOverlayMode);


            if (viewModelOverlayMode != null) {
                // read viewModel.overlayMode.getValue()
                viewModelOverlayMode1 = viewModelOverlayMode.getValue();
            }

            // read viewModel.overlayMode.getValue()
            viewModelOverlayModeGetValue = viewModelOverlayMode1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.overlay.ViewOverlayKt.mode(this.sceneOverlay, viewModelOverlayModeGetValue);
        }
        // The listener is fixed, so it is attached only on a full refresh (0x4); the model is
        // looked up later, when a tap happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sceneSurface.setOnClickListener(mCallback16);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel viewModel = mViewModel;


        // With a single listener the sourceId is not checked. A tap while no model is set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.tapScreen();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overlayMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
