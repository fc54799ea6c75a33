/*
 * Connects a CardViewButtonModel to a card. executeBindings copies the model's icon and
 * description into the image and text views, and one click listener on the root card forwards
 * clicks to the model's onClick function. Bit 0x1 is set by setViewModel and bit 0x2 by
 * invalidateAll, which runs in the constructor so the listener is attached on the first pass. No
 * observable fields are tracked, so model content changes appear only after another setViewModel.
 */
package com.dortavan.eid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dramevik.mobileid.common.ui.model.CardViewButtonModel;
import com.dortavan.eid.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardViewButtonItemBindingImpl extends CardViewButtonItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once with source id 1 and reused; clicks land in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    @NonNull
    public final MaterialCardView mboundView0;
    public long mDirtyFlags = -1L;

    public CardViewButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardViewButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback9 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but executeBindings tests mask 3, so the model values are
            // applied as well.
            this.mDirtyFlags = 2L;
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
        // 13 is the view-model variable id; other ids return false.
        if (13 == variableId) {
            this.setViewModel((CardViewButtonModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardViewButtonModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model; notifyPropertyChanged lets anything bound to property 13
            // update.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CardViewButtonModel viewModel = this.mViewModel;
        Drawable viewModelIcon = null;
        String viewModelDescription = null;
        // Mask 3 matches either a new model or full invalidation; a null model leaves both values
        // null, blanking the image and text.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelIcon = viewModel.getIcon();
                viewModelDescription = viewModel.getDescription();
            }
        }

        // The listener does not depend on the model, so it is set only on full invalidation.
        if ((dirtyFlags & (1L << 1L)) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback9);
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
            TextViewBindingAdapter.setText(this.infoText, viewModelDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The model is read at click time, so the latest one is used; a null model or null onClick
        // makes the click do nothing, and sourceId is not checked because one callback exists.
        CardViewButtonModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            Function0<Unit> onClick = viewModel.getOnClick();
            boolean onClickNotNull = onClick != null;
            if (onClickNotNull) {
                onClick.invoke();
            }

        }
    }
}
