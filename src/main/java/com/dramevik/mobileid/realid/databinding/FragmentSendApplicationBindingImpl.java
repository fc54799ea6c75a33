/*
 * Binds a send-application screen to a RealIDSendApplicationViewModel. Calling setViewModel, or a
 * change to the view model's scannedDocuments LiveData, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. The header text and logo image follow the view model itself, and the
 * RecyclerView follows the scanned-document list. The two button listeners are attached only on a
 * full pass, and clicks reach _internalCallbackOnClick, which forwards them to the accept or
 * decline handler of whichever view model is current.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

public class FragmentSendApplicationBindingImpl extends FragmentSendApplicationBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 8, after the tagged
        // views at 0 to 5, and mapBindings uses this table to place image, subtitle and
        // informationText in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.informationText, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback15;

    public FragmentSendApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover every index read in the next constructor, 0 to 8; a smaller count
        // would leave slots missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSendApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the scannedDocuments LiveData
        // registered in executeBindings. The bindings indices follow the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the binding markers that mapBindings used to find these views.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryButton.setTag(null);
        this.scannedDocuments.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask in executeBindings (0x7,
                // 0x6, 0x4) includes bit 0x4, so this one bit makes the next pass redo everything.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is not handled here and is reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is caught by masks 0x6 and 0x7, so a new view model refreshes the header,
            // logo and list but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannedDocuments((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScannedDocuments(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument>> ViewModelScannedDocuments, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the base class
        // schedule a rebind, which then refreshes just the list.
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
            // Flags are copied and zeroed under the lock, so a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument> viewModelScannedDocumentsGetValue = null;
        android.graphics.drawable.Drawable viewModelDmvLogo = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument>> viewModelScannedDocuments = null;
        java.lang.String viewModelVerifyingParty = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a scannedDocuments change alone leaves dirtyFlags at 0x1, so this block
                // is skipped and the header and logo keep their values, while the list below is
                // still reread.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dmvLogo
                        viewModelDmvLogo = viewModel.getDmvLogo();
                        // read viewModel.verifyingParty
                        viewModelVerifyingParty = viewModel.getVerifyingParty();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.scannedDocuments
                    viewModelScannedDocuments = viewModel.getScannedDocuments();
                }
                // Registering on every pass moves the observer from a previous LiveData to the
                // current one, or drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelScannedDocuments);


                // With no LiveData the list stays null, and null is what setRecyclerViewProperties
                // receives.
                if (viewModelScannedDocuments != null) {
                    // read viewModel.scannedDocuments.getValue()
                    viewModelScannedDocumentsGetValue = viewModelScannedDocuments.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelVerifyingParty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDmvLogo);
        }
        // Only bit 0x4, set solely by invalidateAll, attaches the click listeners, so partial
        // passes leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback15);
            this.secondaryButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.scannedDocuments, viewModelScannedDocumentsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time; if none is set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (((java.lang.Object) null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAcceptButtonClick();
                }
                break;
            }
            case 2: {
                com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (((java.lang.Object) null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeclineButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scannedDocuments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
