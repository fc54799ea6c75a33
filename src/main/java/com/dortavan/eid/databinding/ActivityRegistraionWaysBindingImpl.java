/*
 * Copies a WaysViewModel's title into a text view and its list of CardViewButtonModel items into
 * the RecyclerView through a binding adapter. The constructor maps three tagged views (root,
 * title, list), clears their tags and calls invalidateAll. setViewModel sets dirty bit 0 and
 * requests a rebind. executeBindings reads and clears the flags under the lock and then writes
 * both views.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegistraionWaysBindingImpl extends ActivityRegistraionWaysBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding touches is reached through binding tags rather than
     * ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityRegistraionWaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRegistraionWaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.registrationWaysView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh, and it passes the 0x3 test in executeBindings
                // just as a model change does.
                mDirtyFlags = 0x2L;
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
        // Id 13 matches the one reported through notifyPropertyChanged in setViewModel; any other
        // id returns false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.registrationways.WaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.registrationways.WaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only a new setViewModel call causes the title or
        // list to be reread.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a model set during binding
            // schedules its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavan.eid.registration.ui.registrationways.WaysViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.common.ui.model.CardViewButtonModel> viewModelGetWays = null;
        java.lang.String viewModelGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both values stay null but are still written, so the title
                // text is set to null and a null list goes to the adapter.
                if (viewModel != null) {
                    // read viewModel.getWays()
                    viewModelGetWays = viewModel.getWays();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetTitle);
            // This runs on every model change and on every invalidateAll, handing the adapter the
            // current list each time.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.registrationWaysView, viewModelGetWays);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
