/*
 * Concrete confirm-overlay binding with no variables and no observed fields. mapBindings fills two
 * slots, the root RelativeLayout at 0 and tv_confirm at 1. executeBindings only clears the dirty
 * flag, so a binding pass changes no view.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import com.dortavan.eid.R;

public class IncludeConfirmOverlayBindingImpl extends IncludeConfirmOverlayBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes; sViewsWithIds supplies the single id-based slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 1);
    }

    public IncludeConfirmOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeConfirmOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing is observed.
        super(bindingComponent, root, 0
            , (com.dortavan.eid.view.SemiBoldTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.vLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only dirty state; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag is the whole pass and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
