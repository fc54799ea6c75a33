/*
 * Keeps the two-proofs complete-data form in step with its view model in both directions. Observed
 * LiveData changes, the two setters and invalidateAll only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, re-reads just the matching view-model values
 * and pushes them into the views. The four InverseBindingListener fields carry edits the other
 * way: once installed as text watchers, they copy each field's text back into the matching
 * MutableLiveData. Clicks on three buttons go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which calls the view model stored by setViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdTwoProofsCompleteDataBindingImpl extends FragmentRealIdTwoProofsCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 13 to 18 of the bindings array,
     * so mapBindings still returns them for the base class fields; slots 0 to 12 hold the views
     * that carry bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statementDateContainer, 13);
        sViewsWithIds.put(R.id.addressContainer, 14);
        sViewsWithIds.put(R.id.cityContainer, 15);
        sViewsWithIds.put(R.id.stateContainer, 16);
        sViewsWithIds.put(R.id.zipCodeContainer, 17);
        sViewsWithIds.put(R.id.buttons, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Loader at slot 12; its visibility follows viewModel.loaderVisible, with a null value read as
     * false.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView12;
    /**
     * Button at slot 9; it takes the afterScan visibility and sends its clicks as source id 1 to
     * onRecapturePhotoClick.
     */
    @NonNull
    public final android.widget.Button mboundView9;
    /**
     * Click listener for secondaryButton; source id 3 routes to onCancelClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback50;
    /**
     * Click listener for the slot 9 button; source id 1 routes to onRecapturePhotoClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback48;
    /**
     * Click listener for primaryButton; source id 2 routes to onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the address field once the first executeBindings pass has
        // installed it as a text watcher. It reads the field's text, then walks viewModel and
        // viewModel.address, stopping at the first null, so with no view model bound the typed
        // text stays only in the view. MutableLiveData.setValue needs the main thread, which is
        // where text watchers run.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is com.google.android.material.textfield.TextInputEditText.getText()
            java.lang.String addressGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            // Uses the local copy taken above, so a setViewModel call during this method cannot
            // swap the object between the null check and setValue.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting the value fires onChangeViewModelAddress (bit 0x8), and the
                    // following pass calls setText with this same string.
                    // TextViewBindingAdapter.setText returns without touching the view when the
                    // text is unchanged, which stops the edit from echoing back through the
                    // watcher forever.
                    viewModelAddress.setValue(((java.lang.String) (addressGetValue)));
                }
            }
        }
    };
    /**
     * Same path as the address listener, for city: the text goes to viewModel.city, and the echo
     * comes back on bit 0x80.
     */
    public androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is com.google.android.material.textfield.TextInputEditText.getText()
            java.lang.String cityGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (cityGetValue)));
                }
            }
        }
    };
    /**
     * Same path for the state AutoCompleteTextView. Picking an item from its adapter also replaces
     * the text, so a picked entry lands in viewModel.state as well.
     */
    public androidx.databinding.InverseBindingListener stateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            //         is android.widget.AutoCompleteTextView.getText()
            java.lang.String stateGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(state);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (stateGetValue)));
                }
            }
        }
    };
    /**
     * Same path for zipCode, feeding viewModel.zipCode; the echo comes back on bit 0x10.
     */
    public androidx.databinding.InverseBindingListener zipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            //         is com.google.android.material.textfield.TextInputEditText.getText()
            java.lang.String zipCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
            // viewModel.zipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.setValue(((java.lang.String) (zipCodeGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 19-slot array, finding bound views by their tags
     * and the others through sViewsWithIds.
     */
    public FragmentRealIdTwoProofsCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdTwoProofsCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0 to 7, shared by updateLiveDataRegistration
        // and onFieldChange. The casted views are handed to the base class constructor.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Clears the tag each bound view carried for mapBindings.
        this.address.setTag(null);
        this.city.setTag(null);
        this.documentScan.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.dramevik.mobileid.ui.LoaderView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.state.setTag(null);
        this.statementDate.setTag(null);
        this.subtitle.setTag(null);
        this.zipCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback50 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        // Each OnClickListener keeps its source id and forwards clicks to _internalCallbackOnClick
        // on this object.
        mCallback48 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first pass, which also installs the text
        // watchers and click listeners.
        invalidateAll();
    }

    /**
     * Every read mask in executeBindings (0x601 to 0x680, and 0x500) includes bit 0x400. After
     * this call the next pass therefore re-reads and re-applies every value. Only this bit
     * installs the watchers and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x400 already covers the work
                // of every other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; with no included layouts there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so callers can tell the value was ignored. A value of the wrong type fails the cast
     * with ClassCastException; null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statesSpinnerAdapter == variableId) {
            setStatesSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets bit 0x100. Only the setupAdapter step, mask 0x500, tests that
     * bit, so changing the adapter does not re-read the view model.
     */
    @Override
    public void setStatesSpinnerAdapter(@Nullable android.widget.ArrayAdapter StatesSpinnerAdapter) {
        this.mStatesSpinnerAdapter = StatesSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.statesSpinnerAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which is in every view-model mask. On the next pass all eight LiveData
     * values and the four plain properties are re-read, and the observers move to the new object's
     * LiveData; with null they are removed.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and slot n sets bit 1<<n; for example slot 3, address, sets 0x8.
     * Returning true makes the base class schedule a rebind, while an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatementDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
     * leaves the flags as they are.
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
    /**
     * Bit 0x2 drives only the statementDate text.
     */
    private boolean onChangeViewModelStatementDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatementDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the state text; the state adapter has its own bit.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the address text.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the zipCode text.
     */
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the loader visibility.
     */
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the bitmap on documentScan.
     */
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the city text.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads the values each set bit needs, then it writes them to
     * the views. For example, an edit to zipCode leaves only 0x10 set. 0x10 & 0x6ff and 0x10 &
     * 0x610 are non-zero, so zipCode is re-read and re-set. Masks such as 0x601 or 0x604 give
     * zero, and those blocks are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies of both variables, so a setter called mid-pass cannot mix old
        // and new objects within one pass.
        android.widget.ArrayAdapter statesSpinnerAdapter = mStatesSpinnerAdapter;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValue = null;
        boolean safeUnboxViewModelIsPrimaryButtonEnabledGetValue = false;
        com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatementDate = null;
        java.lang.String viewModelStatementDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        java.lang.String viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        java.lang.String viewModelZipCodeGetValue = null;
        java.lang.String viewModelPrimaryButtonText = null;
        boolean viewModelAfterScan = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean safeUnboxViewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;

        // 0x6ff covers every read below. When only 0x100 is set (just the adapter changed), all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each read block follows the same order. It fetches the LiveData when a view model
            // exists, points the slot's observer at it (null unregisters), then reads its value if
            // the LiveData is non-null.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPrimaryButtonEnabled()
                            viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                        }
                        // After this, later changes to this LiveData set bit 0x1; an earlier
                        // LiveData in slot 0 is no longer observed.
                        updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                        if (viewModelIsPrimaryButtonEnabled != null) {
                            // read viewModel.isPrimaryButtonEnabled().getValue()
                            viewModelIsPrimaryButtonEnabledGetValue = viewModelIsPrimaryButtonEnabled.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // value disables primaryButton instead of failing on unboxing.
                        safeUnboxViewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statementDate
                            viewModelStatementDate = viewModel.getStatementDate();
                        }
                        updateLiveDataRegistration(1, viewModelStatementDate);


                        if (viewModelStatementDate != null) {
                            // read viewModel.statementDate.getValue()
                            viewModelStatementDateGetValue = viewModelStatementDate.getValue();
                        }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(2, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }
            }
            // title, primaryButtonText, afterScan and subtitle are plain getters with no observer.
            // A change to them shows only after setViewModel or invalidateAll sets 0x200 or 0x400.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.primaryButtonText
                    viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                    // read viewModel.afterScan
                    viewModelAfterScan = viewModel.isAfterScan();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(3, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressGetValue = viewModelAddress.getValue();
                        }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.zipCode
                            viewModelZipCode = viewModel.getZipCode();
                        }
                        updateLiveDataRegistration(4, viewModelZipCode);


                        if (viewModelZipCode != null) {
                            // read viewModel.zipCode.getValue()
                            viewModelZipCodeGetValue = viewModelZipCode.getValue();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaderVisible
                            viewModelLoaderVisible = viewModel.getLoaderVisible();
                        }
                        updateLiveDataRegistration(5, viewModelLoaderVisible);


                        if (viewModelLoaderVisible != null) {
                            // read viewModel.loaderVisible.getValue()
                            viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                        }
                        // Null maps to false here too, so the loader gets false when no value is
                        // known.
                        safeUnboxViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.photo
                            viewModelPhoto = viewModel.getPhoto();
                        }
                        updateLiveDataRegistration(6, viewModelPhoto);


                        if (viewModelPhoto != null) {
                            // read viewModel.photo.getValue()
                            viewModelPhotoGetValue = viewModelPhoto.getValue();
                        }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.getCity();
                        }
                        updateLiveDataRegistration(7, viewModelCity);


                        if (viewModelCity != null) {
                            // read viewModel.city.getValue()
                            viewModelCityGetValue = viewModelCity.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

            // setText leaves the view alone when the text already matches, so the echo from the
            // address watcher does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressGetValue);
        }
        // Runs only when 0x400 is set, which in this code only invalidateAll does after
        // construction. The four watchers and three click listeners are therefore installed once,
        // not on every pass.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback48);
            this.primaryButton.setOnClickListener(mCallback49);
            this.secondaryButton.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // afterScan goes to the visibility adapter of documentScan, mboundView9 and
            // secondaryButton alike.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentScan, viewModelAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The current photo Bitmap, possibly null, reaches documentScan through bindBitmap.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.documentScan, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView12, safeUnboxViewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.primaryButton.setEnabled(safeUnboxViewModelIsPrimaryButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, viewModelStateGetValue);
        }
        // 0x500 leaves out the view-model bit. The state field's adapter is reattached only by
        // setStatesSpinnerAdapter or a full rebind.
        if ((dirtyFlags & 0x500L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.state, statesSpinnerAdapter);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDate, viewModelStatementDateGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, viewModelZipCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the slot 9 button, 2 for
        // primaryButton, 3 for secondaryButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Checks the local copy, so the view model cannot change between this check and
                // the call. With no view model bound, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard; primaryButton clicks reach onClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard; secondaryButton clicks reach onCancelClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled()
        flag 1 (0x2L): viewModel.statementDate
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.zipCode
        flag 5 (0x20L): viewModel.loaderVisible
        flag 6 (0x40L): viewModel.photo
        flag 7 (0x80L): viewModel.city
        flag 8 (0x100L): statesSpinnerAdapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
