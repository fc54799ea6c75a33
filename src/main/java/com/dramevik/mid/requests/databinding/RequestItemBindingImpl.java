/*
 * Binds one RequestModel to a request list row. setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x2; if either is set, executeBindings reads the model's status, level, title, description
 * and date. It derives a level label and a shield icon from the level, then writes everything to
 * the row's views and the row background. No LiveData is observed, so the row changes only when a
 * model is set or the binding is invalidated.
 */
package com.dramevik.mid.requests.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mid.requests.BR;
import com.dramevik.mid.requests.R;

public class RequestItemBindingImpl extends RequestItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout has a binding expression, so none needs an id lookup.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 is the root ConstraintLayout and indexes 1 to 6 are the six views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false. The slot order
        // differs from the parameter order: description is slot 3, imageView 1, levelOfSecurity 6,
        // requestDate 5, requestStatus 4 and title 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.levelOfSecurity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestDate.setTag(null);
        this.requestStatus.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3.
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
            setViewModel((com.dramevik.mid.requests.model.RequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the scheduled pass reads the new model.
     */
    public void setViewModel(@Nullable com.dramevik.mid.requests.model.RequestModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mid.requests.model.RequestStatus viewModelStatus = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelLoaLevelOfAuthenticationAndroidStringLevelOfAuthenticationViewModelLoaGetValue = null;
        boolean viewModelLoaGetValueAtLeast3 = false;
        java.lang.String viewModelTitle = null;
        com.dramevik.mid.requests.model.LoaLevel viewModelLoa = null;
        java.lang.String viewModelRequestDate = null;
        int viewModelLoaGetValueInt1 = 0;
        // Read once, so all views in this pass come from the same model.
        com.dramevik.mid.requests.model.RequestModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLoaGetValueInt1Int4 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every value stays at its default: texts are cleared and the
                // level counts as 0.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.loa
                    viewModelLoa = viewModel.getLoa();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.requestDate
                    viewModelRequestDate = viewModel.getRequestDate();
                }


                // A null loa leaves the level at 0, so the label shows 0 and the unlocked icon is
                // chosen.
                if (viewModelLoa != null) {
                    // read viewModel.loa.getValue()
                    viewModelLoaGetValueInt1 = viewModelLoa.getValue();
                }


                // read String.format(@string/level_of_authentication, viewModel.loa.getValue())
                viewModelLoaLevelOfAuthenticationAndroidStringLevelOfAuthenticationViewModelLoaGetValue = java.lang.String.format(levelOfSecurity.getResources().getString(R.string.level_of_authentication), viewModelLoaGetValueInt1);
                // read viewModel.loa.getValue() >= 3
                viewModelLoaGetValueAtLeast3 = (viewModelLoaGetValueInt1) >= (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoaGetValueAtLeast3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.loa.getValue() >= 3 ? @drawable/ic_shield_lock : @drawable/ic_shield_unlocked
                viewModelLoaGetValueInt1Int4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), viewModelLoaGetValueAtLeast3 ? R.drawable.ic_shield_lock : R.drawable.ic_shield_unlocked);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // The icon is set as the view's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, viewModelLoaGetValueInt1Int4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelOfSecurity, viewModelLoaLevelOfAuthenticationAndroidStringLevelOfAuthenticationViewModelLoaGetValue);
            // Status drives three outputs: the root background here, and both the status chip's
            // background colour and its label below.
            com.dramevik.mid.requests.ui.history.adapters.RequestBindingAdaptersKt.setBackgroundForExpiredOrFailedRequests(this.mboundView0, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDate, viewModelRequestDate);
            com.dramevik.mid.requests.ui.history.adapters.RequestBindingAdaptersKt.setRequestStatusBackgroundColorAdapter(this.requestStatus, viewModelStatus);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setFilterLabel(this.requestStatus, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
