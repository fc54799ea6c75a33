/*
 * Keeps a birth-certificate completion screen in sync with its view model through Android data
 * binding. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view-model values whose
 * bits are set, and pushes them into the views. Clicks on three buttons go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, and text typed into the two
 * auto-complete fields flows back into the view model's selected gender and state through the two
 * inverse binding listeners at the end of the class.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

/**
 * Implementing the click Listener lets each of the three numbered OnClickListener instances call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRealIdBirthCertificateCompleteDataBindingImpl extends FragmentRealIdBirthCertificateCompleteDataBinding  implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views that have ids but no binding expressions appear here: R.id.buttons is mapped to
     * slot 10, so mapBindings puts that view at bindings[10], which the constructor casts to the
     * LinearLayout passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback31;

    public FragmentRealIdBirthCertificateCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 11 slots, indices 0 to 10, which
        // the three-argument constructor then unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdBirthCertificateCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching localFieldId 0 to 4 in
        // onFieldChange and the slot ids given to updateLiveDataRegistration; the casts take slots
        // 10, 4, 7, 8 and 3 for buttons, genderSpinner, primaryButton, secondaryButton and
        // statesSpinner.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            );
        this.genderSpinner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dramevik.mobileid.ui.LoaderView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statesSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is flag 8, and every mask tested in executeBindings (0x19f, 0x181,
                // 0x120, 0x140 and so on) includes it, so this one bit forces every branch to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings has taken and
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR variable id; an id this layout does not declare returns false and
     * changes nothing, while a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.statesSpinnerAdapter == variableId) {
            setStatesSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x20 gender adapter, 0x40 states adapter,
     * 0x80 view model), notifies listeners of this binding and asks for a rebind; because every
     * view-model mask includes 0x80, a new view model re-reads and re-registers all five LiveData
     * sources.
     */
    public void setGenderSpinnerAdapter(@Nullable android.widget.ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    public void setStatesSpinnerAdapter(@Nullable android.widget.ArrayAdapter StatesSpinnerAdapter) {
        this.mStatesSpinnerAdapter = StatesSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.statesSpinnerAdapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 primary-button enabled,
        // 1 selected state, 2 loader visible, 3 selected gender, 4 photo; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true to ask for a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedState, int fieldId) {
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
    private boolean onChangeViewModelSelectedGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        android.widget.ArrayAdapter statesSpinnerAdapter = mStatesSpinnerAdapter;
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedState = null;
        java.lang.String viewModelSelectedStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedGender = null;
        java.lang.String viewModelSelectedGenderGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelPrimaryButtonText = null;
        boolean viewModelIsAfterScan = false;

        // 0x19f covers bits 0 to 4, 7 and 8, which are every flag that needs a view-model read; a
        // change to only an adapter (0x20 or 0x40) skips this block.
        if ((dirtyFlags & 0x19fL) != 0) {

            // Example: the enabled LiveData changes, onFieldChange sets 0x1, 0x1 & 0x181 is
            // nonzero while the other LiveData masks miss it, so only this read and the setEnabled
            // call further down run.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPrimaryButtonEnabled()
                    viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                }
                // Re-registers slot 0 on whatever LiveData was read; when the view model is null
                // this passes null, which stops observing the old source.
                updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);

                // read viewModel.isPrimaryButtonEnabled().getValue()
                viewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedState()
                    viewModelSelectedState = viewModel.getSelectedState();
                }
                updateLiveDataRegistration(1, viewModelSelectedState);

                // With no view model or no LiveData, the text pushed to statesSpinner stays null.
                if (viewModelSelectedState != null) {
                    // read viewModel.getSelectedState().getValue()
                    viewModelSelectedStateGetValue = viewModelSelectedState.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoaderVisible()
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                updateLiveDataRegistration(2, viewModelLoaderVisible);

                // read viewModel.getLoaderVisible().getValue()
                viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedGender()
                    viewModelSelectedGender = viewModel.getSelectedGender();
                }
                updateLiveDataRegistration(3, viewModelSelectedGender);

                if (viewModelSelectedGender != null) {
                    // read viewModel.getSelectedGender().getValue()
                    viewModelSelectedGenderGetValue = viewModelSelectedGender.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhoto()
                    viewModelPhoto = viewModel.getPhoto();
                }
                updateLiveDataRegistration(4, viewModelPhoto);

                if (viewModelPhoto != null) {
                    // read viewModel.getPhoto().getValue()
                    viewModelPhotoGetValue = viewModelPhoto.getValue();
                }
            }
            // Title, subtitle, button text and isAfterScan are plain getters, not observed; they
            // only refresh when the view model is replaced (0x80) or everything is invalidated
            // (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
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

        // Writes the model's gender into the field; the text watcher attached under 0x100 then
        // feeds any text change back through genderSpinnerandroidTextAttrChanged.
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSpinner, viewModelSelectedGenderGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.genderSpinner, genderSpinnerAdapter);
        }
        // Click listeners and text watchers are attached only on a full rebind, so ordinary value
        // changes do not re-attach them.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderSpinnerandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback29);
            this.primaryButton.setOnClickListener(mCallback30);
            this.secondaryButton.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statesSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statesSpinnerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            // One isAfterScan value drives the visibility of the photo, the recapture button and
            // the secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelIsAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The bitmap is null when there is no view model, no photo LiveData or no value yet.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView5, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelLoaderVisibleGetValue);
        }
        // The value comes from the safeUnbox above, so it is false whenever there is no value.
        if ((dirtyFlags & 0x181L) != 0) {
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statesSpinner, viewModelSelectedStateGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.statesSpinner, statesSpinnerAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // With no view model bound the click is dropped silently, and the same holds
                    // for cases 2 and 3.
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener genderSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the gender field's text changes, through the watcher attached under 0x100, and
        // copies the text into selectedGender; that LiveData is observed in slot 3, so the set
        // then marks 0x8 and a rebind writes the value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedGender().getValue()
            //         is viewModel.getSelectedGender().setValue((java.lang.String) callbackArg_0)
            java.lang.String genderSpinnerAndroidTextGetTextString = null;
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
            // viewModel.getSelectedGender()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedGender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedGender() != null
            boolean viewModelSelectedGenderJavaLangObjectNull = false;



            // Reads the field's current text as a String before checking the view model.
            genderSpinnerAndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderSpinner);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedGender = viewModel.getSelectedGender();

                viewModelSelectedGenderJavaLangObjectNull = (viewModelSelectedGender) != (null);
                if (viewModelSelectedGenderJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, so this listener
                    // relies on text-change events arriving there.
                    viewModelSelectedGender.setValue(((java.lang.String) genderSpinnerAndroidTextGetTextString));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener statesSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the gender listener for statesSpinner: typed text goes into selectedState, which
        // is observed in slot 1, so the next rebind writes it back to the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedState().getValue()
            //         is viewModel.getSelectedState().setValue((java.lang.String) callbackArg_0)
            java.lang.String statesSpinnerAndroidTextGetTextString = null;
            // localize variables for thread safety
            // viewModel.getSelectedState()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedState = null;
            // viewModel.getSelectedState() != null
            boolean viewModelSelectedStateJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            statesSpinnerAndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(statesSpinner);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedState = viewModel.getSelectedState();

                viewModelSelectedStateJavaLangObjectNull = (viewModelSelectedState) != (null);
                if (viewModelSelectedStateJavaLangObjectNull) {




                    // Nothing is written when the view model or its selectedState is null, so the
                    // typed text stays only in the view.
                    viewModelSelectedState.setValue(((java.lang.String) statesSpinnerAndroidTextGetTextString));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled()
        flag 1 (0x2L): viewModel.getSelectedState()
        flag 2 (0x4L): viewModel.getLoaderVisible()
        flag 3 (0x8L): viewModel.getSelectedGender()
        flag 4 (0x10L): viewModel.getPhoto()
        flag 5 (0x20L): genderSpinnerAdapter
        flag 6 (0x40L): statesSpinnerAdapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
