/*
 * Binds the cart review screen to CartReviewViewModel by setting the list's adapter, pushing the
 * cartItem list into the RecyclerView, and routing the two buttons' clicks to the model.
 * mDirtyFlags holds 0x1 for a cartItem LiveData update, 0x2 for a new model, and 0x4 for a full
 * invalidate. executeBindings uses different masks so that each part is redone only when needed:
 * listeners on 0x4, the adapter on 0x6, and the list contents on any bit. Clicks arrive through
 * _internalCallbackOnClick, and each carries the source id its listener was created with.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCartReviewBindingImpl extends ActivityCartReviewBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both maps null, mapBindings places all four views without id lookup: slot 0 is the
        // root, 1 the list, 2 and 3 the buttons.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public ActivityCartReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCartReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnContinue and slot 3 becomes btnRestartOrder; one observed slot is
        // reserved for the cartItem LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.btnRestartOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // The all-ones starting flags become 0x4, so the first pass attaches listeners and runs
        // every other step as well.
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
        // 13 is also the id notified by setViewModel; other ids return false without effect.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel ViewModel) {
        // Null is accepted; the next pass then sets a null adapter and list and stops observing
        // cartItem.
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
                return onChangeViewModelCartItem((androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartItem(androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> ViewModelCartItem, int fieldId) {
        // Only fieldId 0 marks the cart items dirty; other ids return false and trigger no rebind.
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
            // Bits are taken and cleared under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> viewModelCartItem = null;
        com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel viewModel = mViewModel;
        com.dortavan.eid.registration.ui.subscriptions.adapter.CartAdapter viewModelAdapter = null;
        java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel> viewModelCartItemGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {





            // The adapter is read only when the model changed or everything was invalidated; a
            // cart item update alone, with 0x1, skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if (viewModel != null) {
                // read viewModel.cartItem
                viewModelCartItem = viewModel.getCartItem();
            }
            // This runs even with null, so the LiveData of a cleared or replaced model is no
            // longer observed in slot 0.
            updateLiveDataRegistration(0, viewModelCartItem);


            if (viewModelCartItem != null) {
                // read viewModel.cartItem.getValue()
                viewModelCartItemGetValue = viewModelCartItem.getValue();
            }
        }
        // The listeners are attached only on a full invalidate; they read mViewModel when clicked,
        // so a new model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback13);
            this.btnRestartOrder.setOnClickListener(mCallback14);
        }
        // Example: for dirtyFlags 0x1, 0x1 & 0x6 is 0, so the adapter set earlier is kept and only
        // the list contents below are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This gets null when there is no model, no cartItem LiveData, or no value in it yet.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.recyclerView, viewModelCartItemGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read when the click happens, not when the listener was attached;
                // with no model set, the click does nothing.
                com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickContinue();
                }
                break;
            }
            case 2: {
                // This branch handles source id 2 in the same way, but calls clickRestartOrder.
                com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickRestartOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
