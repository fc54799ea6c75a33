/*
 * Binds the landscape rendered-document layout to a DocumentRenderViewModel and to an included
 * view-pager binding. Two static tables tell mapBindings which views go into which of the 13
 * slots. The constructor hands those views to the base class, then invalidateAll marks everything
 * dirty and schedules a rebind. Setting the view model, or a change in one of its three observed
 * LiveData values, sets a bit in mDirtyFlags. executeBindings then takes and clears those bits,
 * re-reads only the affected values, updates two visibilities and the pager mode, and finally runs
 * the included binding.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import com.dortavan.eid.R;

import app.reflect.RandomSeeds;
import app.reflect.ReflectiveCipherHelper;

public class FragmentRenderedDocumentBindingLandImpl extends FragmentRenderedDocumentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots that mapBindings fills in the constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        String[] includeVar0 = new String[1];
        int seed = RandomSeeds.seed();
        // Builds the tag of the one include in this layout from a fresh seed; since ~-23239 is
        // 0x5ac6, the short passed as the key is the bitwise complement of seed XOR 0x5ac6.
        includeVar0[0] = ReflectiveCipherHelper.decode("",
                (short) (~-23239 & seed | ~seed & ~0x5ac6));
        // The view in slot 1 holds one include; its binding goes into slot 4 and is inflated from
        // view_pager_documents.
        sIncludes.setIncludes(1, includeVar0, new int[] { 4}, new int[] { R.layout.view_pager_documents});
        // These views are found by id rather than by tag, and each value is the slot index in the
        // bindings array, so slots 5 to 12 come from here while the lower slots come from the
        // root, the tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options_layout, 5);
        sViewsWithIds.put(R.id.certifyButton, 6);
        sViewsWithIds.put(R.id.tv_document_last_update, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.page_1, 9);
        sViewsWithIds.put(R.id.page_2, 10);
        sViewsWithIds.put(R.id.contextMenuIcon, 11);
        sViewsWithIds.put(com.dramevik.mobileid.us.ms.R.id.v_seal, 12);
    }

    /**
     * Lets mapBindings walk the view tree once and fill the 13-slot array, then delegates to the
     * array constructor.
     */
    public FragmentRenderedDocumentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentRenderedDocumentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base class expects. The 4 is the number of observed
        // local fields, which matches cases 0 to 3 in onFieldChange. Two arguments are null, so
        // those base-class fields stay null in this binding and any use of them needs a null
        // check.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (com.dortavan.eid.view.TransparentLoaderView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , null
            , (android.widget.TextView) bindings[7]
            , (com.dortavan.eid.view.DriverLicenseStatusView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dortavan.eid.view.SealAnimationView) bindings[12]
            , (com.dortavan.eid.databinding.ViewPagerDocumentsBinding) bindings[4]
            );
        // Clears the binding tags on the four tagged views. setRootTag then stores this binding on
        // the root.
        this.bothDocuments.setTag(null);
        this.documentLoader.setTag(null);
        this.documentsView.setTag(null);
        this.vDocument.setTag(null);
        // Marks this binding as the container of the included pager binding.
        setContainedBinding(this.vpDocuments);
        setRootTag(root);
        // Forces a first full bind; until that runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x40, which is part of every mask in executeBindings, so the next pass
        // re-reads all three LiveData values; this also replaces the all-ones start value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        vpDocuments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that binding at its end.
        if (vpDocuments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setExpirationViewModel(com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel ExpirationViewModel) {
        // Only stored; no dirty bit is set and no rebind is requested, so nothing bound in this
        // class reacts to it.
        this.mExpirationViewModel = ExpirationViewModel;
    }
    @Override
    public void setViewModel(com.dortavan.eid.document.DocumentRenderViewModel ViewModel) {
        // Bit 0x20 is in every mask in executeBindings, so a new view model makes all three values
        // be re-read and the LiveData registrations move to the new model's objects; property 13
        // is then announced and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The pager binding gets the same owner, so its LiveData bindings observe under the same
        // lifecycle.
        vpDocuments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMinorDocument((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAdultDocument((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVpDocuments((com.dortavan.eid.databinding.ViewPagerDocumentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMinorDocument(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMinorDocument, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true tells the base class a rebind is needed;
        // the next three handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAdultDocument(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdultDocument, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVpDocuments(com.dortavan.eid.databinding.ViewPagerDocumentsBinding vpDocuments, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 is in none of the masks in executeBindings; the included binding
                        // is brought up to date by executeBindingsOn at the end instead.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two unboxed flags default to false when the model, the LiveData or its value is
        // null, because safeUnbox maps null to false.
        boolean viewModelIsMinorDocumentGetValue = false;
        java.lang.Boolean viewModelIsAdultDocumentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdultDocument = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisibility = null;
        boolean viewModelLoaderVisibilityGetValue = false;
        com.dortavan.eid.document.DocumentRenderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMinorDocument = null;

        // 0x67 is the union of the three masks below, and each mask joins one value's own bit with
        // 0x20 (new view model) and 0x40 (invalidateAll). For example, if only the loader LiveData
        // changed, dirtyFlags is 0x2: 0x2 & 0x61 and 0x2 & 0x64 are zero while 0x2 & 0x62 is not,
        // so only the loader value is re-read and applied.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMinorDocument()
                    viewModelIsMinorDocument = viewModel.isMinorDocument();
                }
                // Runs even when viewModel is null, so slot 0 then holds null instead of the
                // LiveData of an earlier model.
                updateLiveDataRegistration(0, viewModelIsMinorDocument);

                // read safeUnbox(viewModel.isMinorDocument().getValue())
                viewModelIsMinorDocumentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMinorDocument != null ? viewModelIsMinorDocument.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoaderVisibility()
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(1, viewModelLoaderVisibility);

                // read safeUnbox(viewModel.getLoaderVisibility().getValue())
                viewModelLoaderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAdultDocument()
                    viewModelIsAdultDocument = viewModel.isAdultDocument();
                }
                updateLiveDataRegistration(2, viewModelIsAdultDocument);

                // The adult flag stays a boxed Boolean, so a missing model or an unset value
                // passes null to setUseViewPager rather than false.
                if (viewModelIsAdultDocument != null) {
                    // read viewModel.isAdultDocument().getValue()
                    viewModelIsAdultDocumentGetValue = viewModelIsAdultDocument.getValue();
                }
            }
        }

        // The view updates repeat the same masks, so a view is touched only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.bothDocuments, viewModelIsMinorDocumentGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentLoader, viewModelLoaderVisibilityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.vpDocuments.setUseViewPager(viewModelIsAdultDocumentGetValue);
        }
        // Runs the pending bindings of the included pager binding after this layout's own updates.
        executeBindingsOn(vpDocuments);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
