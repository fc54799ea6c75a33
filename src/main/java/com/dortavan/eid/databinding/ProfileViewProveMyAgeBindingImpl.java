/*
 * Binds a ProfileViewModel to the prove-my-age profile layout, which holds an age image, an
 * animated portrait, a validation text and a frame. Each change source sets one bit in
 * mDirtyFlags, as listed in the flag mapping at the bottom of the class. These sources are
 * setViewModel, the four observed LiveData slots reported through onFieldChange, and
 * invalidateAll. executeBindings then takes and clears the flags, re-reads only the value chains
 * whose masks hit a set bit, re-registers observers on the LiveData it read, and pushes the new
 * values into the views. Every read and write of mDirtyFlags inside the methods happens under
 * synchronized(this).
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class ProfileViewProveMyAgeBindingImpl extends ProfileViewProveMyAgeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only animatedFrame is looked up by id and goes into slot 4; slots 0 to 3 are resolved by
        // mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animatedFrame, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileViewProveMyAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 view slots (0 to 4), which the next constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileViewProveMyAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each onFieldChange case (0 to 3). Each
        // cast must match the view type stored at that slot index.
        super(bindingComponent, root, 4
            , (com.dortavan.eid.ui.profile.AgeImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dortavan.eid.view.CircularProfileAnimatedFace) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the bound views once mapBindings has resolved them into slots.
        this.ageImageView.setTag(null);
        this.animatedPortrait.setTag(null);
        this.licenseValidation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 5 (0x20), replacing any other bits. Every mask tested in executeBindings
     * contains 0x20, so all chains are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings to consume it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one this binding accepts. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setViewModel((com.dramevik.mobileid.main.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.main.ui.profile.ProfileViewModel ViewModel) {
        // Sets bit 4 (0x10), which every chain mask includes because all chains start from the
        // view model. It then notifies observers of property 13 and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A slot outside 0
        // to 3 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateValuesLastValidationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonValues((androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.PersonValues>) object, fieldId);
            case 2 :
                return onChangeViewModelDateValuesAgeIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDateValues((androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.DateValues>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateValuesLastValidationString(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateValuesLastValidationString, int fieldId) {
        // For LiveData the fieldId is 0 when its value changed. Any other fieldId returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonValues(androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.PersonValues> ViewModelPersonValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValuesAgeIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDateValuesAgeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValues(androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.DateValues> ViewModelDateValues, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are snapshotted and zeroed in one locked step. A change arriving during the
        // rest of this method sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDateValuesAgeIconGetValue = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.PersonValues> viewModelPersonValues = null;
        com.dramevik.mobileid.main.ui.profile.PersonValues viewModelPersonValuesValue = null;
        com.dramevik.mobileid.main.ui.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateValuesLastValidationString = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.DateValues> viewModelDateValues = null;
        java.lang.String viewModelDateValuesLastValidationStringGetValue = null;
        java.lang.String viewModelPersonValuesInitials = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDateValuesAgeIcon = null;
        com.dramevik.mobileid.main.ui.profile.DateValues viewModelDateValuesGetValue = null;
        java.util.List viewModelPersonValuesFaceFrames = null;
        java.lang.String androidStringProfileValidatedSpecLicenseValidationGetStringGetDateValuesGetLastValidationStringGetValue = null;

        // 0x3f covers all six flags. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 is bits 1, 4 and 5: a personValues change, a new view model, or a full
            // invalidation. Only these cases re-read initials and face frames.
            if (((dirtyFlags & 0x32L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getPersonValues()
                        viewModelPersonValues = viewModel.getPersonValues();
                    }
                    // Runs even when the view model is null. Passing null to the registration
                    // drops any observer left on slot 1.
                    updateLiveDataRegistration(1, viewModelPersonValues);


                    if (viewModelPersonValues != null) {
                        // read viewModel.getPersonValues().getValue()
                        viewModelPersonValuesValue = viewModelPersonValues.getValue();
                    }

                    if (viewModelPersonValuesValue != null) {
                        // read viewModel.getPersonValues().getValue().getFaceFrames()
                        viewModelPersonValuesFaceFrames = viewModelPersonValuesValue.getFaceFrames();
                        // read viewModel.getPersonValues().getValue().getInitials()
                        viewModelPersonValuesInitials = viewModelPersonValuesValue.getInitials();
                    }
            }

            // 0x3d is bits 0, 2, 3, 4 and 5. The DateValues object is fetched if either nested
            // field or the DateValues LiveData itself changed.
            if (((dirtyFlags & 0x3dL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getDateValues()
                        viewModelDateValues = viewModel.getDateValues();
                    }
                    updateLiveDataRegistration(3, viewModelDateValues);


                    if (viewModelDateValues != null) {
                        // read viewModel.getDateValues().getValue()
                        viewModelDateValuesGetValue = viewModelDateValues.getValue();
                    }

                    // 0x39 is bits 0, 3, 4 and 5. The text is rebuilt from the
                    // profile_validated_spec resource with the current lastValidationString value.
                    // When that LiveData or its value is null, null is passed as the format
                    // argument.
                    if (((dirtyFlags & 0x39L) != 0)) {

                        if (viewModelDateValuesGetValue != null) {
                            // read viewModel.getDateValues().getValue().getLastValidationString()
                            viewModelDateValuesLastValidationString = viewModelDateValuesGetValue.getLastValidationString();
                        }
                        // The nested LiveData is re-registered on every pass. This matters because
                        // a new DateValues can carry a different lastValidationString instance.
                        updateLiveDataRegistration(0, viewModelDateValuesLastValidationString);


                        if (viewModelDateValuesLastValidationString != null) {
                            // read viewModel.getDateValues().getValue().getLastValidationString().getValue()
                            viewModelDateValuesLastValidationStringGetValue = viewModelDateValuesLastValidationString.getValue();
                        }


                        // read licenseValidation.getResources().getString(R.string.profile_validated_spec, ...)
                        androidStringProfileValidatedSpecLicenseValidationGetStringGetDateValuesGetLastValidationStringGetValue = this.licenseValidation.getResources().getString(R.string.profile_validated_spec, viewModelDateValuesLastValidationStringGetValue);
                    }

                    // 0x3c is bits 2, 3, 4 and 5, covering an ageIcon change or any change higher
                    // in its chain.
                    if (((dirtyFlags & 0x3cL) != 0)) {

                        if (viewModelDateValuesGetValue != null) {
                            // read viewModel.getDateValues().getValue().getAgeIcon()
                            viewModelDateValuesAgeIcon = viewModelDateValuesGetValue.getAgeIcon();
                        }
                        updateLiveDataRegistration(2, viewModelDateValuesAgeIcon);


                        if (viewModelDateValuesAgeIcon != null) {
                            // read viewModel.getDateValues().getValue().getAgeIcon().getValue()
                            viewModelDateValuesAgeIconGetValue = viewModelDateValuesAgeIcon.getValue();
                        }
                    }
            }
        }
        // Example: only the ageIcon LiveData fires, so the flags are 0x4. 0x4 & 0x32 is 0, so the
        // portrait is skipped. 0x4 & 0x39 is 0, so the text is skipped. 0x4 & 0x3c is nonzero, so
        // only the image is updated.
        if ((dirtyFlags & 0x3cL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing icon passes resource id 0 to the
            // adapter.
            com.dortavan.eid.common.ui.binding.adapters.ImageViewBindingAdaptersKt.setImageResourceBindingAdapter(this.ageImageView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateValuesAgeIconGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Initials and face frames both come from one PersonValues read. If that value is
            // null, both adapters receive null.
            com.dortavan.eid.common.ui.binding.adapters.ProfileAnimatedFaceBindingAdaptersKt.setInitials(this.animatedPortrait, viewModelPersonValuesInitials);
            com.dortavan.eid.common.ui.binding.adapters.ProfileAnimatedFaceBindingAdaptersKt.setFaceFrames(this.animatedPortrait, viewModelPersonValuesFaceFrames);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseValidation, androidStringProfileValidatedSpecLicenseValidationGetStringGetDateValuesGetLastValidationStringGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateValues.lastValidationString
        flag 1 (0x2L): viewModel.personValues
        flag 2 (0x4L): viewModel.dateValues.ageIcon
        flag 3 (0x8L): viewModel.dateValues
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
