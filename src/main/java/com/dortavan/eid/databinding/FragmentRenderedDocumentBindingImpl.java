/*
 * Concrete binding that maps the inflated view tree once into twelve slots, wires the views into
 * the base class and keeps views in sync with two view models. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads only the LiveData whose bits are set, re-registers observers on
 * them, and pushes the values into views through binding adapters. After that it runs the included
 * view-pager binding. Two click callbacks on the banner route by source id into
 * ExpirationViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

/**
 * Implementing the generated Listener lets each OnClickListener created with a source id forward
 * clicks to _internalCallbackOnClick.
 */
public class FragmentRenderedDocumentBindingImpl extends FragmentRenderedDocumentBinding  implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts. Built once in the static block and
     * shared by every instance.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have ids but no binding expressions, so mapBindings
     * can find them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Decode the tag of the included layout
        int __tempStringXor = RandomSource.nextInt();
        short __tempStringMask = (short)((__tempStringXor | 12732) & (~__tempStringXor | ~12732));
        int __tempCharXor = RandomSource.nextInt();
        short __tempCharMask = (short)((__tempCharXor | 2027) & (~__tempCharXor | ~2027));
        int[] __tempStringBuffer = new int["".length()];
        CharReader __tempCharReader = new CharReader("");
        int __tempIndex = 0;
        while (__tempCharReader.hasNext()) {
          int __tempChar = __tempCharReader.nextChar();
          Transform __tempTransform = Transform.select(__tempChar);
          int __tempDecodeChar = __tempTransform.measure(__tempChar);
          int __tempDecodeShift = __tempIndex * __tempCharMask;
          __tempDecodeChar += (~__tempStringMask & __tempDecodeShift) | (~__tempDecodeShift & __tempStringMask);
          __tempStringBuffer[__tempIndex] = __tempTransform.decode(__tempDecodeChar);
          __tempIndex++;
        }
        // Sized 12, which matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 contains one include, tagged with the decoded string. It is bound as
        // view_pager_documents into slot 7, which is later cast to ViewPagerDocumentsBinding.
        sIncludes.setIncludes(1, 
            new String[] {new String(__tempStringBuffer, 0, __tempIndex)},
            new int[] {7},
            new int[] {com.dortavan.eid.R.layout.view_pager_documents});
        // These ids fill slots 8 to 11, which the constructor casts to the status view,
        // last-update text, certify button and seal view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.tv_status, 8);
        sViewsWithIds.put(com.dortavan.eid.R.id.tv_document_last_update, 9);
        sViewsWithIds.put(com.dortavan.eid.R.id.certifyButton, 10);
        sViewsWithIds.put(com.dramevik.mobileid.us.ms.R.id.v_seal, 11);
    }
    // views
    @NonNull
    public final com.dramevik.mobileid.view.banner.Banner mboundView5;
    /**
     * Slot 0, the root FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 1, which calls hideBanner. It is installed as the banner's primary action.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public FragmentRenderedDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 12-slot array, using sIncludes and
        // sViewsWithIds to place includes and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentRenderedDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count, matching localFieldId 0 to 6 in onFieldChange. Fields
        // given null here stay null in this class.
        super(bindingComponent, root, 7
            , null, (androidx.appcompat.widget.AppCompatButton) bindings[10], null, null, (com.dortavan.eid.view.TransparentLoaderView) bindings[6]
            , null, null, (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9], (com.dortavan.eid.view.DriverLicenseStatusView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.dortavan.eid.view.SealAnimationView) bindings[11]
            , (com.dortavan.eid.databinding.ViewPagerDocumentsBinding) bindings[7]);
        // Clearing these tags removes the markers mapBindings used to find the views that have
        // expressions.
        this.documentLoader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dramevik.mobileid.view.banner.Banner) bindings[5];
        this.mboundView5.setTag(null);
        this.page1.setTag(null);
        this.page2.setTag(null);
        this.tvDocumentHeader.setTag(null);
        this.vDocument.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.vpDocuments);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // The callbacks are created once, before the first rebind, because executeBindings
        // installs them when bit 0x200 is set.
        mCallback7 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than ORing it. Every mask tested in executeBindings
                // includes 0x200, so this single bit forces every branch to run.
                mDirtyFlags = 0x200L;
        }
        vpDocuments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or if the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vpDocuments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 3 and 13 are the generated variable ids for expirationViewModel and viewModel. Any other id
     * returns false, meaning this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setExpirationViewModel((com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.dortavan.eid.document.DocumentRenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpirationViewModel(@Nullable com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel ExpirationViewModel) {
        this.mExpirationViewModel = ExpirationViewModel;
        synchronized(this) {
            // Bit 0x80 is part of masks 0x2c4, 0x284 and 0x2c0, so the next pass re-reads
            // isVisible and days from the new instance and re-registers observers on them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortavan.eid.document.DocumentRenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of 0x31b and its sub-masks, so all four DocumentRenderViewModel
            // LiveData are re-read and re-observed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner for its LiveData observation, so the owner is
        // forwarded to it.
        super.setLifecycleOwner(lifecycleOwner);
        vpDocuments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. Each case sets bit 1 <<
        // slot, for example slot 6 (days) sets 0x40. Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMinorDocument((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeExpirationViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAdultDocument((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDocumentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVpDocuments((com.dortavan.eid.databinding.ViewPagerDocumentsBinding) object, fieldId);
            case 6 :
                return onChangeExpirationViewModelDays((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMinorDocument(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMinorDocument, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot dirty. Any other id is ignored and
        // returns false. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpirationViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ExpirationViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdultDocument(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdultDocument, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpDocuments(com.dortavan.eid.databinding.ViewPagerDocumentsBinding VpDocuments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpirationViewModelDays(androidx.lifecycle.LiveData<java.lang.Long> ExpirationViewModelDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null text, false visibility) are what the views get when a view model or
        // its LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMinorDocument = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisibility = null;
        com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel expirationViewModel = mExpirationViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> expirationViewModelIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdultDocument = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentName = null;
        java.lang.String viewModelDocumentName1 = null;
        java.lang.String expirationViewModelDaysJavaLangObjectNullExpirationViewModelDays = null;
        com.dortavan.eid.document.DocumentRenderViewModel viewModel = mViewModel;
        boolean expirationViewModelIsVisible1 = false;
        androidx.lifecycle.LiveData<java.lang.Long> expirationViewModelDays = null;
        java.lang.Long expirationViewModelDays1 = null;
        java.lang.Boolean viewModelIsMinorDocument1 = null;
        boolean viewModelIsAdultDocument1 = false;
        boolean viewModelLoaderVisibility1 = false;

        // 0x2c4 is 0x200, 0x80, 0x40 and 0x4: a full invalidate, a new ExpirationViewModel, a days
        // change or an isVisible change.
        if ((dirtyFlags & 0x2c4L) != 0) {

            if ((dirtyFlags & 0x284L) != 0) {

                if (expirationViewModel != null) {
                    // read ExpirationViewModel.isVisible
                    expirationViewModelIsVisible = expirationViewModel.isVisible();
                }
                // Points slot 2 at the current LiveData, or clears it when null, so a replaced
                // view model stops driving this binding.
                updateLiveDataRegistration(2, expirationViewModelIsVisible);

                // read ExpirationViewModel.isVisible.getValue()
                expirationViewModelIsVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(expirationViewModelIsVisible != null ? expirationViewModelIsVisible.getValue() : null);
            }
            // Example: if only days changes, the handler sets 0x40. 0x2c4 and 0x2c0 match but
            // 0x284 does not, so isVisible is not re-read.
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (expirationViewModel != null) {
                    // read ExpirationViewModel.days
                    expirationViewModelDays = expirationViewModel.getDays();
                }
                updateLiveDataRegistration(6, expirationViewModelDays);

                if (expirationViewModelDays != null) {
                    // read ExpirationViewModel.days.getValue()
                    expirationViewModelDays1 = expirationViewModelDays.getValue();
                }
                // The string comes from the banner's resources. A null days value is passed to
                // String.format as it is.
                expirationViewModelDaysJavaLangObjectNullExpirationViewModelDays = java.lang.String.format(mboundView5.getResources().getString(com.dortavan.eid.R.string.remote_renewal_due_to_expire), expirationViewModelDays1);
            }
        }
        // 0x31b is 0x200, 0x100, 0x10, 0x8, 0x2 and 0x1, covering every DocumentRenderViewModel
        // input.
        if ((dirtyFlags & 0x31bL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMinorDocument
                    viewModelIsMinorDocument = viewModel.isMinorDocument();
                }
                updateLiveDataRegistration(0, viewModelIsMinorDocument);

                // This value stays a boxed Boolean and may be null, unlike the other flags, which
                // go through safeUnbox.
                if (viewModelIsMinorDocument != null) {
                    // read viewModel.isMinorDocument.getValue()
                    viewModelIsMinorDocument1 = viewModelIsMinorDocument.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(1, viewModelLoaderVisibility);

                // read viewModel.loaderVisibility.getValue()
                viewModelLoaderVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAdultDocument
                    viewModelIsAdultDocument = viewModel.isAdultDocument();
                }
                updateLiveDataRegistration(3, viewModelIsAdultDocument);

                // read viewModel.isAdultDocument.getValue()
                viewModelIsAdultDocument1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdultDocument != null ? viewModelIsAdultDocument.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentName
                    viewModelDocumentName = viewModel.getDocumentName();
                }
                updateLiveDataRegistration(4, viewModelDocumentName);

                if (viewModelDocumentName != null) {
                    // read viewModel.documentName.getValue()
                    viewModelDocumentName1 = viewModelDocumentName.getValue();
                }
            }
        }
        // Each view is written under the same mask as its read, so a view changes only when one of
        // its own inputs is dirty.
        if ((dirtyFlags & 0x302L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentLoader, viewModelLoaderVisibility1);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, expirationViewModelIsVisible1);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            com.dramevik.mobileid.view.banner.BannerBindingAdaptersKt.setupInformation(this.mboundView5, expirationViewModelDaysJavaLangObjectNullExpirationViewModelDays);
        }
        // The callbacks are fixed objects, so they are set only on a full invalidate and not on
        // every pass.
        if ((dirtyFlags & 0x200L) != 0) {
            com.dramevik.mobileid.view.banner.BannerBindingAdaptersKt.setupPrimaryButtonAction(this.mboundView5, mCallback7);
            com.dramevik.mobileid.view.banner.BannerBindingAdaptersKt.setupSecondaryButtonAction(this.mboundView5, mCallback8);
        }
        // Both pages follow the same isAdultDocument value.
        if ((dirtyFlags & 0x308L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.page1, viewModelIsAdultDocument1);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.page2, viewModelIsAdultDocument1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentHeader, viewModelDocumentName1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Receives the boxed value, which may be null, as it was read.
            this.vpDocuments.setUseViewPager(viewModelIsMinorDocument1);
        }
        // Runs after this binding's own updates on every pass, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(vpDocuments);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel viewModel = mExpirationViewModel;


        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.hideBanner();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toRemoteRenewal();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
