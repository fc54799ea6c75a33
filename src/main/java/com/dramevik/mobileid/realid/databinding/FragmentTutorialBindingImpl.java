/*
 * Binds the tutorial layout to a TutorialStepViewModel. setViewModel marks bit 0x1 dirty and
 * requests a rebind, and executeBindings then copies the title, subtitle, button text and
 * animation string from the view model into the views. No local fields are observed, so changed
 * view-model values only appear after setViewModel or invalidateAll. The button listener is
 * attached only on a full pass, and its clicks call onButtonClick on whatever view model is
 * current.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view in this layout is reached through a binding tag, slots
        // 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback44;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers indices 0 to 4 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change events, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.animation.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.tutorialButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is caught by both masks in executeBindings (0x3 and 0x2), so the first
                // pass sets the texts, the animation and the listener.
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
            setViewModel((com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the texts and animation are redone while the existing
            // listener is left alone.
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
            // Copy-and-clear under the lock, so bits set during the view update start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAnimation = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelButtonText = null;
        com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all four values null, so the text views get null text
                // and loadAnimation gets null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.animation
                    viewModelAnimation = viewModel.getAnimation();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dramevik.mobileid.common.ui.binding.LottieBindingAdaptersKt.loadAnimation(this.animation, viewModelAnimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialButton, viewModelButtonText);
        }
        // Only the full-pass bit reattaches the listener; a view-model change alone skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tutorialButton.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks while no view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (((java.lang.Object) null));
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
