/*
 * Fills the information layout from RealIDInformationViewModel. The subtitle goes to
 * certifiedBirthText, the notes to mustBeIssuedText and the title to title, while notesVisibility
 * drives both mustBeIssuedText and notesText. The primary button's click comes back through an
 * OnClickListener to _internalCallbackOnClick, which calls navigate. The model's values are read
 * through plain getters with no observable registration, so the views update only when
 * setViewModel or invalidateAll sets a dirty bit and executeBindings runs.
 */
package com.dramevik.mobileid.realid.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel;

/**
 * Binds the information view model's title, subtitle, notes and notes visibility to the layout
 * and forwards the primary button click to the view model.
 */
public class FragmentInformationBindingImpl extends FragmentInformationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    // standard constructors
    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 bound views. The next constructor reads index 0 as the root ConstraintLayout, 1
        // as title, 2 as certifiedBirthText, 3 as notesText, 4 as mustBeIssuedText and 5 as the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; onFieldChange therefore
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.certifiedBirthText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mustBeIssuedText.setTag(null);
        this.notesText.setTag(null);
        this.primaryButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all. It falls inside mask 0x3, so it both refreshes the
                // texts and attaches the listener.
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
            setViewModel((RealIDInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RealIDInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and visibility from the new model, but does not reattach
            // the listener.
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
        java.lang.String viewModelNotes = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelNotesVisibility = false;
        java.lang.String viewModelTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the text pass. For example, a model change alone gives 0x1 & 0x3 =
        // 0x1.
        long dirtyFlagsOrInvalidated = 0 | (dirtyFlags & 0x3L);
        com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel viewModel = mViewModel;

        if ((dirtyFlagsOrInvalidated & 0x3L) != 0) {



                    // With a null model the strings stay null and notesVisibility stays false, so
                    // the texts are cleared and the visibility adapter receives false.
                    if (viewModel != null) {
                        // read ViewModel.notes
                        viewModelNotes = viewModel.getNotes();
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read ViewModel.notesVisibility
                        viewModelNotesVisibility = viewModel.getNotesVisibility();
                    }
        }
        if ((dirtyFlagsOrInvalidated & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifiedBirthText, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mustBeIssuedText, viewModelNotes);
            // One notesVisibility value drives both note views, so they show or hide together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mustBeIssuedText, viewModelNotesVisibility);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.notesText, viewModelNotesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only an invalidate-all pass sets the listener. Because the callback reads mViewModel at
        // click time, a later model swap still reaches navigate on the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    @SuppressLint("ConstantConditionViewClick")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel viewModel = mViewModel;


        // A click with no model set does nothing.
        if (viewModel != null) {
            // viewModel.navigate()
            viewModel.navigate();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
