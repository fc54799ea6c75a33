/*
 * Keeps the history screen's progress bar and filter label in step with the view model's loading
 * and selected-filter LiveData. A bit mask in mDirtyFlags records what changed: 0x1 for loading,
 * 0x2 for the selected filter, 0x4 for a new view model and 0x8 for a full refresh. Setters and
 * LiveData callbacks set bits under a lock and ask for a rebind. executeBindings later takes and
 * clears the mask, re-reads only the affected values, re-registers the LiveData observers and
 * pushes the results to the views.
 */
package com.dramevik.mid.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mid.requests.BR;
import com.dramevik.mid.requests.R;

public class FragmentRequestHistoryBindingImpl extends FragmentRequestHistoryBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the views looked up by id to their slots in the bindings array. Slots 0 to 2 hold the
    // other three views, whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.close_history_button, 3);
    sViewsWithIds.put(R.id.filter_button, 4);
    sViewsWithIds.put(R.id.history_recycler_view, 5);
  }
  // variables
  public long mDirtyFlags = -1L;

  public FragmentRequestHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: indices 3 to 5 come from sViewsWithIds, and the rest are the root, the filter
    // label and the progress bar, matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentRequestHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.filterOption.setTag(null);
    this.historyFragment.setTag(null);
    this.historyProgressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. Because 0x8 falls inside both masks in executeBindings,
        // every view is refreshed on the next pass.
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
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.dramevik.mid.requests.ui.history.RequestHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dramevik.mid.requests.ui.history.RequestHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 also falls inside both masks. Swapping the view model therefore refreshes both the
      // progress bar and the filter label, and it moves the LiveData observers to the new model's
      // fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading and 1 for
    // selectedFilter.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedFilter((androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestFilterStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty; returning true lets the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedFilter(androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestFilterStatus> ViewModelSelectedFilter, int fieldId) {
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
      // The mask is read and cleared under the same lock, so a change that arrives during this
      // pass sets fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    com.dramevik.mid.requests.model.RequestFilterStatus viewModelSelectedFilterGetValue = null;
    java.lang.Boolean viewModelLoadingGetValueBoxed = null;
    com.dramevik.mid.requests.ui.history.RequestHistoryViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestFilterStatus> viewModelSelectedFilter = null;
    boolean viewModelLoadingGetValue = false;

    // 0xd is 0x1|0x4|0x8. For example, a selected-filter change alone gives 0x2, and 0x2 & 0xd is
    // 0, so loading is neither re-read nor re-registered.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the LiveData is null, so a missing view model drops the old
                // observer in slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoxed = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueBoxed);
    }
    // 0xe is 0x2|0x4|0x8, so a loading change alone (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedFilter
                    viewModelSelectedFilter = viewModel.getSelectedFilter();
                }
                updateLiveDataRegistration(1, viewModelSelectedFilter);


                if (viewModelSelectedFilter != null) {
                    // read viewModel.selectedFilter.getValue()
                    viewModelSelectedFilterGetValue = viewModelSelectedFilter.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        // Receives null when the view model or its filter value is absent.
        com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setFilterLabel(this.filterOption, viewModelSelectedFilterGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Uses the same mask as the loading read above, so this runs exactly when that value was
        // recomputed.
        com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.historyProgressBar, viewModelLoadingGetValue);
    }
  }
}
