/*
 * Binds one scanned-document row: a FrameLayout root and a TextView whose text is a formatted
 * string resource filled with the view model's document title. Setters and invalidateAll mark bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, then rewrites the text only if either of the two bits is set. No observable
 * fields are tracked, so only a new view model or a full invalidation triggers a refresh.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument;

public class SendApplicationDocumentItemBindingImpl extends SendApplicationDocumentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public SendApplicationDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two view slots; slot 0 is the root and slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SendApplicationDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has to
        // react to anything.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2 only, so the first
        // executeBindings still rebinds the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((RealIDScannedDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RealIDScannedDocument ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so right after construction the flags become 0x3.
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
            // Copying and zeroing under the lock means a setter running during binding sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealIDScannedDocument viewModel = mViewModel;
        String viewModelGetDocumentTitle = null;
        String mboundView1AndroidStringRealIdDocumentItemMboundView1 = null;

        // Mask 0x3 covers both the view model bit and the full-invalidation bit; for example,
        // flags 0x1 or 0x2 both give a non-zero result and rebuild the text.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {
                    viewModelGetDocumentTitle = viewModel.getDocumentTitle();
                }


                // When the view model is null, the title stays null and is still passed to
                // String.format.
                mboundView1AndroidStringRealIdDocumentItemMboundView1 = String.format(mboundView1.getResources().getString(R.string.real_id_document_item), viewModelGetDocumentTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringRealIdDocumentItemMboundView1);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
