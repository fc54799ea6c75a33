/*
 * Drives the document menu dialog from a DocumentMenuViewModel. Two row views get click listeners
 * that call the model's share and real-ID handlers, and the second row's visibility comes from the
 * model's eligibleForRealId LiveData through booleanToVisibilityBindingAdapter. The dirty bits are
 * 0x1 for a LiveData change, 0x2 for a new model and 0x4 for full invalidation. When any is set,
 * executeBindings re-registers local field 0, so swapping models moves observation to the new
 * model's LiveData.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.main.ui.DocumentMenuViewModel;
import com.dortavan.eid.generated.callback.OnClickListener;

public class DocumentMenuDialogBindingImpl extends DocumentMenuDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Callback ids 1 and 2 select share and real-ID handling in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    public long mDirtyFlags = -1L;

    public DocumentMenuDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two rows at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DocumentMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the eligibleForRealId LiveData observed at index 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.mCallback12 = new OnClickListener(this, 2);
        this.mCallback11 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes both the mask-7 and mask-4 tests, so listeners and visibility
            // are set together.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.setViewModel((DocumentMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 forces the LiveData lookup and re-registration on the next pass.
            this.mDirtyFlags |= 1L << 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEligibleForRealId((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEligibleForRealId(LiveData<Boolean> ViewModelEligibleForRealId, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 reruns only the visibility binding.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DocumentMenuViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelEligibleForRealId = null;
        boolean viewModelEligibleForRealIdBoolean = false;
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelEligibleForRealId = viewModel.getEligibleForRealId();
            }

            // Registering null drops the previous observer, so a null model stops observation.
            this.updateLiveDataRegistration(0, viewModelEligibleForRealId);
            // safeUnbox turns a missing LiveData or null value into false; with no model the
            // adapter receives false.
            viewModelEligibleForRealIdBoolean = safeUnbox(viewModelEligibleForRealId != null ? viewModelEligibleForRealId.getValue() : null);
        }

        // The listeners do not depend on the model, so they are set only on full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback11);
            this.mboundView2.setOnClickListener(this.mCallback12);
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelEligibleForRealIdBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        DocumentMenuViewModel viewModel;
        boolean viewModelNotNull;
        // Each case reads mViewModel at click time and skips the call when it is null; other
        // source ids do nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onShareIdClicked();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRealIdClicked();
                }
                break;
            default:
                break;
        }
    }
}
