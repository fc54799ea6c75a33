/*
 * Keeps a form screen in sync with its view model: text fields, a gender dropdown, a date-of-birth
 * field, a photo, a loader and three buttons. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. Changes come from LiveData via onFieldChange, from setVariable or the two setters, and
 * from invalidateAll. executeBindings then takes and clears those bits, re-reads and re-observes
 * only the affected LiveData, and writes the values into the views. In the other direction,
 * inverse listeners copy text typed into alienNumber, genderSpinner and lastName back into the
 * matching MutableLiveData. _internalCallbackOnClick routes three buttons to view model methods by
 * source id.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt;
import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel;
import com.dramevik.mobileid.ui.LoaderView;

public class FragmentRealIdPermanentResidentCardCompleteDataBindingImpl extends FragmentRealIdPermanentResidentCardCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.buttons to slot 10 so mapBindings stores that view at bindings[10], which the
        // constructor hands to the base class as the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 10);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener alienNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the alienNumber text changes, through the text watcher attached on the initial
        // bind; text typed before a view model is set, or while its alienNumber is null, is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.alienNumber.getValue()
            //         is viewModel.alienNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alienNumber);
            // localize variables for thread safety
            RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alienNumber != null
            boolean viewModelAlienNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlienNumberJavaLangObjectNull = (viewModel.getAlienNumber()) != (null);
                if (viewModelAlienNumberJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // fire; the resulting change sets flag 0x20, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so typing does not loop.
                    viewModel.getAlienNumber().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener genderSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the alienNumber listener, for the gender dropdown's text and
        // viewModel.gender.
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.getValue()
            //         is viewModel.gender.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderSpinner);
            // localize variables for thread safety
            RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGenderJavaLangObjectNull = (viewModel.getGender()) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    viewModel.getGender().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the alienNumber listener, for the last name field and viewModel.lastName.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastNameJavaLangObjectNull = (viewModel.getLastName()) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModel.getLastName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200; the
     * bit meanings are listed in the flag mapping after the class.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with no field in the base class: the root frame, photo image, recapture button and
     * loader, taken from bindings slots 0, 5, 6 and 9.
     */
    public final FrameLayout mboundView0;
    public final ImageView mboundView5;
    public final Button mboundView6;
    public final LoaderView mboundView9;

    public FragmentRealIdPermanentResidentCardCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots mapBindings fills, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdPermanentResidentCardCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.alienNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.genderSpinner.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dramevik.mobileid.ui.LoaderView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Source ids 2, 3 and 1 are the cases in _internalCallbackOnClick; the listeners are built
        // once here and attached to their buttons only on the initial bind.
        mCallback12 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Sets only flag 9 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet every mask checked in executeBindings includes
                // 0x200 (for example 0x301 and 0x280), so the first pass runs every block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored.
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenderSpinnerAdapter(@Nullable ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            // Flag 7 (0x80) appears only in the 0x280 and 0x37f-free adapter block, so swapping
            // the adapter reruns setupAdapter and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every LiveData mask (0x301 through 0x340), so a new view model
            // re-reads and re-registers all seven LiveData. It skips the adapter block and the
            // one-time listener block.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeViewModelAlienNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method here sets bit 1 << localFieldId (slot 0 gives 0x1, slot 6 gives 0x40),
     * but only for BR._all, the field id a LiveData change reports.
     */
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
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
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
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
    private boolean onChangeViewModelAlienNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlienNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        java.lang.String viewModelAlienNumberGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValue = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean safeUnboxViewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        // Reads the view model and adapter once into locals so the whole pass uses the same
        // instances.
        com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirth = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        boolean safeUnboxViewModelIsPrimaryButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

        // 0x37f covers flags 0 to 6, 8 and 9; when only the adapter changed (0x80) every LiveData
        // read is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {
            // 0x301 means isPrimaryButtonEnabled changed, the view model changed, or this is the
            // initial bind.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Moves the slot 0 observer to the current LiveData; passing null, as when
                    // there is no view model, drops the earlier registration so an old view model
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                    if (viewModelIsPrimaryButtonEnabled != null) {
                        // read viewModel.isPrimaryButtonEnabled.getValue()
                        viewModelIsPrimaryButtonEnabledGetValue = viewModelIsPrimaryButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrimaryButtonEnabled.getValue())
                    safeUnboxViewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    // Slot 2 re-registration; the loader gets false when there is no view model or
                    // no value yet.
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                    safeUnboxViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Slot 3 re-registration for the gender text shown in the dropdown.
                    updateLiveDataRegistration(3, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    // Slot 4 re-registration; the photo value stays null when there is no view
                    // model or no bitmap.
                    updateLiveDataRegistration(4, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alienNumber
                        viewModelAlienNumber = viewModel.getAlienNumber();
                    }
                    // Slot 5 re-registration for the alien number text.
                    updateLiveDataRegistration(5, viewModelAlienNumber);


                    if (viewModelAlienNumber != null) {
                        // read viewModel.alienNumber.getValue()
                        viewModelAlienNumberGetValue = viewModelAlienNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    // Slot 6 re-registration; dateOfBirth is read-only LiveData, so no inverse
                    // listener writes it back.
                    updateLiveDataRegistration(6, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alienNumber, ((java.lang.String)(viewModelAlienNumberGetValue)));
        }
        // Only the initial bind sets 0x200, so text watchers and click listeners are attached
        // once, not on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alienNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alienNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderSpinnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback10);
            this.primaryButton.setOnClickListener(mCallback11);
            this.secondaryButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, ((java.lang.String)(viewModelDateOfBirthGetValue)));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSpinner, ((java.lang.String)(viewModelGenderGetValue)));
        }
        // 0x280 reruns setupAdapter when the adapter was set or on the first bind, even if the
        // adapter is still null.
        if ((dirtyFlags & 0x280L) != 0) {

                AutoCompleteTextViewAdaptersKt.setupAdapter(this.genderSpinner, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, ((java.lang.String)(viewModelLastNameGetValue)));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Receives null when there is no view model or no photo yet.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView5, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, safeUnboxViewModelLoaderVisibleGetValue);
        }
        // Uses the value unboxed earlier, false when missing.
        if ((dirtyFlags & 0x301L) != 0) {

            this.primaryButton.setEnabled(safeUnboxViewModelIsPrimaryButtonEnabledGetValue);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Listeners built in the constructor, each carrying its source id back to
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback10;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before a view model is set does nothing, as each case checks for null first.
        switch(sourceId) {
            // Id 1 is mboundView6, the button given mCallback10.
            case 1: {
                // viewModel.onRecapturePhotoClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            // Id 2 is primaryButton, given mCallback11; it is clickable only while
            // isPrimaryButtonEnabled resolves to true.
            case 2: {
                // viewModel.onClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick();
                }
                break;
            }
            // Id 3 is secondaryButton, given mCallback12.
            case 3: {
                // viewModel.onCancelClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
// flag mapping
//         flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
//         flag 1 (0x2L): viewModel.lastName
//         flag 2 (0x4L): viewModel.loaderVisible
//         flag 3 (0x8L): viewModel.gender
//         flag 4 (0x10L): viewModel.photo
//         flag 5 (0x20L): viewModel.alienNumber
//         flag 6 (0x40L): viewModel.dateOfBirth
//         flag 7 (0x80L): genderSpinnerAdapter
//         flag 8 (0x100L): viewModel
//         flag 9 (0x200L): initial binding
// flag mapping end
