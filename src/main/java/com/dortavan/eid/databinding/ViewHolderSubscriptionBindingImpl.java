/*
 * Copies a SubscriptionModel into a card. The title is always written, while the subtitle,
 * description, price and icon are each shown only when the model value is non-null. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings snapshots the flags and clears them under the lock, reads each model value once,
 * derives GONE or VISIBLE from each null check, then writes all views together. A null model
 * leaves every read at null, so the title is emptied and the other four views are hidden.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortavan.eid.registration.ui.subscriptions.SubscriptionViewHolderBindingAdaptersKt;
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionIcon;
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel;

public class ViewHolderSubscriptionBindingImpl extends ViewHolderSubscriptionBinding {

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
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView5;

    public ViewHolderSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: 0 is the root CardView, 1 the title, 2 the icon, 3 the subtitle, 4 the
        // description and 5 the price TextView, which only this subclass holds, as mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHolderSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (description, icon, subtitle, title),
        // not the index order, so each index must line up with its parameter position.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The price view is not exposed by the base class, so only this subclass writes it.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so the first pass sets visibility from a null model before any
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies every 0x3 test in executeBindings, so a full invalidate
                // re-reads the model just as a model change does.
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
        // Id 13 is the one setViewModel notifies; any other id is rejected with false.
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
            // OR keeps an invalidate bit that is already pending, so neither reason for rebinding
            // is lost.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set during this pass raises the bit again and
            // gets another pass.
            mDirtyFlags = 0;
        }
        String viewModelPriceForPeriod = null;
        int viewModelPriceForPeriodViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = 0;
        String viewModelSubTitle = null;
        String viewModelTitle = null;
        int viewModelSubTitleNullViewSUBSCRIPTIONVISIBLEVIEWSGONEViewSUBSCRIPTIONVISIBLEVIEWSVISIBLE = 0;
        boolean viewModelPriceForPeriodNull = false;
        String viewModelDescription = null;
        boolean viewModelSubTitleNull = false;
        // Reads the field once, so every value below comes from the same model even if
        // setViewModel runs meanwhile.
        SubscriptionModel viewModel = mViewModel;
        int viewModelDescriptionViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = 0;
        boolean viewModelDescriptionNull = false;
        SubscriptionIcon viewModelIcon = null;
        int viewModelIconViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = 0;
        boolean viewModelIconNull = false;

        // Example: after setViewModel(m) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // values are recomputed; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every read, leaving each string and the icon null, which the
                // null checks below turn into GONE.
                if (viewModel != null) {
                    // read viewModel.priceForPeriod()
                    viewModelPriceForPeriod = viewModel.priceForPeriod();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }


                // read viewModel.priceForPeriod() == null
                viewModelPriceForPeriodNull = (viewModelPriceForPeriod) == (null);
                // read viewModel.subTitle == null
                viewModelSubTitleNull = (viewModelSubTitle) == (null);
                // read viewModel.description == null
                viewModelDescriptionNull = (viewModelDescription) == (null);
                // read viewModel.icon == null
                viewModelIconNull = (viewModelIcon) == (null);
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
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIconNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.priceForPeriod() == null ? View.GONE : View.VISIBLE
                viewModelPriceForPeriodViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = ((viewModelPriceForPeriodNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.subTitle == null ? View.GONE : View.VISIBLE
                viewModelSubTitleNullViewSUBSCRIPTIONVISIBLEVIEWSGONEViewSUBSCRIPTIONVISIBLEVIEWSVISIBLE = ((viewModelSubTitleNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.description == null ? View.GONE : View.VISIBLE
                viewModelDescriptionViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = ((viewModelDescriptionNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.icon == null ? View.GONE : View.VISIBLE
                viewModelIconViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE = ((viewModelIconNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same test as the computing block, so views are written only in a pass where
        // their values were just computed rather than left at their defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibility and text are set; a hidden description still gets null text, so text
            // from an earlier model does not stay in the view.
            this.description.setVisibility(viewModelDescriptionViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE);
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            this.icon.setVisibility(viewModelIconViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE);
            // Passes the icon, null or not, to the setImage binding adapter, after visibility has
            // been set from the same null check.
            SubscriptionViewHolderBindingAdaptersKt.setImage(this.icon, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceForPeriod);
            // Example: a price string such as "5 per month" gives VISIBLE, and a null
            // priceForPeriod() gives GONE with the text cleared.
            this.mboundView5.setVisibility(viewModelPriceForPeriodViewSUBSCRIPTIONVISIBLEVIEWSINVISIBLE);
            this.subtitle.setVisibility(viewModelSubTitleNullViewSUBSCRIPTIONVISIBLEVIEWSGONEViewSUBSCRIPTIONVISIBLEVIEWSVISIBLE);
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubTitle);
            // The title has no visibility rule, so with a null model or a null title it keeps its
            // visibility and receives null text.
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
        flag 8 (0x100L): viewModel.icon == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.icon == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
