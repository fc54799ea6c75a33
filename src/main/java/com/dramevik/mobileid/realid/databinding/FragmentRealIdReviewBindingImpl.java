/*
 * Binds the Real ID review screen: a RecyclerView filled from the view model's reviewsList
 * LiveData, and a send-application button that is enabled by isReviewCompleted and calls
 * toSendApplicationFragment on click. setViewModel and the LiveData callbacks routed by
 * onFieldChange each set one bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes only the affected views. Bit 0 is the list, bit 1
 * the completion flag, bit 2 the view model, and bit 3 the full pass from invalidateAll.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdReviewBindingImpl extends FragmentRealIdReviewBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids let mapBindings put the header, description and summary at indices 3, 4 and 5,
        // which matches the casts passed to the superclass; indices 0 to 2 are the root, the list
        // and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realIdReviewHeader, 3);
        sViewsWithIds.put(R.id.realIdReviewDescription, 4);
        sViewsWithIds.put(R.id.realIdReviewDescriptionSummary, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback51;

    public FragmentRealIdReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: root, list, button and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for reviewsList and slot 1 for isReviewCompleted.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags on the root, list and button are cleared once the references are held,
        // and setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.reviews.setTag(null);
        this.sendApplicationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Sets bit 3, which every mask in executeBindings includes, so the first pass reads both
        // LiveData values and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value of the field, and bit 3 alone
                // already forces every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Only the viewModel variable id is accepted, and any other id returns false. An object of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls in both 0xd and 0xe, so a new view model causes both LiveData objects to
            // be re-read and re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is reviewsList and slot 1 is isReviewCompleted, matching the
        // updateLiveDataRegistration calls; any other slot returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewsList((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.review.Review>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReviewCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewsList(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.review.Review>> ViewModelReviewsList, int fieldId) {
        // LiveData reports its changes as BR._all, so other field ids leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReviewCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReviewCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing view model or LiveData: no list, and false for the flag, so the
        // button is disabled.
        java.lang.Boolean viewModelIsReviewCompletedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReviewCompleted = null;
        com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.review.Review>> viewModelReviewsList = null;
        java.util.List<com.dramevik.mobileid.realid.ui.review.Review> viewModelReviewsListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 0, 2 and 3. For example, if only isReviewCompleted changed,
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the list is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reviewsList
                    viewModelReviewsList = viewModel.getReviewsList();
                }

                // This is called with null as well, so the observer left on a previous view
                // model's LiveData is removed.
                updateLiveDataRegistration(0, viewModelReviewsList);


                if (viewModelReviewsList != null) {
                    // read viewModel.reviewsList.getValue()
                    viewModelReviewsListGetValue = viewModelReviewsList.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3: a change to the flag, a new view model, or a full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReviewCompleted
                    viewModelIsReviewCompleted = viewModel.isReviewCompleted();
                }
                updateLiveDataRegistration(1, viewModelIsReviewCompleted);


                if (viewModelIsReviewCompleted != null) {
                    // read viewModel.isReviewCompleted.getValue()
                    viewModelIsReviewCompletedGetValue = viewModelIsReviewCompleted.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null list is passed through as it is when no value is available.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.reviews, viewModelReviewsListGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full pass, because the same listener object is always used.
            this.sendApplicationButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox maps null to false, so the button is enabled only while the LiveData holds
            // true.
            this.sendApplicationButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReviewCompletedGetValue));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is ignored when no view model is set, and sourceId is not checked because
        // there is a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toSendApplicationFragment();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewsList
        flag 1 (0x2L): viewModel.isReviewCompleted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
