/*
 * Concrete binding that keeps the header text in step with the view model's header LiveData.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for a header LiveData change, 0x2 for a
 * replaced model and 0x4 for a full invalidate. Each setter sets its bit and then asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and reapplies the text.
 * The LiveData is observed as local field 0, so its notifications come back through onFieldChange.
 */
package com.dramevik.mid.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevik.mid.unlock.BR;
import com.dramevik.mid.unlock.R;

public class FragmentPinUnlockBindingImpl extends FragmentPinUnlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only pin_input is mapped by id here, to slot 2. Slots 0 (root) and 1 (header) are filled
        // by mapBindings in another way, and the constructor then clears the tags on those two
        // views.
        sViewsWithIds.put(R.id.pin_input, 2);
    }

    /**
     * Every bit is set before construction. The constructor's invalidateAll then replaces this
     * value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public FragmentPinUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: root, header and pinInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPinUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header LiveData, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (com.dramevik.mid.unlock.pin.PinInputView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.header.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask
                // that forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that the variable
     * was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mid.unlock.pin.PinUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mid.unlock.pin.PinUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced model. Observers of this binding are notified before the
            // rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        // Only a BR._all notification marks the header dirty. Any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags inside the lock means a change that arrives during
            // the binding pass sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mid.unlock.pin.PinUnlockViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;

        // Any of the three bits causes the header to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                // This runs even when viewModelHeader is null. The observed LiveData is then
                // replaced or dropped, so a previous model's header no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null LiveData or an unset value all reach setText as null.
            TextViewBindingAdapter.setText(this.header, viewModelHeaderGetValue);
        }
    }
}
