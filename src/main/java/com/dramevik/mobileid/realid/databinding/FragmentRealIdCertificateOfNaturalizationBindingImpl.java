/*
 * Keeps a naturalization-certificate form and its view model in sync in both directions. The
 * constructor caches the views found by mapBindings and creates three click callbacks, then marks
 * the whole binding dirty. Setters and LiveData change callbacks OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then snapshots and clears those bits,
 * reads only the view-model values whose bits are set, re-points the LiveData observers, and
 * pushes the values into the views. Edits in four text fields go back through inverse listeners
 * into the view model's MutableLiveData, and three buttons reach view-model methods through
 * _internalCallbackOnClick.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentRealIdCertificateOfNaturalizationBindingImpl extends com.dramevik.mobileid.realid.databinding.FragmentRealIdCertificateOfNaturalizationBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array for views that are found by id instead of by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the view with id buttons at bindings[13], which the constructor hands to the
        // superclass as the LinearLayout.
        sViewsWithIds.put(R.id.buttons, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.Button mboundView9;
    /**
     * Source id 2 in _internalCallbackOnClick; attached to primaryButton and ends in
     * viewModel.onClick().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 3; attached to secondaryButton and ends in viewModel.onCancelClick().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    /**
     * Source id 1; attached to mboundView9 and ends in viewModel.onRecapturePhotoClick().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    // listeners
    @Nullable
    public androidx.databinding.InverseBindingListener alienNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alienNumber.value
            java.lang.String alienNumberValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alienNumber);
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.alienNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model, or it returns no LiveData, the typed text is dropped and
            // nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAlienNumber = viewModel.getAlienNumber();


                boolean viewModelAlienNumberJavaLangObjectNull = false;
                viewModelAlienNumberJavaLangObjectNull = (viewModelAlienNumber) != (null);
                if (viewModelAlienNumberJavaLangObjectNull) {




                    viewModelAlienNumber.setValue(((java.lang.String) (alienNumberValue)));
                }
            }
        }
    };
    @Nullable
    public androidx.databinding.InverseBindingListener certificateNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.certificateNumber.fieldContent.value
            java.lang.String certificateNumberFieldContentValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certificateNumber);
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.certificateNumber.fieldContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCertificateNumberFieldContent = null;
            // viewModel.certificateNumber
            com.dramevik.mobileid.realid.validation.ValidableField viewModelCertificateNumber = null;
            // viewModel.certificateNumber != null
            boolean viewModelCertificateNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCertificateNumber = viewModel.getCertificateNumber();

                viewModelCertificateNumberJavaLangObjectNull = (viewModelCertificateNumber) != (null);
                if (viewModelCertificateNumberJavaLangObjectNull) {




                    viewModelCertificateNumberFieldContent = viewModelCertificateNumber.getFieldContent();


                    boolean viewModelCertificateNumberFieldContentJavaLangObjectNull = false;
                    viewModelCertificateNumberFieldContentJavaLangObjectNull = (viewModelCertificateNumberFieldContent) != (null);
                    if (viewModelCertificateNumberFieldContentJavaLangObjectNull) {




                        viewModelCertificateNumberFieldContent.setValue(((java.lang.String) (certificateNumberFieldContentValue)));
                    }
                }
            }
        }
    };
    @Nullable
    public androidx.databinding.InverseBindingListener genderSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.value
            java.lang.String genderSpinnerTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderSpinner);
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGender = viewModel.getGender();


                boolean viewModelGenderJavaLangObjectNull = false;
                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    viewModelGender.setValue(((java.lang.String) (genderSpinnerTextString)));
                }
            }
        }
    };
    @Nullable
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            java.lang.String lastNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();


                boolean viewModelLastNameJavaLangObjectNull = false;
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (lastNameValue)));
                }
            }
        }
    };
    /**
     * Bit i set means "re-read and re-apply" the item in the flag mapping at the end of the class.
     * Bits 0 to 7 match the LiveData slots 0 to 7, 0x100 is the adapter, 0x200 is the view model,
     * and 0x400 forces everything. It starts at -1 (all bits), and invalidateAll in the
     * constructor replaces that with 0x400.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indexed 0 to 13, placing each
     * view by its binding tag or by sViewsWithIds.
     */
    public FragmentRealIdCertificateOfNaturalizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdCertificateOfNaturalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, ids 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange. The casts fix which array slot becomes
        // each superclass view field.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find each view, so these views carry no
        // leftover tag.
        this.alienNumber.setTag(null);
        this.certificateNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.genderSpinner.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.dramevik.mobileid.ui.LoaderView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Ties this binding to the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, because every mask tested in executeBindings contains bit
        // 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 alone already satisfies every mask. For
                // example, 0x400 & 0x610 is nonzero, and 0x400 & 0x500 is nonzero too.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. There are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell it was
     * ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenderSpinnerAdapter(@Nullable android.widget.ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelCertificateNumberFieldContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelAlienNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // LiveData observers report BR._all, so only that id marks bit 0x1 (primary-button enabled
        // state). Any other field id is ignored and no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // Marks bit 0x2, which is lastName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Marks bit 0x4, which makes the next pass reapply the loader view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        // Marks bit 0x8, which is gender.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificateNumberFieldContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCertificateNumberFieldContent, int fieldId) {
        // Marks bit 0x10, which is certificateNumber.fieldContent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        // Marks bit 0x20, which rebinds the photo bitmap.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlienNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlienNumber, int fieldId) {
        // Marks bit 0x40, which is alienNumber.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        // Marks bit 0x80, which is dateOfBirth.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that lands during this pass then
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so the whole pass uses the same view model and adapter even if
        // a setter runs meanwhile.
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
        java.lang.String certificateNumberFieldContentValue = null;
        boolean viewModelIsAfterScan = false;
        boolean viewModelIsPrimaryButtonEnabledSafeUnbox = false;
        android.graphics.Bitmap photoValue = null;
        java.lang.String alienNumberValue = null;
        boolean viewModelLoaderVisibleSafeUnbox = false;
        int viewModelPrimaryButtonName = 0;
        java.lang.String genderValue = null;
        java.lang.String dateOfBirthValue = null;
        java.lang.String lastNameValue = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValue = null;
        int viewModelTitle = 0;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        int viewModelSubtitle = 0;
        com.dramevik.mobileid.realid.validation.ValidableField viewModelCertificateNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCertificateNumberFieldContent = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirth = null;


        // 0x610 is fieldContent (0x10), the view model (0x200) and a full rebind (0x400). If only
        // fieldContent changed, dirtyFlags is 0x10, and this block plus the certificateNumber
        // setText are the only work done.
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.certificateNumber
                    viewModelCertificateNumber = viewModel.getCertificateNumber();
                }


                if (viewModelCertificateNumber != null) {
                    // read viewModel.certificateNumber.fieldContent
                    viewModelCertificateNumberFieldContent = viewModelCertificateNumber.getFieldContent();
                }
            // Moves observer slot 4 to the current LiveData, or drops it when the view model or
            // field is null. Later changes then come back through onFieldChange as slot 4.
            updateLiveDataRegistration(4, viewModelCertificateNumberFieldContent);


            if (viewModelCertificateNumberFieldContent != null) {
                // read viewModel.certificateNumber.fieldContent.value
                certificateNumberFieldContentValue = viewModelCertificateNumberFieldContent.getValue();
            }
        }
        // 0x601 is bit 0 plus view-model and full-rebind bits.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPrimaryButtonEnabled
                    viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                }
            updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


            if (viewModelIsPrimaryButtonEnabled != null) {
                // read viewModel.isPrimaryButtonEnabled.getValue()
                viewModelIsPrimaryButtonEnabledGetValue = viewModelIsPrimaryButtonEnabled.getValue();
            }


            // read safeUnbox(viewModel.isPrimaryButtonEnabled.getValue())
            viewModelIsPrimaryButtonEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            // Slot 1, matching bit 0x2.
            updateLiveDataRegistration(1, viewModelLastName);


            if (viewModelLastName != null) {
                // read viewModel.lastName.value
                lastNameValue = viewModelLastName.getValue();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
            updateLiveDataRegistration(2, viewModelLoaderVisible);


            if (viewModelLoaderVisible != null) {
                // read viewModel.loaderVisible.getValue()
                viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
            }


            // read safeUnbox(viewModel.loaderVisible.getValue())
            viewModelLoaderVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
            // Slot 3, matching bit 0x8.
            updateLiveDataRegistration(3, viewModelGender);


            if (viewModelGender != null) {
                // read viewModel.gender.value
                genderValue = viewModelGender.getValue();
            }
        }
        // These four values are not LiveData and have no observer. They are read only when the
        // view model is replaced or on a full rebind, and they stay 0 or false without a view
        // model.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryButtonName
                    viewModelPrimaryButtonName = viewModel.getPrimaryButtonName();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.isAfterScan
                    viewModelIsAfterScan = viewModel.isAfterScan();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
            // Slot 5, matching bit 0x20.
            updateLiveDataRegistration(5, viewModelPhoto);


            if (viewModelPhoto != null) {
                // read viewModel.photo.value
                photoValue = viewModelPhoto.getValue();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alienNumber
                    viewModelAlienNumber = viewModel.getAlienNumber();
                }
            // Slot 6, matching bit 0x40.
            updateLiveDataRegistration(6, viewModelAlienNumber);


            if (viewModelAlienNumber != null) {
                // read viewModel.alienNumber.value
                alienNumberValue = viewModelAlienNumber.getValue();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
            // Slot 7, matching bit 0x80.
            updateLiveDataRegistration(7, viewModelDateOfBirth);


            if (viewModelDateOfBirth != null) {
                // read viewModel.dateOfBirth.value
                dateOfBirthValue = viewModelDateOfBirth.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            // Writes the model value into the field. The adapter skips views whose text is already
            // equal, which keeps the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alienNumber, alienNumberValue);
        }
        // Runs only on a full rebind. The watchers and click listeners read mViewModel when they
        // fire, so swapping the view model later does not need them reattached.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alienNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alienNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certificateNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certificateNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderSpinnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback24);
            this.primaryButton.setOnClickListener(mCallback25);
            this.secondaryButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateNumber, certificateNumberFieldContentValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, dateOfBirthValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSpinner, genderValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // 0x500 is the adapter bit or a full rebind. The gender text above is applied before
            // the adapter is attached in the same pass.
            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.genderSpinner, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, lastNameValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Title, subtitle and button label are resource ids taken from the view model.
            this.mboundView1.setText(viewModelTitle);
            this.mboundView2.setText(viewModelSubtitle);
            // The single isAfterScan flag drives the visibility of the photo, the recapture button
            // and the secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelIsAfterScan);
            this.primaryButton.setText(viewModelPrimaryButtonName);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Uses the unboxed value, so a missing loaderVisible shows the loader as for false.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView12, viewModelLoaderVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // photoValue is null when the view model, its LiveData or the value is missing.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView8, photoValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Enabled state follows bit 0x1 and is false whenever the value is absent.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledSafeUnbox);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case reads mViewModel
        // at click time and does nothing without one, and an unknown id does nothing.
        switch(sourceId) {
            // From mboundView9 (mCallback24).
            case 1: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            // From primaryButton (mCallback25).
            case 2: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
            // From secondaryButton (mCallback26).
            case 3: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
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
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel.gender
        flag 4 (0x10L): viewModel.certificateNumber.fieldContent
        flag 5 (0x20L): viewModel.photo
        flag 6 (0x40L): viewModel.alienNumber
        flag 7 (0x80L): viewModel.dateOfBirth
        flag 8 (0x100L): genderSpinnerAdapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
