/*
 * Connects the passport completion screen's views to its view model in both directions, using bit
 * flags to track which values have changed. When the view model or one of its LiveData values
 * changes, the matching flag is set and a rebind is requested. executeBindings then takes a
 * snapshot of the flags, reads only the affected values and pushes them into the views. Going the
 * other way, text watchers on five edit fields write what the user types back into the view
 * model's MutableLiveData. Three buttons send clicks through numbered callbacks to the view model.
 * The flags and both bound variables are shared state, and every read or write of the flags
 * happens while holding the lock on this object.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;

/**
 * As a click Listener, this object receives every button click through _internalCallbackOnClick.
 * The number given to each callback when it is built selects which view-model action runs.
 */
public class FragmentRealIdPassportCompleteDataBindingImpl extends FragmentRealIdPassportCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so this layout has no included layouts and no extra views looked up by
     * id. mapBindings finds every bound view only through its binding tag and index.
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
    public final android.widget.FrameLayout mboundView0;
    /**
     * These views exist only on the root layout and not in the base class. Index 10 shows the
     * photo, 11 is the recapture button and 8 is the layout that holds the arrival-number field.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * Receives mCallback40, whose source id is 1, so a click on this button runs
     * onRecapturePhotoButtonClicked.
     */
    @NonNull
    public final android.widget.Button mboundView11;
    /**
     * Takes both the arrival-number error text and the visibility driven by isForeignPassport, so
     * two separate flag groups update it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    /**
     * Each callback wraps this object together with a source id: mCallback40 is 1, mCallback41 is
     * 2 and mCallback42 is 3. They are built once in the constructor and attached only on the full
     * bind, when flag 0x8000 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener arrivalNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the arrival-number text changes. It copies the current text into
        // arrivalNumber's fieldContent, following the chain viewModel, then getArrivalNumber(),
        // then getFieldContent(). If any link is null, the text is dropped without an error.
        @Override
        public void onChange() {
            // Inverse of viewModel.getArrivalNumber().getFieldContent().getValue()
            //         is viewModel.getArrivalNumber().getFieldContent().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(arrivalNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.getArrivalNumber().getFieldContent()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArrivalNumberFieldContent = null;
            // viewModel.getArrivalNumber().getFieldContent() != null
            boolean viewModelArrivalNumberFieldContentJavaLangObjectNull = false;
            // viewModel.getArrivalNumber()
            com.dramevik.mobileid.realid.validation.ValidableField viewModelArrivalNumber = null;
            // viewModel.getArrivalNumber() != null
            boolean viewModelArrivalNumberJavaLangObjectNull = false;



            // Each link is checked for null before it is used, so typing before setViewModel has
            // been called does nothing and does not throw.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelArrivalNumber = viewModel.getArrivalNumber();

                viewModelArrivalNumberJavaLangObjectNull = (viewModelArrivalNumber) != (null);
                if (viewModelArrivalNumberJavaLangObjectNull) {


                    viewModelArrivalNumberFieldContent = viewModelArrivalNumber.getFieldContent();

                    viewModelArrivalNumberFieldContentJavaLangObjectNull = (viewModelArrivalNumberFieldContent) != (null);
                    if (viewModelArrivalNumberFieldContentJavaLangObjectNull) {




                        // Writing here notifies the observer registered under local id 8. That
                        // sets flag 0x100, and the next bind calls setText on the field with the
                        // same text. The androidx setText adapter skips text that is unchanged, so
                        // this round trip does not loop.
                        viewModelArrivalNumberFieldContent.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works the same way as the arrival-number watcher, but the chain has one link fewer:
     * getFirstName() is the MutableLiveData itself, so only viewModel and that LiveData are
     * checked for null.
     */
    public androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName().getValue()
            //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // The observer under local id 7 responds by setting flag 0x80, which later
                    // feeds the text back to firstName.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the gender AutoCompleteTextView into getGender(). A choice picked from
     * the adapter's dropdown changes the text, so it arrives here like typed input.
     */
    public androidx.databinding.InverseBindingListener genderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGender().getValue()
            //         is viewModel.getGender().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gender);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGender()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.getGender() != null
            boolean viewModelGenderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGender = viewModel.getGender();

                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    // The observer under local id 1 responds by setting flag 0x2. The next bind
                    // then sends the value back through setText on the gender view.
                    viewModelGender.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the last-name text into getLastName(), with the same null checks as the first-name
     * watcher.
     */
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName().getValue()
            //         is viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    // Notifies local id 5, which sets flag 0x20.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the passport-number text into getPassportNumber(). The order of the local
     * declarations does not matter; only the null checks below guard the write.
     */
    public androidx.databinding.InverseBindingListener passportNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassportNumber().getValue()
            //         is viewModel.getPassportNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNumber);
            // localize variables for thread safety
            // viewModel.getPassportNumber() != null
            boolean viewModelPassportNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassportNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumber = null;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassportNumber = viewModel.getPassportNumber();

                viewModelPassportNumberJavaLangObjectNull = (viewModelPassportNumber) != (null);
                if (viewModelPassportNumberJavaLangObjectNull) {




                    // Notifies local id 3, which sets flag 0x8. The next bind then writes the same
                    // value back to passportNumber.
                    viewModelPassportNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point used when inflating. mapBindings walks the view tree under root and fills an
     * array of 15 slots, one for each tagged view, indexes 0 to 14. The second constructor then
     * hands out those slots.
     */
    public FragmentRealIdPassportCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // The number 15 must match the highest binding index plus one. Index 14, the loader view,
        // is the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdPassportCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                          android.view.View root,
                                                          Object[] bindings) {
        // The 13 passed here is the number of observed LiveData slots. It matches local ids 0 to
        // 12, which onFieldChange handles and updateLiveDataRegistration uses. The array indexes
        // are cast to the exact view types the base class fields expect.
        super(bindingComponent, root, 13
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.hbb20.CountryCodePicker) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.dramevik.mobileid.ui.LoaderView) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[13]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        // This leaves the tags free for other uses once the views have been mapped.
        this.arrivalNumber.setTag(null);
        this.countryPicker.setTag(null);
        this.dateOfBirth.setTag(null);
        this.expirationDate.setTag(null);
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.lastName.setTag(null);
        this.loaderView.setTag(null);
        // Views that only this class keeps are assigned here, from the same bindings array, before
        // their tags are cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.passportNumber.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Tags the root so that the root view can later be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback42 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        // The source ids 1, 2 and 3 are the cases in _internalCallbackOnClick. Changing one here
        // without changing the matching case would send clicks to the wrong view-model action.
        mCallback40 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // The field initializer sets every flag bit. invalidateAll then narrows the flags to
        // 0x8000 and schedules the first bind, which reads every value because each read block's
        // mask includes bit 15.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 15 (0x8000) is included in every group mask in executeBindings, so
     * one bit is enough to refresh every view and to attach the watchers and click listeners
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards any narrower pending bits. They are not
                // needed, because 0x8000 already covers them.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a value change, a new variable or a full invalidation,
            // means executeBindings has work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by its BR id to the matching typed setter. It returns false for any id
     * this layout does not declare, so a caller can tell that nothing was bound.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            // The cast is not checked ahead of time, so passing a value of the wrong type for this
            // id throws ClassCastException.
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel) variable);
        }
        else {
            // Unknown ids leave all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenderSpinnerAdapter(@Nullable android.widget.ArrayAdapter GenderSpinnerAdapter) {
        // Replaces the adapter used for the gender dropdown. A null adapter is stored as it is and
        // passed on to setupAdapter on the next bind.
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            // Bit 13 belongs only to the adapter. It appears in executeBindings only in the 0xa000
            // check, so changing the adapter does not re-read any view-model value.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the property changed, then schedules
        // executeBindings to apply the new adapter.
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel ViewModel) {
        // Replacing the view model sets bit 14. Every view-model read block includes bit 14 in its
        // mask, so each LiveData is fetched again from the new view model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only this bit set, flags are 0x4000. That value passes 0xdfff and
            // every 0xc0xx check, but it fails the adapter check 0xa000.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed LiveData by the local id it was registered under in
        // executeBindings. Each case marks one flag bit. The library requests a rebind only when
        // this returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIssuanceCountryShortcut((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassportNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpirationDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelArrivalNumberFieldContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelArrivalNumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 11 :
                return onChangeViewModelIsForeignPassport((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 12 are not observed by this binding, so nothing is marked and no rebind
        // follows.
        return false;
    }
    private boolean onChangeViewModelIssuanceCountryShortcut(androidx.lifecycle.LiveData<java.lang.String> ViewModelIssuanceCountryShortcut, int fieldId) {
        // Only a whole-value change (BR._all) counts, and that is the only kind a LiveData
        // observer reports. For local id 0 it sets bit 0x1, which drives setDefaultCountry on
        // countryPicker.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        // Local id 1 maps to bit 0x2, which refreshes the gender text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnabled, int fieldId) {
        // Local id 2 maps to bit 0x4, which sets whether primaryButton is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassportNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportNumber, int fieldId) {
        // Local id 3 maps to bit 0x8, which refreshes the passportNumber text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpirationDate, int fieldId) {
        // Local id 4 maps to bit 0x10, which refreshes expirationDate.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // Local id 5 maps to bit 0x20, which refreshes lastName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Local id 6 maps to bit 0x40, which shows or hides loaderView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // Local id 7 maps to bit 0x80, which refreshes firstName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalNumberFieldContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArrivalNumberFieldContent, int fieldId) {
        // Local id 8 maps to bit 0x100. It is read under the shared arrival-number mask 0xc300 and
        // applied to the arrivalNumber text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalNumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelArrivalNumberError, int fieldId) {
        // Local id 9 maps to bit 0x200, which sends the error text to the layout at index 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        // Local id 10 maps to bit 0x400, which rebinds the bitmap on the photo view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForeignPassport(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForeignPassport, int fieldId) {
        // Local id 11 maps to bit 0x800, which switches the visibility of both countryPicker and
        // the layout at index 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        // Local id 12 maps to bit 0x1000. That is why its read and apply checks use 0xd000 rather
        // than the 0xc0xx pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that lands while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIssuanceCountryShortcutGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        boolean viewModelIsSaveEnabledGetValue = false;
        java.lang.Boolean viewModelIsSaveEnabledValue = null;
        java.lang.String viewModelPassportNumberGetValue = null;
        java.lang.String viewModelExpirationDateGetValue = null;
        boolean viewModelLoaderVisibleGetValueJavaLangBooleanFalse = false;
        java.lang.String viewModelFirstNameGetValue = null;
        // Both variables are copied into locals once, so every block in this pass sees the same
        // view model and adapter even if a setter runs at the same time.
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.Boolean viewModelIsForeignPassportGetValue = null;
        boolean viewModelIsForeignPassportGetValueJavaLangBooleanFalse = false;
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIssuanceCountryShortcut = null;
        java.lang.String viewModelArrivalNumberFieldContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArrivalNumberFieldContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumber = null;
        com.dramevik.mobileid.realid.validation.ValidableField viewModelArrivalNumber = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivalNumberError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpirationDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsForeignPassport = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        java.lang.String viewModelArrivalNumberErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;

        // 0xdfff is every bit except 13. A pass triggered only by an adapter change (0x2000) skips
        // all view-model reads and just applies the adapter.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // Each group mask combines its own bit with bits 14 and 15. For example, 0xc001 is bit
            // 0, the new view model and full invalidation, so a change to another field does not
            // re-read this one.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIssuanceCountryShortcut()
                        viewModelIssuanceCountryShortcut = viewModel.getIssuanceCountryShortcut();
                    }
                    // Registration runs even when the LiveData is null. This is how the observer
                    // left from an earlier view model is removed under the same local id, 0.
                    updateLiveDataRegistration(0, viewModelIssuanceCountryShortcut);


                    if (viewModelIssuanceCountryShortcut != null) {
                        // read viewModel.getIssuanceCountryShortcut().getValue()
                        viewModelIssuanceCountryShortcutGetValue = viewModelIssuanceCountryShortcut.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGender()
                        viewModelGender = viewModel.getGender();
                    }
                    updateLiveDataRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.getGender().getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }
            }
            // Enabling the save button depends on bit 2. If either the LiveData or its value is
            // null, the button is treated as disabled.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled()
                        viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                    }
                    // Re-registering replaces the observer under id 2, so each pass has at most
                    // one LiveData observed for this slot.
                    updateLiveDataRegistration(2, viewModelIsSaveEnabled);


                    if (viewModelIsSaveEnabled != null) {
                        // read viewModel.isSaveEnabled().getValue()
                        viewModelIsSaveEnabledValue = viewModelIsSaveEnabled.getValue();
                    }


                    // a missing value counts as disabled
                    viewModelIsSaveEnabledGetValue = viewModelIsSaveEnabledValue != null && viewModelIsSaveEnabledValue;
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassportNumber()
                        viewModelPassportNumber = viewModel.getPassportNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPassportNumber);


                    if (viewModelPassportNumber != null) {
                        // read viewModel.getPassportNumber().getValue()
                        viewModelPassportNumberGetValue = viewModelPassportNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpirationDate()
                        viewModelExpirationDate = viewModel.getExpirationDate();
                    }
                    updateLiveDataRegistration(4, viewModelExpirationDate);


                    if (viewModelExpirationDate != null) {
                        // read viewModel.getExpirationDate().getValue()
                        viewModelExpirationDateGetValue = viewModelExpirationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(5, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.getLastName().getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // Loader visibility uses safeUnbox, which turns a null Boolean into false. An absent
            // value therefore hides the loader instead of throwing on unboxing.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoaderVisible()
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(6, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.getLoaderVisible().getValue()
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoaderVisible().getValue())
                    viewModelLoaderVisibleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(7, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.getFirstName().getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // 0xc300 combines bits 8 and 9, so getArrivalNumber() is called once when either the
            // content or the error changed. Each inner block then checks its own bit.
            if ((dirtyFlags & 0xc300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getArrivalNumber()
                        viewModelArrivalNumber = viewModel.getArrivalNumber();
                    }

                // The content has its own mask, 0xc100, so a change to the error alone does not
                // re-read or re-register the content LiveData.
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModelArrivalNumber != null) {
                            // read viewModel.getArrivalNumber().getFieldContent()
                            viewModelArrivalNumberFieldContent = viewModelArrivalNumber.getFieldContent();
                        }
                        // The content and error LiveData are observed separately, under ids 8 and
                        // 9, even though they come from the same ValidableField.
                        updateLiveDataRegistration(8, viewModelArrivalNumberFieldContent);


                        if (viewModelArrivalNumberFieldContent != null) {
                            // read viewModel.getArrivalNumber().getFieldContent().getValue()
                            viewModelArrivalNumberFieldContentGetValue = viewModelArrivalNumberFieldContent.getValue();
                        }
                }
                // The error read is guarded by 0xc200. When getArrivalNumber() is null, the null
                // error text passes to setupError on the layout.
                if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModelArrivalNumber != null) {
                            // read viewModel.getArrivalNumber().getError()
                            viewModelArrivalNumberError = viewModelArrivalNumber.getError();
                        }
                        updateLiveDataRegistration(9, viewModelArrivalNumberError);


                        if (viewModelArrivalNumberError != null) {
                            // read viewModel.getArrivalNumber().getError().getValue()
                            viewModelArrivalNumberErrorGetValue = viewModelArrivalNumberError.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoto()
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(10, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.getPhoto().getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            // As with the loader, safeUnbox turns a missing isForeignPassport value into false.
            // Both views bound to it then get the false branch of the visibility adapter.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForeignPassport()
                        viewModelIsForeignPassport = viewModel.isForeignPassport();
                    }
                    updateLiveDataRegistration(11, viewModelIsForeignPassport);


                    if (viewModelIsForeignPassport != null) {
                        // read viewModel.isForeignPassport().getValue()
                        viewModelIsForeignPassportGetValue = viewModelIsForeignPassport.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isForeignPassport().getValue())
                    viewModelIsForeignPassportGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForeignPassportGetValue);
            }
            // 0xd000 is bit 12 plus bits 14 and 15, which is the same pattern as the other groups
            // for the thirteenth field.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateOfBirth()
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateLiveDataRegistration(12, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.getDateOfBirth().getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
            }
        }
        // Pushing values into views happens after all the reads. Each push uses the same mask as
        // its read, so a view is written only when its source was refreshed in this pass.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalNumber, viewModelArrivalNumberFieldContentGetValue);
        }
        // Bit 15 is set only by invalidateAll, so watchers and click listeners are attached on a
        // full bind and not on every value change. A watcher left in place keeps sending edits
        // back to whichever view model is current.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Only the after-change hook is supplied, as an InverseBindingListener. The
            // before-change and on-change hooks are null because this layout binds only the text
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.arrivalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, arrivalNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            // Attaches the three callbacks: id 1 to the recapture button, id 2 to primaryButton
            // (save) and id 3 to secondaryButton (cancel).
            this.mboundView11.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportNumberandroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback41);
            this.secondaryButton.setOnClickListener(mCallback42);
        }
        // Sends the current arrival-number error, which may be null, to setupError on the layout
        // at index 8.
        if ((dirtyFlags & 0xc200L) != 0) {

            com.dramevik.mobileid.realid.validation.ValidatorBindingKt.setupError(this.mboundView8, viewModelArrivalNumberErrorGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNumber, viewModelPassportNumberGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The same Boolean controls both countryPicker and the arrival-number layout, so they
            // always become visible or hidden together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.countryPicker, viewModelIsForeignPassportGetValueJavaLangBooleanFalse);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelIsForeignPassportGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Applies the issuance country shortcut as the picker's default country. It runs only
            // when bit 0, 14 or 15 is set, not every time the picker becomes visible.
            com.dramevik.mobileid.realid.ui.component.CountryCodePickerBindingAttributesKt.setDefaultCountry(this.countryPicker, viewModelIssuanceCountryShortcutGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDate, viewModelExpirationDateGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, viewModelGenderGetValue);
        }
        // 0xa000 is bit 13 plus bit 15. A new adapter, or a full bind, connects
        // genderSpinnerAdapter to the gender view. A view-model change alone does not.
        if ((dirtyFlags & 0xa000L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.gender, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Shows or hides loaderView from the unboxed loader flag. A null value hides it.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Passes the photo bitmap, which may be null, to bindBitmap on the image view at index
            // 10.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView10, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Example: if isSaveEnabled holds null, viewModelIsSaveEnabledGetValue is false and
            // the save button is disabled.
            this.primaryButton.setEnabled(viewModelIsSaveEnabledGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives every click from the three callbacks. The source id chosen in the constructor
        // selects the view-model action, and the clicked view passed in is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



                // mViewModel is copied and checked each time. A click that arrives before a view
                // model is set, or after it is cleared to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from mCallback40 on the button at index 11.
                    viewModel.onRecapturePhotoButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



                // Source id 2 comes from mCallback41, which is attached to primaryButton. That
                // button can be clicked only while isSaveEnabled is true.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Saving does not read the fields itself. It relies on the view model already
                    // holding the values the text watchers wrote into its LiveData.
                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



                // Source id 3 comes from mCallback42 on secondaryButton. Any other source id
                // matches no case and is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.issuanceCountryShortcut
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.isSaveEnabled
        flag 3 (0x8L): viewModel.passportNumber
        flag 4 (0x10L): viewModel.expirationDate
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.loaderVisible
        flag 7 (0x80L): viewModel.firstName
        flag 8 (0x100L): viewModel.arrivalNumber.fieldContent
        flag 9 (0x200L): viewModel.arrivalNumber.error
        flag 10 (0x400L): viewModel.photo
        flag 11 (0x800L): viewModel.isForeignPassport
        flag 12 (0x1000L): viewModel.dateOfBirth
        flag 13 (0x2000L): genderSpinnerAdapter
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
