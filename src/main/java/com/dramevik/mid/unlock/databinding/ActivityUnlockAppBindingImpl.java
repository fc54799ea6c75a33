/*
 * Turns UnlockViewModel state into view properties for activity_unlock_app. The setters and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the expressions whose bits are
 * set, re-registers LiveData observers in slots 0 to 6, and pushes the results into the views. Bit
 * 0x200 is set only by invalidateAll and drives the one-time click and tab wiring. Button clicks
 * come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.dramevik.mid.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.unlock.BR;
import com.dramevik.mid.unlock.generated.callback.OnClickListener;

public class ActivityUnlockAppBindingImpl extends ActivityUnlockAppBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every bound view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings returns eight slots, with index 0 the root and the other seven the tagged views,
     * matching the eight views handed to super.
     */
    public ActivityUnlockAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUnlockAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of LiveData slots, 0 to 6, that onFieldChange dispatches on.
        // The array indexes map to views as follows: 0 is root, 1 the tab layout, 2 the pager, 3
        // the lockout layer, 4 the image, 5 the title, 6 the message and 7 the button.
        super(bindingComponent, root, 7,
            (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.dramevik.mobileid.ui.NoSwipeViewPager) bindings[2]
            );
        // mapBindings found these views by their tags, and once each one is held in a field the
        // tags are cleared; setRootTag then ties the root view to this binding.
        this.button.setTag(null);
        this.ivImage.setTag(null);
        this.root.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.vLockoutLayer.setTag(null);
        this.vTabLayout.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs before any variable is set, so the first pass takes every branch and views start
        // from null or default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, flag 9 alone. Every mask tested in executeBindings contains 0x200;
                // for example 0x200 & 0x301 = 0x200 ≠ 0. A full invalidate therefore re-evaluates
                // every expression and repeats the one-time setup.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than fragmentManager and viewModel, which lets a caller tell
     * that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mid.unlock.app.UnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mid.unlock.app.UnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration. A true result marks
        // the binding for another pass, and any unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnlockErrorViewModelButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUnlockErrorViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnlockErrorViewModelMessageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnlockErrorViewModelIsSecurityLockState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUnlockErrorViewModelIsUnlockState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUnlockErrorViewModelImageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPos((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnlockErrorViewModelButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUnlockErrorViewModelButtonVisible, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored, so no bit is set and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockErrorViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnlockErrorViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockErrorViewModelMessageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnlockErrorViewModelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockErrorViewModelIsSecurityLockState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUnlockErrorViewModelIsSecurityLockState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockErrorViewModelIsUnlockState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUnlockErrorViewModelIsUnlockState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockErrorViewModelImageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUnlockErrorViewModelImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPos(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnlockErrorViewModelIsSecurityLockState = null;
        java.lang.String viewModelUnlockErrorViewModelMessageTextGetValue = null;
        java.lang.String viewModelUnlockErrorViewModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnlockErrorViewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnlockErrorViewModelIsUnlockState = null;
        com.dramevik.mid.unlock.app.UnlockViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnlockErrorViewModelMessageText = null;
        boolean viewModelUnlockErrorViewModelIsUnlockStateGetValue = false;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
        java.lang.Integer viewModelCurrentPosGetValue = null;
        int viewModelCurrentPosGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnlockErrorViewModelImageVisible = null;
        boolean viewModelUnlockErrorViewModelIsSecurityLockStateGetValue = false;
        com.dramevik.mid.unlock.app.UnlockErrorViewModel viewModelUnlockErrorViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPos = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnlockErrorViewModelButtonVisible = null;
        com.dramevik.mid.unlock.app.UnlockScreenPageAdapter viewModelPageAdapterFragmentManager = null;
        boolean viewModelUnlockErrorViewModelImageVisibleGetValue = false;
        boolean viewModelUnlockErrorViewModelIsSecurityLockStateGetValue1 = false;
        boolean viewModelUnlockErrorViewModelButtonVisibleGetValue = false;
        boolean viewModelUnlockErrorViewModelMessageTextJavaLangObjectNull = false;

        // 0x3ff covers all ten flags, and when it is zero the pass touches no view.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x380 is fragmentManager, viewModel or a full invalidate. A new adapter is requested
            // whenever either input changes, and it is passed to setAdapter further down.
            if ((dirtyFlags & 0x380L) != 0) {



                    // When viewModel is null the adapter stays null, so the pager's adapter is
                    // cleared.
                    if (viewModel != null) {
                        // read viewModel.pageAdapter(fragmentManager)
                        viewModelPageAdapterFragmentManager = viewModel.pageAdapter(fragmentManager);
                    }
            }
            // 0x33f covers the six unlockErrorViewModel LiveData bits plus viewModel and the full
            // invalidate. The nested view model is fetched only when something that depends on it
            // has changed.
            if ((dirtyFlags & 0x33fL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unlockErrorViewModel
                        viewModelUnlockErrorViewModel = viewModel.getUnlockErrorViewModel();
                    }


                    if ((dirtyFlags & 0x301L) != 0) {

                            if (viewModelUnlockErrorViewModel != null) {
                                // read viewModel.unlockErrorViewModel.buttonVisible
                                viewModelUnlockErrorViewModelButtonVisible = viewModelUnlockErrorViewModel.getButtonVisible();
                            }
                            // The registration runs even when the LiveData is null, so slot 0
                            // always follows the current source. Later emissions from it come back
                            // through onFieldChange case 0.
                            updateLiveDataRegistration(0, viewModelUnlockErrorViewModelButtonVisible);


                            if (viewModelUnlockErrorViewModelButtonVisible != null) {
                                // read safeUnbox(viewModel.unlockErrorViewModel.buttonVisible.getValue())
                                viewModelUnlockErrorViewModelButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnlockErrorViewModelButtonVisible.getValue());
                            }
                    }
                    if ((dirtyFlags & 0x302L) != 0) {

                            if (viewModelUnlockErrorViewModel != null) {
                                // read viewModel.unlockErrorViewModel.titleText
                                viewModelUnlockErrorViewModelTitleText = viewModelUnlockErrorViewModel.getTitleText();
                            }
                            updateLiveDataRegistration(1, viewModelUnlockErrorViewModelTitleText);


                            if (viewModelUnlockErrorViewModelTitleText != null) {
                                // read viewModel.unlockErrorViewModel.titleText.getValue()
                                viewModelUnlockErrorViewModelTitleTextGetValue = viewModelUnlockErrorViewModelTitleText.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x304L) != 0) {

                            if (viewModelUnlockErrorViewModel != null) {
                                // read viewModel.unlockErrorViewModel.messageText
                                viewModelUnlockErrorViewModelMessageText = viewModelUnlockErrorViewModel.getMessageText();
                            }
                            updateLiveDataRegistration(2, viewModelUnlockErrorViewModelMessageText);


                            if (viewModelUnlockErrorViewModelMessageText != null) {
                                // read viewModel.unlockErrorViewModel.messageText.getValue()
                                viewModelUnlockErrorViewModelMessageTextGetValue = viewModelUnlockErrorViewModelMessageText.getValue();
                            }


                                // read viewModel.unlockErrorViewModel.messageText.getValue() != null
                                viewModelUnlockErrorViewModelMessageTextJavaLangObjectNull = (viewModelUnlockErrorViewModelMessageTextGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x308L) != 0) {

                            if (viewModelUnlockErrorViewModel != null) {
                                // read viewModel.unlockErrorViewModel.isSecurityLockState
                                viewModelUnlockErrorViewModelIsSecurityLockState = viewModelUnlockErrorViewModel.isSecurityLockState();
                            }
                            updateLiveDataRegistration(3, viewModelUnlockErrorViewModelIsSecurityLockState);


                            if (viewModelUnlockErrorViewModelIsSecurityLockState != null) {
                                // read safeUnbox(viewModel.unlockErrorViewModel.isSecurityLockState.getValue())
                                viewModelUnlockErrorViewModelIsSecurityLockStateGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnlockErrorViewModelIsSecurityLockState.getValue());
                            }


                                // read !viewModel.unlockErrorViewModel.isSecurityLockState.getValue()
                                viewModelUnlockErrorViewModelIsSecurityLockStateGetValue = !viewModelUnlockErrorViewModelIsSecurityLockStateGetValue1;
                    }
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (viewModelUnlockErrorViewModel != null) {
                                // read viewModel.unlockErrorViewModel.isUnlockState
                                viewModelUnlockErrorViewModelIsUnlockState = viewModelUnlockErrorViewModel.isUnlockState();
                            }
                            updateLiveDataRegistration(4, viewModelUnlockErrorViewModelIsUnlockState);


                            if (viewModelUnlockErrorViewModelIsUnlockState != null) {
                                // read safeUnbox(viewModel.unlockErrorViewModel.isUnlockState.getValue())
                                viewModelUnlockErrorViewModelIsUnlockStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnlockErrorViewModelIsUnlockState.getValue());
                            }
                    }
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (viewModelUnlockErrorViewModel != null) {
                                // read viewModel.unlockErrorViewModel.imageVisible
                                viewModelUnlockErrorViewModelImageVisible = viewModelUnlockErrorViewModel.getImageVisible();
                            }
                            updateLiveDataRegistration(5, viewModelUnlockErrorViewModelImageVisible);


                            if (viewModelUnlockErrorViewModelImageVisible != null) {
                                // read safeUnbox(viewModel.unlockErrorViewModel.imageVisible.getValue())
                                viewModelUnlockErrorViewModelImageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnlockErrorViewModelImageVisible.getValue());
                            }
                    }
            }
            // onPageChangeListener is not observed. It is re-read only when the view model changes
            // or on a full invalidate.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onPageChangeListener
                        viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPos
                        viewModelCurrentPos = viewModel.getCurrentPos();
                    }
                    // Slot 6 tracks currentPos. A null LiveData or a null value unboxes to
                    // position 0 below.
                    updateLiveDataRegistration(6, viewModelCurrentPos);


                    if (viewModelCurrentPos != null) {
                        // read viewModel.currentPos.getValue()
                        viewModelCurrentPosGetValue = viewModelCurrentPos.getValue();
                    }


                    // read safeUnbox(viewModel.currentPos.getValue())
                    viewModelCurrentPosGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPosGetValue);
            }
        }

        // Bit 0x200 comes only from invalidateAll, so the click listener and the tab-to-pager link
        // are set on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.button.setOnClickListener(mCallback1);
            com.dramevik.mobileid.bindingadapters.TabLayoutExtensionKt.setUpWithViewpager(this.vTabLayout, this.viewpager);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Each view's visibility changes only when its own bit, the view model bit or the
            // full-invalidate bit is set.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.button, viewModelUnlockErrorViewModelButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.ivImage, viewModelUnlockErrorViewModelImageVisibleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The text and visibility of the message view share bit 0x4 and are always updated
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelUnlockErrorViewModelMessageTextGetValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tvMessage, viewModelUnlockErrorViewModelMessageTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelUnlockErrorViewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The lockout layer's visibility follows isUnlockState directly, with no negation.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.vLockoutLayer, viewModelUnlockErrorViewModelIsUnlockStateGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.vTabLayout, viewModelUnlockErrorViewModelIsSecurityLockStateGetValue);
        }
        // This runs before the currentPos branch. On a pass where both are dirty, the position is
        // therefore applied to the adapter that was just installed.
        if ((dirtyFlags & 0x380L) != 0) {

            this.viewpager.setAdapter(viewModelPageAdapterFragmentManager);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setNewTab receives the unboxed position, which is 0 when currentPos has no value.
            com.dramevik.mobileid.bindingadapters.TabLayoutExtensionKt.setNewTab(this.viewpager, viewModelCurrentPosGetValueInt);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null view model passes a null listener here, which replaces any listener set
            // earlier.
            this.viewpager.setOnPageChangeListener(viewModelOnPageChangeListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mid.unlock.app.UnlockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // onTryAgain is the only action the button's listener reaches.
            viewModel.onTryAgain();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unlockErrorViewModel.buttonVisible
        flag 1 (0x2L): viewModel.unlockErrorViewModel.titleText
        flag 2 (0x4L): viewModel.unlockErrorViewModel.messageText
        flag 3 (0x8L): viewModel.unlockErrorViewModel.isSecurityLockState
        flag 4 (0x10L): viewModel.unlockErrorViewModel.isUnlockState
        flag 5 (0x20L): viewModel.unlockErrorViewModel.imageVisible
        flag 6 (0x40L): viewModel.currentPos
        flag 7 (0x80L): fragmentManager
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
