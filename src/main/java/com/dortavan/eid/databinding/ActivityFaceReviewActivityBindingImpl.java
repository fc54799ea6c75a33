/*
 * Connects the face review screen's views to a FaceReviewViewModel. It resolves nine views from
 * the layout, watches three LiveData sources of the model (example drawable, captured bitmap and
 * loader visibility) and owns three click listeners. setViewModel, onFieldChange and invalidateAll
 * each set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock and pushes only the affected values into the views. Clicks come back through
 * _internalCallbackOnClick, which reads the current model at the moment of the click.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

/**
 * Implements the listener interface so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their own ids.
 */
public class ActivityFaceReviewActivityBindingImpl extends ActivityFaceReviewActivityBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The header text and the space have no bound expressions,
        // so they are found by resource id and land in slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.face_review_header_text, 7);
        sViewsWithIds.put(R.id.face_review_space, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;

    public ActivityFaceReviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array that mapBindings fills; its slots 0 to 8 are
        // then cast to the view types the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFaceReviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching registration slots 0, 1 and 2
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Space) bindings[8]
            );
        // Tags are cleared only on the slots this binding updates (0 to 6); the header text and
        // space found by id keep theirs.
        this.facePreview.setTag(null);
        this.faceReviewContinueBtn.setTag(null);
        this.faceReviewExamplePhoto.setTag(null);
        this.faceReviewExamplePhotoBtn.setTag(null);
        this.faceReviewLoaderView.setTag(null);
        this.faceReviewRetakeBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback28 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 alone, so the first executeBindings reads
        // every model value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 matches every mask in executeBindings,
                // so OR-ing in the other bits would change nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any model or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read all three LiveData properties from the new model.
        // When the model is null the views get null values, and the loader flag becomes false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is example, 1 is bitmap
        // and 2 is loaderVisible. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExample((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExample(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelExample, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only that case marks bit 0x1 and
        // reports a change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        // Same pattern as the example handler, marking bit 0x2 so only the preview bitmap is
        // re-read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Marks bit 0x4 so only the loader visibility is re-read and re-applied.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset together under the lock. A change that arrives during the
        // update sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaderVisibleGetValue = false;
        com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelExample = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelLoaderVisible1 = null;
        android.graphics.drawable.Drawable viewModelExampleGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBitmap = null;
        android.graphics.Bitmap viewModelBitmapGetValue = null;

        // 0x1f covers all five flags. Each inner mask combines one LiveData bit with 0x8 (new
        // model) and 0x10 (full refresh). For example, a new bitmap alone gives dirtyFlags 0x2,
        // which misses 0x19 and 0x1c but hits 0x1a, so only the preview is rebound.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.example
                    viewModelExample = viewModel.getExample();
                }
                // Registration runs even when the LiveData is null, so slot 0 follows the current
                // model's source or is dropped instead of staying on an old model's LiveData.
                updateLiveDataRegistration(0, viewModelExample);


                if (viewModelExample != null) {
                    // read viewModel.example.getValue()
                    viewModelExampleGetValue = viewModelExample.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bitmap
                        viewModelBitmap = viewModel.getBitmap();
                    }
                    updateLiveDataRegistration(1, viewModelBitmap);


                    if (viewModelBitmap != null) {
                        // read viewModel.bitmap.getValue()
                        viewModelBitmapGetValue = viewModelBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    // safeUnbox turns a null Boolean from a missing model, LiveData or value into
                    // false before it reaches the loader view.
                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisible1 = viewModelLoaderVisible.getValue();
                    }


                    // read safeUnbox(viewModel.loaderVisible.getValue())
                    viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible1);
            }
        }
        // The view updates reuse the read masks above, so a view is touched only when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0x1a) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.facePreview, viewModelBitmapGetValue);
        }
        // The listeners never change, so they are attached only on a full refresh (bit 0x10), not
        // when the model is swapped.
        if ((dirtyFlags & 0x10) != 0) {

            this.faceReviewContinueBtn.setOnClickListener(mCallback29);
            this.faceReviewExamplePhotoBtn.setOnClickListener(mCallback27);
            this.faceReviewRetakeBtn.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x19) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.faceReviewExamplePhoto, viewModelExampleGetValue);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.faceReviewLoaderView, viewModelLoaderVisibleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel viewModel = mViewModel;



        // The model is read at click time, so sourceIds 2 and 3 do nothing while no model is set.
        // SourceId 1 only animates the example photo view and needs no model.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.tryAgain();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.continueFlow();
                }
                break;
            }
            case 1: {
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(this.faceReviewExamplePhoto);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.example
        flag 1 (0x2L): viewModel.bitmap
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
