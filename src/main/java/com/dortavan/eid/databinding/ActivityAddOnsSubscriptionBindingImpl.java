/*
 * Implements the add-ons binding, which keeps the thanks button and the RecyclerView in step with
 * an AddOnsViewModel and forwards button clicks to it. Setting the view model, or a change in its
 * loader or addOns LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only the values that depend on them.
 * The loader value drives the visibility of both views, addOns supplies the list, and the view
 * model's adapter goes on the RecyclerView.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddOnsSubscriptionBindingImpl extends ActivityAddOnsSubscriptionBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddOnsSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views into an array: index 0 is the root
        // ConstraintLayout, 1 the RecyclerView and 2 the thanks button. The other constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAddOnsSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for viewModel.loader and slot 1 for
        // viewModel.addOns, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.btnThanks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Starting from bit 0x8 makes the first executeBindings compute every expression and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 13 is the id this binding uses for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is rejected with false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.subscriptions.addons.AddOnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.subscriptions.addons.AddOnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed, which makes executeBindings re-read
            // the adapter, loader and addOns from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddOns((androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddOns(androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> ViewModelAddOns, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoaderGetValue = null;
        com.dortavan.eid.registration.ui.subscriptions.adapter.SubscriptionAdapter viewModelAdapter = null;
        int viewModelLoaderViewGONEViewVISIBLE = 0;
        com.dortavan.eid.registration.ui.subscriptions.addons.AddOnsViewModel viewModel = mViewModel;
        java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel> viewModelAddOnsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> viewModelAddOns = null;
        boolean viewModelLoaderGetValueViewModelAddOnsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;

        // Each mask joins a value's own bit with the view-model bit (0x4) and the
        // full-invalidation bit (0x8): 0xc for the adapter, 0xd for the loader and visibility, 0xe
        // for addOns. For example, a loader change alone gives 0x1, which hits only 0xd, so only
        // visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loader
                        viewModelLoader = viewModel.getLoader();
                    }
                    // Re-points slot 0 at the current loader LiveData so later changes arrive
                    // through onFieldChange; with no view model, null is passed.
                    updateLiveDataRegistration(0, viewModelLoader);


                    if (viewModelLoader != null) {
                        // read viewModel.loader.getValue()
                        viewModelLoaderGetValue = viewModelLoader.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing loader or value
                    // counts as not loading.
                    viewModelLoaderGetValueViewModelAddOnsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoaderGetValueViewModelAddOnsGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewModel.loader.getValue() ? View.GONE : View.VISIBLE
                viewModelLoaderViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addOns
                        viewModelAddOns = viewModel.getAddOns();
                    }
                    updateLiveDataRegistration(1, viewModelAddOns);


                    if (viewModelAddOns != null) {
                        // read viewModel.addOns.getValue()
                        viewModelAddOnsGetValue = viewModelAddOns.getValue();
                    }
            }
        }
        // The listener is attached only on a full invalidation, because mCallback10 never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnThanks.setOnClickListener(mCallback10);
        }
        // The thanks button and the list share one visibility: GONE while loader holds true,
        // VISIBLE when it is false or null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnThanks.setVisibility(viewModelLoaderViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelLoaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // viewModelAdapter stays null when there is no view model, so the RecyclerView's
            // adapter is cleared in that case.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The current addOns list goes to the shared binding adapter; it is null when the view
            // model, the LiveData or its value is missing.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.recyclerView, viewModelAddOnsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dortavan.eid.registration.ui.subscriptions.addons.AddOnsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickNoThanks();
        }
    }
    // Listeners
    public final android.view.View.OnClickListener mCallback10;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loader
        flag 1 (0x2L): viewModel.addOns
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loader.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.loader.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
