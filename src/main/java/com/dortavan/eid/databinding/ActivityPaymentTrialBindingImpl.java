/*
 * Turns PaymentTrialViewModel state into text and click handling for the payment trial screen. The
 * constructor maps the layout's views into a nine-slot array, clears their tags, creates the
 * button's click callback and marks everything dirty. setViewModel and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and writes the views. Bit 0 stands for the view model, and bit 1 stands for
 * bindings that depend on no variable.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortavan.eid.R;
import com.dortavan.eid.payment.PaymentTrialViewModel;

public class ActivityPaymentTrialBindingImpl extends ActivityPaymentTrialBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and put in slots 5 to 8. Slots 0 to 4
        // hold the tagged views, matching the casts below: 0 root, 1 header, 2 subtitle, 3 bottom,
        // 4 button.
        sViewsWithIds.put(R.id.section_1, 5);
        sViewsWithIds.put(R.id.section_2, 6);
        sViewsWithIds.put(R.id.section_3, 7);
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ActivityPaymentTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every slot index used, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.bottom.setTag(null);
        this.button.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone. It still passes the 0b11 test in
                // executeBindings, so a full refresh rewrites every view.
                mDirtyFlags = 0b10L;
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
        // 13 is the same id reported through notifyPropertyChanged. Any other id returns false and
        // changes nothing.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.payment.PaymentTrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dortavan.eid.payment.PaymentTrialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bit 1 set if the first full bind has not run yet, so that bind is not lost.
            mDirtyFlags |= 0b1L;
        }
        // Listeners are notified at once, but views change only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so changes inside the
        // model are not seen; only setViewModel triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving mid-bind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentTrialViewModel viewModel = mViewModel;
        String subtitleTextString = null;
        String bottomTextString = null;

        // With a null view model, both dates stay null and are passed as nulls into the two format
        // strings.
        if ((dirtyFlags & 0b11L) != 0) {
                String viewModelUntilDate = null;
                String viewModelAfterDate = null;
                if (viewModel != null) {
                    // read viewModel.untilDate
                    viewModelUntilDate = viewModel.getUntilDate();
                    // read viewModel.afterDate
                    viewModelAfterDate = viewModel.getAfterDate();
                }
                subtitleTextString = String.format(subtitleText.getResources().getString(R.string.payment_trial_subtitle),
                        subtitleText.getResources().getString(R.string.app_name), viewModelUntilDate);
                bottomTextString = String.format(bottom.getResources().getString(R.string.payment_trial_bottom),
                        viewModelAfterDate, bottom.getResources().getString(R.string.payment_fee));
        }
        if ((dirtyFlags & 0b11L) != 0) {
            TextViewBindingAdapter.setText(this.bottom, bottomTextString);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextString);
        }
        // Runs only after invalidateAll. For example, setViewModel alone leaves 0b01, so the
        // listener, header and button text are not touched again.
        if ((dirtyFlags & 0b10L) != 0) {
            this.button.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setText(this.button,
                    String.format(this.button.getResources().getString(R.string.payment_trial_button),
                    this.button.getResources().getString(R.string.app_name)));
            TextViewBindingAdapter.setText(this.headerText,
                    String.format(this.headerText.getResources().getString(R.string.payment_trial_title),
                    this.headerText.getResources().getString(R.string.app_name)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Reads mViewModel at click time, so clicks follow the latest model without rebinding the
        // listener; a null model ignores the click. sourceId needs no check because this is the
        // only callback.
        PaymentTrialViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.click();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
