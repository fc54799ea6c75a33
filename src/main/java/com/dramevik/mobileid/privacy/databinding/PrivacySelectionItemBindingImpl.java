/*
 * Binds one PrivacySelection onto a card showing an icon, a title and a checkmark, styled by the
 * selection flag. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings reads the icon, title and selection, picks colors, and writes them into the
 * card, the text and the icon tint. Card clicks go through one generated OnClickListener that
 * calls back into _internalCallbackOnClick, which runs the current model's onClick function.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.dramevik.mobileid.privacy.BR;
import com.dramevik.mobileid.privacy.R;

public class PrivacySelectionItemBindingImpl extends PrivacySelectionItemBinding implements com.dramevik.mobileid.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public PrivacySelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivacySelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.checkmark.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dramevik.mobileid.privacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind, and it is the only bit that attaches the click
                // listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.privacy.selection.PrivacySelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.privacy.selection.PrivacySelection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only 0x1 rereads the model values but leaves the click listener alone,
            // because the listener looks up mViewModel at click time.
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
            // Copying and clearing the flags under the lock keeps bits raised by a concurrent
            // setViewModel for the next pass.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.privacy.selection.PrivacySelection viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGetIcon = null;
        java.lang.String viewModelGetTitle = null;
        int viewModelSelectionMboundView0Color = 0;
        boolean viewModelSelection = false;
        int viewModelSelectionTitleColor = 0;
        int viewModelSelectionImageViewColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the icon and title are null and selection is false, so the
                // card is drawn unselected.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelGetIcon = viewModel.getIcon();
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.selection
                    viewModelSelection = viewModel.getSelection();
                }



                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSelection) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.selection ? primary_medium : gray_light
                viewModelSelectionMboundView0Color = ((viewModelSelection) ? (getColorFromResource(mboundView0, R.color.primary_medium)) : (getColorFromResource(mboundView0, R.color.gray_light)));
                // read viewModel.selection ? primary_medium : gray_dark
                viewModelSelectionTitleColor = ((viewModelSelection) ? (getColorFromResource(title, R.color.primary_medium)) : (getColorFromResource(title, R.color.gray_dark)));
                // read viewModel.selection ? primary_medium : gray_dark
                viewModelSelectionImageViewColor = ((viewModelSelection) ? (getColorFromResource(imageView, R.color.primary_medium)) : (getColorFromResource(imageView, R.color.gray_dark)));
        }
        // Writes every value whenever bit 0x1 or 0x2 is set. The colors chosen above follow the
        // selection flag: a selected item gets primary_medium for the card stroke, title and icon
        // tint, while an unselected one gets gray_light for the stroke and gray_dark for the title
        // and icon.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.checkmark, viewModelSelection);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelGetIcon);
            this.mboundView0.setStrokeColor(viewModelSelectionMboundView0Color);
            // isBold and the text color both take the selection flag, so a selection change
            // restyles the title in the same pass as its text.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.isBold(this.title, viewModelSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
            this.title.setTextColor(viewModelSelectionTitleColor);
            // Tinting is applied only on API 21 and above; on older versions the icon keeps its
            // own colors.
            if (getBuildSdkInt() >= 21) {

                 this.imageView.setImageTintList(Converters.convertColorToColorStateList(viewModelSelectionImageViewColor));
            }
        }
        // The listener does not depend on model values, so it is set once on a full rebind rather
        // than on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.privacy.selection.PrivacySelection viewModel = mViewModel;
        // viewModel.getOnClick()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not read because this binding has a single callback. The model is read from
        // the field at click time, so the most recently set model receives the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGetOnClick = viewModel.getOnClick();

            // A null model or a null onClick function makes the click do nothing.
            viewModelJavaLangObjectNull = (viewModelGetOnClick) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetOnClick.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
