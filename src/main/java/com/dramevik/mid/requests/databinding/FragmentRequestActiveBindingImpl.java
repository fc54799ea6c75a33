/*
 * Binds the active-requests layout to a RequestActiveViewModel and refreshes only the views whose
 * inputs changed, tracked in a long bitmask. setViewModel and the LiveData callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the mask under the
 * object lock, reads the model's four LiveData values, re-registers observers for them and pushes
 * the results to the views. The views are located once in the constructor from an eight-slot array
 * filled by mapBindings.
 */
package com.dramevik.mid.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.requests.BR;
import com.dramevik.mid.requests.R;

public class FragmentRequestActiveBindingImpl extends FragmentRequestActiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at these
        // slots: the history button at 6 and the guideline at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_history_button, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    public FragmentRequestActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0, the five views with expressions at 1 to 5, and the two
        // id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRequestActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the LiveData observers registered in executeBindings under slots 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Only views taken from slots 0 to 5 have their tags cleared. The id-mapped
        // openHistoryButton and guideline are left as they are.
        this.activeFragment.setTag(null);
        this.activeStackView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so every view is rewritten. Plain assignment is enough because this bit already
                // covers all the others.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model or a LiveData update, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel (13) is accepted. Any other id returns false, telling the caller
            // the variable does not belong to this layout.
            if (BR.viewModel == variableId) {
                setViewModel((com.dramevik.mid.requests.ui.active.RequestActiveViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mid.requests.ui.active.RequestActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model as replaced. Every block in executeBindings tests for it, so
            // all four LiveData values are read again from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1
        // currentPosition, 2 requestCount, 3 requests. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRequests((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mid.requests.model.RequestModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A change is marked only when fieldId is BR._all, and returning true tells the base class
        // a rebind is needed. The next three handlers follow the same pattern with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRequestCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequests(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mid.requests.model.RequestModel>> ViewModelRequests, int fieldId) {
        if (fieldId == BR._all) {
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
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRequestCountGetValueGreaterThan0 = false;
        java.lang.String stringFormatBoundView2 = null;
        com.dramevik.mid.requests.ui.active.RequestActiveViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPosition = null;
        java.lang.Integer viewModelCurrentPositionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRequestCount = null;
        java.lang.Integer viewModelRequestCountGetValue = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mid.requests.model.RequestModel>> viewModelRequests = null;
        java.util.List<com.dramevik.mid.requests.model.RequestModel> viewModelRequestsGetValue = null;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines loading (0x1), model (0x10) and full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when the model is null, so slot 0 follows whichever LiveData the
                // current model exposes.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // 0x36 combines currentPosition (0x2), requestCount (0x4), model and full refresh.
            // Both values are read together because the header text uses both.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                    // read viewModel.requestCount
                    viewModelRequestCount = viewModel.getRequestCount();
                }
                updateLiveDataRegistration(1, viewModelCurrentPosition);
                updateLiveDataRegistration(2, viewModelRequestCount);

                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.getValue()
                    viewModelCurrentPositionGetValue = viewModelCurrentPosition.getValue();
                }
                if (viewModelRequestCount != null) {
                    // read viewModel.requestCount.getValue()
                    viewModelRequestCountGetValue = viewModelRequestCount.getValue();
                }

                // read viewModel.requestCount.getValue() > 0
                viewModelRequestCountGetValueGreaterThan0 = (dirtyFlags & 0x34L) != 0 && ViewDataBinding.safeUnbox(viewModelRequestCountGetValue) > 0;
                // Formats the request_active_header string with position first and count second.
                // Either may be null when the model or its value is missing.
                stringFormatBoundView2 = java.lang.String.format(this.mboundView2.getResources().getString(R.string.request_active_header), viewModelCurrentPositionGetValue, viewModelRequestCountGetValue);
            }
            // 0x38 combines requests (0x8) with model and full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requests
                        viewModelRequests = viewModel.getRequests();
                    }
                updateLiveDataRegistration(3, viewModelRequests);


                if (viewModelRequests != null) {
                    // read viewModel.requests.getValue()
                    viewModelRequestsGetValue = viewModelRequests.getValue();
                }
            }
        }
        // Each step below tests the same mask as the block that computed its value, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x38L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.activeStackView, viewModelRequestsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView1's visibility follows the requestCount > 0 flag through the shared
            // visibility adapter.
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelRequestCountGetValueGreaterThan0);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatBoundView2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The one loading flag drives both mboundView4 and the progress bar, so the two always
            // change together.
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelLoadingGetValue);
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.progressBar, viewModelLoadingGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.currentPosition
        flag 2 (0x4L): viewModel.requestCount
        flag 3 (0x8L): viewModel.requests
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
