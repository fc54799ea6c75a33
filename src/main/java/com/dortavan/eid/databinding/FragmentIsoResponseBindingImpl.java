/*
 * Concrete binding for fragment_iso_response that maps the inflated tree into a six-slot array,
 * stores the views and keeps a single field of dirty bits. setViewModel and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits under the lock, and if a
 * relevant bit was set it pushes the view model's attribute list into the RecyclerView through
 * setRecyclerViewProperties. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.us.ms.R;

public class FragmentIsoResponseBindingImpl extends FragmentIsoResponseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 2 to 5 for mapBindings; slots 0 and 1 are filled
        // without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(com.dortavan.eid.R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.timer_text, 4);
        sViewsWithIds.put(R.id.buttons, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIsoResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, and indices 0 to 5 match the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentIsoResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dramevik.mobileid.view.InfoButtonsView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags on the mapped views; setRootTag then marks the root with this binding.
        this.attributesResponse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its
        // all-ones start value with 0x2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 alone still passes the 0x3
                // test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the same variable id that setViewModel sends to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((com.dramevik.mobileid.privacy.response.AttributesResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dramevik.mobileid.privacy.response.AttributesResponseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means bits set while this pass runs are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.privacy.response.AttributeResponse> viewModelAttributesResponse = null;
        com.dramevik.mobileid.privacy.response.AttributesResponseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the list null, and that null is still passed on to
                // setRecyclerViewProperties.
                if (viewModel != null) {
                    // read viewModel.attributesResponse
                    viewModelAttributesResponse = viewModel.getAttributesResponse();
                }
        }
        // The mask 0x3 covers both bits, so either a new view model or a full invalidation rebinds
        // the list; for example, dirty 0x1 & 0x3 gives 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributesResponse, viewModelAttributesResponse);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
