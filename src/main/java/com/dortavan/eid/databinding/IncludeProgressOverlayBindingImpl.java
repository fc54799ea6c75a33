/*
 * Binds a layout made of a frame root and one progress bar, with no variables and no expressions,
 * so its bind cycle only tracks whether a rebind is pending. The constructor maps the inflated
 * views into a two-slot array and hands them to the base class. It then calls invalidateAll, which
 * sets the dirty flag and asks for a rebind, and executeBindings later clears that flag.
 * mDirtyFlags is read and written under the instance lock in every method that touches it.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class IncludeProgressOverlayBindingImpl extends IncludeProgressOverlayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root frame, which is the only view without an id entry here, so the
        // progress indicator takes slot 1 of the two-slot array built in the constructor.
        sViewsWithIds.put(R.id.progress_indicator, 1);
    }

    public IncludeProgressOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must cover the highest slot used by the casts below, since bindings[1] is
        // read directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeProgressOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.vProgressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
