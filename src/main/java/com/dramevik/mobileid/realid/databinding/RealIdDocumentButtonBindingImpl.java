/*
 * Binds a card-shaped document button to a RealIDDocumentButtonViewModel. setViewModel marks the
 * binding dirty, and executeBindings copies the icon and description into the views and sets the
 * visibility of the information image and the scan-status label. The information image's
 * visibility is driven by whether the icon is null, and scanStatus follows isLabelVisible. A click
 * anywhere on the card calls navigate on the current view model. Nothing is observed, so later
 * view-model changes need setViewModel or invalidateAll.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

public class RealIdDocumentButtonBindingImpl extends RealIdDocumentButtonBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No untagged views with ids exist, so every view comes from a binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback28;

    public RealIdDocumentButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers indices 0 to 4 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RealIdDocumentButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the superclass parameter order: imageView 3, infoText 4,
        // informationView 1, scanStatus 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.infoText.setTag(null);
        this.informationView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.scanStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is caught by both masks (0x3 and 0x2), so the first pass sets the values
                // and the card's listener.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so values are refreshed and the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copy-and-clear under the lock keeps changes made during the update for another pass.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel viewModel = mViewModel;
        boolean viewModelIsLabelVisible = false;
        java.lang.String viewModelDescription = null;
        boolean viewModelIconViewModelIconNull = false;
        android.graphics.drawable.Drawable viewModelIcon = null;

        // With a null view model the icon stays null, isLabelVisible stays false and the
        // description stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.isLabelVisible
                    viewModelIsLabelVisible = viewModel.isLabelVisible();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


            // read viewModel.icon == null
            viewModelIconViewModelIconNull = (viewModelIcon) == (((java.lang.Object) null));
        }
        // informationView receives true whenever the icon is null, including when no view model is
        // set; in that case scanStatus receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelDescription);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.informationView, viewModelIconViewModelIconNull);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.scanStatus, viewModelIsLabelVisible);
        }
        // Only the full-pass bit from invalidateAll attaches the card's click listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click on the card does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (((java.lang.Object) null));
        if (viewModelJavaLangObjectNull) {


            viewModel.navigate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
