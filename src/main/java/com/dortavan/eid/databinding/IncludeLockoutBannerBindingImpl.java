/*
 * Concrete lockout banner binding that only maps views. mapBindings fills nine slots: the root
 * FrameLayout at 0 and eight id-mapped views at 1 to 8. There are no variables or observed fields,
 * so executeBindings just clears the dirty flag.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import com.dortavan.eid.R;

public class IncludeLockoutBannerBindingImpl extends IncludeLockoutBannerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes; every non-root view comes from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify_prompt, 1);
        sViewsWithIds.put(R.id.v_buttons, 2);
        sViewsWithIds.put(R.id.v_with_face, 3);
        sViewsWithIds.put(R.id.tv_with_face, 4);
        sViewsWithIds.put(R.id.v_with_face_selected, 5);
        sViewsWithIds.put(R.id.v_with_pin, 6);
        sViewsWithIds.put(R.id.tv_with_pin, 7);
        sViewsWithIds.put(R.id.v_with_pin_selected, 8);
    }

    public IncludeLockoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 must cover the highest slot index used in sViewsWithIds, which is 8, plus the root
        // at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeLockoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example tvWithFace comes from slot 4 but is
        // the second view argument, so slot numbers and casts must be kept in step when the layout
        // changes.
        super(bindingComponent, root, 0
            , (com.dortavan.eid.view.SemiBoldTextView) bindings[1]
            , (com.dortavan.eid.view.SemiBoldTextView) bindings[4]
            , (com.dortavan.eid.view.SemiBoldTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Only the root carries a binding tag to clear; the other views are found by id.
        this.vBanner.setTag(null);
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
        // Nothing to bind, so clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
