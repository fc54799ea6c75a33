/*
 * Binds the consent screen: it fills the slots of the views in the layout, wires the two buttons
 * to click callbacks, and pushes view-model data into the RecyclerView and the header icon.
 * mDirtyFlags carries the shared state. Bit 0x1 marks a new response view model, 0x2 a new consent
 * view model and 0x4 a full invalidation. Setters OR in their bit and request a rebind, and
 * executeBindings takes and clears the flags under the lock, then touches only the views whose
 * bits are set. Clicks reach _internalCallbackOnClick with source id 1 or 2 and go to whatever
 * consent view model is current at that moment.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.privacy.BR;

public class ActivityAttributesConsentBindingImpl extends ActivityAttributesConsentBinding implements com.dramevik.mobileid.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // message_text and bottom_text are found by id and put in slots 5 and 6; the other views
        // are found by the tags that mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramevik.mobileid.privacy.R.id.message_text, 5);
        sViewsWithIds.put(com.dramevik.mobileid.privacy.R.id.bottom_text, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttributesConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the bindings array as slots 0 to 6, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAttributesConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the layout: 3 always-ask button, 2 list, 6 bottom text, 4
        // don't-ask button, 1 header icon, 5 message text. The local field count is 0 because no
        // observable field is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate these views; bottomText and messageText were located by
        // id, so they are left alone.
        this.alwaysAskButton.setTag(null);
        this.attributesResponse.setTag(null);
        this.dontAskButton.setTag(null);
        this.headerIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the bind factories can find it again later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramevik.mobileid.privacy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dramevik.mobileid.privacy.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings set the listeners, the list and the icon, even if no
        // view model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh because both masks 0x5 and 0x6 include
                // it. For example, with the flags at 0x4, 0x4 & 0x5 is 4 and 0x4 & 0x6 is 4, so
                // every block runs.
                mDirtyFlags = 0x4L;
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
        // An id that matches neither variable returns false so the caller knows this layout does
        // not declare it; a value of the wrong type throws ClassCastException in the cast.
        if (BR.responseViewModel == variableId) {
            setResponseViewModel((com.dramevik.mobileid.privacy.response.AttributesResponseViewModel) variable);
        }
        else if (BR.consentViewModel == variableId) {
            setConsentViewModel((com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponseViewModel(@Nullable com.dramevik.mobileid.privacy.response.AttributesResponseViewModel ResponseViewModel) {
        this.mResponseViewModel = ResponseViewModel;
        synchronized(this) {
            // The lock guards the flags against executeBindings, which reads and clears them under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.responseViewModel);
        super.requestRebind();
    }
    @Override
    public void setConsentViewModel(@Nullable com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel ConsentViewModel) {
        this.mConsentViewModel = ConsentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.consentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.privacy.response.AttributesResponseViewModel responseViewModel = mResponseViewModel;
        android.graphics.drawable.Drawable consentViewModelIcon = null;
        java.util.List responseViewModelAttributesResponse = null;
        com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel consentViewModel = mConsentViewModel;

        // Example: after only setResponseViewModel the flags are 0x1, so 0x1 & 0x5 is nonzero and
        // the list is read again, while 0x1 & 0x6 is 0 and the icon is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no response view model the list stays null and null is still handed to the
                // adapter below, so the RecyclerView is updated with no data.
                if (responseViewModel != null) {
                    // read responseViewModel.attributesResponse
                    responseViewModelAttributesResponse = responseViewModel.getAttributesResponse();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (consentViewModel != null) {
                    // read consentViewModel.icon
                    consentViewModelIcon = consentViewModel.getIcon();
                }
        }
        // Listeners are set only on full invalidation because the callback objects never change;
        // they read mConsentViewModel when clicked, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.alwaysAskButton.setOnClickListener(mCallback1);
            this.dontAskButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributesResponse, responseViewModelAttributesResponse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null consent view model leaves consentViewModelIcon null, which is passed on to
            // setImageDrawable as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerIcon, consentViewModelIcon);
        }
    }
    // source 1: always ask button, source 2: don't ask button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // consentViewModel != null
                boolean consentViewModelJavaLangObjectNull = false;
                // consentViewModel
                com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel consentViewModel = mConsentViewModel;



                // The field is read at click time, so a click before setConsentViewModel, or after
                // it is set to null, does nothing.
                consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
                if (consentViewModelJavaLangObjectNull) {



                    consentViewModel.handleAlwaysAsk();
                }
                break;
            }
            case 2: {
                // consentViewModel != null
                boolean consentViewModelJavaLangObjectNull = false;
                // consentViewModel
                com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel consentViewModel = mConsentViewModel;



                consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
                if (consentViewModelJavaLangObjectNull) {



                    // The don't-ask button goes to handleDontAsk under the same null guard as the
                    // always-ask case.
                    consentViewModel.handleDontAsk();
                }
                break;
            }
        }
    }
}
