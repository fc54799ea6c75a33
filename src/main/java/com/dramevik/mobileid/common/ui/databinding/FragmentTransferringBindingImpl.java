/*
 * Keeps the fragment_transferring views in step with a TransferringViewModel through a bit mask of
 * pending changes. setViewModel and the three LiveData observers only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears the mask under the object lock and
 * updates just the views whose bits are set. Bits 0 to 2 track progressText, messageText and
 * progressBar, bit 3 the view model and bit 4 a full refresh.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.BR;
import com.dramevik.mobileid.common.ui.R;

public class FragmentTransferringBindingImpl extends FragmentTransferringBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the guideline is located by its id, into slot 4; slots 0 to 3 hold the root, progress
     * bar, progress text and message text, as the casts in the second constructor show.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransferringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, matching indexes 0 to 4 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTransferringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData fields, matching registration ids 0, 1 and 2 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapping is done, and setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // This sets only bit 4, replacing the all-ones initial mDirtyFlags, and bit 4 is in every
        // mask executeBindings tests, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces pending bits with the single refresh bit,
                // which still covers every view.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.model.TransferringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.model.TransferringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 alone refreshes all three views, because it appears in the masks 0x19, 0x1a
            // and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 stand for
        // progress text, message text and progress bar; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBar((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        // Only a whole-value change, reported as BR._all which is 0, marks the view dirty and
        // returns true; other field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBar(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBar, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and zeroing under the lock lets changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressTextGetValue = null;
        java.lang.String viewModelMessageTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageText = null;
        com.dramevik.mobileid.model.TransferringViewModel viewModel = mViewModel;
        int viewModelProgressBarGetValueJavaLangObjectNullInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBar = null;
        java.lang.Integer viewModelProgressBarGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example a messageText change sets only 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0
            // while 0x2 & 0x1a is not, so only the message text is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    // With a null viewModel the slot is registered with null and no observer
                    // remains, and the text later becomes null.
                    updateLiveDataRegistration(0, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.getValue()
                        viewModelProgressTextGetValue = viewModelProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(1, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.getValue()
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBar
                        viewModelProgressBar = viewModel.getProgressBar();
                    }
                    updateLiveDataRegistration(2, viewModelProgressBar);


                    // A null LiveData or value leaves a null Integer, which safeUnbox turns into
                    // 0, so the bar falls back to progress 0.
                    if (viewModelProgressBar != null) {
                        // read viewModel.progressBar.getValue()
                        viewModelProgressBarGetValue = viewModelProgressBar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBar.getValue())
                    viewModelProgressBarGetValueJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each setter tests the same mask as the read above it, so it runs only after that
            // value was fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setProgress(viewModelProgressBarGetValueJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelProgressTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressText
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel.progressBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
