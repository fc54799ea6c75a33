/*
 * Binds a profile screen layout to a ProfileViewModel and an ExpirationViewModel. It finds 54
 * views under the root, watches 38 LiveData sources that the two models expose, and pushes their
 * values into text, visibility, image and banner adapters. A change arrives through onFieldChange,
 * which sets one bit per source in mDirtyFlags. Setting a model sets that model's own bit, and
 * invalidateAll sets a bit that forces every block to run. executeBindings takes a snapshot of
 * those bits under the object lock and clears them, re-reads and re-observes only the dirty
 * sources, then updates only the views whose masks overlap the snapshot. Clicks and long clicks go
 * through nine numbered callback objects into the two _internalCallback methods, which read the
 * current model when the event fires and forward to it.
 */
package com.dortavan.eid.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt;
import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel;
import com.dramevik.mobileid.view.banner.BannerBindingAdaptersKt;
import com.dortavan.eid.R;
import com.dortavan.eid.common.ui.binding.adapters.DriverLicenseStatusViewBindingAdaptersKt;
import com.dortavan.eid.common.ui.binding.adapters.ImageViewBindingAdaptersKt;
import com.dortavan.eid.common.ui.binding.adapters.ProfileAnimatedFaceBindingAdaptersKt;
import com.dortavan.eid.ui.profile.ProfileRealIDViewModel;
import com.dortavan.eid.ui.profile.ProfileValuesViewModel;
import com.dortavan.eid.ui.profile.ProfileViewModel;
import com.dortavan.eid.ui.profile.ProfileVisibilitiesViewModel;
import com.dortavan.eid.ui.profile.model.AgeIconModel;

import java.util.List;

/**
 * Implements both callback Listener interfaces so that each OnClickListener or OnLongClickListener
 * wrapper built in the constructor can call back here with its own source id. The switch in each
 * _internalCallback method then turns that id into a model call.
 */
public class ViewProfileBindingImpl extends ViewProfileBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener, com.dortavan.eid.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because this layout binds no included sub-layouts; mapBindings receives it alongside
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to their slots in the
     * bindings array. This lets mapBindings put them at slots 49 to 53, after slots 0 to 48, which
     * hold views found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer. Each put pairs a layout id with a fixed array
        // index that the constructor later reads back, so the two sets of numbers must stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 49);
        sViewsWithIds.put(R.id.realIdStatus, 50);
        sViewsWithIds.put(R.id.emptyViewLabel, 51);
        sViewsWithIds.put(R.id.emptyViewValue, 52);
        // Slot 53 is the highest index. That is why mapBindings is asked for an array of 54
        // entries.
        sViewsWithIds.put(R.id.buttons_container, 53);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility follows hasRealIdStatusFull. It is not among the views passed to the
     * superclass constructor, so this class casts it from bindings[10] and keeps it.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Its visibility follows hasRealIdStatusMaterial. It is cast from bindings[11] in the
     * constructor for the same reason as mboundView10.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    // listeners
    public final android.view.View.OnClickListener mCallback25;
    /**
     * Long-click wrapper with source id 9. It is attached to isoShareButton when the binding is
     * fully invalidated, and it lands in the case 9 branch, which calls startSeal.
     */
    public final android.view.View.OnLongClickListener mCallback26;
    /**
     * Click wrapper with source id 6, attached to privacyCodeButton. It reaches
     * generatePrivacyCodeClicked through case 6.
     */
    public final android.view.View.OnClickListener mCallback23;
    /**
     * Click wrapper with source id 2, handed to the banner as its primary button action. It
     * reaches ExpirationViewModel.hideBanner.
     */
    public final android.view.View.OnClickListener mCallback19;
    /**
     * Long-click wrapper with source id 7 on privacyCodeButton. Like the other long-click ids, it
     * ends in startSeal.
     */
    public final android.view.View.OnLongClickListener mCallback24;
    /**
     * Click wrapper with source id 4 on applyForRealIdButton. It reaches applyForRealIdOnClick.
     */
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Click wrapper with source id 3, used as the banner's secondary button action. It reaches
     * ExpirationViewModel.toRemoteRenewal.
     */
    public final android.view.View.OnClickListener mCallback20;
    /**
     * Long-click wrapper with source id 5 on applyForRealIdButton. It reaches startSeal.
     */
    public final android.view.View.OnLongClickListener mCallback22;
    /**
     * Long-click wrapper with source id 1 on the inner ConstraintLayout mboundView1. A long press
     * anywhere on that container that is not consumed by a child also reaches startSeal.
     */
    public final android.view.View.OnLongClickListener mCallback18;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 8, 6, 4, 3 and 2 come from click wrappers. Any other id falls out of the switch
        // and does nothing.
        switch(sourceId) {
            // Id 8 comes from mCallback25 on isoShareButton.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;



                // mViewModel is read once into a local above, so the null test and the call below
                // use the same reference even if setViewModel swaps the model in between. A null
                // model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs only when a ProfileViewModel is bound; what sharing does is up to the
                    // model.
                    viewModel.shareClicked();
                }
                break;
            }
            // Id 6 comes from mCallback23 on privacyCodeButton.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;



                // Same single-read null guard as case 8. With no model bound, tapping the
                // privacy-code button does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Forwards the tap to the model.
                    viewModel.generatePrivacyCodeClicked();
                }
                break;
            }
            // Id 2 is the banner's primary action. It goes to the expiration model, not the
            // profile model, so it is guarded on mExpirationViewModel instead.
            case 2: {
                // localize variables for thread safety
                // expirationViewModel != null
                boolean expirationViewModelJavaLangObjectNull = false;
                // expirationViewModel
                com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel expirationViewModel = mExpirationViewModel;



                // When no ExpirationViewModel has been set, the banner button is inert.
                expirationViewModelJavaLangObjectNull = (expirationViewModel) != (null);
                if (expirationViewModelJavaLangObjectNull) {



                    // Hiding is expected to come back as a change in the model's isVisible source,
                    // which is observed at local field 22 and drives the banner's visibility in
                    // executeBindings.
                    expirationViewModel.hideBanner();
                }
                break;
            }
            // Id 4 comes from mCallback21 on applyForRealIdButton.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;



                // Null guard on the profile model, using the local copy read above.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The button this comes from is shown only while the real-ID values say so,
                    // but the forward here does not check that.
                    viewModel.applyForRealIdOnClick();
                }
                break;
            }
            // Id 3 is the banner's secondary action, wired through setupSecondaryButtonAction.
            case 3: {
                // localize variables for thread safety
                // expirationViewModel != null
                boolean expirationViewModelJavaLangObjectNull = false;
                // expirationViewModel
                com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel expirationViewModel = mExpirationViewModel;



                // Null guard on the expiration model, the same as case 2.
                expirationViewModelJavaLangObjectNull = (expirationViewModel) != (null);
                if (expirationViewModelJavaLangObjectNull) {



                    // Forwards to the expiration model's remote renewal entry point.
                    expirationViewModel.toRemoteRenewal();
                }
                break;
            }
        }
    }
    // OnLongClickListener
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Each of the four long-click ids (9, 1, 5, 7) runs the same body: it forwards to
        // startSeal and returns that method's result as the "consumed" answer to the platform.
        switch(sourceId) {
            // Id 9 comes from mCallback26 on isoShareButton.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.startSeal()
                boolean viewModelStartSealJavaLangBooleanFalse = false;



                // The result defaults to false. A missing model therefore leaves the long press
                // unconsumed, and the view can go on to other long-press handling.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Whatever startSeal returns becomes the return value of onLongClick.
                    viewModelStartSealJavaLangBooleanFalse = viewModel.startSeal();
                }
                // False here means either no model or a model that declined to handle the press.
                return viewModelStartSealJavaLangBooleanFalse;
            }
            // Id 1 comes from mCallback18 on the mboundView1 container.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.startSeal()
                boolean viewModelStartSealJavaLangBooleanFalse = false;



                // Same null guard and default of false as case 9.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Forwards the container's long press to startSeal.
                    viewModelStartSealJavaLangBooleanFalse = viewModel.startSeal();
                }
                // Returns the model's answer, or false when there is no model.
                return viewModelStartSealJavaLangBooleanFalse;
            }
            // Id 5 comes from mCallback22 on applyForRealIdButton.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.startSeal()
                boolean viewModelStartSealJavaLangBooleanFalse = false;



                // Guard on the local copy of mViewModel read at the top of the case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Forwards the button's long press to startSeal.
                    viewModelStartSealJavaLangBooleanFalse = viewModel.startSeal();
                }
                // Returns the model's answer, or false when there is no model.
                return viewModelStartSealJavaLangBooleanFalse;
            }
            // Id 7 comes from mCallback24 on privacyCodeButton.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.startSeal()
                boolean viewModelStartSealJavaLangBooleanFalse = false;



                // Guard on the local copy of mViewModel; the default stays false when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Forwards the button's long press to startSeal.
                    viewModelStartSealJavaLangBooleanFalse = viewModel.startSeal();
                }
                // Returns the model's answer, or false when there is no model.
                return viewModelStartSealJavaLangBooleanFalse;
            }
        }
        // An id with no case is reported as not consumed.
        return false;
    }

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 54-slot array:
     * tagged views go to their tag index and the ids in sViewsWithIds go to slots 49 to 53. That
     * array is then handed to the three-argument constructor.
     */
    public ViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. Each cast below assumes the slot holds that exact view
     * type, so a change to the layout's view types or tag order must be matched here.
     */
    public ViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 38 is the number of observable local fields: ids 0 to 37, which onFieldChange
        // dispatches and updateLiveDataRegistration uses. The views that follow are passed in the
        // order the superclass constructor declares its fields, not in slot order.
        super(bindingComponent, root, 38
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (com.dortavan.eid.ui.profile.AgeImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (com.dortavan.eid.view.ProfileAnimatedFace) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.dramevik.mobileid.view.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (com.dortavan.eid.view.SemiBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ScrollView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.dortavan.eid.view.DriverLicenseStatusView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            );
        // Each bound view's tag is cleared now that mapBindings has used it to find the view.
        // Views from sViewsWithIds (slots 49 to 53) are found by id and are not touched here.
        this.addressLabel2.setTag(null);
        this.addressValue2.setTag(null);
        this.ageImageView.setTag(null);
        this.ageLabel.setTag(null);
        this.ageValue.setTag(null);
        this.animatedPortrait.setTag(null);
        this.applyForRealIdButton.setTag(null);
        this.banner.setTag(null);
        this.dobLabel.setTag(null);
        this.dobOrIssueDateLabel.setTag(null);
        this.dobOrIssueDateValue.setTag(null);
        this.dobValue.setTag(null);
        this.documentNumberLabel.setTag(null);
        this.documentNumberValue.setTag(null);
        this.donorStatus.setTag(null);
        this.driverNameTextView.setTag(null);
        this.expiryDateLabel.setTag(null);
        this.expiryDateValue.setTag(null);
        this.eyesLabel.setTag(null);
        this.eyesValue.setTag(null);
        this.hairLabel.setTag(null);
        this.hairValue.setTag(null);
        this.hearingImpairedLabel.setTag(null);
        this.heightLabel.setTag(null);
        this.heightValue.setTag(null);
        this.isoShareButton.setTag(null);
        this.issueDateLabel.setTag(null);
        this.issueDateValue.setTag(null);
        this.licenseTypeTextView.setTag(null);
        this.licenseValidation.setTag(null);
        // The three views below are kept by this class rather than by the superclass, so they are
        // cast and assigned here before their tags are cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.medicalAlertLabel.setTag(null);
        this.privacyCodeButton.setTag(null);
        this.restrictionsLabel.setTag(null);
        this.restrictionsValue.setTag(null);
        this.sexLabel.setTag(null);
        this.sexValue.setTag(null);
        this.stateNameTextView.setTag(null);
        this.tvStatus.setTag(null);
        this.unusedLabel.setTag(null);
        this.unusedValue.setTag(null);
        this.vBody.setTag(null);
        this.veteranStatus.setTag(null);
        this.weightLabel.setTag(null);
        this.weightValue.setTag(null);
        this.zipCodeLabel.setTag(null);
        this.zipCodeValue.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dortavan.eid.generated.callback.OnClickListener(this, 8);
        // The numbers given to the wrappers are the source ids the two _internalCallback switches
        // test. Changing one here without the matching case would make that click silently do
        // nothing.
        mCallback26 = new com.dortavan.eid.generated.callback.OnLongClickListener(this, 9);
        mCallback23 = new com.dortavan.eid.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.dortavan.eid.generated.callback.OnLongClickListener(this, 7);
        mCallback21 = new com.dortavan.eid.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.dortavan.eid.generated.callback.OnLongClickListener(this, 5);
        // All nine wrappers are created before invalidateAll below. The first executeBindings pass
        // attaches them to views, so they must not be null by then.
        mCallback18 = new com.dortavan.eid.generated.callback.OnLongClickListener(this, 1);
        // Starts with everything dirty, so the first pass reads every source and attaches every
        // listener.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with only bit 40 (0x10000000000 = 1L << 40). Every mask tested in
     * executeBindings contains bit 40, so this one bit makes every read and every view update run.
     * It is also the only bit that re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any source bits that were set are dropped,
                // which is harmless because bit 40 already covers every block they would have
                // triggered.
                mDirtyFlags = 0x10000000000L;
        }
        // Asks the data binding base to schedule executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Any set bit, whether a source bit 0 to 37, a model bit 38 or 39, or the full-refresh bit 40,
     * counts as pending work. It is read under the same lock that the writers use.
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
     * Generic setter keyed by variable id: 3 routes to setExpirationViewModel and 13 to
     * setViewModel. A wrong runtime type for either id fails at the cast, and any other id returns
     * false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setExpirationViewModel((com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.dortavan.eid.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 38 (0x4000000000). Only the two banner masks, 0x14000400000
     * and 0x14800000000, contain bit 38, so only the banner's visibility and information text are
     * recomputed. The click listeners read the field when an event fires, so they need no
     * rewiring.
     */
    public void setExpirationViewModel(@Nullable com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel ExpirationViewModel) {
        this.mExpirationViewModel = ExpirationViewModel;
        synchronized(this) {
            // The field is written before the bit is set. A pass that sees the bit therefore also
            // sees the new model.
            mDirtyFlags |= 0x4000000000L;
        }
        // Tells observers of this binding that variable 3 changed, then asks for a rebind pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the model and marks bit 39 (0x8000000000). Every mask that begins 0x18 contains bit
     * 39, so replacing the model re-reads all 36 profile sources and re-observes them on the new
     * model's LiveData. The banner blocks and listener wiring are left alone.
     */
    public void setViewModel(@Nullable com.dortavan.eid.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        // Tells observers of this binding that variable 13 changed before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed source changes. localFieldId is the id that executeBindings passed
     * to updateLiveDataRegistration, and the matching helper sets bit localFieldId in mDirtyFlags.
     * For example, a new weight value arrives as id 8 and sets 0x100 (1L << 8). Returning true
     * reports that a rebind is needed; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the LiveData type registered under that id, so the ids in this
                // switch and the registration calls must stay paired.
                return onChangeViewModelValuesDriverFullName((androidx.lifecycle.LiveData<android.text.SpannedString>) object, fieldId);
            case 1 :
                return onChangeViewModelValuesHearingImpaired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValuesExpiryDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibilitiesShowThirdLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRealIdValues((androidx.lifecycle.LiveData<com.dortavan.eid.ui.profile.ProfileRealIDViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilitiesShowFirstLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelValuesDocumentId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelValuesFaceFrames((androidx.lifecycle.LiveData<java.util.List<byte[]>>) object, fieldId);
            case 8 :
                return onChangeViewModelValuesWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelValuesZipCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLastValidationString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVisibilitiesShowHearingImpairedAlert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelVisibilitiesShowSecondLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelValuesHasDonorStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelValuesHasRealIdStatusMaterial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelValuesAgeIcon((androidx.lifecycle.MediatorLiveData<com.dortavan.eid.ui.profile.model.AgeIconModel>) object, fieldId);
            case 16 :
                return onChangeViewModelValuesMedicalAlert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDrivingLicenseStatus((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelValuesSex((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelValuesHeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelValuesEyes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelValuesHasRealIdStatusFull((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeExpirationViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelVisibilitiesShowDocumentNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelValuesDocumentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelValuesRestrictions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelValuesHasVeteranStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelValuesAgeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelVisibilitiesShowIssueDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelVisibilitiesShowMedicalAlert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelValuesHair((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelVisibilitiesShowAddress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelValuesStateName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelVisibilitiesShowAdditionalDateOfBirth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelValuesDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeExpirationViewModelDays((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 36 :
                return onChangeViewModelValuesIssueDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelValuesAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Full-name source, id 0, sets bit 0x1, which feeds driverNameTextView. Only a fieldId of 0
     * marks it; any other fieldId returns false and sets no bit.
     */
    private boolean onChangeViewModelValuesDriverFullName(androidx.lifecycle.LiveData<android.text.SpannedString> ViewModelValuesDriverFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Hearing-impaired flag, id 1, sets bit 0x2, which picks the text shown in
     * hearingImpairedLabel. The same fieldId rule as the other helpers applies.
     */
    private boolean onChangeViewModelValuesHearingImpaired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValuesHearingImpaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Expiry date, id 2, sets bit 0x4, which feeds the text of expiryDateValue.
     */
    private boolean onChangeViewModelValuesExpiryDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Third-line visibility, id 3, sets bit 0x8. It toggles six views: restrictions, unused and
     * zip code, label and value each.
     */
    private boolean onChangeViewModelVisibilitiesShowThirdLine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowThirdLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Real-ID values holder, id 4, sets bit 0x10. That bit recomputes both the label and the
     * visibility of applyForRealIdButton from the holder's current value.
     */
    private boolean onChangeViewModelRealIdValues(androidx.lifecycle.LiveData<com.dortavan.eid.ui.profile.ProfileRealIDViewModel> ViewModelRealIdValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * First-line visibility, id 5, sets bit 0x20. It toggles fourteen views: age, date of birth,
     * eyes, hair, height, sex and weight, label and value each.
     */
    private boolean onChangeViewModelVisibilitiesShowFirstLine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Document id, id 6, sets bit 0x40, which feeds documentNumberValue's text.
     */
    private boolean onChangeViewModelValuesDocumentId(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesDocumentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Face frame list, id 7, sets bit 0x80, which re-sends the frames to animatedPortrait.
     */
    private boolean onChangeViewModelValuesFaceFrames(androidx.lifecycle.LiveData<java.util.List<byte[]>> ViewModelValuesFaceFrames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Weight, id 8, sets bit 0x100. That bit falls inside both outer masks and the inner
     * 0x18000000100 mask, so only the weight source is re-read and only weightValue's text is set.
     */
    private boolean onChangeViewModelValuesWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Zip code, id 9, sets bit 0x200, which feeds zipCodeValue's text.
     */
    private boolean onChangeViewModelValuesZipCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last validation string, id 10, sets bit 0x400. The value is formatted into a resource string
     * before being shown in licenseValidation.
     */
    private boolean onChangeViewModelLastValidationString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastValidationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Hearing-impaired alert visibility, id 11, sets bit 0x800, which shows or hides
     * hearingImpairedLabel.
     */
    private boolean onChangeViewModelVisibilitiesShowHearingImpairedAlert(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowHearingImpairedAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second-line visibility, id 12, sets bit 0x1000, which toggles expiryDateLabel and
     * expiryDateValue.
     */
    private boolean onChangeViewModelVisibilitiesShowSecondLine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Donor status, id 13, sets bit 0x2000, which shows or hides donorStatus.
     */
    private boolean onChangeViewModelValuesHasDonorStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValuesHasDonorStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Material real-ID status, id 14, sets bit 0x4000, which shows or hides mboundView11.
     */
    private boolean onChangeViewModelValuesHasRealIdStatusMaterial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValuesHasRealIdStatusMaterial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Age icon model, id 15, sets bit 0x8000. One value drives three settings on ageImageView: the
     * image resource, the visibility and the large-size flag.
     */
    private boolean onChangeViewModelValuesAgeIcon(androidx.lifecycle.MediatorLiveData<com.dortavan.eid.ui.profile.model.AgeIconModel> ViewModelValuesAgeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Medical-alert flag, id 16, sets bit 0x10000, which picks the text shown in
     * medicalAlertLabel.
     */
    private boolean onChangeViewModelValuesMedicalAlert(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValuesMedicalAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Driving-licence status, id 17, sets bit 0x20000, which passes the string to the tvStatus
     * status adapter.
     */
    private boolean onChangeViewModelDrivingLicenseStatus(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDrivingLicenseStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sex, id 18, sets bit 0x40000, which feeds sexValue's text.
     */
    private boolean onChangeViewModelValuesSex(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Height, id 19, sets bit 0x80000, which feeds heightValue's text.
     */
    private boolean onChangeViewModelValuesHeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Eyes, id 20, sets bit 0x100000, which feeds eyesValue's text.
     */
    private boolean onChangeViewModelValuesEyes(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesEyes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Full real-ID status, id 21, sets bit 0x200000, which shows or hides mboundView10.
     */
    private boolean onChangeViewModelValuesHasRealIdStatusFull(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValuesHasRealIdStatusFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Banner visibility from the expiration model, id 22, sets bit 0x400000. It is the only source
     * bit in mask 0x14000400000, and that mask governs the banner's visibility.
     */
    private boolean onChangeExpirationViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ExpirationViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Document-number visibility, id 23, sets bit 0x800000, which toggles documentNumberLabel and
     * documentNumberValue.
     */
    private boolean onChangeViewModelVisibilitiesShowDocumentNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowDocumentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Document name, id 24, sets bit 0x1000000, which feeds licenseTypeTextView's text.
     */
    private boolean onChangeViewModelValuesDocumentName(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Restrictions, id 25, sets bit 0x2000000, which feeds restrictionsValue's text.
     */
    private boolean onChangeViewModelValuesRestrictions(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesRestrictions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Veteran status, id 26, sets bit 0x4000000, which shows or hides veteranStatus.
     */
    private boolean onChangeViewModelValuesHasVeteranStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValuesHasVeteranStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Age text, id 27, sets bit 0x8000000, which feeds ageValue's text.
     */
    private boolean onChangeViewModelValuesAgeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Issue-date visibility, id 28, sets bit 0x10000000, which toggles issueDateLabel and
     * issueDateValue.
     */
    private boolean onChangeViewModelVisibilitiesShowIssueDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Medical-alert visibility, id 29, sets bit 0x20000000, which shows or hides
     * medicalAlertLabel.
     */
    private boolean onChangeViewModelVisibilitiesShowMedicalAlert(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowMedicalAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Hair, id 30, sets bit 0x40000000, which feeds hairValue's text.
     */
    private boolean onChangeViewModelValuesHair(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesHair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address visibility, id 31, sets bit 0x80000000, which toggles addressLabel2 and
     * addressValue2.
     */
    private boolean onChangeViewModelVisibilitiesShowAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * State name, id 32, sets bit 0x100000000 (1L << 32). From here on the masks need long
     * literals because the bit is past int range.
     */
    private boolean onChangeViewModelValuesStateName(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Additional date-of-birth visibility, id 33, sets bit 0x200000000, which toggles
     * dobOrIssueDateLabel and dobOrIssueDateValue.
     */
    private boolean onChangeViewModelVisibilitiesShowAdditionalDateOfBirth(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilitiesShowAdditionalDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date of birth, id 34, sets bit 0x400000000. One value is written to both dobValue and
     * dobOrIssueDateValue.
     */
    private boolean onChangeViewModelValuesDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Days count from the expiration model, id 35, sets bit 0x800000000. It is the only source bit
     * in mask 0x14800000000, which rebuilds the banner's information text.
     */
    private boolean onChangeExpirationViewModelDays(androidx.lifecycle.LiveData<java.lang.Long> ExpirationViewModelDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Issue date, id 36, sets bit 0x1000000000, which feeds issueDateValue's text.
     */
    private boolean onChangeViewModelValuesIssueDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address, id 37, sets bit 0x2000000000, which is the highest source bit and feeds
     * addressValue2's text. Bits 38 to 40 belong to the two model setters and invalidateAll.
     */
    private boolean onChangeViewModelValuesAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelValuesAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the LiveData sources whose bits are in the snapshot,
     * re-registering each one so that later changes reach onFieldChange. Then it pushes the
     * collected values into views, guarded by the same masks. Locals start as false, null or 0,
     * and those defaults are what a view receives when its model or holder is null.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that lands while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both model fields are read once, so the whole pass works against one consistent pair
        // even if a setter runs during it.
        ExpirationViewModel expirationViewModel = mExpirationViewModel;
        ProfileViewModel viewModel = mViewModel;
        // Defaults double as the display values for missing data. For example, a null model leaves
        // every visibility flag false, so those views receive false.
        boolean expirationViewModelIsVisibleGetValue = false;
        String bannerInformation = null;
        SpannedString viewModelValuesDriverFullNameGetValue = null;
        boolean viewModelValuesHearingImpairedGetValue = false;
        String viewModelValuesExpiryDateGetValue = null;
        String viewModelValuesDocumentIdGetValue = null;
        List<byte[]> viewModelValuesFaceFramesGetValue = null;
        String viewModelValuesWeightGetValue = null;
        String viewModelValuesZipCodeGetValue = null;
        boolean viewModelValuesHasDonorStatusGetValue = false;
        boolean viewModelValuesHasRealIdStatusMaterialGetValue = false;
        int viewModelValuesAgeIconSrc = 0;
        boolean viewModelValuesAgeIconIsLarge = false;
        boolean viewModelValuesAgeIconIsVisible = false;
        boolean viewModelValuesMedicalAlertGetValue = false;
        String viewModelValuesSexGetValue = null;
        String viewModelValuesHeightGetValue = null;
        String viewModelValuesEyesGetValue = null;
        boolean viewModelValuesHasRealIdStatusFullGetValue = false;
        String viewModelValuesDocumentNameGetValue = null;
        String viewModelValuesRestrictionsGetValue = null;
        boolean viewModelValuesHasVeteranStatusGetValue = false;
        String viewModelValuesAgeTextGetValue = null;
        String viewModelValuesHairGetValue = null;
        String viewModelValuesStateNameGetValue = null;
        String viewModelValuesDateOfBirthGetValue = null;
        String viewModelValuesIssueDateGetValue = null;
        String viewModelValuesAddressGetValue = null;
        boolean realIdValuesApplyForRealIdButtonVisible = false;
        String realIdValuesRealIDButtonLabel = null;
        boolean viewModelVisibilitiesShowThirdLineGetValue = false;
        boolean viewModelVisibilitiesShowFirstLineGetValue = false;
        boolean viewModelVisibilitiesShowHearingImpairedAlertGetValue = false;
        boolean viewModelVisibilitiesShowSecondLineGetValue = false;
        boolean viewModelVisibilitiesShowDocumentNumberGetValue = false;
        boolean viewModelVisibilitiesShowIssueDateGetValue = false;
        boolean viewModelVisibilitiesShowMedicalAlertGetValue = false;
        boolean viewModelVisibilitiesShowAddressGetValue = false;
        boolean viewModelVisibilitiesShowAdditionalDateOfBirthGetValue = false;
        String licenseValidationText = null;
        String viewModelDrivingLicenseStatusGetValue = null;

        // 0x14800400000 is bit 40, bit 38 and bits 35 and 22 combined: the two expiration-model
        // sources plus the full-refresh and model-swap bits. When none of these is set, the banner
        // inputs are skipped entirely.
        if ((dirtyFlags & 0x14800400000L) != 0) {

            // 0x14000400000 is bits 40, 38 and 22. The banner's visibility is recomputed on a full
            // refresh, a new expiration model or an isVisible change, but not on a days change.
            if ((dirtyFlags & 0x14000400000L) != 0) {
                LiveData<Boolean> expirationViewModelIsVisible = null;
                if (expirationViewModel != null) {
                    // read expirationViewModel.isVisible
                    expirationViewModelIsVisible = expirationViewModel.isVisible();
                }
                // Moves the observer for id 22 onto the current isVisible LiveData; passing null
                // drops any earlier observation. This is why swapping the expiration model
                // redirects updates to the new model's source.
                updateLiveDataRegistration(22, expirationViewModelIsVisible);

                // read expirationViewModel.isVisible.getValue() ?: false
                expirationViewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(expirationViewModelIsVisible != null ? expirationViewModelIsVisible.getValue() : null);
            }
            // 0x14800000000 is bits 40, 38 and 35. The information text is rebuilt only when the
            // days source or the model itself changes.
            if ((dirtyFlags & 0x14800000000L) != 0) {
                LiveData<Long> expirationViewModelDays = null;
                if (expirationViewModel != null) {
                    // read expirationViewModel.days
                    expirationViewModelDays = expirationViewModel.getDays();
                }
                // Re-observes the days source as id 35, so a new count sets bit 0x800000000
                // through onFieldChange.
                updateLiveDataRegistration(35, expirationViewModelDays);

                // A null model or an empty LiveData leaves the count null, and that null is passed
                // straight to String.format as its argument.
                Long expirationViewModelDaysGetValue = expirationViewModelDays != null ? expirationViewModelDays.getValue() : null;
                // The format string comes from the banner's own resources, and the result is
                // applied later through BannerBindingAdaptersKt.setupInformation.
                bannerInformation = String.format(banner.getResources().getString(R.string.remote_renewal_due_to_expire), expirationViewModelDaysGetValue);
            }
        }

        // 0x1b7ffbfffff is bits 40 and 39 plus every source bit from 0 to 37 except 22 and 35, the
        // two that belong to the expiration model. This outer test skips all profile reads when
        // only banner inputs changed.
        if ((dirtyFlags & 0x1b7ffbfffffL) != 0) {

            // 0x1b54f3de3c7 is bits 40 and 39 plus exactly the source bits read through
            // viewModel.values. getValues is called only when at least one of them is dirty.
            if ((dirtyFlags & 0x1b54f3de3c7L) != 0) {
                // The values holder is read once and shared by every block below. A null
                // ProfileViewModel leaves it null, and each block then registers null and keeps
                // its default.
                ProfileValuesViewModel viewModelValues = null;
                if (viewModel != null) {
                    // read viewModel.values
                    viewModelValues = viewModel.getValues();
                }

                // Each values block follows the same pattern. Its mask is bits 40 and 39 plus its
                // own source bit, here 0x1 for the full name. It fetches the LiveData,
                // re-registers it under its id, then reads the current value.
                if ((dirtyFlags & 0x18000000001L) != 0) {
                    LiveData<SpannedString> viewModelValuesDriverFullName = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.driverFullName
                        viewModelValuesDriverFullName = viewModelValues.getDriverFullName();
                    }
                    // Registering under id 0 ties this source to bit 0x1 in onFieldChange. A wrong
                    // id here would mark the wrong view dirty.
                    updateLiveDataRegistration(0, viewModelValuesDriverFullName);

                    // The value stays null when the holder or LiveData is missing, and a null is
                    // then set as the name text.
                    if (viewModelValuesDriverFullName != null) {
                        viewModelValuesDriverFullNameGetValue = viewModelValuesDriverFullName.getValue();
                    }
                }
                // Mask 0x18000000002: full refresh, new model or id 1.
                if ((dirtyFlags & 0x18000000002L) != 0) {
                    LiveData<Boolean> viewModelValuesHearingImpaired = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.hearingImpaired
                        viewModelValuesHearingImpaired = viewModelValues.getHearingImpaired();
                    }
                    // Re-observes the hearing-impaired flag under id 1.
                    updateLiveDataRegistration(1, viewModelValuesHearingImpaired);

                    // safeUnbox turns a null Boolean into false, so a missing or unset flag counts
                    // as false.
                    viewModelValuesHearingImpairedGetValue = ViewDataBinding.safeUnbox(viewModelValuesHearingImpaired != null ? viewModelValuesHearingImpaired.getValue() : null);
                }
                // Mask 0x18000000004 covers the expiry date, id 2.
                if ((dirtyFlags & 0x18000000004L) != 0) {
                    LiveData<String> viewModelValuesExpiryDate = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.expiryDate
                        viewModelValuesExpiryDate = viewModelValues.getExpiryDate();
                    }
                    // Re-observes the expiry date under id 2.
                    updateLiveDataRegistration(2, viewModelValuesExpiryDate);

                    if (viewModelValuesExpiryDate != null) {
                        viewModelValuesExpiryDateGetValue = viewModelValuesExpiryDate.getValue();
                    }
                }
                // Mask 0x18000000040 covers the document id, id 6.
                if ((dirtyFlags & 0x18000000040L) != 0) {
                    LiveData<String> viewModelValuesDocumentId = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.documentId
                        viewModelValuesDocumentId = viewModelValues.getDocumentId();
                    }
                    // Re-observes the document id under id 6.
                    updateLiveDataRegistration(6, viewModelValuesDocumentId);

                    if (viewModelValuesDocumentId != null) {
                        viewModelValuesDocumentIdGetValue = viewModelValuesDocumentId.getValue();
                    }
                }
                // The declared type accepts any List of byte arrays subtype that the holder
                // returns; the value is handed on without inspection.
                if ((dirtyFlags & 0x18000000080L) != 0) {
                    LiveData<? extends List<byte[]>> viewModelValuesFaceFrames = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.faceFrames
                        viewModelValuesFaceFrames = viewModelValues.getFaceFrames();
                    }
                    // Re-observes the face frames under id 7.
                    updateLiveDataRegistration(7, viewModelValuesFaceFrames);

                    if (viewModelValuesFaceFrames != null) {
                        viewModelValuesFaceFramesGetValue = viewModelValuesFaceFrames.getValue();
                    }
                }
                // Mask 0x18000000100 covers weight, id 8.
                if ((dirtyFlags & 0x18000000100L) != 0) {
                    LiveData<String> viewModelValuesWeight = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.weight
                        viewModelValuesWeight = viewModelValues.getWeight();
                    }
                    // Re-observes weight under id 8.
                    updateLiveDataRegistration(8, viewModelValuesWeight);

                    if (viewModelValuesWeight != null) {
                        viewModelValuesWeightGetValue = viewModelValuesWeight.getValue();
                    }
                }
                // Mask 0x18000000200 covers the zip code, id 9.
                if ((dirtyFlags & 0x18000000200L) != 0) {
                    LiveData<String> viewModelValuesZipCode = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.zipCode
                        viewModelValuesZipCode = viewModelValues.getZipCode();
                    }
                    // Re-observes the zip code under id 9.
                    updateLiveDataRegistration(9, viewModelValuesZipCode);

                    if (viewModelValuesZipCode != null) {
                        viewModelValuesZipCodeGetValue = viewModelValuesZipCode.getValue();
                    }
                }
                // Mask 0x18000002000 covers donor status, id 13.
                if ((dirtyFlags & 0x18000002000L) != 0) {
                    LiveData<Boolean> viewModelValuesHasDonorStatus = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.hasDonorStatus
                        viewModelValuesHasDonorStatus = viewModelValues.getHasDonorStatus();
                    }
                    // Re-observes donor status under id 13.
                    updateLiveDataRegistration(13, viewModelValuesHasDonorStatus);

                    // A null value becomes false, which hides donorStatus.
                    viewModelValuesHasDonorStatusGetValue = ViewDataBinding.safeUnbox(viewModelValuesHasDonorStatus != null ? viewModelValuesHasDonorStatus.getValue() : null);
                }
                // Mask 0x18000004000 covers the material real-ID status, id 14.
                if ((dirtyFlags & 0x18000004000L) != 0) {
                    LiveData<Boolean> viewModelValuesHasRealIdStatusMaterial = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.hasRealIdStatusMaterial
                        viewModelValuesHasRealIdStatusMaterial = viewModelValues.getHasRealIdStatusMaterial();
                    }
                    // Re-observes the material status under id 14.
                    updateLiveDataRegistration(14, viewModelValuesHasRealIdStatusMaterial);

                    // A null value becomes false and hides mboundView11.
                    viewModelValuesHasRealIdStatusMaterialGetValue = ViewDataBinding.safeUnbox(viewModelValuesHasRealIdStatusMaterial != null ? viewModelValuesHasRealIdStatusMaterial.getValue() : null);
                }
                // Mask 0x18000008000 covers the age icon, id 15. Its LiveData is a
                // MediatorLiveData, but it is observed like the rest.
                if ((dirtyFlags & 0x18000008000L) != 0) {
                    MediatorLiveData<AgeIconModel> viewModelValuesAgeIcon = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.ageIcon
                        viewModelValuesAgeIcon = viewModelValues.getAgeIcon();
                    }
                    // Re-observes the age icon under id 15.
                    updateLiveDataRegistration(15, viewModelValuesAgeIcon);

                    AgeIconModel viewModelValuesAgeIconGetValue = null;
                    if (viewModelValuesAgeIcon != null) {
                        viewModelValuesAgeIconGetValue = viewModelValuesAgeIcon.getValue();
                    }

                    // All three icon settings come from one AgeIconModel. When the model value is
                    // null they stay at src 0, not visible and not large, and those defaults are
                    // still applied to ageImageView.
                    if (viewModelValuesAgeIconGetValue != null) {
                        viewModelValuesAgeIconIsLarge = viewModelValuesAgeIconGetValue.isLarge();
                        viewModelValuesAgeIconIsVisible = viewModelValuesAgeIconGetValue.isVisible();
                        viewModelValuesAgeIconSrc = viewModelValuesAgeIconGetValue.getSrc();
                    }
                }
                // Mask 0x18000010000 covers the medical-alert flag, id 16.
                if ((dirtyFlags & 0x18000010000L) != 0) {
                    LiveData<Boolean> viewModelValuesMedicalAlert = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.medicalAlert
                        viewModelValuesMedicalAlert = viewModelValues.getMedicalAlert();
                    }
                    // Re-observes the medical-alert flag under id 16.
                    updateLiveDataRegistration(16, viewModelValuesMedicalAlert);

                    // A null value becomes false, which selects the "no" text variant passed to
                    // medicalAlertLabel.
                    viewModelValuesMedicalAlertGetValue = ViewDataBinding.safeUnbox(viewModelValuesMedicalAlert != null ? viewModelValuesMedicalAlert.getValue() : null);
                }
                // Mask 0x18000040000 covers sex, id 18.
                if ((dirtyFlags & 0x18000040000L) != 0) {
                    LiveData<String> viewModelValuesSex = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.sex
                        viewModelValuesSex = viewModelValues.getSex();
                    }
                    // Re-observes sex under id 18.
                    updateLiveDataRegistration(18, viewModelValuesSex);

                    if (viewModelValuesSex != null) {
                        viewModelValuesSexGetValue = viewModelValuesSex.getValue();
                    }
                }
                // Mask 0x18000080000 covers height, id 19.
                if ((dirtyFlags & 0x18000080000L) != 0) {
                    LiveData<String> viewModelValuesHeight = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.height
                        viewModelValuesHeight = viewModelValues.getHeight();
                    }
                    // Re-observes height under id 19.
                    updateLiveDataRegistration(19, viewModelValuesHeight);

                    if (viewModelValuesHeight != null) {
                        viewModelValuesHeightGetValue = viewModelValuesHeight.getValue();
                    }
                }
                // Mask 0x18000100000 covers eyes, id 20.
                if ((dirtyFlags & 0x18000100000L) != 0) {
                    LiveData<String> viewModelValuesEyes = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.eyes
                        viewModelValuesEyes = viewModelValues.getEyes();
                    }
                    // Re-observes eyes under id 20.
                    updateLiveDataRegistration(20, viewModelValuesEyes);

                    if (viewModelValuesEyes != null) {
                        viewModelValuesEyesGetValue = viewModelValuesEyes.getValue();
                    }
                }
                // Mask 0x18000200000 covers the full real-ID status, id 21.
                if ((dirtyFlags & 0x18000200000L) != 0) {
                    LiveData<Boolean> viewModelValuesHasRealIdStatusFull = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.hasRealIdStatusFull
                        viewModelValuesHasRealIdStatusFull = viewModelValues.getHasRealIdStatusFull();
                    }
                    // Re-observes the full status under id 21.
                    updateLiveDataRegistration(21, viewModelValuesHasRealIdStatusFull);

                    // A null value becomes false and hides mboundView10.
                    viewModelValuesHasRealIdStatusFullGetValue = ViewDataBinding.safeUnbox(viewModelValuesHasRealIdStatusFull != null ? viewModelValuesHasRealIdStatusFull.getValue() : null);
                }
                // Mask 0x18001000000 covers the document name, id 24.
                if ((dirtyFlags & 0x18001000000L) != 0) {
                    LiveData<String> viewModelValuesDocumentName = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.documentName
                        viewModelValuesDocumentName = viewModelValues.getDocumentName();
                    }
                    // Re-observes the document name under id 24.
                    updateLiveDataRegistration(24, viewModelValuesDocumentName);

                    if (viewModelValuesDocumentName != null) {
                        viewModelValuesDocumentNameGetValue = viewModelValuesDocumentName.getValue();
                    }
                }
                // Mask 0x18002000000 covers restrictions, id 25.
                if ((dirtyFlags & 0x18002000000L) != 0) {
                    LiveData<String> viewModelValuesRestrictions = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.restrictions
                        viewModelValuesRestrictions = viewModelValues.getRestrictions();
                    }
                    // Re-observes restrictions under id 25.
                    updateLiveDataRegistration(25, viewModelValuesRestrictions);

                    if (viewModelValuesRestrictions != null) {
                        viewModelValuesRestrictionsGetValue = viewModelValuesRestrictions.getValue();
                    }
                }
                // Mask 0x18004000000 covers veteran status, id 26.
                if ((dirtyFlags & 0x18004000000L) != 0) {
                    LiveData<Boolean> viewModelValuesHasVeteranStatus = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.hasVeteranStatus
                        viewModelValuesHasVeteranStatus = viewModelValues.getHasVeteranStatus();
                    }
                    // Re-observes veteran status under id 26.
                    updateLiveDataRegistration(26, viewModelValuesHasVeteranStatus);

                    // A null value becomes false and hides veteranStatus.
                    viewModelValuesHasVeteranStatusGetValue = ViewDataBinding.safeUnbox(viewModelValuesHasVeteranStatus != null ? viewModelValuesHasVeteranStatus.getValue() : null);
                }
                // Mask 0x18008000000 covers the age text, id 27.
                if ((dirtyFlags & 0x18008000000L) != 0) {
                    LiveData<String> viewModelValuesAgeText = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.ageText
                        viewModelValuesAgeText = viewModelValues.getAgeText();
                    }
                    // Re-observes the age text under id 27.
                    updateLiveDataRegistration(27, viewModelValuesAgeText);

                    if (viewModelValuesAgeText != null) {
                        viewModelValuesAgeTextGetValue = viewModelValuesAgeText.getValue();
                    }
                }
                // Mask 0x18040000000 covers hair, id 30.
                if ((dirtyFlags & 0x18040000000L) != 0) {
                    LiveData<String> viewModelValuesHair = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.hair
                        viewModelValuesHair = viewModelValues.getHair();
                    }
                    // Re-observes hair under id 30.
                    updateLiveDataRegistration(30, viewModelValuesHair);

                    if (viewModelValuesHair != null) {
                        viewModelValuesHairGetValue = viewModelValuesHair.getValue();
                    }
                }
                // Mask 0x18100000000 covers the state name, id 32.
                if ((dirtyFlags & 0x18100000000L) != 0) {
                    LiveData<String> viewModelValuesStateName = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.stateName
                        viewModelValuesStateName = viewModelValues.getStateName();
                    }
                    // Re-observes the state name under id 32.
                    updateLiveDataRegistration(32, viewModelValuesStateName);

                    if (viewModelValuesStateName != null) {
                        viewModelValuesStateNameGetValue = viewModelValuesStateName.getValue();
                    }
                }
                // Mask 0x18400000000 covers the date of birth, id 34. The value read here feeds
                // two text views later.
                if ((dirtyFlags & 0x18400000000L) != 0) {
                    LiveData<String> viewModelValuesDateOfBirth = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.dateOfBirth
                        viewModelValuesDateOfBirth = viewModelValues.getDateOfBirth();
                    }
                    // Re-observes the date of birth under id 34.
                    updateLiveDataRegistration(34, viewModelValuesDateOfBirth);

                    if (viewModelValuesDateOfBirth != null) {
                        viewModelValuesDateOfBirthGetValue = viewModelValuesDateOfBirth.getValue();
                    }
                }
                // Mask 0x19000000000 covers the issue date, id 36.
                if ((dirtyFlags & 0x19000000000L) != 0) {
                    LiveData<String> viewModelValuesIssueDate = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.issueDate
                        viewModelValuesIssueDate = viewModelValues.getIssueDate();
                    }
                    // Re-observes the issue date under id 36.
                    updateLiveDataRegistration(36, viewModelValuesIssueDate);

                    if (viewModelValuesIssueDate != null) {
                        viewModelValuesIssueDateGetValue = viewModelValuesIssueDate.getValue();
                    }
                }
                // Mask 0x1a000000000 covers the address, id 37.
                if ((dirtyFlags & 0x1a000000000L) != 0) {
                    LiveData<String> viewModelValuesAddress = null;
                    if (viewModelValues != null) {
                        // read viewModel.values.address
                        viewModelValuesAddress = viewModelValues.getAddress();
                    }
                    // Re-observes the address under id 37.
                    updateLiveDataRegistration(37, viewModelValuesAddress);

                    if (viewModelValuesAddress != null) {
                        viewModelValuesAddressGetValue = viewModelValuesAddress.getValue();
                    }
                }
            }

            // Mask 0x18000000010 covers id 4. The real-ID holder is read straight from the view
            // model, not through values.
            if ((dirtyFlags & 0x18000000010L) != 0) {
                LiveData<ProfileRealIDViewModel> realIdValues = null;
                if (viewModel != null) {
                    // read viewModel.realIdValues
                    realIdValues = viewModel.getRealIdValues();
                }
                // Re-observes the real-ID holder under id 4.
                updateLiveDataRegistration(4, realIdValues);

                ProfileRealIDViewModel realIdValuesGetValue = null;
                if (realIdValues != null) {
                    realIdValuesGetValue = realIdValues.getValue();
                }

                // When the holder's value is null, the button keeps a null label and false
                // visibility. It is then hidden with empty text rather than left as it was.
                if (realIdValuesGetValue != null) {
                    realIdValuesApplyForRealIdButtonVisible = realIdValuesGetValue.isApplyForRealIdButtonVisible();
                    realIdValuesRealIDButtonLabel = realIdValuesGetValue.getRealIDButtonLabel();
                }
            }
            // 0x182b0801828 is bits 40 and 39 plus the nine visibility source bits: 3, 5, 11, 12,
            // 23, 28, 29, 31 and 33. getVisibilities is called only when one of them is dirty.
            if ((dirtyFlags & 0x182b0801828L) != 0) {
                ProfileVisibilitiesViewModel viewModelVisibilities = null;
                if (viewModel != null) {
                    // read viewModel.visibilities
                    viewModelVisibilities = viewModel.getVisibilities();
                }

                // Each visibility block re-observes its own Boolean source and unboxes null to
                // false. A missing visibilities holder therefore hides every view it governs.
                if ((dirtyFlags & 0x18000000008L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowThirdLine = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowThirdLine = viewModelVisibilities.getShowThirdLine();
                    }
                    // Re-observes the third-line flag under id 3.
                    updateLiveDataRegistration(3, viewModelVisibilitiesShowThirdLine);

                    viewModelVisibilitiesShowThirdLineGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowThirdLine != null ? viewModelVisibilitiesShowThirdLine.getValue() : null);
                }
                if ((dirtyFlags & 0x18000000020L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowFirstLine = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowFirstLine = viewModelVisibilities.getShowFirstLine();
                    }
                    // Re-observes the first-line flag under id 5.
                    updateLiveDataRegistration(5, viewModelVisibilitiesShowFirstLine);

                    viewModelVisibilitiesShowFirstLineGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowFirstLine != null ? viewModelVisibilitiesShowFirstLine.getValue() : null);
                }
                if ((dirtyFlags & 0x18000000800L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowHearingImpairedAlert = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowHearingImpairedAlert = viewModelVisibilities.getShowHearingImpairedAlert();
                    }
                    // Re-observes the hearing-impaired alert flag under id 11.
                    updateLiveDataRegistration(11, viewModelVisibilitiesShowHearingImpairedAlert);

                    viewModelVisibilitiesShowHearingImpairedAlertGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowHearingImpairedAlert != null ? viewModelVisibilitiesShowHearingImpairedAlert.getValue() : null);
                }
                if ((dirtyFlags & 0x18000001000L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowSecondLine = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowSecondLine = viewModelVisibilities.getShowSecondLine();
                    }
                    // Re-observes the second-line flag under id 12.
                    updateLiveDataRegistration(12, viewModelVisibilitiesShowSecondLine);

                    viewModelVisibilitiesShowSecondLineGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowSecondLine != null ? viewModelVisibilitiesShowSecondLine.getValue() : null);
                }
                if ((dirtyFlags & 0x18000800000L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowDocumentNumber = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowDocumentNumber = viewModelVisibilities.getShowDocumentNumber();
                    }
                    // Re-observes the document-number flag under id 23.
                    updateLiveDataRegistration(23, viewModelVisibilitiesShowDocumentNumber);

                    viewModelVisibilitiesShowDocumentNumberGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowDocumentNumber != null ? viewModelVisibilitiesShowDocumentNumber.getValue() : null);
                }
                if ((dirtyFlags & 0x18010000000L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowIssueDate = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowIssueDate = viewModelVisibilities.getShowIssueDate();
                    }
                    // Re-observes the issue-date flag under id 28.
                    updateLiveDataRegistration(28, viewModelVisibilitiesShowIssueDate);

                    viewModelVisibilitiesShowIssueDateGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowIssueDate != null ? viewModelVisibilitiesShowIssueDate.getValue() : null);
                }
                if ((dirtyFlags & 0x18020000000L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowMedicalAlert = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowMedicalAlert = viewModelVisibilities.getShowMedicalAlert();
                    }
                    // Re-observes the medical-alert flag under id 29.
                    updateLiveDataRegistration(29, viewModelVisibilitiesShowMedicalAlert);

                    viewModelVisibilitiesShowMedicalAlertGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowMedicalAlert != null ? viewModelVisibilitiesShowMedicalAlert.getValue() : null);
                }
                if ((dirtyFlags & 0x18080000000L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowAddress = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowAddress = viewModelVisibilities.getShowAddress();
                    }
                    // Re-observes the address flag under id 31.
                    updateLiveDataRegistration(31, viewModelVisibilitiesShowAddress);

                    viewModelVisibilitiesShowAddressGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowAddress != null ? viewModelVisibilitiesShowAddress.getValue() : null);
                }
                if ((dirtyFlags & 0x18200000000L) != 0) {
                    LiveData<Boolean> viewModelVisibilitiesShowAdditionalDateOfBirth = null;
                    if (viewModelVisibilities != null) {
                        viewModelVisibilitiesShowAdditionalDateOfBirth = viewModelVisibilities.getShowAdditionalDateOfBirth();
                    }
                    // Re-observes the additional date-of-birth flag under id 33.
                    updateLiveDataRegistration(33, viewModelVisibilitiesShowAdditionalDateOfBirth);

                    viewModelVisibilitiesShowAdditionalDateOfBirthGetValue = ViewDataBinding.safeUnbox(viewModelVisibilitiesShowAdditionalDateOfBirth != null ? viewModelVisibilitiesShowAdditionalDateOfBirth.getValue() : null);
                }
            }

            // Mask 0x18000000400 covers the last validation string, id 10. Its LiveData is
            // mutable, but this class only reads it.
            if ((dirtyFlags & 0x18000000400L) != 0) {
                MutableLiveData<String> viewModelLastValidationString = null;
                if (viewModel != null) {
                    // read viewModel.lastValidationString
                    viewModelLastValidationString = viewModel.getLastValidationString();
                }
                // Re-observes the validation string under id 10.
                updateLiveDataRegistration(10, viewModelLastValidationString);

                String viewModelLastValidationStringGetValue = viewModelLastValidationString != null ? viewModelLastValidationString.getValue() : null;
                // The string, which is null when absent, is the single format argument to the
                // profile_validated_spec resource fetched from licenseValidation's own resources.
                licenseValidationText = licenseValidation.getResources().getString(R.string.profile_validated_spec, viewModelLastValidationStringGetValue);
            }
            // Mask 0x18000020000 covers the driving-licence status, id 17.
            if ((dirtyFlags & 0x18000020000L) != 0) {
                MediatorLiveData<String> viewModelDrivingLicenseStatus = null;
                if (viewModel != null) {
                    // read viewModel.drivingLicenseStatus
                    viewModelDrivingLicenseStatus = viewModel.getDrivingLicenseStatus();
                }
                // Re-observes the status under id 17.
                updateLiveDataRegistration(17, viewModelDrivingLicenseStatus);

                if (viewModelDrivingLicenseStatus != null) {
                    viewModelDrivingLicenseStatusGetValue = viewModelDrivingLicenseStatus.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18080000000L) != 0) {
            // From here on each view update uses the mask of the block that produced its value, so
            // a view is written only when its input was actually recomputed in this pass. Both
            // address views share the one showAddress flag.
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.addressLabel2, viewModelVisibilitiesShowAddressGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.addressValue2, viewModelVisibilitiesShowAddressGetValue);
        }
        // Mask 0x1a000000000 matches the address read block.
        if ((dirtyFlags & 0x1a000000000L) != 0) {
            TextViewBindingAdapter.setText(this.addressValue2, viewModelValuesAddressGetValue);
        }
        // The three ageImageView settings are applied together whenever the icon model is
        // recomputed, including the defaults of 0, false and false when no model value exists.
        if ((dirtyFlags & 0x18000008000L) != 0) {
            ImageViewBindingAdaptersKt.setImageResourceBindingAdapter(this.ageImageView, viewModelValuesAgeIconSrc);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.ageImageView, viewModelValuesAgeIconIsVisible);
            ImageViewBindingAdaptersKt.isAgeIconBig(this.ageImageView, viewModelValuesAgeIconIsLarge);
        }
        // One first-line flag drives fourteen views, so all seven label and value pairs always
        // appear or disappear together.
        if ((dirtyFlags & 0x18000000020L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.ageLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.ageValue, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.dobLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.dobValue, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.eyesLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.eyesValue, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.hairLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.hairValue, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.heightLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.heightValue, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.sexLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.sexValue, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.weightLabel, viewModelVisibilitiesShowFirstLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.weightValue, viewModelVisibilitiesShowFirstLineGetValue);
        }
        // Mask 0x18008000000 matches the age text read block.
        if ((dirtyFlags & 0x18008000000L) != 0) {
            TextViewBindingAdapter.setText(this.ageValue, viewModelValuesAgeTextGetValue);
        }
        // Hands the whole frame list, possibly null, to the ProfileAnimatedFace adapter.
        if ((dirtyFlags & 0x18000000080L) != 0) {
            ProfileAnimatedFaceBindingAdaptersKt.setFaceFrames(this.animatedPortrait, viewModelValuesFaceFramesGetValue);
        }
        // Only bit 40 attaches listeners, so they are set once per full invalidation. Setting a
        // new model does not re-run this, and it does not need to, because the callbacks read the
        // model fields when an event fires.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            this.applyForRealIdButton.setOnClickListener(mCallback21);
            // Long clicks go through BindingAdaptersKt.onLongClick, while plain clicks use
            // setOnClickListener directly. The banner instead receives its two actions through its
            // own adapter functions.
            BindingAdaptersKt.onLongClick(this.applyForRealIdButton, mCallback22);
            BannerBindingAdaptersKt.setupPrimaryButtonAction(this.banner, mCallback19);
            BannerBindingAdaptersKt.setupSecondaryButtonAction(this.banner, mCallback20);
            this.isoShareButton.setOnClickListener(mCallback25);
            BindingAdaptersKt.onLongClick(this.isoShareButton, mCallback26);
            // The container long press uses id 1, which is routed to startSeal like the three
            // button long presses.
            BindingAdaptersKt.onLongClick(this.mboundView1, mCallback18);
            this.privacyCodeButton.setOnClickListener(mCallback23);
            BindingAdaptersKt.onLongClick(this.privacyCodeButton, mCallback24);
        }
        // The label and the visibility both come from the same ProfileRealIDViewModel value, so
        // they always change together.
        if ((dirtyFlags & 0x18000000010L) != 0) {
            TextViewBindingAdapter.setText(this.applyForRealIdButton, realIdValuesRealIDButtonLabel);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.applyForRealIdButton, realIdValuesApplyForRealIdButtonVisible);
        }
        // Mask 0x14000400000 matches the isVisible read block. False, which includes a missing
        // model, hides the banner.
        if ((dirtyFlags & 0x14000400000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.banner, expirationViewModelIsVisibleGetValue);
        }
        // Mask 0x14800000000 matches the days read block that built bannerInformation.
        if ((dirtyFlags & 0x14800000000L) != 0) {
            BannerBindingAdaptersKt.setupInformation(this.banner, bannerInformation);
        }
        // Mask 0x18200000000 covers the additional date-of-birth flag (bit 33), which toggles the
        // dobOrIssueDate pair.
        if ((dirtyFlags & 0x18200000000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.dobOrIssueDateLabel, viewModelVisibilitiesShowAdditionalDateOfBirthGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.dobOrIssueDateValue, viewModelVisibilitiesShowAdditionalDateOfBirthGetValue);
        }
        // Both views receive the date of birth. dobOrIssueDateValue is never given the issue date
        // here, despite its name.
        if ((dirtyFlags & 0x18400000000L) != 0) {
            TextViewBindingAdapter.setText(this.dobOrIssueDateValue, viewModelValuesDateOfBirthGetValue);
            TextViewBindingAdapter.setText(this.dobValue, viewModelValuesDateOfBirthGetValue);
        }
        // Mask 0x18000800000 covers the document-number flag (bit 23), which toggles the label and
        // value pair.
        if ((dirtyFlags & 0x18000800000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentNumberLabel, viewModelVisibilitiesShowDocumentNumberGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentNumberValue, viewModelVisibilitiesShowDocumentNumberGetValue);
        }
        // Mask 0x18000000040 covers the document id (bit 6).
        if ((dirtyFlags & 0x18000000040L) != 0) {
            TextViewBindingAdapter.setText(this.documentNumberValue, viewModelValuesDocumentIdGetValue);
        }
        // Mask 0x18000002000 covers donor status (bit 13).
        if ((dirtyFlags & 0x18000002000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.donorStatus, viewModelValuesHasDonorStatusGetValue);
        }
        // The SpannedString keeps any styling spans when set as the text.
        if ((dirtyFlags & 0x18000000001L) != 0) {
            TextViewBindingAdapter.setText(this.driverNameTextView, viewModelValuesDriverFullNameGetValue);
        }
        // Mask 0x18000001000: the second-line flag (bit 12) governs only the expiry date pair.
        if ((dirtyFlags & 0x18000001000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.expiryDateLabel, viewModelVisibilitiesShowSecondLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.expiryDateValue, viewModelVisibilitiesShowSecondLineGetValue);
        }
        // Mask 0x18000000004 covers the expiry date (bit 2).
        if ((dirtyFlags & 0x18000000004L) != 0) {
            TextViewBindingAdapter.setText(this.expiryDateValue, viewModelValuesExpiryDateGetValue);
        }
        // Mask 0x18000100000 covers eyes (bit 20).
        if ((dirtyFlags & 0x18000100000L) != 0) {
            TextViewBindingAdapter.setText(this.eyesValue, viewModelValuesEyesGetValue);
        }
        // Mask 0x18040000000 covers hair (bit 30).
        if ((dirtyFlags & 0x18040000000L) != 0) {
            TextViewBindingAdapter.setText(this.hairValue, viewModelValuesHairGetValue);
        }
        // The label's visibility and its text are driven by separate sources, bits 11 and 1, so
        // each can change without recomputing the other.
        if ((dirtyFlags & 0x18000000800L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.hearingImpairedLabel, viewModelVisibilitiesShowHearingImpairedAlertGetValue);
        }
        // Builds both candidate strings from the profile_hearing_impaired_spec resource, one
        // filled with the yes string and one with the no string. The adapter receives the flag and
        // both strings and decides which one to show.
        if ((dirtyFlags & 0x18000000002L) != 0) {
            TextViewBindingAdaptersKt.selectiveBindingAdapter(this.hearingImpairedLabel, viewModelValuesHearingImpairedGetValue, this.hearingImpairedLabel.getResources().getString(R.string.profile_hearing_impaired_spec, this.hearingImpairedLabel.getResources().getString(R.string.yes)), this.hearingImpairedLabel.getResources().getString(R.string.profile_hearing_impaired_spec, this.hearingImpairedLabel.getResources().getString(R.string.no)));
        }
        // Mask 0x18000080000 covers height (bit 19).
        if ((dirtyFlags & 0x18000080000L) != 0) {
            TextViewBindingAdapter.setText(this.heightValue, viewModelValuesHeightGetValue);
        }
        // Mask 0x18010000000 covers the issue-date flag (bit 28), which toggles the issue date
        // pair.
        if ((dirtyFlags & 0x18010000000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.issueDateLabel, viewModelVisibilitiesShowIssueDateGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.issueDateValue, viewModelVisibilitiesShowIssueDateGetValue);
        }
        // Mask 0x19000000000 covers the issue date (bit 36).
        if ((dirtyFlags & 0x19000000000L) != 0) {
            TextViewBindingAdapter.setText(this.issueDateValue, viewModelValuesIssueDateGetValue);
        }
        // Mask 0x18001000000 covers the document name (bit 24).
        if ((dirtyFlags & 0x18001000000L) != 0) {
            TextViewBindingAdapter.setText(this.licenseTypeTextView, viewModelValuesDocumentNameGetValue);
        }
        // Sets the text already formatted from profile_validated_spec.
        if ((dirtyFlags & 0x18000000400L) != 0) {
            TextViewBindingAdapter.setText(this.licenseValidation, licenseValidationText);
        }
        // mboundView10 and mboundView11 are shown independently by the full and material real-ID
        // flags, bits 21 and 14.
        if ((dirtyFlags & 0x18000200000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView10, viewModelValuesHasRealIdStatusFullGetValue);
        }
        if ((dirtyFlags & 0x18000004000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView11, viewModelValuesHasRealIdStatusMaterialGetValue);
        }
        // Mask 0x18020000000 covers the medical-alert flag (bit 29).
        if ((dirtyFlags & 0x18020000000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.medicalAlertLabel, viewModelVisibilitiesShowMedicalAlertGetValue);
        }
        // Same pattern as the hearing-impaired label, but with the profile_medical_alert_spec
        // resource and bit 16.
        if ((dirtyFlags & 0x18000010000L) != 0) {
            TextViewBindingAdaptersKt.selectiveBindingAdapter(this.medicalAlertLabel, viewModelValuesMedicalAlertGetValue, this.medicalAlertLabel.getResources().getString(R.string.profile_medical_alert_spec, this.medicalAlertLabel.getResources().getString(R.string.yes)), this.medicalAlertLabel.getResources().getString(R.string.profile_medical_alert_spec, this.medicalAlertLabel.getResources().getString(R.string.no)));
        }
        // One third-line flag toggles three label and value pairs together: restrictions, unused
        // and zip code.
        if ((dirtyFlags & 0x18000000008L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.restrictionsLabel, viewModelVisibilitiesShowThirdLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.restrictionsValue, viewModelVisibilitiesShowThirdLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.unusedLabel, viewModelVisibilitiesShowThirdLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.unusedValue, viewModelVisibilitiesShowThirdLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.zipCodeLabel, viewModelVisibilitiesShowThirdLineGetValue);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.zipCodeValue, viewModelVisibilitiesShowThirdLineGetValue);
        }
        // Mask 0x18002000000 covers restrictions (bit 25).
        if ((dirtyFlags & 0x18002000000L) != 0) {
            TextViewBindingAdapter.setText(this.restrictionsValue, viewModelValuesRestrictionsGetValue);
        }
        // Mask 0x18000040000 covers sex (bit 18).
        if ((dirtyFlags & 0x18000040000L) != 0) {
            TextViewBindingAdapter.setText(this.sexValue, viewModelValuesSexGetValue);
        }
        // Mask 0x18100000000 covers the state name (bit 32).
        if ((dirtyFlags & 0x18100000000L) != 0) {
            TextViewBindingAdapter.setText(this.stateNameTextView, viewModelValuesStateNameGetValue);
        }
        // Passes the status string, possibly null, to the DriverLicenseStatusView adapter.
        if ((dirtyFlags & 0x18000020000L) != 0) {
            DriverLicenseStatusViewBindingAdaptersKt.setStatusBindingAdapter(this.tvStatus, viewModelDrivingLicenseStatusGetValue);
        }
        // Mask 0x18004000000 covers veteran status (bit 26).
        if ((dirtyFlags & 0x18004000000L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.veteranStatus, viewModelValuesHasVeteranStatusGetValue);
        }
        // Mask 0x18000000100 covers weight (bit 8).
        if ((dirtyFlags & 0x18000000100L) != 0) {
            TextViewBindingAdapter.setText(this.weightValue, viewModelValuesWeightGetValue);
        }
        // Mask 0x18000000200 covers the zip code (bit 9). This is the last view update; nothing
        // runs after it in the pass.
        if ((dirtyFlags & 0x18000000200L) != 0) {
            TextViewBindingAdapter.setText(this.zipCodeValue, viewModelValuesZipCodeGetValue);
        }
    }
}
