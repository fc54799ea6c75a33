/*
 * Connects the document review screen's views to a RealIDReviewDocumentViewModel. The constructor
 * casts the inflated view array into typed fields and wires five click callbacks. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings later reads
 * and clears those bits so it refreshes only the affected views. Five LiveData slots are observed
 * through updateLiveDataRegistration: bitmap, example drawable, loader visibility, title and
 * description. The feedback flags are plain getters, read only when the view model itself changes
 * or everything is invalidated. Clicks come back through _internalCallbackOnClick, which forwards
 * to the current view model or expands a panel, and mDirtyFlags is touched under the instance
 * lock.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface, so each OnClickListener created with a numeric id
 * calls back into _internalCallbackOnClick with that id.
 */
public class FragmentReviewDocumentBindingImpl extends FragmentReviewDocumentBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views are listed here, mapping their ids to slots 17 and 18 of the bindings
        // array; mapBindings locates the other slots from markers in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.preview_buttons_container, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    public final View.OnClickListener mCallback39;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback37;
    public final View.OnClickListener mCallback38;

    public FragmentReviewDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18, and 18 is the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentReviewDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData slots to reserve, matching localFieldId
        // values 0 to 4 in onFieldChange; the array indexes must match the layout, or a cast here
        // throws at inflation.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[12]
            );
        // The tags served only to locate each view in the bindings array, so they are cleared once
        // the typed fields hold the views.
        this.continueBtn.setTag(null);
        this.documentExample.setTag(null);
        this.documentPreview.setTag(null);
        this.feedbackContainer.setTag(null);
        this.feedbackHeader.setTag(null);
        this.headerText.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.retakeBtn.setTag(null);
        this.rotateBtn.setTag(null);
        this.subtitleText.setTag(null);
        this.viewExampleBtn.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        // The ids 1 to 5 are the switch cases in _internalCallbackOnClick, so mCallback39 with id
        // 5 drives continueBtn and mCallback35 with id 1 drives feedbackHeader; the digits in the
        // field names do not match the ids.
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 4);
        // Sets the invalidate-all bit, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 alone passes every block test
                // in executeBindings: 0x40 & 0x61, 0x40 & 0x60, 0x40 & 0x62 and the rest are all
                // nonzero, so every view and listener is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // included layouts whose pending state must be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every view-model block but skip the listener
            // block, since 0x20 & 0x40 is zero; the listeners read mViewModel at click time
            // instead.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelExample((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentReviewTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDocumentReviewDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        // A LiveData change arrives with fieldId BR._all and sets bit 0x1; any other field id is
        // ignored and returns false, and the four handlers below follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExample(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelExample, int fieldId) {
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
    private boolean onChangeViewModelDocumentReviewTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentReviewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentReviewDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentReviewDescription, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocumentReviewTitleGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelExample = null;
        boolean ViewModelMockedFeedback = false;
        boolean ViewModelLoaderVisibleSafeUnboxViewModelLoaderVisibleGetValue = false;
        java.lang.String viewModelDocumentReviewDescriptionGetValue = null;
        int viewModelMockedFeedbackViewMboundView70 = 0;
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel viewModel = mViewModel;
        int viewModelMockedFeedbackViewMboundView50 = 0;
        int viewModelMockedFeedbackViewMboundView90 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentReviewTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentReviewDescription = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelBitmap = null;
        android.graphics.drawable.Drawable viewModelExampleGetValue = null;
        boolean ViewModelShowFeedback = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        android.graphics.Bitmap viewModelBitmapGetValue = null;

        // 0x7f covers bits 0 to 6; when none is set, no value is read from the view model at all.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a new bitmap sets only 0x1, so 0x1 & 0x61 runs this block, while 0x1 &
            // 0x60, 0x62, 0x64, 0x68 and 0x70 are zero and skip every other view; 0x20 or 0x40
            // also run it, for a new view model.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelBitmap = viewModel.getBitmap();
                }
                // Called even when viewModelBitmap is null, so moving to a null view model drops
                // the observer on the previous bitmap LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelBitmap);

                if (viewModelBitmap != null) {
                    // getValue may be null before the LiveData is first set, and that null is
                    // passed to bindBitmap unchanged.
                    viewModelBitmapGetValue = viewModelBitmap.getValue();
                }
            }
            // The feedback flags have no observer, so they refresh only on 0x20 (a new view model)
            // or 0x40 (invalidate all); a later change inside the view model alone does not rebind
            // these views.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // With a null view model both flags stay false, so the accent_error colors and
                    // the false-case inputs are used.
                    ViewModelShowFeedback = viewModel.getShowFeedback();
                    ViewModelMockedFeedback = viewModel.getMockedFeedback();
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (ViewModelMockedFeedback) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                // green text for a passed check, red otherwise
                viewModelMockedFeedbackViewMboundView70 = getColorFromResource(this.mboundView7, ViewModelMockedFeedback ? R.color.accent_success : R.color.accent_error);
                viewModelMockedFeedbackViewMboundView50 = getColorFromResource(this.mboundView5, ViewModelMockedFeedback ? R.color.accent_success : R.color.accent_error);
                viewModelMockedFeedbackViewMboundView90 = getColorFromResource(this.mboundView9, ViewModelMockedFeedback ? R.color.accent_success : R.color.accent_error);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelExample = viewModel.getExample();
                }
                updateLiveDataRegistration(1, viewModelExample);

                if (viewModelExample != null) {
                    viewModelExampleGetValue = viewModelExample.getValue();
                }
            }
            // Example: a posted loader value sets 0x4, so 0x4 & 0x64 runs only this block and the
            // loader visibility block further down.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                updateLiveDataRegistration(2, viewModelLoaderVisible);

                if (viewModelLoaderVisible != null) {
                    viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a loader LiveData with no value
                // yet, or a null view model, passes false to the visibility adapter.
                ViewModelLoaderVisibleSafeUnboxViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelDocumentReviewTitle = viewModel.getDocumentReviewTitle();
                }
                updateLiveDataRegistration(3, viewModelDocumentReviewTitle);

                if (viewModelDocumentReviewTitle != null) {
                    viewModelDocumentReviewTitleGetValue = viewModelDocumentReviewTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelDocumentReviewDescription = viewModel.getDocumentReviewDescription();
                }
                updateLiveDataRegistration(4, viewModelDocumentReviewDescription);

                if (viewModelDocumentReviewDescription != null) {
                    viewModelDocumentReviewDescriptionGetValue = viewModelDocumentReviewDescription.getValue();
                }
            }
        }
        // In this class only invalidateAll sets 0x40, so listeners are attached on the first pass
        // and are not set again when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.continueBtn.setOnClickListener(mCallback39);
            this.feedbackHeader.setOnClickListener(mCallback35);
            this.retakeBtn.setOnClickListener(mCallback38);
            this.rotateBtn.setOnClickListener(mCallback36);
            this.viewExampleBtn.setOnClickListener(mCallback37);
        }
        // The drawable is applied as read, so a null from a null view model or an unset LiveData
        // goes to setImageDrawable unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentExample, viewModelExampleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.documentPreview, viewModelBitmapGetValue);
        }
        // Every view in the feedback panel follows the same mockedFeedback flag: three text
        // colors, three text choices and two image overlays; showFeedback alone decides whether
        // the container is visible.
        if ((dirtyFlags & 0x60L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.feedbackContainer, ViewModelShowFeedback);
            this.mboundView5.setTextColor(viewModelMockedFeedbackViewMboundView50);
            // selectiveBindingAdapter receives both strings together with the flag; for each of
            // the three checks, the passed-check text comes before the failed-check text.
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView5, ViewModelMockedFeedback, this.mboundView5.getResources().getString(R.string.document_capture_review_no_glare_shadows), this.mboundView5.getResources().getString(R.string.document_capture_review_glare_shadows));
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView6, ViewModelMockedFeedback);
            this.mboundView7.setTextColor(viewModelMockedFeedbackViewMboundView70);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView7, ViewModelMockedFeedback, this.mboundView7.getResources().getString(R.string.document_capture_review_in_focus), this.mboundView7.getResources().getString(R.string.document_capture_review_not_in_focus));
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView8, ViewModelMockedFeedback);
            this.mboundView9.setTextColor(viewModelMockedFeedbackViewMboundView90);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView9, ViewModelMockedFeedback, this.mboundView9.getResources().getString(R.string.document_capture_review_all_corners_visible), this.mboundView9.getResources().getString(R.string.document_capture_review_clipped_corners));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelDocumentReviewTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, ViewModelLoaderVisibleSafeUnboxViewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDocumentReviewDescriptionGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 5 does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time, so a tap before setViewModel, or after it
                // is set to null, does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextStep();
                }
                break;
            }
            case 1: {
                // Expands the feedback panel directly on the view, without involving the view
                // model.
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(this.feedbackContainer);
                break;
            }
            // Rotate, and retake in case 4, use the same null-guarded call pattern as continue in
            // case 5.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rotate();
                }
                break;
            }
            case 3: {
                // The example button expands the example image the same way, also without the view
                // model.
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(this.documentExample);
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retake();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bitmap
        flag 1 (0x2L): viewModel.example
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel.documentReviewTitle
        flag 4 (0x10L): viewModel.documentReviewDescription
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): viewModel.mockedFeedback branches
    flag mapping end*/
}
