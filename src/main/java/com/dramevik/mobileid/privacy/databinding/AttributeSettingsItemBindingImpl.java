/*
 * Binds one AttributeSettings model onto a row with an icon, a title, a description and a switch.
 * The constructor maps the views into slots and requests a full rebind, and setViewModel raises
 * its own dirty bit. executeBindings then takes the bits, reads four values from the model and
 * writes them into the views. No observable fields are tracked, so changes made inside the model
 * show only after setViewModel or invalidateAll is called again.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.privacy.BR;

public class AttributeSettingsItemBindingImpl extends AttributeSettingsItemBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttributeSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one per view: slot 0 is the root ConstraintLayout, and
        // slots 1 to 4 hold the image, title, description and switch, as the casts below read
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AttributeSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag left on each bound view once mapBindings has located it.
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateSwitch.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even if no model is ever
        // set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.privacy.settings.AttributeSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.privacy.settings.AttributeSettings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field needs a rebind, which matches the zero
        // local field count passed to the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setViewModel call made during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.privacy.settings.AttributeSettings viewModel = mViewModel;
        java.lang.String viewModelGetDescription = null;
        java.lang.String viewModelGetTitle = null;
        boolean viewModelGetState = false;
        android.graphics.drawable.Drawable viewModelGetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: both texts and the icon become null and the
                // switch is unchecked.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.state
                    viewModelGetState = viewModel.getState();
                    // read viewModel.icon
                    viewModelGetIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelGetDescription);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelGetIcon);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stateSwitch, viewModelGetState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
