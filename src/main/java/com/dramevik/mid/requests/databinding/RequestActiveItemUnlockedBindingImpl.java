/*
 * Binds one active request row to a RequestActiveItemViewModel. It maps nine views from the
 * inflated root and keeps a bitmask of which inputs changed. In executeBindings it reads only the
 * parts whose bits are set and writes them into texts, visibilities and enabled states. Three
 * LiveData sources (button enabled, request and expired time) are observed as local fields 0, 1
 * and 2; a change sets that field's bit and schedules another pass. Clicks on the three buttons
 * reach _internalCallbackOnClick through listener objects tagged with ids 1 to 3, and are
 * forwarded to the view model.
 */
package com.dramevik.mid.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mid.requests.BR;
import com.dramevik.mid.requests.R;

/**
 * Implementing the Listener interface lets one method, _internalCallbackOnClick, receive the
 * clicks of all three buttons, told apart by source id.
 */
public class RequestActiveItemUnlockedBindingImpl extends RequestActiveItemUnlockedBinding implements com.dramevik.mid.requests.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no binding expression need this map.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts buttons_container into slot 8 of the bindings array, which the second constructor
        // hands to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.buttons_container, 8);
    }
    /**
     * Slots 0 to 7 of the bindings array; only slot 8 is passed to the superclass instead.
     */
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.Button mboundView5;
    public final android.widget.Button mboundView6;
    public final android.widget.Button mboundView7;
    /**
     * The names do not match the ids: mCallback2 carries id 1, mCallback3 id 2 and mCallback4 id
     * 3.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public RequestActiveItemUnlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RequestActiveItemUnlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag once it has been placed in its field.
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
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view, so later lookups of a binding for that root return
        // this object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dramevik.mid.requests.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dramevik.mid.requests.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dramevik.mid.requests.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener exists, so the first pass can attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x10, so
                // this single bit makes every block run, including the listener block that only
                // 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers learn this layout has no such variable.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel ViewModel) {
        // Storing the model before setting bit 0x8 lets the next pass read the new instance and
        // move the three LiveData observers onto its sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRequest((androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestModel>) object, fieldId);
            case 2 :
                return onChangeViewModelExpiredTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequest(androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestModel> ViewModelRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiredTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelExpiredTime, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the mask under the lock means bits set by another thread during
            // this pass trigger a further pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestDescription = null;
        boolean viewModelExpiresInTextViewVisible = false;
        java.lang.String viewModelRequestTitle = null;
        java.lang.Long viewModelExpiredTime1 = null;
        boolean viewModelNeutralButtonAvailable = false;
        com.dramevik.mid.requests.model.RequestModel viewModelRequestGetValue = null;
        boolean viewModelNegativeButtonAvailable = false;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelExpiredTime = null;
        androidx.lifecycle.LiveData<com.dramevik.mid.requests.model.RequestModel> viewModelRequest = null;
        java.lang.String viewModelRequestRequestDateViewModelRequestReceivedAndroidStringRequestActiveReceived = null;
        boolean viewModelButtonEnabledGetValue = false;
        long viewModelExpiredTimeInt1Long0 = 0;
        // Reads mViewModel once, so every block of this pass works on the same instance.
        com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelButtonEnabledGetValue1 = null;
        boolean viewModelPositiveButtonAvailable = false;
        java.lang.String viewModelRequestRequestDate = null;

        // 0x1f is the union of all five bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // These four values are plain getters, not LiveData. They are re-read only for a new
            // view model (0x8) or a full invalidation (0x10), so later changes to them show only
            // after one of those.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiresInTextViewVisible
                    viewModelExpiresInTextViewVisible = viewModel.isExpiresInTextViewVisible();
                    // read viewModel.positiveButtonAvailable
                    viewModelPositiveButtonAvailable = viewModel.isPositiveButtonAvailable();
                    // read viewModel.neutralButtonAvailable
                    viewModelNeutralButtonAvailable = viewModel.isNeutralButtonAvailable();
                    // read viewModel.negativeButtonAvailable
                    viewModelNegativeButtonAvailable = viewModel.isNegativeButtonAvailable();
                }
            }
            // Runs for a button-enabled change (0x1), a new view model (0x8) or a full
            // invalidation (0x10).
            if ((dirtyFlags & 0x19l) != 0) {
                    if (viewModel != null) {
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // Runs even when viewModel is null. Slot 0 then moves from the old LiveData to
                    // the new one, or is cleared, so the old source stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue1 = viewModelButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                    viewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelRequest = viewModel.getRequest();
                    }
                    updateLiveDataRegistration(1, viewModelRequest);


                    if (viewModelRequest != null) {
                        // read viewModel.request.getValue()
                        viewModelRequestGetValue = viewModelRequest.getValue();
                    }


                    // While the request has no value, title, description and date stay null and
                    // those texts are cleared.
                    if (viewModelRequestGetValue != null) {
                        // read viewModel.request.getValue().requestDate
                        viewModelRequestRequestDate = viewModelRequestGetValue.getRequestDate();
                        // read viewModel.request.getValue().description
                        viewModelRequestDescription = viewModelRequestGetValue.getDescription();
                        // read viewModel.request.getValue().title
                        viewModelRequestTitle = viewModelRequestGetValue.getTitle();
                    }
                // read String.format(@string/request_active_received, viewModel.request.getValue().requestDate)
                viewModelRequestRequestDateViewModelRequestReceivedAndroidStringRequestActiveReceived = java.lang.String.format(mboundView3.getResources().getString(R.string.request_active_received), viewModelRequestRequestDate);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelExpiredTime = viewModel.getExpiredTime();
                    }
                    // Slot 2 follows the same register-or-clear rule as slot 0.
                    updateLiveDataRegistration(2, viewModelExpiredTime);


                    if (viewModelExpiredTime != null) {
                        // read viewModel.expiredTime.getValue()
                        viewModelExpiredTime1 = viewModelExpiredTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expiredTime.getValue())
                    viewModelExpiredTimeInt1Long0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpiredTime1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // These writes use the same masks as the reads above, so a view is touched only when
            // its source may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRequestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRequestRequestDateViewModelRequestReceivedAndroidStringRequestActiveReceived);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRequestTitle);
        }
        if ((dirtyFlags & 0x18l) != 0) {

            // mboundView2 gets its visibility here (0x18) and its time text below (0x1c), from
            // separate inputs.
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelExpiresInTextViewVisible);
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelNegativeButtonAvailable);
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelPositiveButtonAvailable);
            com.dramevik.mid.requests.ui.active.adapters.ViewBindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelNeutralButtonAvailable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs whenever expiredTime changes, so the time text refreshes without any other
            // input changing.
            com.dramevik.mid.requests.ui.active.adapters.TextViewBindingAdaptersKt.textTimeBindingAdapter(this.mboundView2, viewModelExpiredTimeInt1Long0);
        }
        if ((dirtyFlags & 0x10l) != 0) {

            // Attached only on a full invalidation. setViewModel does not need to re-attach them,
            // because the click handler reads mViewModel at click time.
            this.mboundView5.setOnClickListener(mCallback2);
            // mboundView5 sends id 1 (negativeClick), mboundView6 id 2 (positiveClick) and
            // mboundView7 id 3 (neutralClick), matching the visibility flags set above.
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19l) != 0) {

            // All three buttons share one enabled state taken from buttonEnabled.
            this.mboundView5.setEnabled(viewModelButtonEnabledGetValue);
            this.mboundView7.setEnabled(viewModelButtonEnabledGetValue);
            this.mboundView6.setEnabled(viewModelButtonEnabledGetValue);
        }
    }
    /**
     * Reads mViewModel when the click happens, so a click before any view model is set does
     * nothing. A sourceId outside 1 to 3 is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.neutralClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.negativeClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.positiveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
