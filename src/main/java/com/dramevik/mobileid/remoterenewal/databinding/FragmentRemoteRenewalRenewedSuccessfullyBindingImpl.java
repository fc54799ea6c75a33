/*
 * Binds one view model to a screen with a root layout, a header text view and a primary button,
 * and sends button clicks to the view model's onClick. Dirty flags coordinate the work:
 * invalidateAll sets bit 0x2 and setViewModel sets bit 0x1, each asking for a rebind.
 * executeBindings later reads and clears the flags under the object's lock. Only bit 0x2 causes
 * work, which attaches mCallback4 to the button. The click path runs from mCallback4 through
 * OnClickListener to _internalCallbackOnClick, which reads mViewModel at the moment of the click.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.generated.callback.OnClickListener;

public class FragmentRemoteRenewalRenewedSuccessfullyBindingImpl extends FragmentRemoteRenewalRenewedSuccessfullyBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the header_text id to binding slot 2, which the second constructor casts to
        // TextView; slot 0 is the root layout and slot 1 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback4;

    public FragmentRemoteRenewalRenewedSuccessfullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 must cover the highest slot used (2), or the casts in the next
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteRenewalRenewedSuccessfullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings pass attaches the click listener; this
        // replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, since
                // executeBindings never acts on 0x1.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers no work in executeBindings; a new view model takes effect because
            // the click handler reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass marks
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel viewModel = mViewModel;
        // The listener is reattached only after an invalidation, not after every view model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel viewModel = mViewModel;



        // If no view model has been set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
