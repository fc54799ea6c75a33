/*
 * Keeps the remote-renewal address form's views and a RemoteRenewalAddressViewModel in step in
 * both directions. Values flow out when executeBindings reads the view model's main address,
 * mailing address, mailing flag and loader LiveData, then pushes them into the text fields, the
 * switch, the mailing section, the confirmation button and the loader. Values flow back through
 * InverseBindingListener fields: each one copies a field's text into the current Address object,
 * and the switch listener writes its negated state into the flag LiveData. The shared mDirtyFlags
 * bitmask drives every pass: setViewModel, the LiveData change callbacks and invalidateAll set
 * bits under the object lock, and executeBindings takes and clears them, then updates only the
 * views those bits select. The confirm button's click goes through _internalCallbackOnClick to the
 * view model's confirmation().
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.remoterenewal.R;

/**
 * Concrete binding for the address form. It also acts as the click listener target, so the
 * button's OnClickListener can call back into this object with a source id.
 */
public class FragmentRemoteRenewalAddressBindingImpl extends FragmentRemoteRenewalAddressBinding implements com.dramevik.mobileid.remoterenewal.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped as child bindings of this
     * one.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 15 to 25 of the bindings
     * array. Slots 0 to 14 hold the expression-bound views. That is why mapBindings is asked for
     * 26 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry is an id-to-slot pair; the slot number is the index into the bindings array
        // that the second constructor casts from, so changing one here means changing the matching
        // cast too.
        sViewsWithIds.put(R.id.renewalAddressHeaderText, 15);
        sViewsWithIds.put(R.id.renewalAddressContainer, 16);
        sViewsWithIds.put(R.id.renewalAptContainer, 17);
        sViewsWithIds.put(R.id.renewalCityContainer, 18);
        sViewsWithIds.put(R.id.renewalStateContainer, 19);
        sViewsWithIds.put(R.id.renewalZipCodeContainer, 20);
        sViewsWithIds.put(R.id.renewalMailingAddressContainer, 21);
        sViewsWithIds.put(R.id.renewalMailingAptContainer, 22);
        sViewsWithIds.put(R.id.renewalMailingCityContainer, 23);
        sViewsWithIds.put(R.id.renewalMailingStateContainer, 24);
        sViewsWithIds.put(R.id.renewalMailingZipCodeContainer, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Entry point used when inflating. It collects every needed view in one walk of the tree and
     * hands the resulting array to the second constructor.
     */
    public FragmentRemoteRenewalAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 must equal the highest slot used (25 for the mailing zip container) plus
        // one, or the casts in the next constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views, stores them through the parent constructor, clears their binding
     * tags, wires the click callback and schedules the first full pass.
     */
    public FragmentRemoteRenewalAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, which matches registration slots 0 to 3
        // used by updateLiveDataRegistration and onFieldChange. The casts after it must stay in
        // the parent constructor's parameter order, and each index must match the slot a view was
        // mapped to, e.g. slot 14 is the loader and slot 13 the confirmation button.
        super(bindingComponent, root, 4
            , (com.dramevik.mobileid.ui.LoaderView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // mapBindings found the expression-bound views through their tags; once they are held in
        // fields the tags are cleared so they do not stay on the views.
        this.loaderView.setTag(null);
        this.mailingAddress.setTag(null);
        // The root FrameLayout sits in slot 0 and is kept only here, not in the parent class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.renewalAddressEditText.setTag(null);
        this.renewalApt.setTag(null);
        this.renewalCity.setTag(null);
        this.renewalConfirmationButton.setTag(null);
        this.renewalIsMailingAddressSwitch.setTag(null);
        this.renewalMailingAddressEditText.setTag(null);
        this.renewalMailingApt.setTag(null);
        this.renewalMailingCity.setTag(null);
        this.renewalMailingState.setTag(null);
        this.renewalMailingZipCode.setTag(null);
        this.renewalState.setTag(null);
        this.renewalZipCode.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        this.mCallback3 = new com.dramevik.mobileid.remoterenewal.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees mCallback3 and every InverseBindingListener field
        // already set. Those listener fields are instance initializers and run right after the
        // parent constructor returns, before these statements.
        invalidateAll();
    }

    /**
     * Forces a full pass: the setup bit alone is enough, because every block mask in
     * executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces whatever bits were pending. This includes the
                // all-ones start value of mDirtyFlags. Example: 0x20 & 0x31 is 0x20, so the
                // mailing block still runs, and so do the main, flag and loader blocks and the
                // one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass that ends in executeBindings rather than binding right away, so several
        // changes before it runs are merged into one set of bits.
        requestRebind();
    }

    /**
     * Reports work pending whenever any of the six bits is set. Reading under the lock matches how
     * every writer changes mDirtyFlags.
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
     * Lets generic code set the view model by its BR id. Any other id is refused with false, and
     * the object is never cast. A matching id with an object of another type would fail on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares, so it is the only id that
        // returns true.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel) variable);
        }
        else {
            // Returning false tells the caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model re-reads all of its LiveData on the next pass. The old LiveData
     * objects are unregistered there in favor of the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by that bit always sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks, so one view model change
            // refreshes every property block. It does not touch the 0x20 listener setup, which is
            // needed only once.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a pass without waiting for a LiveData change; without it the new view model
        // would show only after some other event.
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so slot 0 must stay the mailing address, 1
     * the main address, 2 the mailing flag and 3 the loader.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; a registration under the wrong slot
        // would be cast to the wrong LiveData type here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMailingAddress((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address>) object, fieldId);
            case 1 :
                return onChangeViewModelMainAddress((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMailingAddressDifferent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound for them.
        return false;
    }
    /**
     * A LiveData change arrives with BR._all. It sets bit 0x1, and returning true tells the base
     * class to schedule a pass. Any other field id is ignored.
     */
    private boolean onChangeViewModelMailingAddress(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> ViewModelMailingAddress, int fieldId) {
        // Only whole-object changes are tracked. Only the rebind pass reads the new value, from
        // the LiveData itself; the object passed in here is not read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the main address, on bit 0x2; only the five main-address fields are
     * refreshed, since 0x2 appears only in mask 0x32.
     */
    private boolean onChangeViewModelMainAddress(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> ViewModelMainAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the flag, on bit 0x4. The switch inverse listener's setValue comes back
     * through here and refreshes the switch, the mailing section and the button together.
     */
    private boolean onChangeViewModelIsMailingAddressDifferent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMailingAddressDifferent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for loader visibility, on bit 0x8, which appears only in mask 0x38, so a loader
     * change touches no other view.
     */
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model's values for each set bit, then applies them to the views. Reads happen
     * first, all in local variables, and all view writes follow, so each view sees values from one
     * consistent snapshot of the bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that lands while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMailingAddressZipCode = null;
        java.lang.String viewModelMainAddressZipCode = null;
        java.lang.String viewModelMailingAddressCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMailingAddressDifferent = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue = false;
        java.lang.String viewModelMainAddressState = null;
        // The view model is copied once, so every read in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferent = false;
        java.lang.String viewModelMainAddressAddress2 = null;
        java.lang.String viewModelMainAddressCity = null;
        java.lang.String viewModelMainAddressAddress = null;
        java.lang.String viewModelMailingAddressAddress = null;
        java.lang.String viewModelMailingAddressAddress2 = null;
        com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;
        java.lang.String viewModelMainAddressGetValueAddress2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue1 = null;
        java.lang.String viewModelMainAddressGetValueAddress = null;
        java.lang.String viewModelMainAddressZipCodeGetValueState = null;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentInverse = false;
        java.lang.String viewModelMailingAddressState1 = null;
        java.lang.String viewModelMainAddressZipCodeGetValue = null;

        // 0x3f covers all six bits; every later mask is a subset, so with no bits set nothing is
        // read and nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the mailing bit 0x1 plus the view model bit 0x10 plus the setup bit 0x20.
            // Example: a mailing-address change gives 0x01 & 0x31 = 0x01, so this block runs,
            // while 0x01 & 0x32 = 0 skips the main-address block.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.mailingAddress
                    viewModelMailingAddress = null;
                if (viewModel != null) {
                    viewModelMailingAddress = viewModel.getMailingAddress();
                }
                // Observes the current mailing LiveData through slot 0. If the view model or
                // LiveData is null, any earlier observation in that slot is dropped. If a new
                // LiveData object appears, observation moves to it.
                updateLiveDataRegistration(0, viewModelMailingAddress);


                    // read viewModel.mailingAddress.getValue()
                    viewModelMailingAddressGetValue1 = null;
                // A missing LiveData or missing value leaves every mailing string null; the text
                // fields then end up empty instead of keeping old text.
                if (viewModelMailingAddress != null) {
                    viewModelMailingAddressGetValue1 = viewModelMailingAddress.getValue();
                }


                    // read viewModel.mailingAddress.getValue().getZipCode()
                    viewModelMailingAddressZipCode = null;
                // Each getter is guarded on its own against a null Address; the five reads differ
                // only in which getter they call.
                if (viewModelMailingAddressGetValue1 != null) {
                    viewModelMailingAddressZipCode = viewModelMailingAddressGetValue1.getZipCode();
                }
                    // read viewModel.mailingAddress.getValue().getCity()
                    viewModelMailingAddressCity = null;
                if (viewModelMailingAddressGetValue1 != null) {
                    viewModelMailingAddressCity = viewModelMailingAddressGetValue1.getCity();
                }
                    // read viewModel.mailingAddress.getValue().getState()
                    viewModelMailingAddressState1 = null;
                if (viewModelMailingAddressGetValue1 != null) {
                    viewModelMailingAddressState1 = viewModelMailingAddressGetValue1.getState();
                }
                    // read viewModel.mailingAddress.getValue().getAddress2()
                    viewModelMailingAddressAddress2 = null;
                if (viewModelMailingAddressGetValue1 != null) {
                    viewModelMailingAddressAddress2 = viewModelMailingAddressGetValue1.getAddress2();
                }
                    // read viewModel.mailingAddress.getValue().getAddress()
                    viewModelMailingAddressAddress = null;
                if (viewModelMailingAddressGetValue1 != null) {
                    viewModelMailingAddressAddress = viewModelMailingAddressGetValue1.getAddress();
                }
            }
            // 0x32 is the main bit 0x2 plus 0x10 and 0x20; it runs for main-address changes, a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.mainAddress
                    if (viewModel != null) {
                        viewModelMainAddress = viewModel.getMainAddress();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which marks bit 0x2.
                    updateLiveDataRegistration(1, viewModelMainAddress);

                    // read viewModel.mainAddress.getValue
                    if (viewModelMainAddress != null) {
                        viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                    }
                if ((dirtyFlags & 0x32L) != 0) {
                    // With no Address value, all five main-address strings keep their null start
                    // values, so the street, apartment, city, state and zip fields are cleared on
                    // this pass.
                    if(viewModelMainAddressGetValue!= null) {
                            // read viewModel.mainAddress.getValue().getAddress2
                            viewModelMainAddressGetValueAddress2 = viewModelMainAddressGetValue.getAddress2();
                            // read viewModel.mainAddress.getValue().getZipCode()
                            viewModelMainAddressZipCodeGetValue = viewModelMainAddressGetValue.getZipCode();
                            // read viewModel.mainAddress.getValue().getState()
                            viewModelMainAddressZipCodeGetValueState = viewModelMainAddressGetValue.getState();
                            // read viewModel.mainAddress.getValue().getCity()
                            viewModelMainAddressCity = viewModelMainAddressGetValue.getCity();
                            // read viewModel.mainAddress.getValue().getAddress()
                            viewModelMainAddressGetValueAddress = viewModelMainAddressGetValue.getAddress();
                    }
                }
                // Moves the read values into the locals that the setText calls at 351 to 355 use;
                // city is read straight into its final local and needs no move.
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.mainAddress.getValue().getZipCode()
                        viewModelMainAddressZipCode = viewModelMainAddressZipCodeGetValue;
                        // read viewModel.mainAddress.getValue().getAddress2()
                        viewModelMainAddressAddress2 = viewModelMainAddressGetValueAddress2;
                        // read viewModel.mainAddress.getValue().getState()
                        viewModelMainAddressState = viewModelMainAddressZipCodeGetValueState;
                        // read viewModel.mainAddress.getValue().getAddress()
                        viewModelMainAddressAddress = viewModelMainAddressGetValueAddress;
                }
            }
            // 0x34 is the flag bit 0x4 plus 0x10 and 0x20. One flag value feeds three views: the
            // mailing section, the button and the switch.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.isMailingAddressDifferent()
                    viewModelIsMailingAddressDifferent = viewModel != null ? viewModel.isMailingAddressDifferent() : null;
                    // Slot 2 must match case 2 in onFieldChange; the switch inverse listener
                    // writes into this same LiveData.
                    updateLiveDataRegistration(2, viewModelIsMailingAddressDifferent);


                    // read viewModel.isMailingAddressDifferent().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue = null;
                // safeUnbox turns a null Boolean into false. So with no view model, no LiveData or
                // no value, the flag reads false and its inverse reads true, which leaves the
                // switch checked.
                if (viewModelIsMailingAddressDifferent != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue = viewModelIsMailingAddressDifferent.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMailingAddressDifferent().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferent = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMailingAddressDifferent().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferent;
            }
            // 0x38 is the loader bit 0x8 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = null;
                if (viewModel != null) {
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                // Slot 3 must match case 3 in onFieldChange. This is the only read-only LiveData
                // type in the four slots.
                updateLiveDataRegistration(3, viewModelLoaderVisible);


                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = null;
                if (viewModelLoaderVisible != null) {
                    viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Gets false whenever the view model, its LiveData or its value is missing, from
            // safeUnbox above.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue);
        }
        // Worked case: a flag value of true gives the mailing section true, while the button and
        // switch get the inverse, false. A value of false gives the reverse.
        if ((dirtyFlags & 0x34L) != 0) {

            // The mailing section gets the flag itself, while the switch and button below get its
            // negation.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mailingAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferent);
            // Receives the negated flag and two string resources, confirmation and submit, which
            // are looked up from the button's resources on every pass through this block.
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.renewalConfirmationButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentInverse, this.renewalConfirmationButton.getResources().getString(R.string.remote_renewal_address_screen_confirmation), this.renewalConfirmationButton.getResources().getString(R.string.remote_renewal_address_screen_submit));
            // The switch shows the inverse of the flag. setChecked does nothing when the switch
            // already has that state. So when the switch's own write-back at 573 returns through
            // onFieldChange, this call leaves the switch alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.renewalIsMailingAddressSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentInverse);
        }
        // Five main-address fields, refreshed together for any bit in 0x32.
        if ((dirtyFlags & 0x32L) != 0) {

            // setText leaves a field untouched when its text already matches, so pushing back the
            // value the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalAddressEditText, viewModelMainAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalApt, viewModelMainAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalCity, viewModelMainAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalState, viewModelMainAddressState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalZipCode, viewModelMainAddressZipCode);
        }
        // Runs only on a pass carrying the setup bit 0x20, which only invalidateAll sets.
        // setViewModel does not reinstall these listeners; they read mViewModel each time they
        // fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change hook is given: an InverseBindingListener that copies the field
            // back into the view model. The other text watcher callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalAddressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalApt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalAptandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalCityandroidTextAttrChanged);
            // The same listener object is used for every click; it forwards to
            // _internalCallbackOnClick with source id 1.
            this.renewalConfirmationButton.setOnClickListener(this.mCallback3);
            // No plain checked-change listener is attached, only the inverse listener that writes
            // the negated state back to the flag LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.renewalIsMailingAddressSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, renewalIsMailingAddressSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingAddressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingApt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingAptandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingZipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalZipCodeandroidTextAttrChanged);
        }
        // Main-address text at 351 to 355 is set before the watchers are added on the first pass.
        // Mailing text here is set after them, so on that pass any mailing text that changes a
        // field also goes through its inverse listener into the mailing Address.
        if ((dirtyFlags & 0x31L) != 0) {

            // The same null rule as the main address applies: a null mailing value clears all five
            // mailing fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingAddressEditText, viewModelMailingAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingApt, viewModelMailingAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingCity, viewModelMailingAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingState, viewModelMailingAddressState1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingZipCode, viewModelMailingAddressZipCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;



        // Only one click source is created (id 1), so sourceId is not checked. The view model is
        // read once, so the null check and the call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, the click is dropped silently and confirmation() is not
            // called.
            viewModel.confirmation();
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener renewalAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit of the street field. It follows the chain from the view model to
        // the main-address LiveData to its current Address, and stops without storing anything if
        // any link is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().setAddress(TextViewBindingAdapter.getTextString(renewalAddressEditText))
            //         is viewModel.mainAddress.getValue().setAddress(inverseRenewalAddressEditTextGetTextString)

            java.lang.String inverseRenewalAddressEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalAddressEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;
            // viewModel.mainAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mainAddress != null
            boolean viewModelMainAddressJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue() != null
            boolean viewModelMainAddressGetValueJavaLangObjectNull = false;



            // The local copy of mViewModel keeps the whole chain on one view model even if
            // setViewModel runs during the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched again on every edit rather than cached, so a view model
                // that hands out a new LiveData is followed at once.
                viewModelMainAddress = viewModel.getMainAddress();

                viewModelMainAddressJavaLangObjectNull = (viewModelMainAddress) != (null);
                if (viewModelMainAddressJavaLangObjectNull) {


                    // Until the LiveData holds an Address, typed street text is kept only in the
                    // field and not in the model.
                    viewModelMainAddressGetValue = viewModelMainAddress.getValue();

                    viewModelMainAddressGetValueJavaLangObjectNull = (viewModelMainAddressGetValue) != (null);
                    // This null check is the only guard before the setter; an empty field still
                    // reaches setAddress, as an empty string from getTextString.
                    if (viewModelMainAddressGetValueJavaLangObjectNull) {




                        // Writes into the Address object the LiveData already holds; the LiveData
                        // is not set again here, so onFieldChange is not called and no rebind
                        // follows this edit.
                        viewModelMainAddressGetValue.setAddress(((java.lang.String) inverseRenewalAddressEditTextGetTextString));
                    }
                }
            }
        }
    };
    /**
     * Apartment field of the main address. It walks the same null chain as the street listener and
     * stores the text as address2 of the current main Address.
     */
    public androidx.databinding.InverseBindingListener renewalAptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().setAddress2(TextViewBindingAdapter.getTextString(renewalApt))
            //         is viewModel.mainAddress.getValue().setAddress2(inverseRenewalAptGetTextString)

            java.lang.String inverseRenewalAptGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalApt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;
            // viewModel.mainAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mainAddress != null
            boolean viewModelMainAddressJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue() != null
            boolean viewModelMainAddressGetValueJavaLangObjectNull = false;



            // Local view model copy, checked once before reading the main-address LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMainAddress = viewModel.getMainAddress();

                viewModelMainAddressJavaLangObjectNull = (viewModelMainAddress) != (null);
                if (viewModelMainAddressJavaLangObjectNull) {


                    viewModelMainAddressGetValue = viewModelMainAddress.getValue();

                    viewModelMainAddressGetValueJavaLangObjectNull = (viewModelMainAddressGetValue) != (null);
                    if (viewModelMainAddressGetValueJavaLangObjectNull) {




                        // Edits the held Address in place. No dirty bit is set, so the other
                        // main-address fields are not rebound.
                        viewModelMainAddressGetValue.setAddress2(((java.lang.String) inverseRenewalAptGetTextString));
                    }
                }
            }
        }
    };
    /**
     * City field of the main address. The text goes into setCity of the current main Address, and
     * only when the view model, LiveData and value all exist.
     */
    public androidx.databinding.InverseBindingListener renewalCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().setCity(TextViewBindingAdapter.getTextString(renewalCity))
            //         is viewModel.mainAddress.getValue().setCity(inverseRenewalCityGetTextString)

            java.lang.String inverseRenewalCityGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;
            // viewModel.mainAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mainAddress != null
            boolean viewModelMainAddressJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue() != null
            boolean viewModelMainAddressGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMainAddress = viewModel.getMainAddress();

                viewModelMainAddressJavaLangObjectNull = (viewModelMainAddress) != (null);
                if (viewModelMainAddressJavaLangObjectNull) {


                    viewModelMainAddressGetValue = viewModelMainAddress.getValue();

                    viewModelMainAddressGetValueJavaLangObjectNull = (viewModelMainAddressGetValue) != (null);
                    if (viewModelMainAddressGetValueJavaLangObjectNull) {




                        // The city reaches the model here. The main-address LiveData keeps the
                        // same Address object, now holding the new city.
                        viewModelMainAddressGetValue.setCity(((java.lang.String) inverseRenewalCityGetTextString));
                    }
                }
            }
        }
    };
    /**
     * Fires when the user toggles the switch. Worked case: unchecking gives isChecked false, so
     * true is stored as the flag. The 0x4 bit then makes the mailing section get true and the
     * switch get false, which it already shows.
     */
    public androidx.databinding.InverseBindingListener renewalIsMailingAddressSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch shows the negation of viewModel.isMailingAddressDifferent(),
            // so the inverse writes !renewalIsMailingAddressSwitch.isChecked() back

                boolean inverseRenewalIsMailingAddressSwitchIsChecked = renewalIsMailingAddressSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.isMailingAddressDifferent() != null
            boolean viewModelIsMailingAddressDifferentJavaLangObjectNull = false;
            // viewModel.isMailingAddressDifferent()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMailingAddressDifferent = null;



            // With no view model, the toggle changes only the switch itself; nothing is stored and
            // no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Uses the same LiveData that executeBindings registered in slot 2 unless the view
                // model now returns a different one.
                viewModelIsMailingAddressDifferent = viewModel.isMailingAddressDifferent();

                // A null LiveData drops the toggle the same way a null view model does.
                viewModelIsMailingAddressDifferentJavaLangObjectNull = (viewModelIsMailingAddressDifferent) != (null);
                if (viewModelIsMailingAddressDifferentJavaLangObjectNull) {




                    // Unlike the address listeners, this calls setValue, so the change comes back
                    // through onFieldChange case 2 and starts a pass that updates the mailing
                    // section and the button.
                    viewModelIsMailingAddressDifferent.setValue(!inverseRenewalIsMailingAddressSwitchIsChecked);
                }
            }
        }
    };
    /**
     * Street field of the mailing address. It walks from the view model to the mailing-address
     * LiveData to its current Address, and stores nothing if any of them is null.
     */
    public androidx.databinding.InverseBindingListener renewalMailingAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().setAddress(TextViewBindingAdapter.getTextString(renewalMailingAddressEditText))
            //         is viewModel.mailingAddress.getValue().setAddress(inverseRenewalMailingAddressEditTextGetTextString)

            java.lang.String inverseRenewalMailingAddressEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalMailingAddressEditText);
            // localize variables for thread safety
            // viewModel.mailingAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mailingAddress != null
            boolean viewModelMailingAddressJavaLangObjectNull = false;
            // viewModel.mailingAddress.getValue() != null
            boolean viewModelMailingAddressGetValueJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mailingAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the mailing LiveData, not the main one, so the mailing fields never write
                // into the main Address object.
                viewModelMailingAddress = viewModel.getMailingAddress();

                viewModelMailingAddressJavaLangObjectNull = (viewModelMailingAddress) != (null);
                if (viewModelMailingAddressJavaLangObjectNull) {


                    viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();

                    viewModelMailingAddressGetValueJavaLangObjectNull = (viewModelMailingAddressGetValue) != (null);
                    if (viewModelMailingAddressGetValueJavaLangObjectNull) {




                        // Stored in place on the held mailing Address; the LiveData is not set
                        // again, so no mailing refresh follows this edit.
                        viewModelMailingAddressGetValue.setAddress(((java.lang.String) inverseRenewalMailingAddressEditTextGetTextString));
                    }
                }
            }
        }
    };
    /**
     * Apartment field of the mailing address, stored as address2 of the current mailing Address
     * through the same three null checks.
     */
    public androidx.databinding.InverseBindingListener renewalMailingAptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().setAddress2(TextViewBindingAdapter.getTextString(renewalMailingApt))
            //         is viewModel.mailingAddress.getValue().setAddress2(inverseRenewalMailingAptGetTextString)

            java.lang.String inverseRenewalMailingAptGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalMailingApt);
            // localize variables for thread safety
            // viewModel.mailingAddress != null
            boolean viewModelMailingAddressJavaLangObjectNull = false;
            // viewModel.mailingAddress.getValue() != null
            boolean viewModelMailingAddressGetValueJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mailingAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mailingAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMailingAddress = viewModel.getMailingAddress();

                viewModelMailingAddressJavaLangObjectNull = (viewModelMailingAddress) != (null);
                if (viewModelMailingAddressJavaLangObjectNull) {


                    viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();

                    viewModelMailingAddressGetValueJavaLangObjectNull = (viewModelMailingAddressGetValue) != (null);
                    if (viewModelMailingAddressGetValueJavaLangObjectNull) {




                        viewModelMailingAddressGetValue.setAddress2(((java.lang.String) inverseRenewalMailingAptGetTextString));
                    }
                }
            }
        }
    };
    /**
     * City field of the mailing address, stored through setCity of the current mailing Address
     * when the view model, LiveData and value all exist.
     */
    public androidx.databinding.InverseBindingListener renewalMailingCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().setCity(TextViewBindingAdapter.getTextString(renewalMailingCity))
            //         is viewModel.mailingAddress.getValue().setCity(inverseRenewalMailingCityGetTextString)

            java.lang.String inverseRenewalMailingCityGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalMailingCity);
            // localize variables for thread safety
            // viewModel.mailingAddress != null
            boolean viewModelMailingAddressJavaLangObjectNull = false;
            // viewModel.mailingAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue = null;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mailingAddress.getValue() != null
            boolean viewModelMailingAddressGetValueJavaLangObjectNull = false;
            // viewModel.mailingAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMailingAddress = viewModel.getMailingAddress();

                viewModelMailingAddressJavaLangObjectNull = (viewModelMailingAddress) != (null);
                if (viewModelMailingAddressJavaLangObjectNull) {


                    viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();

                    viewModelMailingAddressGetValueJavaLangObjectNull = (viewModelMailingAddressGetValue) != (null);
                    if (viewModelMailingAddressGetValueJavaLangObjectNull) {




                        viewModelMailingAddressGetValue.setCity(((java.lang.String) inverseRenewalMailingCityGetTextString));
                    }
                }
            }
        }
    };
    /**
     * State field of the mailing address. Its text goes into setState of the held mailing Address;
     * a missing link drops the edit.
     */
    public androidx.databinding.InverseBindingListener renewalMailingStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().setState(TextViewBindingAdapter.getTextString(renewalMailingState))
            //         is viewModel.mailingAddress.getValue().setState(inverseRenewalMailingStateGetTextString)

            java.lang.String inverseRenewalMailingStateGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalMailingState);
            // localize variables for thread safety
            // viewModel.mailingAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mailingAddress != null
            boolean viewModelMailingAddressJavaLangObjectNull = false;
            // viewModel.mailingAddress.getValue() != null
            boolean viewModelMailingAddressGetValueJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mailingAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMailingAddress = viewModel.getMailingAddress();

                viewModelMailingAddressJavaLangObjectNull = (viewModelMailingAddress) != (null);
                if (viewModelMailingAddressJavaLangObjectNull) {


                    viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();

                    viewModelMailingAddressGetValueJavaLangObjectNull = (viewModelMailingAddressGetValue) != (null);
                    if (viewModelMailingAddressGetValueJavaLangObjectNull) {




                        viewModelMailingAddressGetValue.setState(((java.lang.String) inverseRenewalMailingStateGetTextString));
                    }
                }
            }
        }
    };
    /**
     * Zip field of the mailing address. The text is stored as entered through setZipCode; no
     * format or length check happens here.
     */
    public androidx.databinding.InverseBindingListener renewalMailingZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().setZipCode(TextViewBindingAdapter.getTextString(renewalMailingZipCode))
            //         is viewModel.mailingAddress.getValue().setZipCode(inverseRenewalMailingZipCodeGetTextString)

            java.lang.String inverseRenewalMailingZipCodeGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalMailingZipCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mailingAddress != null
            boolean viewModelMailingAddressJavaLangObjectNull = false;
            // viewModel.mailingAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue = null;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mailingAddress.getValue() != null
            boolean viewModelMailingAddressGetValueJavaLangObjectNull = false;
            // viewModel.mailingAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMailingAddress = viewModel.getMailingAddress();

                viewModelMailingAddressJavaLangObjectNull = (viewModelMailingAddress) != (null);
                if (viewModelMailingAddressJavaLangObjectNull) {


                    viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();

                    viewModelMailingAddressGetValueJavaLangObjectNull = (viewModelMailingAddressGetValue) != (null);
                    if (viewModelMailingAddressGetValueJavaLangObjectNull) {




                        viewModelMailingAddressGetValue.setZipCode(((java.lang.String) inverseRenewalMailingZipCodeGetTextString));
                    }
                }
            }
        }
    };
    /**
     * State field of the main address, written to setState of the current main Address after the
     * same three null checks.
     */
    public androidx.databinding.InverseBindingListener renewalStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().setState(TextViewBindingAdapter.getTextString(renewalState))
            //         is viewModel.mainAddress.getValue().setState(inverseRenewalStateGetTextString)

            java.lang.String inverseRenewalStateGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalState);
            // localize variables for thread safety
            // viewModel.mainAddress != null
            boolean viewModelMainAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue() != null
            boolean viewModelMainAddressGetValueJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mainAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;
            // viewModel.mainAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMainAddress = viewModel.getMainAddress();

                viewModelMainAddressJavaLangObjectNull = (viewModelMainAddress) != (null);
                if (viewModelMainAddressJavaLangObjectNull) {


                    viewModelMainAddressGetValue = viewModelMainAddress.getValue();

                    viewModelMainAddressGetValueJavaLangObjectNull = (viewModelMainAddressGetValue) != (null);
                    if (viewModelMainAddressGetValueJavaLangObjectNull) {




                        viewModelMainAddressGetValue.setState(((java.lang.String) inverseRenewalStateGetTextString));
                    }
                }
            }
        }
    };
    /**
     * Zip field of the main address, written to setZipCode of the current main Address. Like the
     * other address listeners, it sets no dirty bit.
     */
    public androidx.databinding.InverseBindingListener renewalZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().setZipCode(TextViewBindingAdapter.getTextString(renewalZipCode))
            //         is viewModel.mainAddress.getValue().setZipCode(inverseRenewalZipCodeGetTextString)

            java.lang.String inverseRenewalZipCodeGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renewalZipCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mainAddress != null
            boolean viewModelMainAddressJavaLangObjectNull = false;
            // viewModel.mainAddress.getValue() != null
            boolean viewModelMainAddressGetValueJavaLangObjectNull = false;
            // viewModel.mainAddress
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;
            // viewModel
            com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
            // viewModel.mainAddress.getValue()
            com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;



            // If the view model is absent, the edit stays only in the field until the next pass
            // overwrites it with the model's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMainAddress = viewModel.getMainAddress();

                viewModelMainAddressJavaLangObjectNull = (viewModelMainAddress) != (null);
                if (viewModelMainAddressJavaLangObjectNull) {


                    viewModelMainAddressGetValue = viewModelMainAddress.getValue();

                    viewModelMainAddressGetValueJavaLangObjectNull = (viewModelMainAddressGetValue) != (null);
                    if (viewModelMainAddressGetValueJavaLangObjectNull) {




                        // Any text, including empty, replaces the stored zip code of the held main
                        // Address.
                        viewModelMainAddressGetValue.setZipCode(((java.lang.String) inverseRenewalZipCodeGetTextString));
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mailingAddress
        flag 1 (0x2L): viewModel.mainAddress
        flag 2 (0x4L): viewModel.isMailingAddressDifferent
        flag 3 (0x8L): viewModel.loaderVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
