/*
 * Writes a SubscriptionModel into a ConstraintLayout row. The title is always written, while the
 * subtitle, description and price period are each set to GONE when the model gives null and
 * VISIBLE otherwise. setViewModel and invalidateAll set dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings takes the bits and clears them under the lock, reads the model once and
 * updates all four text views in one pass. A null model makes every read null, so three views are
 * hidden and the title is emptied.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel;

public class ViewHolderSubscriptionCartBindingImpl extends ViewHolderSubscriptionCartBinding {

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
    public final ConstraintLayout mboundView0;

    public ViewHolderSubscriptionCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: 0 is the root, 1 the title, 2 the subtitle, 3 the description and 4
        // pricePeriod.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewHolderSubscriptionCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to fit the base constructor's parameter order (description,
        // pricePeriod, subtitle, title).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the layout's binding tags marks each view as taken by this binding.
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricePeriod.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so the first pass hides the optional views even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 tests just as 0x1 does, so a full invalidate re-reads the
                // model.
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
        // Only id 13 is accepted, the same id setViewModel notifies; anything else returns false.
        if (13 == variableId) {
            setViewModel((SubscriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so neither reason for rebinding is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a model set mid-pass raises the bit again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPriceForPeriod = null;
        String viewModelSubTitle = null;
        String viewModelTitle = null;
        int viewModelSubTitleNullViewSUBSCRIPTIONVISIBLEVIEWSGONEViewSUBSCRIPTIONVISIBLEVIEWSVISIBLE = 0;
        String viewModelDescription = null;
        int viewModelPriceForPeriodViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = 0;
        boolean viewModelPriceForPeriodNull = false;
        int viewModelDescriptionViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = 0;
        // A single read keeps all values in this pass from the same model.
        SubscriptionModel viewModel = mViewModel;
        boolean viewModelSubTitleNull = false;
        boolean viewModelDescriptionNull = false;

        // Example: flags 0x1 or 0x2 give a nonzero value with 0x3, so the values are recomputed;
        // flags 0 skip the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips the reads, leaving all four strings null and the three
                // optional views headed for GONE.
                if (viewModel != null) {
                    // read viewModel.priceForPeriod()
                    viewModelPriceForPeriod = viewModel.priceForPeriod();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


                // read viewModel.priceForPeriod() == null
                viewModelPriceForPeriodNull = (viewModelPriceForPeriod) == (null);
                // read viewModel.subTitle == null
                viewModelSubTitleNull = (viewModelSubTitle) == (null);
                // read viewModel.description == null
                viewModelDescriptionNull = (viewModelDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPriceForPeriodNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSubTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.priceForPeriod() == null ? View.GONE : View.VISIBLE
                viewModelPriceForPeriodViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = ((viewModelPriceForPeriodNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.subTitle == null ? View.GONE : View.VISIBLE
                viewModelSubTitleNullViewSUBSCRIPTIONVISIBLEVIEWSGONEViewSUBSCRIPTIONVISIBLEVIEWSVISIBLE = ((viewModelSubTitleNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.description == null ? View.GONE : View.VISIBLE
                viewModelDescriptionViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = ((viewModelDescriptionNull) ? (View.GONE) : (View.VISIBLE));
        }
        // The same test as the computing block, so views are only written with freshly computed
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.description.setVisibility(viewModelDescriptionViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE);
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // The price text and its visibility come from the same value: a non-null price is
            // shown, while null clears the text and hides the view.
            TextViewBindingAdapter.setText(this.pricePeriod, viewModelPriceForPeriod);
            this.pricePeriod.setVisibility(viewModelPriceForPeriodViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE);
            this.subtitle.setVisibility(viewModelSubTitleNullViewSUBSCRIPTIONVISIBLEVIEWSGONEViewSUBSCRIPTIONVISIBLEVIEWSVISIBLE);
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubTitle);
            // The title has no visibility rule, so a null title leaves the view visible with null
            // text.
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.description == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.description == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.priceForPeriod() == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.priceForPeriod() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.subTitle == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.subTitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
