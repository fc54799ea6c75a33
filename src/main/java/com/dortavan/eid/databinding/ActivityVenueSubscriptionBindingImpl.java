/*
 * Implements the venue-subscription binding with a dirty-flag bitmask shared by setViewModel,
 * invalidateAll, the LiveData callbacks and executeBindings. Two LiveData are observed: the venue
 * list as local field 0 (bit 0x1) and the loader flag as local field 1 (bit 0x2). A new view model
 * sets 0x4 and a full invalidation sets 0x8. executeBindings takes and clears the mask, re-reads
 * only the values whose masks match, and pushes the adapter, the list and a visibility into the
 * RecyclerView.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVenueSubscriptionBindingImpl extends ActivityVenueSubscriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVenueSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here is the number of mapped views: slot 0 is the root ConstraintLayout and slot 1
        // the RecyclerView, as the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityVenueSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the local field count, one for each LiveData registered in executeBindings
        // under ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on both bound views before the root tag is set.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 alone, which every mask tested in executeBindings
                // contains (0xd, 0xc, 0xe), so all bindings run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is handled as viewModel; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, 0xd, 0xc and 0xe, so a new view model refreshes the
            // list, the adapter and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field ids match the updateLiveDataRegistration calls, 0 for venue and 1
            // for loader; any other id returns false.
            case 0 :
                return onChangeViewModelVenue((androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVenue(androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> ViewModelVenue, int fieldId) {
        // Sets 0x1, which only mask 0xd contains, so a venue change re-applies only the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoader, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so a loader change recomputes only the
        // visibility.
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
        synchronized(this) {
            // Snapshot and reset under the lock; flags raised during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoaderGetValue = null;
        boolean safeUnboxViewModelLoaderGetValue = false;
        int viewModelLoaderViewGONEViewVISIBLE = 0;
        java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel> viewModelVenueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;
        androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> viewModelVenue = null;
        com.dortavan.eid.registration.ui.subscriptions.adapter.SubscriptionAdapter viewModelAdapter = null;
        com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.venue
                    viewModelVenue = viewModel.getVenue();
                }
                // Re-registering field 0 replaces the earlier observer, so after a view model swap
                // the new venue LiveData is tracked.
                updateLiveDataRegistration(0, viewModelVenue);


                if (viewModelVenue != null) {
                    // read viewModel.venue.getValue()
                    viewModelVenueGetValue = viewModelVenue.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoader();
                }
                // Same as above for field 1 and the loader LiveData.
                updateLiveDataRegistration(1, viewModelLoader);


                if (viewModelLoader != null) {
                    // read viewModel.loader.getValue()
                    viewModelLoaderGetValue = viewModelLoader.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoader.getValue())
                safeUnboxViewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelLoaderGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoader.getValue()) ? View.GONE : View.VISIBLE
            viewModelLoaderViewGONEViewVISIBLE = ((safeUnboxViewModelLoaderGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model sets a null adapter.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // A venue-only change (0x1) reaches this call but neither setAdapter (0xc) nor
        // setVisibility (0xe).
        if ((dirtyFlags & 0xdL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.recyclerView, viewModelVenueGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on a loader change, a new view model or a full invalidation.
            this.recyclerView.setVisibility(viewModelLoaderViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.venue
        flag 1 (0x2L): viewModel.loader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loader.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.loader.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
