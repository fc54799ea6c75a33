/*
 * Connects the getting-ready layout to a RealIDGettingReadyViewModel. The constructor maps the
 * views, creates one click callback per button and invalidates everything. executeBindings later
 * fills in the message text and attaches both listeners. Button clicks come back through
 * _internalCallbackOnClick, which picks the handler by source id, and each handler calls the view
 * model current at click time. Bit 0x1 stands for a view model change and bit 0x2 for a full
 * invalidation.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdGettingReadyBindingImpl extends FragmentRealIdGettingReadyBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold the title and the button row, which have ids but no expressions;
        // slots 1 to 3 hold the tagged message and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.buttons, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentRealIdGettingReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdGettingReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation resets the flags to 0x2, the bit executeBindings tests.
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
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set here, which executeBindings does not test; the handlers read the
        // view model at click time instead.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel viewModel = mViewModel;

        // Depends only on resources, so it runs once per full invalidation; the message is the
        // real_id_getting_ready string formatted with the state_name string as its argument.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, java.lang.String.format(this.message.getResources().getString(R.string.real_id_getting_ready), this.message.getResources().getString(R.string.state_name)));
            this.primaryButton.setOnClickListener(mCallback22);
            this.secondaryButton.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // A source id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                onPrimaryButtonClick(view);
                break;
            }
            case 2: {
                onSecondaryButtonClick(view);
                break;
            }
        }
    }
    private final void onPrimaryButtonClick(android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // The local copy keeps the null check and the call on the same object even if mViewModel
        // changes; without a view model the click does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.onClickPrimaryButton();
        }
    }
    private final void onSecondaryButtonClick(android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel viewModel = mViewModel;



        // Same check as the primary handler, ending in onClickSecondaryButton.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.onClickSecondaryButton();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
