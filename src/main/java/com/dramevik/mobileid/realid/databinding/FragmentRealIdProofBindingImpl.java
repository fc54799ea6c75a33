/*
 * Binds a layout with two text views, a recycler view and a button to a
 * RealIDAcceptedDocumentsViewModel. Setting the view model, or a new value in its
 * acceptedDocuments LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Title and subtitle are reread only when the view model is replaced or on the first pass, while
 * the document list is reread on any bit. The click listener is attached once and forwards clicks
 * to the view model.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;

public class FragmentRealIdProofBindingImpl extends FragmentRealIdProofBinding   implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index entries; all
     * five slots are filled from the layout's own binding markers.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and attached to sendApplicationButton only on the
     * initial-binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback32;

    public FragmentRealIdProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root ConstraintLayout in slot 0 and the four
        // bound views in slots 1 to 4, in the order the super constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: slot 0 is the acceptedDocuments LiveData,
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Clears the marker tag each view carried for mapping, now that it is held in a field.
        this.realIdRequirementsHeader.setTag(null);
        this.realIdRequirementsSubtitle.setTag(null);
        this.requirements.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendApplicationButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Comes last so every field and the callback exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x4 is left set, and because the masks 0x7 and
                // 0x6 both include it, the next pass still refreshes every view and attaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable. An object of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the masks 0x7 and 0x6, so the list, title and subtitle are
            // reread, but not inside 0x4, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateLiveDataRegistration(0, ...) fills in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptedDocuments((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptedDocuments(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel>> ViewModelAcceptedDocuments, int fieldId) {
        switch (fieldId) {
            // A LiveData emission arrives as BR._all; it sets bit 0x1, which only the list mask
            // 0x7 covers, so title and subtitle are left alone. Returning true asks the base class
            // to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel>> viewModelAcceptedDocuments = null;
        com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel> viewModelAcceptedDocumentsGetValue = null;

        // Example: after only setViewModel, dirtyFlags is 0x2, so 0x2 & 0x7 rereads the list, 0x2
        // & 0x6 sets the texts, and 0x2 & 0x4 is 0, so the listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.acceptedDocuments
                    viewModelAcceptedDocuments = viewModel.getAcceptedDocuments();
                }
                // Runs even when the LiveData is null, which stops observing a LiveData from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelAcceptedDocuments);


                // With no view model or no LiveData the list stays null and is passed on as null.
                if (viewModelAcceptedDocuments != null) {
                    // read viewModel.acceptedDocuments.getValue()
                    viewModelAcceptedDocumentsGetValue = viewModelAcceptedDocuments.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdRequirementsHeader, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdRequirementsSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.requirements, viewModelAcceptedDocumentsGetValue);
        }
        // Only the initial-binding bit reaches this step, so the listener is set once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sendApplicationButton.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback32 is the only callback. The view model is read
        // once, so a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickViewAllDocumentsButton();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acceptedDocuments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
