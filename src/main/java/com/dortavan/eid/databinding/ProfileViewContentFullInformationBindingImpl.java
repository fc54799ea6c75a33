/*
 * Keeps the full-information profile screen's text views and animated portrait in step with a
 * profile view model, using a bit set of dirty flags. A flag is set, and a rebind requested, when
 * the view model is set or when one of three observed LiveData values changes: person values, date
 * values, and the last-validation string nested inside the date values. executeBindings then takes
 * and clears the flags under the object's lock. It re-reads only the values behind the set flags,
 * re-registers the LiveData observers and pushes the results into the views. invalidateAll sets a
 * catch-all bit that every group check includes, so the first pass refreshes everything.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class ProfileViewContentFullInformationBindingImpl extends ProfileViewContentFullInformationBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 11 to 15 come after the expression-bound views at 0 to 10, for the 16
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animatedFrame, 11);
        sViewsWithIds.put(R.id.values, 12);
        sViewsWithIds.put(R.id.firstNameLabel, 13);
        sViewsWithIds.put(R.id.lastNameLabel, 14);
        sViewsWithIds.put(R.id.genderLabel, 15);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ProfileViewContentFullInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-entry array, one slot per view, which the
        // second constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ProfileViewContentFullInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching LiveData slots 0, 1 and 2 used
        // in onFieldChange and executeBindings; the casts must follow the base constructor's
        // parameter order, or views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (com.dortavan.eid.view.CircularProfileAnimatedFace) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views; views found
        // only by id through sViewsWithIds are not touched.
        this.animatedPortrait.setTag(null);
        this.dateOfBirth.setTag(null);
        this.dateOfExpiry.setTag(null);
        this.documentNumber.setTag(null);
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.lastName.setTag(null);
        this.licenseValidation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nationalIdentityNumber.setTag(null);
        this.nationalityLabel.setTag(null);
        // Ties this binding to the root view so later lookups from that view return this instance.
        setRootTag(root);
        // Schedules the first full bind; by now the all-ones initializer of the dirty-flag field
        // has run, and this call replaces it with the catch-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x10 is part of every mask tested in
                // executeBindings, so it alone forces every view to refresh and other bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for its view model variable; any other id is left unset
        // and reported with false so the caller can tell it was not handled.
        if (13 == variableId) {
            setViewModel((com.dramevik.mobileid.main.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.main.ui.profile.ProfileViewModel ViewModel) {
        // The field is written before the flag so the rebind that follows reads the new model; bit
        // 0x8 is in all three group masks, so a new model refreshes the person, date and
        // validation views alike.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 person values, 1
        // last-validation string, 2 date values; a true result tells the base class to request a
        // rebind, and unknown slots return false and leave the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonValues((androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.PersonValues>) object, fieldId);
            case 1 :
                return onChangeViewModelDateValuesLastValidationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateValues((androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.DateValues>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonValues(androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.PersonValues> ViewModelPersonValues, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, marks the slot dirty; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValuesLastValidationString(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateValuesLastValidationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValues(androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.DateValues> ViewModelDateValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonValuesValueGender = null;
        java.lang.String viewModelPersonValuesValueInitials = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.DateValues> viewModelDateValues = null;
        java.lang.String viewModelPersonValuesValueFirstName = null;
        java.lang.String viewModelPersonValuesValueNationalIdentityNumber = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.main.ui.profile.PersonValues> viewModelPersonValues = null;
        java.lang.String viewModelDateValuesValueDateOfExpiry = null;
        java.lang.String exampleViewNationalityJavaLangStringViewModelPersonValuesValueNationality = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateValuesLastValidationString = null;
        java.lang.String viewModelPersonValuesValueLastName = null;
        com.dramevik.mobileid.main.ui.profile.PersonValues viewModelPersonValuesValue = null;
        com.dramevik.mobileid.main.ui.profile.DateValues viewModelDateValuesValue = null;
        java.lang.String viewModelDateValuesValueDateOfBirth = null;
        java.lang.String viewModelDateValuesLastValidationStringValue = null;
        // The model is read once so every step of this pass sees the same instance even if
        // setViewModel runs meanwhile.
        com.dramevik.mobileid.main.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelPersonValuesValueDocumentNumber = null;
        java.util.List viewModelPersonValuesValueFaceFrames = null;

        // 0x1f covers all five bits, so with no flags set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is person values (0x1), view model (0x8) or catch-all (0x10); a change in only
            // the date LiveData skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.personValues

                        if (viewModel != null) {
                            // read viewModel.personValues
                            viewModelPersonValues = viewModel.getPersonValues();
                        }
                        // Registration runs even with a null model so slot 0 stops observing any
                        // earlier LiveData; a new one, if present, reports back through
                        // onFieldChange slot 0.
                        updateLiveDataRegistration(0, viewModelPersonValues);
                    // read viewModel.personValues.getValue()
                        if (viewModelPersonValues != null) {
                            // read viewModel.personValues.getValue()
                            viewModelPersonValuesValue = viewModelPersonValues.getValue();
                        }

                        // With no person value every person field stays null and is passed on as
                        // null to the views below.
                        if (viewModelPersonValuesValue != null) {
                            // read viewModel.personValues.getValue().getNationality()
                            exampleViewNationalityJavaLangStringViewModelPersonValuesValueNationality = viewModelPersonValuesValue.getNationality();
                            // read viewModel.personValues.getValue().getGender()
                            viewModelPersonValuesValueGender = viewModelPersonValuesValue.getGender();
                            // read viewModel.personValues.getValue().getInitials()
                            viewModelPersonValuesValueInitials = viewModelPersonValuesValue.getInitials();
                            // read viewModel.personValues.getValue().getLastName()
                            viewModelPersonValuesValueLastName = viewModelPersonValuesValue.getLastName();
                            // read viewModel.personValues.getValue().getFirstName()
                            viewModelPersonValuesValueFirstName = viewModelPersonValuesValue.getFirstName();
                            // read viewModel.personValues.getValue().getFaceFrames()
                            viewModelPersonValuesValueFaceFrames = viewModelPersonValuesValue.getFaceFrames();
                            // read viewModel.personValues.getValue().getDocumentNumber()
                            viewModelPersonValuesValueDocumentNumber = viewModelPersonValuesValue.getDocumentNumber();
                            // read viewModel.personValues.getValue().getNationalIdentityNumber()
                            viewModelPersonValuesValueNationalIdentityNumber = viewModelPersonValuesValue.getNationalIdentityNumber();
                        }


                        // read @string/profile_nationality
                        exampleViewNationalityJavaLangStringViewModelPersonValuesValueNationality = java.lang.String.format(nationalityLabel.getResources().getString(R.string.profile_nationality), exampleViewNationalityJavaLangStringViewModelPersonValuesValueNationality);
            }
            // 0x1e is last-validation string (0x2), date values (0x4), view model or catch-all;
            // the date LiveData is re-read even when only the nested string changed, because that
            // string is reached through it.
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read viewModel.dateValues
                    if (viewModel != null) {
                        // read viewModel.dateValues
                        viewModelDateValues = viewModel.getDateValues();
                    }
                    updateLiveDataRegistration(2, viewModelDateValues);
                    // read viewModel.dateValues.getValue()
                    if (viewModelDateValues != null) {
                        // read viewModel.dateValues.getValue()
                        viewModelDateValuesValue = viewModelDateValues.getValue();
                    }
                // 0x1c leaves out 0x2: flags of just 0x2 pass 0x1e above but fail here, so the two
                // dates are not re-read and only licenseValidation is rewritten.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelDateValuesValue != null) {
                            // read viewModel.dateValues.getValue().getDateOfExpiry()
                            viewModelDateValuesValueDateOfExpiry = viewModelDateValuesValue.getDateOfExpiry();
                            // read viewModel.dateValues.getValue().getDateOfBirth()
                            viewModelDateValuesValueDateOfBirth = viewModelDateValuesValue.getDateOfBirth();
                        }
                }

                    // read viewModel.dateValues.getValue().getLastValidationString()
                    if (viewModelDateValuesValue != null) {
                        // read viewModel.dateValues.getValue().getLastValidationString()
                        viewModelDateValuesLastValidationString = viewModelDateValuesValue.getLastValidationString();
                    }
                    // Slot 1 follows the nested LiveData of the current date value, so a new date
                    // value moves the observer to its string, or drops it when the value or the
                    // string is null.
                    updateLiveDataRegistration(1, viewModelDateValuesLastValidationString);
                    // read viewModel.dateValues.getValue().getLastValidationString().getValue()
                    if (viewModelDateValuesLastValidationString != null) {
                        // read viewModel.dateValues.getValue().getLastValidationString().getValue()
                        viewModelDateValuesLastValidationStringValue = viewModelDateValuesLastValidationString.getValue();
                    }


                    // read @string/profile_validated_spec
                    viewModelDateValuesLastValidationStringValue = licenseValidation.getResources().getString(R.string.profile_validated_spec, viewModelDateValuesLastValidationStringValue);
            }
        }
        // Each write block below repeats the mask its values were read under, so a view is only
        // written when its inputs were read this pass; otherwise those locals are still null.
        if ((dirtyFlags & 0x19L) != 0) {

            // Initials and face frames reach the animated portrait through binding adapter
            // functions, as null when there is no person value.
            com.dortavan.eid.common.ui.binding.adapters.ProfileAnimatedFaceBindingAdaptersKt.setInitials(this.animatedPortrait, viewModelPersonValuesValueInitials);
            com.dortavan.eid.common.ui.binding.adapters.ProfileAnimatedFaceBindingAdaptersKt.setFaceFrames(this.animatedPortrait, viewModelPersonValuesValueFaceFrames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, viewModelPersonValuesValueDocumentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelPersonValuesValueFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, viewModelPersonValuesValueGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelPersonValuesValueLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalIdentityNumber, viewModelPersonValuesValueNationalIdentityNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityLabel, exampleViewNationalityJavaLangStringViewModelPersonValuesValueNationality);
        }
        // Dates are written under 0x1c, the same mask as the block that read them.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateValuesValueDateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfExpiry, viewModelDateValuesValueDateOfExpiry);
        }
        // The validation label uses the wider 0x1e, since its text depends on the nested string as
        // well as on the date value.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseValidation, viewModelDateValuesLastValidationStringValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personValues
        flag 1 (0x2L): viewModel.dateValues.lastValidationString
        flag 2 (0x4L): viewModel.dateValues
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
