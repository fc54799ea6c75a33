/*
 * Keeps the other-document complete-data screen in step with its view model: it reads title,
 * subtitle, button text, scan state, photo, loader state, primary-button state and document name,
 * and writes the typed document name back. Changes are recorded as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll and the four LiveData callbacks routed through onFieldChange.
 * executeBindings later takes and clears those bits to decide which views to refresh. LiveData
 * sources are registered in slots 0 to 3 inside executeBindings, so a source is only observed once
 * a binding pass has run. Clicks on the three clickable buttons come back through OnClickListener
 * objects carrying ids 1 to 3 into _internalCallbackOnClick, which dispatches to the view model.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

public class FragmentOtherCompleteDataBindingImpl extends FragmentOtherCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button row is the one view located by id rather than by tag, so it takes slot 9
        // after the tagged views in slots 0 to 8, giving the ten slots mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows the photo and is visible only while isAfterScan is true.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Visible only after a scan; its click asks the view model to recapture the photo.
     */
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * Visibility follows the view model's loaderVisible LiveData, hidden when that value is
     * missing.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    // listeners
    public final View.OnClickListener mCallback4;
    /**
     * Field numbers differ from source ids: mCallback2 carries id 1 for mboundView5, mCallback3 id
     * 2 for primaryButton and mCallback4 id 3 for secondaryButton.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public FragmentOtherCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots, filled by tag or by the ids in sViewsWithIds, before
        // handing the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOtherCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; indices 9, 3, 6 and 7 are the views the
        // base class exposes.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Tags were only needed to locate views during mapping, so each bound view's tag is
        // cleared.
        this.documentName.setTag(null);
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
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x20 so the first pass runs every section,
        // including the one-time listener and text-watcher wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask executeBindings checks, so
                // any other bit would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock every writer of mDirtyFlags uses; any set bit counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel ViewModel) {
        // Bit 0x10 is in every view-model section mask, so all view-model-derived views refresh,
        // but the 0x20-only listener wiring does not repeat.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the bindable viewModel property see the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true tells ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // The LiveData listener reports field id BR._all; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        // Also fires for the user's own typing, since the inverse listener writes the text into
        // this LiveData.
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
        synchronized(this) {
            // Copy and clear under the lock so changes arriving while views update set fresh bits
            // and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read defaults to null or false, so with no view model the sections still run and
        // blank or hide their views.
        java.lang.String androidStringViewModelSubtitle = null;
        com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel viewModel = mViewModel;
        java.lang.String androidStringViewModelDocumentName = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValue = null;
        boolean viewModelIsPrimaryButtonEnabledGetValueSafeUnbox = false;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean viewModelLoaderVisibleGetValueSafeUnbox = false;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        boolean viewModelIsAfterScan = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        java.lang.String androidStringViewModelPrimaryButtonText = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;

        // 0x3f covers all six flags; each mask below joins one source bit with 0x10 (new view
        // model) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after isPrimaryButtonEnabled posts a value, dirtyFlags is 0x1; 0x1 & 0x31
            // is nonzero so this section and the setEnabled step run, while 0x1 & 0x30 is zero so
            // the titles are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Re-registering slot 0 on each pass moves the observer to the current view
                    // model's LiveData, or drops it when that is null.
                    updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                    // A null LiveData or a null value makes safeUnbox return false, leaving the
                    // primary button disabled.
                    if (viewModelIsPrimaryButtonEnabled != null) {
                        // read viewModel.isPrimaryButtonEnabled.getValue()
                        viewModelIsPrimaryButtonEnabledGetValue = viewModelIsPrimaryButtonEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrimaryButtonEnabled.getValue())
                viewModelIsPrimaryButtonEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    // Same slot logic for slot 1; a missing value unboxes to false and hides the
                    // loader.
                    updateLiveDataRegistration(1, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                viewModelLoaderVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    // A null photo reaches bindBitmap as null.
                    updateLiveDataRegistration(2, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            // These getters are not LiveData and have no slot, so they refresh only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.primaryButtonText
                        androidStringViewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                        // read viewModel.subtitle
                        androidStringViewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.isAfterScan
                        viewModelIsAfterScan = viewModel.isAfterScan();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.getDocumentName();
                    }
                    // Slot 3 is the two-way source that the inverse listener also writes.
                    updateLiveDataRegistration(3, viewModelDocumentName);


                    if (viewModelDocumentName != null) {
                        // read viewModel.documentName.getValue()
                        androidStringViewModelDocumentName = viewModelDocumentName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text just typed and echoed back through the LiveData is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, androidStringViewModelDocumentName);
        }
        // Runs only on a full invalidation, so the listeners and the text watcher are attached
        // once per invalidateAll rather than on every view-model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, documentNameandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringViewModelSubtitle);
            // One flag drives the photo, the recapture button and the secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelIsAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, androidStringViewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView4, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelLoaderVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValueSafeUnbox);
        }
    }
    /**
     * Called by each OnClickListener with the id it was built with: 1 recaptures the photo, 2 is
     * the primary action, 3 cancels.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, and the click is ignored entirely when no view
        // model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    viewModel.onCancelClick();
                    break;
                }
                case 1: {
                    viewModel.onRecapturePhotoClick();
                    break;
                }
                case 2: {
                    viewModel.onClick();
                    break;
                }
            }
        }
    }

    /**
     * Fired by the text watcher after each edit; copies the field's text into
     * viewModel.documentName and does nothing when the view model or that LiveData is null.
     */
    public InverseBindingListener documentNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.documentName.getValue()
            //         is viewModel.documentName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.documentName != null
            boolean viewModelDocumentNameJavaLangObjectNull = false;
            com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.documentName
                viewModelDocumentName = viewModel.getDocumentName();


                // viewModel.documentName != null
                viewModelDocumentNameJavaLangObjectNull = (viewModelDocumentName) != (null);
                if (viewModelDocumentNameJavaLangObjectNull) {




                    // setValue notifies the slot-3 observer, which sets flag 0x8 and schedules a
                    // pass that hands the same text back to setText.
                    viewModelDocumentName.setValue(((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentName))));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
        flag 1 (0x2L): viewModel.loaderVisible
        flag 2 (0x4L): viewModel.photo
        flag 3 (0x8L): viewModel.documentName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
