/*
 * Concrete binding for view_pager_documents that shows or hides the container according to
 * useViewPager. Setting the variable, directly or through setVariable with id 12, sets a dirty bit
 * and requests a rebind. executeBindings then reads and clears the dirty flags under the lock and
 * passes the unboxed value to a binding adapter on the container. The constructor maps three views
 * from the root and starts fully invalid, so the first binding pass always runs.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.us.ms.R;

public class ViewPagerDocumentsBindingImpl extends ViewPagerDocumentsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: the pager goes to slot 1 and the indicator to
    // slot 2. Slot 0 is the root container, which needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager_document, 1);
    sViewsWithIds.put(R.id.tl_indicator, 2);
  }

  /**
   * Bit 0x1 means useViewPager changed and bit 0x2 means a full invalidate. The initial -1 sets
   * every bit until invalidateAll overwrites it in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ViewPagerDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of slots mapBindings fills, matching indices 0 to 2 used by the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewPagerDocumentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ViewPager2) bindings[1]
        );
    // Clears the container's tag before setRootTag tags the root with this binding.
    this.viewPagerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are dropped; 0x2 alone suffices because
      // executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Holds the lock so a flag set concurrently by setUseViewPager or invalidateAll is seen.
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
    // 12 is the binding id of useViewPager
    if (12 == variableId) {
      setUseViewPager((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUseViewPager(@Nullable Boolean UseViewPager) {
    this.mUseViewPager = UseViewPager;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared inside the lock before the views are touched, so a change arriving
      // during the update sets new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    boolean useViewPagerValue = false;
    java.lang.Boolean useViewPager = mUseViewPager;

    // Runs when either bit is set, for example 0x2 after invalidateAll or 0x1 after
    // setUseViewPager. A null useViewPager unboxes to false through safeUnbox.
    if ((dirtyFlags & 0x3L) != 0) {
      useViewPagerValue = ViewDataBinding.safeUnbox(useViewPager);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.viewPagerContainer, useViewPagerValue);
    }
  }
}
