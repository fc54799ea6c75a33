/*
 * Connects the congratulations layout to a RealIDCongratulationsViewModel through dirty flags.
 * setViewModel and invalidateAll mark work and request a rebind. executeBindings later reads and
 * clears the flags under the instance lock, then writes the formatted application date, the
 * application id and the button listener. A primary button click comes back through the generated
 * OnClickListener into _internalCallbackOnClick, which reads the view model current at click time.
 * Bit 0x1 stands for a view model change and bit 0x2 for a full invalidation.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdCongratulationsBindingImpl extends FragmentRealIdCongratulationsBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go in fixed slots 4 to 6 of the bindings
        // array; slot 0 is the root and slots 1 to 3 are the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.realIdCongratulationsTitle, 4);
        sViewsWithIds.put(R.id.realIdCongratulationsMessage, 5);
        sViewsWithIds.put(R.id.realIdCongratulationsApplicationIdLabel, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    /**
     * No observable fields are registered (the local field count passed up is 0), so there is no
     * field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentRealIdCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root, 1 to 3 for the tagged views and 4 to 6 for the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realIdCongratulationsApplicationDate.setTag(null);
        this.realIdCongratulationsApplicationIdNumber.setTag(null);
        this.realIdCongratulationsPrimaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
                // triggers every branch in executeBindings, because each mask there contains 0x2.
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

    /**
     * Returns false for any variable id other than viewModel and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock means a flag set by another thread
            // after this point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedApplicationDate = null;
        com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel viewModel = mViewModel;
        java.lang.String viewModelApplicationId = null;
        java.lang.String viewModelApplicationDate = null;
        java.lang.String applicationDateFormat = null;

        // Runs on 0x1 or 0x2. With a null view model both values stay null, so the id text is set
        // to null and the date is formatted with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelApplicationDate = viewModel.getApplicationDate();
                viewModelApplicationId = viewModel.getApplicationId();
            }
            applicationDateFormat = this.realIdCongratulationsApplicationDate.getResources().getString(R.string.application_date);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            formattedApplicationDate = java.lang.String.format(applicationDateFormat, viewModelApplicationDate);
        }
        // Only a full invalidation reattaches the listener; for example, dirtyFlags 0x1 from
        // setViewModel updates the two texts but skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.realIdCongratulationsPrimaryButton.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdCongratulationsApplicationDate, formattedApplicationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdCongratulationsApplicationIdNumber, viewModelApplicationId);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // The local copy keeps the null check and the call on the same object even if mViewModel
        // changes meanwhile; with no view model the click does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.finishRealID();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
