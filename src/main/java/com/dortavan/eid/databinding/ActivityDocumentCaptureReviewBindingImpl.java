/*
 * Keeps the review screen's views in step with a DocumentReviewViewModel by recording in one
 * bitmask which of six observed LiveData values has changed, whether the model itself has changed,
 * or whether a full refresh is due. setViewModel and onFieldChange set bits under the object's
 * lock and request a rebind. executeBindings then takes and clears the mask, re-reads only the
 * values whose own bit, or the model or refresh bit, is set, and pushes them into images, texts,
 * colors, visibility and the continue button's enabled state. Capture feedback and settings are
 * read directly from the model, not observed. Clicks on five views arrive at
 * _internalCallbackOnClick by source id.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

/**
 * Implementing the click Listener interface lets each listener object built in the constructor
 * hand its clicks back to this binding along with a numeric source id.
 */
public class ActivityDocumentCaptureReviewBindingImpl extends ActivityDocumentCaptureReviewBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout carries no included sub-layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have ids but no bound expressions get fixed slots in the bindings array:
        // content goes to 18 and preview_buttons_container to 19, the same indices the constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.preview_buttons_container, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Views kept only in this class, named by their slot in the bindings array: texts 6, 8 and 10
     * show the three feedback checks, and images 5, 7 and 9 receive the matching overlay flags.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Builds a 20-slot array, indices 0 to 19, holding the layout's views, then hands it to the
     * array constructor.
     */
    public ActivityDocumentCaptureReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observed LiveData slots, which matches onFieldChange's
     * cases 0 to 5. Each view is then cast from its fixed array slot; for example, bindings[16]
     * becomes continueBtn and bindings[11] becomes documentPreview.
     */
    public ActivityDocumentCaptureReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[13]
            );
        // Clears each bound view's tag once the views have been collected into the array.
        this.continueBtn.setTag(null);
        this.documentExample.setTag(null);
        this.documentPreview.setTag(null);
        this.feedbackContainer.setTag(null);
        this.feedbackHeader.setTag(null);
        this.headerText.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.retakeBtn.setTag(null);
        this.rotateBtn.setTag(null);
        this.subtitleText.setTag(null);
        this.viewExampleBtn.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Each listener carries this binding and a source id from 1 to 5. _internalCallbackOnClick
        // switches on that same id, and executeBindings decides which view each listener is
        // attached to.
        mCallback5 = new com.dortavan.eid.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dortavan.eid.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // pass can bind all values and attach the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask tested in executeBindings includes 0x80,
     * so one flag forces every value to be re-read and the listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a change arriving while a bind is already running, counts as
        // pending work.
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
        // 13 is the id this binding uses for its viewModel variable, the same id setViewModel
        // passes to notifyPropertyChanged; any other id is rejected with false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which appears in every value mask, so all model-derived views are refreshed. The
     * listeners, which need 0x80, are not reattached; this is not required because each click
     * reads mViewModel at the moment it happens.
     */
    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // slot n maps to dirty bit 1 << n. For example, a feedbackVisible change on slot 1 sets
        // 0x2, which triggers only the 0xc2 work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExample((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDocumentReviewTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDocumentReviewDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so the base class schedules no rebind for them.
        return false;
    }
    private boolean onChangeViewModelBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and the bit stays
        // clear.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFeedbackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExample(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelExample, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentReviewTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentReviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentReviewDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentReviewDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and applies only the values whose bits are set. Value reads come first and view
     * updates follow, so each view is written once per pass with a fully derived value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what views receive when the model is null. Images and texts get
        // null, the checks are false, and the continue button ends up enabled, because a missing
        // settings object leaves the check flag false, which selects true.
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelBitmap = null;
        android.graphics.Bitmap viewModelBitmapGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFeedbackVisible = null;
        android.graphics.drawable.Drawable viewModelExampleGetValue = null;
        boolean viewModelFeedbackVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelExample = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        com.dramevik.mid.smartsdk.document.DocumentCaptureFeedback captureFeedback = null;
        boolean viewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentReviewTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentReviewDescription = null;
        java.lang.String viewModelDocumentReviewDescriptionGetValue = null;
        boolean captureFeedbackAllCorners = false;
        int captureFeedbackAllCornersColor = 0;
        boolean captureFeedbackNoReflections = false;
        int captureFeedbackNoReflectionsColor = 0;
        boolean captureFeedbackInFocus = false;
        int captureFeedbackInFocusColor = 0;
        java.lang.String viewModelDocumentReviewTitleGetValue = null;
        boolean captureFeedbackIsValid = false;
        boolean continueBtnEnabled = false;
        com.dramevik.mobileid.common.configuration.Settings viewModelSettings = null;
        boolean viewModelSettingsCheckDocumentFeedback = false;
        com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7, meaning the six LiveData slots, the model and the full refresh;
        // the branch bits from 0x100 upward are only set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the bitmap bit with the model and refresh bits, so a new model or a
            // full refresh also re-reads the bitmap.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bitmap
                        viewModelBitmap = viewModel.getBitmap();
                    }
                    // Re-points slot 0 at the current bitmap LiveData, or at nothing when there is
                    // no model, so later bitmap updates reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelBitmap);


                if (viewModelBitmap != null) {
                    // read viewModel.bitmap.getValue()
                    viewModelBitmapGetValue = viewModelBitmap.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackVisible
                        viewModelFeedbackVisible = viewModel.getFeedbackVisible();
                    }
                    updateLiveDataRegistration(1, viewModelFeedbackVisible);


                // safeUnbox turns a null Boolean into false, so feedbackVisible starts hidden
                // until the LiveData holds a value.
                if (viewModelFeedbackVisible != null) {
                    // read viewModel.feedbackVisible.getValue()
                    viewModelFeedbackVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackVisible.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.example
                        viewModelExample = viewModel.getExample();
                    }
                    updateLiveDataRegistration(2, viewModelExample);


                if (viewModelExample != null) {
                    // read viewModel.example.getValue()
                    viewModelExampleGetValue = viewModelExample.getValue();
                }
            }
            // captureFeedback and settings are plain getter reads with no registration slot, so
            // they refresh only when the model or full-refresh bit is set, not when their contents
            // change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captureFeedback
                        captureFeedback = viewModel.getCaptureFeedback();
                        // read viewModel.settings
                        viewModelSettings = viewModel.getSettings();
                    }




                // A null captureFeedback leaves all three checks false, which selects the error
                // color and the second, negative string for every check.
                if (captureFeedback != null) {
                    // read captureFeedback.getAllCorners()
                    captureFeedbackAllCorners = captureFeedback.getAllCorners();
                    // read captureFeedback.getNoReflections()
                    captureFeedbackNoReflections = captureFeedback.getNoReflections();
                    // read captureFeedback.getInFocus()
                    captureFeedbackInFocus = captureFeedback.getInFocus();
                }
            // Records in the local mask which color branch applies to each check; the colors
            // themselves are computed further down directly from the booleans.
            if((dirtyFlags & 0xc0L) != 0) {
                if(captureFeedbackAllCorners) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(captureFeedbackNoReflections) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(captureFeedbackInFocus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // A null settings object leaves the check flag false, so the continue button does
                // not depend on the capture feedback.
                if (viewModelSettings != null) {
                    // read viewModel.settings.getCheckDocumentFeedback()
                    viewModelSettingsCheckDocumentFeedback = viewModelSettings.getCheckDocumentFeedback();
                }
            // 0x200 marks that feedback must be checked and 0x100 that it need not be; only 0x200
            // is tested later, to decide whether isValid is called.
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModelSettingsCheckDocumentFeedback) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read captureFeedback.getAllCorners() ? R.color.accent_success : R.color.accent_error
                captureFeedbackAllCornersColor = (captureFeedbackAllCorners) ? getColorFromResource(mboundView10, R.color.accent_success) : getColorFromResource(mboundView10, R.color.accent_error);
                // read captureFeedback.getNoReflections() ? R.color.accent_success : R.color.accent_error
                captureFeedbackNoReflectionsColor = (captureFeedbackNoReflections) ? getColorFromResource(mboundView6, R.color.accent_success) : getColorFromResource(mboundView6, R.color.accent_error);
                // read captureFeedback.getInFocus() ? R.color.accent_success : R.color.accent_error
                captureFeedbackInFocusColor = (captureFeedbackInFocus) ? getColorFromResource(mboundView8, R.color.accent_success) : getColorFromResource(mboundView8, R.color.accent_error);
            }
            // 0xc8 re-reads loaderVisible, again unboxing null to false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(3, viewModelLoaderVisible);


                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible.getValue());
                }
            }
            // 0xd0 re-reads the title and 0xe0 the description, each also re-registered in its own
            // slot, 4 and 5.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentReviewTitle
                        viewModelDocumentReviewTitle = viewModel.getDocumentReviewTitle();
                    }
                    updateLiveDataRegistration(4, viewModelDocumentReviewTitle);


                if (viewModelDocumentReviewTitle != null) {
                    // read viewModel.documentReviewTitle.getValue()
                    viewModelDocumentReviewTitleGetValue = viewModelDocumentReviewTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentReviewDescription
                        viewModelDocumentReviewDescription = viewModel.getDocumentReviewDescription();
                    }
                    updateLiveDataRegistration(5, viewModelDocumentReviewDescription);


                if (viewModelDocumentReviewDescription != null) {
                    // read viewModel.documentReviewDescription.getValue()
                    viewModelDocumentReviewDescriptionGetValue = viewModelDocumentReviewDescription.getValue();
                }
            }
        }
        // isValid is called only when the settings ask for the feedback to be checked; otherwise
        // it stays false and goes unused.
        if ((dirtyFlags & 0x200L) != 0) {

                if (captureFeedback != null) {
                    // read captureFeedback.isValid()
                    captureFeedbackIsValid = captureFeedback.isValid();
                }
        }
        // Worked case: with the check on and isValid false, the button is disabled. With the check
        // off, or with no settings, it is enabled whatever the feedback says.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read viewModel.settings.getCheckDocumentFeedback() ? captureFeedback.isValid() : true
                continueBtnEnabled = ((viewModelSettingsCheckDocumentFeedback) ? (captureFeedbackIsValid) : (true));
        }
        // Each check gets a text color, a text chosen from its positive and negative strings by
        // the boolean, and an overlay flag on its paired image: 10 and 9 for corners, 6 and 5 for
        // reflections, 8 and 7 for focus.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.continueBtn.setEnabled(continueBtnEnabled);
            this.mboundView10.setTextColor(captureFeedbackAllCornersColor);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView10, captureFeedbackAllCorners, mboundView10.getResources().getString(R.string.document_capture_review_all_corners_visible), mboundView10.getResources().getString(R.string.document_capture_review_clipped_corners));
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView5, captureFeedbackNoReflections);
            this.mboundView6.setTextColor(captureFeedbackNoReflectionsColor);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView6, captureFeedbackNoReflections, mboundView6.getResources().getString(R.string.document_capture_review_no_glare_shadows), mboundView6.getResources().getString(R.string.document_capture_review_glare_shadows));
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView7, captureFeedbackInFocus);
            this.mboundView8.setTextColor(captureFeedbackInFocusColor);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView8, captureFeedbackInFocus, mboundView8.getResources().getString(R.string.document_capture_review_in_focus), mboundView8.getResources().getString(R.string.document_capture_review_not_in_focus));
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView9, captureFeedbackAllCorners);
        }
        // Listeners are attached only on a full refresh; a new model alone does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueBtn.setOnClickListener(mCallback5);
            this.feedbackHeader.setOnClickListener(mCallback1);
            this.retakeBtn.setOnClickListener(mCallback4);
            this.rotateBtn.setOnClickListener(mCallback2);
            this.viewExampleBtn.setOnClickListener(mCallback3);
        }
        // From here on, each view is written only when its own bit or the model or refresh bit is
        // set, matching the mask that guarded its read above.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentExample, viewModelExampleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.documentPreview, viewModelBitmapGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.feedbackContainer, viewModelFeedbackVisibleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelDocumentReviewTitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDocumentReviewDescriptionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 is the feedback header, 2 rotate, 3 view example, 4 retake and 5 continue,
        // matching the listeners attached in executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel viewModel = mViewModel;



                // With no model set, a click on rotate is ignored; the same applies to continue
                // and retake below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rotate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.continueFlow();
                }
                break;
            }
            // The header click expands feedbackContainer directly and needs no model, so it works
            // even before setViewModel is called.
            case 1: {
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(feedbackContainer);
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.tryAgain();
                }
                break;
            }
            // Expands the example image directly, without going through the model.
            case 3: {
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(documentExample);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bitmap
        flag 1 (0x2L): viewModel.feedbackVisible
        flag 2 (0x4L): viewModel.example
        flag 3 (0x8L): viewModel.loaderVisible
        flag 4 (0x10L): viewModel.documentReviewTitle
        flag 5 (0x20L): viewModel.documentReviewDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.settings.checkDocumentFeedback ? captureFeedback.isValid() : true
        flag 9 (0x200L): viewModel.settings.checkDocumentFeedback ? captureFeedback.isValid() : true
        flag 10 (0x400L): captureFeedback.noReflections ? @color/accent_success : @color/accent_error
        flag 11 (0x800L): captureFeedback.noReflections ? @color/accent_success : @color/accent_error
        flag 12 (0x1000L): captureFeedback.inFocus ? @color/accent_success : @color/accent_error
        flag 13 (0x2000L): captureFeedback.inFocus ? @color/accent_success : @color/accent_error
        flag 14 (0x4000L): captureFeedback.allCorners ? @color/accent_success : @color/accent_error
        flag 15 (0x8000L): captureFeedback.allCorners ? @color/accent_success : @color/accent_error
    flag mapping end*/
}
