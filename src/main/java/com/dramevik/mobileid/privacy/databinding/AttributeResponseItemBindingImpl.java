/*
 * Binds one attribute row in the consent response list. The title text comes from a string
 * resource formatted with the item's title, and the text is bold when the item is not in scope.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings read the
 * item, build the text and weight, and apply both to the single TextView. The flags are read and
 * cleared together under the lock.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.privacy.BR;
import com.dramevik.mobileid.privacy.R;

public class AttributeResponseItemBindingImpl extends AttributeResponseItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings finds the one view by tag.
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AttributeResponseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AttributeResponseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout holds one view, so slot 0 is both the root and the title TextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        // Ensures the title is formatted on the first pass, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both it and 0x1 fall inside the 0x3 mask.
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
            setViewModel((com.dramevik.mobileid.privacy.response.AttributeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.privacy.response.AttributeResponse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property before scheduling the rebind that applies
        // it.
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
            mDirtyFlags = 0;
        }
        boolean notViewModelInScope = false;
        boolean viewModelInScopeBoolean = false;
        java.lang.String viewModelTitleJavaLangString = null;
        com.dramevik.mobileid.privacy.response.AttributeResponse viewModel = mViewModel;
        java.lang.String titleAndroidStringAttributesResponseField = null;

        // Both branches are needed: a new item (0x1) or a full refresh (0x2) redraws the text and
        // the weight together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves inScope false and the title null, so the row renders bold
                // with a null format argument.
                if (viewModel != null) {
                    // read viewModel.inScope
                    viewModelInScopeBoolean = viewModel.getInScope();
                    // read viewModel.title
                    viewModelTitleJavaLangString = viewModel.getTitle();
                }


                // read !viewModel.inScope
                notViewModelInScope = !viewModelInScopeBoolean;


                // read title.getResources().getString(R.string.attributes_response_field)
                titleAndroidStringAttributesResponseField = java.lang.String.format(title.getResources().getString(R.string.attributes_response_field), viewModelTitleJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringAttributesResponseField);
            // Runs after setText with the same flag pass, so text and weight always change
            // together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.isBold(this.title, notViewModelInScope);
        }
    }
}
