/*
 * Drives a locked active-request item. It shows the time left and the request's security level,
 * toggles the level-specific labels, and forwards the button's click to the view model's
 * clickUnlock. Changes are tracked as bits in mDirtyFlags: 0x1 for the request, 0x2 for the expiry
 * time, 0x4 for a new view model and 0x8 for a full refresh. setViewModel, invalidateAll and the
 * LiveData callbacks set these bits under a lock. executeBindings consumes the bits, recomputes
 * only what they cover, re-registers observers and updates the views. The click path reads
 * mViewModel at click time, so it follows whichever model is currently bound.
 */
package com.dramevik.mid.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mid.requests.BR;
import com.dramevik.mid.requests.R;

public class RequestActiveItemLockedBindingImpl extends RequestActiveItemLockedBinding implements com.dramevik.mid.requests.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids 6 and 7 are the two containers found by id; slots 0 to 5 are the root, four text views
    // and the button held in the mboundView fields.
    sViewsWithIds.put(R.id.request_item_lock_container, 6);
    sViewsWithIds.put(R.id.buttons_container, 7);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  /**
   * The only clickable view bound here; its listener is attached only on a full refresh.
   */
  @NonNull
  public final android.widget.Button mboundView5;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public RequestActiveItemLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indices 0 to 7, matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public RequestActiveItemLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The containers come from slots 7 and 6, in the order the base constructor expects: the
    // buttons container first, then the lock container.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dramevik.mid.requests.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit so the first pass computes every value and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x8, which the 0xf, 0xd, 0xe and 0x8 checks in
        // executeBindings all include.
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
    // Only the viewModel variable is known here; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies inside both the request mask (0xd) and the expiry mask (0xe) but not the 0x8
      // check. A new model therefore refreshes texts and visibility without re-attaching the click
      // listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the request LiveData and slot 1 is the expiry time, matching the registrations in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRequest((androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestModel>) object, fieldId);
      case 1 :
        return onChangeViewModelExpiredTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRequest(androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestModel> ViewModelRequest, int fieldId) {
    // Only BR._all marks the request dirty; any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpiredTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelExpiredTime, int fieldId) {
    // The same rule applies to the expiry time, which sets bit 0x2.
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
      // Reading and zeroing the mask under the lock lets a change during this pass queue another
      // rebind rather than vanish.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestModel> viewModelRequest = null;
    com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Long> viewModelExpiredTime = null;
    long viewModelExpiredTimeGetValue = 0;
    java.lang.String androidStringFormatMboundView2AndroidStringRequestActiveSecurityLevelViewModelRequestGetValueLoaGetValue = null;
    java.lang.Long viewModelExpiredTimeGetValueBoxed = null;
    com.dramevik.mid.requests.model.LoaLevel viewModelRequestGetValueLoa = null;
    android.content.res.Resources mboundView2Resources = null;
    boolean viewModelExpiredTimeGetValueLong0 = false;
    com.dramevik.mid.requests.model.RequestModel viewModelRequestGetValue = null;
    int viewModelRequestGetValueLoaValue = 0;
    boolean viewModelRequestGetValueLoaInt0LEVEL4 = false;
    boolean viewModelRequestGetValueLoaInt0LEVEL3 = false;

    // 0xf covers every bit, so this test fails only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8: a request change, a new model or a full refresh. For example, an
        // expiry tick alone gives 0x2, and 0x2 & 0xd is 0, so the request chain is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.request
                        viewModelRequest = viewModel.getRequest();
                    }
                    // Registering null clears slot 0's observer, so a model with no request
                    // LiveData stops feeding updates.
                    updateLiveDataRegistration(0, viewModelRequest);


                    if (viewModelRequest != null) {
                        // read viewModel.request.getValue()
                        viewModelRequestGetValue = viewModelRequest.getValue();
                    }


                    // A missing request leaves loa null. Both level checks below are then false,
                    // and the level number stays at 0.
                    if (viewModelRequestGetValue != null) {
                        // read viewModel.request.getValue().loa
                        viewModelRequestGetValueLoa = viewModelRequestGetValue.getLoa();
                    }


                    // read (viewModel.request.getValue().loa == LoaLevel.LEVEL3)
                    viewModelRequestGetValueLoaInt0LEVEL3 = (viewModelRequestGetValueLoa) == (com.dramevik.mid.requests.model.LoaLevel.LEVEL3);
                    // read (viewModel.request.getValue().loa == LoaLevel.LEVEL4)
                    viewModelRequestGetValueLoaInt0LEVEL4 = (viewModelRequestGetValueLoa) == (com.dramevik.mid.requests.model.LoaLevel.LEVEL4);

                // For example, loa LEVEL3 makes the LEVEL3 flag true and the LEVEL4 flag false,
                // and its getValue number feeds the format below.
                if (viewModelRequestGetValueLoa != null) {
                    // read viewModel.request.getValue().loa.getValue()
                    viewModelRequestGetValueLoaValue = viewModelRequestGetValueLoa.getValue();
                }

                // read (|R.string.request_active_security_level|)
                mboundView2Resources = this.mboundView2.getResources();
                // Looked up from the label's own resources, then filled with the level number by
                // String.format in the default locale; a null loa formats as 0.
                androidStringFormatMboundView2AndroidStringRequestActiveSecurityLevelViewModelRequestGetValueLoaGetValue = mboundView2Resources.getString(R.string.request_active_security_level);
                // read String.format((|R.string.request_active_security_level|), viewModel.request.getValue().loa.getValue())
                androidStringFormatMboundView2AndroidStringRequestActiveSecurityLevelViewModelRequestGetValueLoaGetValue = java.lang.String.format(androidStringFormatMboundView2AndroidStringRequestActiveSecurityLevelViewModelRequestGetValueLoaGetValue, viewModelRequestGetValueLoaValue);
        }
        // 0xe is 0x2|0x4|0x8, so a request change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiredTime
                        viewModelExpiredTime = viewModel.getExpiredTime();
                    }
                    // Slot 1 is re-registered on each pass through here. It follows the current
                    // model's LiveData, or drops the observer when that LiveData is null.
                    updateLiveDataRegistration(1, viewModelExpiredTime);


                    // A null LiveData or null value unboxes to 0 below. A value of 30 gives a true
                    // flag, while 0 or any negative value gives false.
                    if (viewModelExpiredTime != null) {
                        // read viewModel.expiredTime.getValue()
                        viewModelExpiredTimeGetValueBoxed = viewModelExpiredTime.getValue();
                    }


                // read safeUnbox(viewModel.expiredTime.getValue())
                viewModelExpiredTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpiredTimeGetValueBoxed);


                // read (safeUnbox(viewModel.expiredTime.getValue())) > (0L)
                viewModelExpiredTimeGetValueLong0 = (viewModelExpiredTimeGetValue) > (0L);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

            // The same label gets both the positive-time flag and the raw value, so a zero or
            // negative time still reaches the text adapter.
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelExpiredTimeGetValueLong0);
            com.dramevik.mid.requests.ui.active.adapters.TextViewBindingAdaptersKt.textTimeBindingAdapter(this.mboundView1, viewModelExpiredTimeGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The level text and both level-label flags come from the same request read, so they
        // always change together.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringFormatMboundView2AndroidStringRequestActiveSecurityLevelViewModelRequestGetValueLoaGetValue);
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelRequestGetValueLoaInt0LEVEL3);
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelRequestGetValueLoaInt0LEVEL4);
    }
    // Only a full refresh attaches the listener; mCallback1 is final, so attaching it once is
    // enough.
    if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel viewModel = mViewModel;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model bound, the click is dropped. sourceId is not checked, because mCallback1,
    // created with id 1, is the only callback.
    if (viewModelJavaLangObjectNull) {



        viewModel.clickUnlock();
    }
  }
}
