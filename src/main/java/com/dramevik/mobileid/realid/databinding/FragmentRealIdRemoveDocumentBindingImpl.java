/*
 * Connects the remove-document layout to a RealIDRemoveDocumentViewModel, observing its title,
 * buttonText and removedDocuments LiveData in local slots 0 to 2. Each emission sets one bit,
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears those bits
 * and recomputes only the values whose masks they meet. The removed-documents list feeds both
 * recycler views, enableMultipleScans shows or hides a plain button, and two click callbacks are
 * routed by source id to startNewFlow and onButtonClick.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdRemoveDocumentBindingImpl extends FragmentRealIdRemoveDocumentBinding   implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content and message have ids but no binding expressions, so this map puts them in slots
        // 6 and 7 to give them fields anyway.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.message, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView4;
    /**
     * mCallback17 has source id 1 and goes on mboundView4, calling startNewFlow; mCallback18 has
     * source id 2 and goes on replaceDocumentButton, calling onButtonClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public FragmentRealIdRemoveDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 to 5 the views with bindings, 6 and 7 the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdRemoveDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: title, buttonText and removedDocuments. The casts map slot 6 to
        // content, 3 to documents, 7 to message, 2 to removeDocuments, 5 to replaceDocumentButton
        // and 1 to title.
        super(bindingComponent, root, 3
            , (android.widget.ScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.documents.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.removeDocuments.setTag(null);
        this.replaceDocumentButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks are built, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings uses (0x19, 0x18, 0x1a, 0x1c, 0x10),
                // so the first pass fills every view and attaches both listeners.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x19, 0x18, 0x1a and 0x1c but not 0x10, so a new view model
            // refreshes all values but leaves the listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 for title, 1 for buttonText, 2 for
        // removedDocuments; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemovedDocuments((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is covered only by mask 0x19, so a title emission refreshes only the title
            // view.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is covered only by mask 0x1a, so only the button text is set again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRemovedDocuments(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument>> ViewModelRemovedDocuments, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 is covered only by mask 0x1c, so both recycler views get the new list.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument> viewModelRemovedDocumentsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument>> viewModelRemovedDocuments = null;
        java.lang.String viewModelTitleGetValue = null;
        com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGetValue = null;
        boolean viewModelEnableMultipleScans = false;

        // 0x1f is the union of all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title emission leaves dirtyFlags at 0x1; 0x1 & 0x19 is nonzero, so title
            // is reread, while 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0, so nothing else
            // is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when title is null, which drops observation of a LiveData from an
                    // earlier view model.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // enableMultipleScans is a plain getter, not observed, so it is reread only on the
            // first pass or when the view model is replaced.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableMultipleScans
                        viewModelEnableMultipleScans = viewModel.getEnableMultipleScans();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removedDocuments
                        viewModelRemovedDocuments = viewModel.getRemovedDocuments();
                    }
                    // Slot 2 must match the case in onFieldChange that sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelRemovedDocuments);


                    if (viewModelRemovedDocuments != null) {
                        // read viewModel.removedDocuments.getValue()
                        viewModelRemovedDocumentsGetValue = viewModelRemovedDocuments.getValue();
                    }
            }
        }
        // Both recycler views get the same list, which is null when there is no view model or no
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.documents, viewModelRemovedDocumentsGetValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.removeDocuments, viewModelRemovedDocumentsGetValue);
        }
        // Only the initial-binding bit reaches this step, so listeners are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback17);
            this.replaceDocumentButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the flag stays false and that is what the adapter receives.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelEnableMultipleScans);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // An unset or null LiveData value passes null text to the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replaceDocumentButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener when it was built; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local means a click with no view model set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startNewFlow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same check as above; with no view model the replace button click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.removedDocuments
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
