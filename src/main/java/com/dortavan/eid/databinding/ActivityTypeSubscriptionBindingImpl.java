/*
 * Implements the type-subscription binding with a dirty-flag bitmask. setViewModel, invalidateAll
 * and the LiveData change callback set bits and request a rebind. executeBindings later takes and
 * clears the mask, then pushes the view model's adapter and subscription list into the
 * RecyclerView. Bit 0x1 marks the subscriptions LiveData, 0x2 a new view model and 0x4 a full
 * invalidation. The LiveData is registered as local field 0, so its changes come back through
 * onFieldChange.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTypeSubscriptionBindingImpl extends ActivityTypeSubscriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityTypeSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 1 bound view, with no includes and no extra id map, and
        // returns an array whose slot 0 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityTypeSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the mapping tag on the RecyclerView; setRootTag then stores this binding on the
        // root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so that the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both masks in
                // executeBindings, 0x6 and 0x7, contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id handled as viewModel is 13, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, 0x6 and 0x7, so the next pass reloads both the adapter and
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only local field 0, the subscriptions LiveData registered in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptions((androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptions(androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> ViewModelSubscriptions, int fieldId) {
        // Sets 0x1, which mask 0x7 contains but 0x6 does not, so a list change re-reads only the
        // list and leaves the adapter alone.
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
        // The mask is read and cleared under the lock, so flags raised while this pass runs are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel> viewModelSubscriptionsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel>> viewModelSubscriptions = null;
        com.dortavan.eid.registration.ui.subscriptions.adapter.SubscriptionAdapter viewModelAdapter = null;
        com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscriptions
                    viewModelSubscriptions = viewModel.getSubscriptions();
                }
                // Registers the current LiveData, or null, as local field 0, replacing the earlier
                // registration, so after a view model swap the new LiveData is observed.
                updateLiveDataRegistration(0, viewModelSubscriptions);


                // If the view model or its LiveData is null, the list stays null and null is still
                // passed to setRecyclerViewProperties.
                if (viewModelSubscriptions != null) {
                    // read viewModel.subscriptions.getValue()
                    viewModelSubscriptionsGetValue = viewModelSubscriptions.getValue();
                }
        }
        // Mask 0x6 matches a new view model (0x2) or full invalidation (0x4), but not a list-only
        // change (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves viewModelAdapter null, so the RecyclerView's adapter is set
            // to null.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When both masks match, this call runs after setAdapter in the same pass.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.recyclerView, viewModelSubscriptionsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
