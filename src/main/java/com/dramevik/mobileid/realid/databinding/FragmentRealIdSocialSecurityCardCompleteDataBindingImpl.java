/*
 * Keeps the social-security-card data screen in sync with its view model. It pulls views out of
 * the inflated layout, observes five LiveData values, pushes their values into views, and writes
 * edited name and SSN text back. Changes are tracked as bits in mDirtyFlags: setViewModel,
 * onFieldChange and invalidateAll only set bits and ask for a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose bits were set. Three click callbacks route
 * taps through _internalCallbackOnClick to whatever view model is current at click time.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputBinderKt;

/**
 * Implements the OnClickListener.Listener interface so each click callback built in the
 * constructor hands its source id back to _internalCallbackOnClick.
 */
public class FragmentRealIdSocialSecurityCardCompleteDataBindingImpl extends FragmentRealIdSocialSecurityCardCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the buttons container is found by id, not by a binding tag; it lands in slot 10,
        // the last of the 11 slots that mapBindings fills.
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
    /**
     * Each callback carries its own source id (mCallback19 is 1, mCallback20 is 2, mCallback21 is
     * 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    // listeners
    public InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the lastName field's text changes and copies that text into the view model's
        // name LiveData; it does nothing if the view model or its name LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.getName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName().setValue((java.lang.String) callbackArg_0)
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the value notifies this binding through slot 4, which marks flag
                    // 0x10, so the same text later flows back into lastName.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener ssnInputViewssnTextAttrChanged = new InverseBindingListener() {
        // Reads the entered number with SSNInputBinderKt.getSSN and stores it in the view model's
        // socialSecurityNumber LiveData, skipping the write when either object is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSocialSecurityNumber()
            //         is viewModel.getSocialSecurityNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = SSNInputBinderKt.getSSN(ssnInputView);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSocialSecurityNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSocialSecurityNumber = null;
            // viewModel.getSocialSecurityNumber().setValue((java.lang.String) callbackArg_0)
            boolean viewModelSocialSecurityNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSocialSecurityNumber = viewModel.getSocialSecurityNumber();

                viewModelSocialSecurityNumberJavaLangObjectNull = (viewModelSocialSecurityNumber) != (null);
                if (viewModelSocialSecurityNumberJavaLangObjectNull) {




                    viewModelSocialSecurityNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRealIdSocialSecurityCardCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an 11-slot array, indices 0 to 10, before handing off
        // to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdSocialSecurityCardCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputView) bindings[4]
            );
        // Each bound view's tag is cleared once it has been mapped into the array.
        this.lastName.setTag(null);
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
        this.ssnInputView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flag value with 0x40, so the first pass binds every value
        // and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x40 is set, yet every mask in executeBindings includes it (for
                // example 0x40 & 0x61 = 0x40). All values are therefore re-read, and the listener
                // block runs too.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, since this layout declares no
        // other variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is in every value mask but is not 0x40. A new view model therefore causes
            // all values to be re-read and the LiveData observers to be re-registered, while the
            // listeners attached earlier stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 primary-button enabled,
        // 1 loader, 2 SSN, 3 photo, 4 name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSocialSecurityNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own flag only for BR._all, the field id that LiveData changes
     * arrive with. It returns true so the base class schedules a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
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
    private boolean onChangeViewModelSocialSecurityNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSocialSecurityNumber, int fieldId) {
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
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValue = null;
        boolean viewModelLoaderVisibleGetValue = false;
        java.lang.String viewModelSocialSecurityNumberGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.String viewModelPrimaryButtonText = null;
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSocialSecurityNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        boolean socialSecurityExtractionComplete = false;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;

        // 0x7f covers all seven flags. When none is set, nothing is read and none of the view
        // updates below fire either.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled()
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Registering slot 0 routes later changes of this LiveData to flag 0x1 via
                    // onFieldChange. With no view model a null is registered, so the slot is left
                    // without an observed LiveData.
                    updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                    if (viewModelIsPrimaryButtonEnabled != null) {
                        // read viewModel.isPrimaryButtonEnabled().getValue()
                        viewModelIsPrimaryButtonEnabledGetValue = viewModelIsPrimaryButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoaderVisible()
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(1, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.getLoaderVisible().getValue()
                        viewModelLoaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoaderVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSocialSecurityNumber()
                        viewModelSocialSecurityNumber = viewModel.getSocialSecurityNumber();
                    }
                    updateLiveDataRegistration(2, viewModelSocialSecurityNumber);


                    if (viewModelSocialSecurityNumber != null) {
                        // read viewModel.getSocialSecurityNumber().getValue()
                        viewModelSocialSecurityNumberGetValue = viewModelSocialSecurityNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoto()
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(3, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.getPhoto().getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            // Title, subtitle, button text and isAfterScan are plain getters, not observed, so
            // they refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getPrimaryButtonText()
                        viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                        // read viewModel.getSubtitle()
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.isAfterScan()
                        socialSecurityExtractionComplete = viewModel.isAfterScan();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The text adapter leaves the view alone when the new text equals the current one,
            // which keeps the two-way round trip with lastNameandroidTextAttrChanged from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only on full invalidation, so the text watcher, the three click
            // callbacks and the SSN listeners are attached once rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback19);
            this.primaryButton.setOnClickListener(mCallback20);
            this.secondaryButton.setOnClickListener(mCallback21);
            com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputBinderKt.setListeners(this.ssnInputView, ssnInputViewssnTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            // One isAfterScan value drives the visibility of the photo, the recapture button and
            // the secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, socialSecurityExtractionComplete);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, socialSecurityExtractionComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, socialSecurityExtractionComplete);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The photo bitmap is bound on flag 0x8, separately from its visibility, which comes
            // from the 0x60 block.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.mboundView5, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null enabled value unboxes to false, so the primary button stays disabled until
            // the view model supplies true.
            this.primaryButton.setEnabled(ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValue));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Pushes the stored SSN into the custom input view; edits made in that view come back
            // through ssnInputViewssnTextAttrChanged.
            com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputBinderKt.setSSN(this.ssnInputView, viewModelSocialSecurityNumberGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time and ignores the click if it is null.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
        flag 1 (0x2L): viewModel.loaderVisible
        flag 2 (0x4L): viewModel.socialSecurityNumber
        flag 3 (0x8L): viewModel.photo
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
