/*
 * Concrete binding that pushes ScannerViewModel state into the scan indicator and tooltip views.
 * Pending work is kept as bits in mDirtyFlags. Bits 0x1 to 0x8 mark the four observed LiveData
 * fields: tooltip text, tooltip visibility, indicator state and indicator visibility. Bit 0x10
 * marks a new view model and 0x20 a full invalidation. setViewModel, invalidateAll and the
 * onChange handlers set bits, and the first two also request a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads only the affected LiveData, re-registers its observers
 * and applies the values through binding adapters.
 */
package com.dramevik.qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView;
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel;
import com.dramevik.qrscanner.BR;
import com.dramevik.qrscanner.R;

public class FragmentScanBindingImpl extends FragmentScanBinding  {

  /**
   * No included layouts. Three views found by id go to slots 3 to 5 of the bindings array.
   */
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineTooltip, 3);
    sViewsWithIds.put(R.id.barcodeView, 4);
    sViewsWithIds.put(R.id.placeholderImageView, 5);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a six-slot array. Slot 0 is the root, slots 1 and 2 are the indicator and
    // tooltip, and 3 to 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the local field count, matching LiveData slots 0 to 3 used by onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (com.journeyapps.barcodescanner.BarcodeView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.dramevik.mobileid.qrscanner.indicator.QRCodeScanIndicatorView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // These tags were needed only to locate the views during mapping, so they are cleared once the
    // fields are assigned.
    this.mboundView0.setTag(null);
    this.scanIndicatorView.setTag(null);
    this.tooltipTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x20 alone. Every mask tested in executeBindings contains
        // 0x20, so the next pass refreshes all four views.
        mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id leaves the binding unchanged and reports
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Each view mask (0x31, 0x32, 0x34, 0x38) includes 0x10, so swapping the model refreshes
      // every view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration, so 0 is the tooltip
    // text and 3 the indicator visibility. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTooltipViewValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTooltipViewIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIndicatorState((androidx.lifecycle.LiveData<com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView.State>) object, fieldId);
      case 3 :
        return onChangeViewModelIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTooltipViewValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTooltipViewValue, int fieldId) {
    // Only the catch-all id marks the field dirty. Any other fieldId is ignored and reported as no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTooltipViewIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTooltipViewIsVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIndicatorState(androidx.lifecycle.LiveData<com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView.State> ViewModelIndicatorState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIndicatorVisible, int fieldId) {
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
    // The flags are copied and reset inside the lock, so a change that arrives during this pass
    // sets fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelTooltipViewIsVisibleGet = null;
    boolean viewModelTooltipViewIsVisibleGetViewDataBindingSafeUnboxViewModelTooltipViewIsVisibleGet = false;
    String viewModelTooltipViewValueGet = null;
    MutableLiveData<String> viewModelTooltipViewValue = null;
    LiveData<ScanIndicatorView.State> viewModelIndicatorState = null;
    ScanIndicatorView.State viewModelIndicatorStateGet = null;
    boolean viewModelIndicatorVisibleGetViewDataBindingSafeUnboxViewModelIndicatorVisible = false;
    LiveData<Boolean> viewModelTooltipViewIsVisible = null;
    ScannerViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelIndicatorVisible = null;
    Boolean viewModelIndicatorVisibleGet = null;
    ScannerViewModel.TooltipView<String> viewModelTooltipViewGet = null;

    // 0x3f covers all six bits. The inner masks then narrow the work per view.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x33 joins tooltip text (0x1), tooltip visibility (0x2), new model (0x10) and invalidate
      // (0x20), the only cases that need the tooltip object.
      if ((dirtyFlags & 0x33L) != 0) {
        if (viewModel != null) {
          // read viewModel.TooltipView
          viewModelTooltipViewGet = viewModel.getTooltipView();
        }
        if ((dirtyFlags & 0x31L) != 0) {
          if (viewModelTooltipViewGet != null) {
            // read viewModel.TooltipView.value
            viewModelTooltipViewValue = viewModelTooltipViewGet.getValue();
          }
          // Called even when the value is null, so slot 0 follows whichever LiveData is current.
          updateLiveDataRegistration(0, viewModelTooltipViewValue);
          if (viewModelTooltipViewValue != null) {
            // read viewModel.TooltipView.value.getValue()
            viewModelTooltipViewValueGet = viewModelTooltipViewValue.getValue();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {
          if (viewModelTooltipViewGet != null) {
            // read viewModel.TooltipView.isVisible
            viewModelTooltipViewIsVisible = viewModelTooltipViewGet.isVisible();
          }
          updateLiveDataRegistration(1, viewModelTooltipViewIsVisible);
          if (viewModelTooltipViewIsVisible != null) {
            // read viewModel.TooltipView.isVisible.getValue()
            viewModelTooltipViewIsVisibleGet = viewModelTooltipViewIsVisible.getValue();
          }
          // safeUnbox maps a null Boolean to false before it reaches the adapter.
          viewModelTooltipViewIsVisibleGetViewDataBindingSafeUnboxViewModelTooltipViewIsVisibleGet = ViewDataBinding.safeUnbox(viewModelTooltipViewIsVisibleGet);
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.IndicatorState
          viewModelIndicatorState = viewModel.getIndicatorState();
        }
        // Registers slot 2 before reading, so later state changes call
        // onChangeViewModelIndicatorState.
        updateLiveDataRegistration(2, viewModelIndicatorState);
        if (viewModelIndicatorState != null) {
          // read viewModel.IndicatorState.getValue()
          viewModelIndicatorStateGet = viewModelIndicatorState.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.IndicatorVisible
          viewModelIndicatorVisible = viewModel.getIndicatorVisible();
        }
        updateLiveDataRegistration(3, viewModelIndicatorVisible);
        if (viewModelIndicatorVisible != null) {
          // read viewModel.IndicatorVisible.getValue()
          viewModelIndicatorVisibleGet = viewModelIndicatorVisible.getValue();
        }
        // A missing indicator-visibility value becomes false.
        viewModelIndicatorVisibleGetViewDataBindingSafeUnboxViewModelIndicatorVisible = ViewDataBinding.safeUnbox(viewModelIndicatorVisibleGet);
      }
    }
    // Views are updated only after every read. For example, a pure state change sets 0x4: 0x4 &
    // 0x38, 0x31 and 0x32 are all 0, so only setState runs.
    if ((dirtyFlags & 0x38L) != 0) {
        com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.scanIndicatorView, viewModelIndicatorVisibleGetViewDataBindingSafeUnboxViewModelIndicatorVisible);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        com.dramevik.mobileid.qrscanner.indicator.QrCodeBindingAdapterKt.setState(this.scanIndicatorView, viewModelIndicatorStateGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // When the tooltip or its value is absent, null is passed as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipTextView, viewModelTooltipViewValueGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // Tooltip visibility is applied only when bit 0x2, 0x10 or 0x20 is set.
        com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tooltipTextView, viewModelTooltipViewIsVisibleGetViewDataBindingSafeUnboxViewModelTooltipViewIsVisibleGet);
    }
  }
}
