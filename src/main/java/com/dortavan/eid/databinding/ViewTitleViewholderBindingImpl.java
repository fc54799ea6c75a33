/*
 * Concrete binding that writes mTitle into the first TextView and mSubtitle into the second,
 * hiding the second when the subtitle is empty. Setters and invalidateAll record what changed as
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views they cover.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTitleViewholderBindingImpl extends ViewTitleViewholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ViewTitleViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array that the next constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewTitleViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding layout left on each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means refresh everything; it overwrites instead of OR-ing because every view
                // will be updated anyway.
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
        // 11 is the id this class uses for title and 9 for subtitle, the same ids passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; the subtitle setter uses bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Bits are copied and reset inside the lock, so a setter running during the view
            // updates sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        java.lang.String mSubtitle = this.mSubtitle;
        boolean subtitleEmpty = false;
        int subtitleEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x6 is subtitle or all and 0x5 below is title or all. Example: after only setTitle
        // the flags are 0x1, so 0x1 & 0x6 is 0 and the subtitle view is skipped, while 0x1 & 0x5
        // is nonzero and the title is written.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read subtitle.empty
                    subtitleEmpty = android.text.TextUtils.isEmpty(mSubtitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(subtitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read subtitle.empty ? View.GONE : View.VISIBLE
                    subtitleEmptyViewVISIBLEViewGONE = ((subtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSubtitle);
            this.mboundView2.setVisibility(subtitleEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
