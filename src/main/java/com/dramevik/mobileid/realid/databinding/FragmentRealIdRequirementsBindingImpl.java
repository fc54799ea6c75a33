/*
 * Binds the Real ID requirements screen: a RecyclerView filled from the view model's
 * requirementsList LiveData, and a send-application button that is enabled by areDocumentsScanned
 * and calls toSurvey on click. A change arrives through setViewModel or through a LiveData
 * callback routed by onFieldChange, and each sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Bit 0 is the list, bit 1 the scanned flag, bit 2 the view model, and bit 3 the
 * full pass set by invalidateAll.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdRequirementsBindingImpl extends FragmentRealIdRequirementsBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids let mapBindings put the header and subtitle at indices 3 and 4 of the bindings
        // array, which matches the casts passed to the superclass; indices 0 to 2 hold the root,
        // the list and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realIdRequirementsHeader, 3);
        sViewsWithIds.put(R.id.realIdRequirementsSubtitle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback33;

    public FragmentRealIdRequirementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root, list, button, header and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one for each LiveData slot (0 and 1) used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the references are held, the tags these views carried for lookup are cleared, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.requirements.setTag(null);
        this.sendApplicationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Sets bit 3, so the first executeBindings attaches the click listener and reads both
        // LiveData values, because the masks 0xd and 0xe both contain 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask checked in executeBindings
                // includes 0x8. It also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled, and any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in both 0xd and 0xe, so the next pass re-reads both LiveData objects from
            // the new view model and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the list and 1 is
        // the scanned flag. Returning true means a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequirementsList((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement>>) object, fieldId);
            case 1 :
                return onChangeViewModelAreDocumentsScanned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequirementsList(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement>> ViewModelRequirementsList, int fieldId) {
        // LiveData changes are reported with BR._all, so any narrower field id leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDocumentsScanned(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDocumentsScanned, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its LiveData is null: the list stays null
        // and the flag stays false, which keeps the button disabled.
        java.lang.Boolean viewModelAreDocumentsScannedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDocumentsScanned = null;
        com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement>> viewModelRequirementsList = null;
        java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement> viewModelRequirementsListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 0, 2 and 3. For example, if only the scanned flag changed,
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the list is neither re-read nor re-bound.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.requirementsList
                    viewModelRequirementsList = viewModel.getRequirementsList();
                }

                // This is called even with null, so the observer on a replaced or cleared view
                // model's LiveData is removed.
                updateLiveDataRegistration(0, viewModelRequirementsList);


                if (viewModelRequirementsList != null) {
                    // read viewModel.requirementsList.getValue()
                    viewModelRequirementsListGetValue = viewModelRequirementsList.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3, so the flag is re-read when it changes, when the view
            // model changes, or on a full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.areDocumentsScanned
                    viewModelAreDocumentsScanned = viewModel.getAreDocumentsScanned();
                }
                updateLiveDataRegistration(1, viewModelAreDocumentsScanned);


                if (viewModelAreDocumentsScanned != null) {
                    // read viewModel.areDocumentsScanned.getValue()
                    viewModelAreDocumentsScannedGetValue = viewModelAreDocumentsScanned.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value may be null when there is no view model, no LiveData, or no value yet, and
            // it is passed to setRecyclerViewProperties as it is.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.requirements, viewModelRequirementsListGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full pass, because the listener object never changes.
            this.sendApplicationButton.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until the
            // LiveData holds true.
            this.sendApplicationButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDocumentsScannedGetValue));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before a view model is set, or after it is cleared, does nothing. sourceId is
        // not checked because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toSurvey();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requirementsList
        flag 1 (0x2L): viewModel.areDocumentsScanned
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
