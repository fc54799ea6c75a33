/*
 * Keeps a name-change completion screen in step with its view model. It binds a title, subtitle,
 * button text, photo, loader visibility and an editable name field, and sends three button clicks
 * back to the view model. A long bit mask records which inputs changed. setViewModel and the
 * LiveData change callbacks set bits and request a rebind. executeBindings then reads and clears
 * the mask under the lock and updates only the views whose bits were set. The name field works
 * both ways: edits go into newName through lastNameandroidTextAttrChanged, and newName changes are
 * written back into the field.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

/**
 * Implements the callback listener interface so that every click listener created here can route
 * through _internalCallbackOnClick with its own numeric id.
 */
public class FragmentRealIdNameChangeCompleteDataBindingImpl extends FragmentRealIdNameChangeCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so mapBindings still puts them in a
     * fixed slot of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 must match the bindings[9] entry that the constructor hands to the superclass as
        // the LinearLayout buttons.
        sViewsWithIds.put(R.id.buttons, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * Shown or hidden from viewModel.loaderVisible in executeBindings.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    // listeners
    public final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback45 (id 1) goes on mboundView5 and triggers onRecapturePhotoClick. mCallback46 (id
     * 2) goes on primaryButton and triggers onClick. mCallback47 (id 3) goes on secondaryButton
     * and triggers onCancelClick.
     */
    public final android.view.View.OnClickListener mCallback45;
    public final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the text in lastName changes and copies it into viewModel.newName. If the
        // view model or its newName is null, the edit is dropped and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.newName.getValue()
            //         is viewModel.getNewName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewName = null;
            // viewModel.newName != null
            boolean viewModelNewNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewName = viewModel.getNewName();

                viewModelNewNameJavaLangObjectNull = (viewModelNewName) != (null);
                if (viewModelNewNameJavaLangObjectNull) {
                    // setValue sets the 0x2 flag through onChangeViewModelNewName, so
                    // executeBindings writes the same text back. TextViewBindingAdapter.setText
                    // skips text that is unchanged, which keeps this from looping.
                    viewModelNewName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
        flag 1 (0x2L): viewModel.newName
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel.photo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public FragmentRealIdNameChangeCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, indices 0 to 9, with the tagged
        // views and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdNameChangeCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four LiveData observer slots, 0 to 3, that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find each view. setRootTag
        // then links the root view to this binding.
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.dramevik.mobileid.ui.LoaderView) bindings[8];
        this.mboundView8.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback45 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Sets the 0x20 flag, so the first executeBindings pass reads every value and installs the
        // text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask (0x31, 0x32, 0x34, 0x38) and the plain-getter mask 0x30 include
            // 0x10. A new view model therefore re-reads all values and moves every observer to the
            // new LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true lets the
        // base class schedule a rebind, and returning false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // LiveData changes arrive with BR._all, so any update sets this slot's bit. Other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A change that lands during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        java.lang.String viewModelNewNameGetValue = null;
        boolean viewModelLoaderVisibleGetValue = false;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPrimaryButtonText = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelIsAfterScan = false;
        com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;

        // 0x3f covers all six flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0x1 plus viewModel 0x10 plus initial 0x20. For example, when only
            // newName changed, dirtyFlags is 0x2, 0x2 & 0x31 is 0, and this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the view
                    // model or the LiveData is null.
                    updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                    // read viewModel.isPrimaryButtonEnabled.getValue()
                    viewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newName
                        viewModelNewName = viewModel.getNewName();
                    }
                    updateLiveDataRegistration(1, viewModelNewName);


                    if (viewModelNewName != null) {
                        // read viewModel.newName.getValue()
                        viewModelNewNameGetValue = viewModelNewName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(3, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            // Title, button text, subtitle and isAfterScan are plain getters with no observer.
            // Later changes to them reach the views only after setViewModel or invalidateAll sets
            // 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getPrimaryButtonText()
                        viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                        // read viewModel.getSubtitle()
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.isAfterScan()
                        viewModelIsAfterScan = viewModel.isAfterScan();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // With no view model or no newName value, this writes null and the field is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelNewNameGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on a 0x20 pass. Only the inverse listener is supplied,
            // so text changes are used only to push the field's text into newName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback45);
            this.primaryButton.setOnClickListener(mCallback46);
            this.secondaryButton.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            // One isAfterScan value shows or hides the photo, the recapture button and the
            // secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelIsAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on 0x8 photo changes, or on a view model or initial pass. A null value is
            // passed through when no photo is set.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView4, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Enabling is driven only by isPrimaryButtonEnabled, via the 0x31 mask.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read again in each case. A click that arrives while the view model is null
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onRecapturePhotoClick()
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onClick()
                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onCancelClick()
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
