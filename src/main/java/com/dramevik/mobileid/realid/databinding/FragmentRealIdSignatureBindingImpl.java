/*
 * Binds the signature screen's layout to a RealIDSignatureViewModel. The accept button is enabled
 * only while the view model's isSignatureDrawn LiveData is true, and the signature view shows its
 * signature LiveData. Drawing on the view writes the new signature back into that same LiveData.
 * Changes are recorded as bits in mDirtyFlags: setters and LiveData change callbacks set bits and
 * ask for a rebind, then executeBindings takes and clears the bits under the object's lock and
 * updates only the views those bits cover. Button clicks reach _internalCallbackOnClick by source
 * id and become saveSignature or clearSignature calls when a view model is set.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdSignatureBindingImpl extends FragmentRealIdSignatureBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and message views have ids but no bound expressions; they are kept at indexes
        // 4 and 5 of the bindings array, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback14 (source id 2) is attached to the accept button and mCallback13 (source id 1) to
     * the clear button; both route into _internalCallbackOnClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback13;
    // pushes the signature drawn in signatureView back into viewModel.signature
    public androidx.databinding.InverseBindingListener signatureViewsignatureAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current signature at the moment of the change, before the view
            // model is looked up.
            com.dramevik.mobileid.realid.ui.flow.signature.Signature callbackArg_0 = com.dramevik.mobileid.realid.ui.flow.signature.SignatureBindingAdaptersKt.getSignature(signatureView);
            com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;

            // With no view model, or a null signature LiveData, the drawn signature is dropped
            // rather than stored.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature> viewModelSignature = viewModel.getSignature();
                if (viewModelSignature != null) {
                    viewModelSignature.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings collects six views (indexes 0 to 5) from the root, using sViewsWithIds to place
     * the two views that have only ids.
     */
    public FragmentRealIdSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: isSignatureDrawn at id 0 and signature at
        // id 1, the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dramevik.mobileid.realid.ui.flow.signature.SignatureView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.acceptButton.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signatureView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so a full rebind re-reads both
                // LiveData values and also attaches the click and signature listeners, which
                // happen only on this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings started, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both LiveData objects from the new view model, but
            // it does not re-attach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration id given in executeBindings: 0 for
        // isSignatureDrawn, 1 for signature; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSignatureDrawn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSignature((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSignatureDrawn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSignatureDrawn, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature> ViewModelSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSignatureDrawn = null;
        com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
        boolean viewModelIsSignatureDrawnGetValue = false;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature> ViewModelSignature = null;
        com.dramevik.mobileid.realid.ui.flow.signature.Signature viewModelSignatureGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. Re-read isSignatureDrawn when its LiveData changed, the view
            // model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSignatureDrawn()
                        ViewModelIsSignatureDrawn = viewModel.isSignatureDrawn();
                    }
                    // Passing the current, possibly null, LiveData re-points the observer at id 0,
                    // so a replaced view model's old LiveData no longer triggers this binding.
                    updateLiveDataRegistration(0, ViewModelIsSignatureDrawn);


                    // read viewModel.isSignatureDrawn().getValue()
                    viewModelIsSignatureDrawnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSignatureDrawn != null ? ViewModelIsSignatureDrawn.getValue() : null);
            }
            // 0xe = 0x2 | 0x4 | 0x8: re-read the signature when its LiveData changed, the view
            // model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignature()
                        ViewModelSignature = viewModel.getSignature();
                    }
                    updateLiveDataRegistration(1, ViewModelSignature);


                    if (ViewModelSignature != null) {
                        // read viewModel.getSignature().getValue()
                        viewModelSignatureGetValue = ViewModelSignature.getValue();
                    }
            }
        }
        // Listeners are attached only on the full-invalidation bit, which the constructor's
        // invalidateAll call sets once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.acceptButton.setOnClickListener(mCallback14);
            this.clearButton.setOnClickListener(mCallback13);
            com.dramevik.mobileid.realid.ui.flow.signature.SignatureBindingAdaptersKt.setListeners(this.signatureView, signatureViewsignatureAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.acceptButton.setEnabled(viewModelIsSignatureDrawnGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The view receives null when there is no view model or no stored signature.
            com.dramevik.mobileid.realid.ui.flow.signature.SignatureBindingAdaptersKt.setSignature(this.signatureView, viewModelSignatureGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from mCallback14 (accept) and 1 from mCallback13 (clear).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A click while no view model is set does nothing.
                    viewModel.saveSignature();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSignature();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSignatureDrawn()
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
