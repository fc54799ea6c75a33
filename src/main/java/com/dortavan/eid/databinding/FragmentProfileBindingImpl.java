/*
 * Concrete binding for fragment_profile, whose tree holds two included layouts: a
 * ViewProfileBinding that receives both view models, and the progress overlay. A static block
 * prepares the include table and id map that mapBindings uses to fill a four-slot array. The
 * setters, invalidateAll and a change in the overlay set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, pushes only the changed view models into the
 * profile include, and then runs pending bindings on both includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to both includes so that parent and
 * children stay in step.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 matches the bindings array size; setIncludes below records the includes that sit
        // inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        int firstSeed = RandomBits.seed();
        int secondSeed = RandomBits.seed();
        // The first include's name comes from SystemProbe.decode, with two keys derived from
        // separate RandomBits seeds.
        String firstLayout = SystemProbe.decode("", (short) ((firstSeed | 0xffffc62b) & (~firstSeed | ~-14805)),
                (short) ((secondSeed | 0xffff84a2) & (~secondSeed | ~-31582)));
        short key = (short) (MixRandom.seed() ^ 0xffffbfde);
        // The second include's name is rebuilt one code point at a time; codes is sized by the
        // source string's length.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int value = transform.toValue(c);
            // offset = key + key + length, added bitwise
            int offset = key;
            // The loop adds by XOR sum and shifted carry until no carry is left; with key 3 it
            // makes offset 6, and at position 2 the next loop raises it to 8.
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int addend = length;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            codes[length] = transform.fromValue(value - offset);
            // (length & 1) + (length | 1) equals length + 1; for example, 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // The includes live in slot 0; the two names pair, in order, with slots 1 and 2 and with
        // the view_profile and include_progress_overlay layouts.
        sIncludes.setIncludes(0
            , new String[] {firstLayout, new String(codes, 0, length)}
            , new int[] {1, 2}
            , new int[] {com.dortavan.eid.R.layout.view_profile,
                com.dortavan.eid.R.layout.include_progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_seal is found by id, into slot 3.
        sViewsWithIds.put(R.id.v_seal, 3);
    }
    public final com.dortavan.eid.databinding.ViewProfileBinding mboundView0;
    public final android.widget.FrameLayout mboundView01;

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 stands for the overlay binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.dortavan.eid.databinding.IncludeProgressOverlayBinding) bindings[2]
            , (com.dortavan.eid.view.SealAnimationView) bindings[3]
            );
        this.mboundView0 = (com.dortavan.eid.databinding.ViewProfileBinding) bindings[1];
        // Registers each include as a child of this binding; the root FrameLayout in slot 0 only
        // has its tag cleared.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.vProgressCentered);
        setRootTag(root);
        // As in the other binding, this replaces the all-ones initializer with 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind reaches every included view.
        mboundView0.invalidateAll();
        vProgressCentered.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here even when this binding's own bits
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (vProgressCentered.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 13 match the ones the setters send to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setExpirationViewModel((com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.dortavan.eid.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpirationViewModel(com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel ExpirationViewModel) {
        this.mExpirationViewModel = ExpirationViewModel;
        synchronized(this) {
            // Bit 0x2 marks the expiration model as changed; setViewModel uses 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.dortavan.eid.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so their own bindings follow the fragment's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        vProgressCentered.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the overlay, is handled; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVProgressCentered((com.dortavan.eid.databinding.IncludeProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVProgressCentered(com.dortavan.eid.databinding.IncludeProgressOverlayBinding VProgressCentered, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls in neither mask in executeBindings; the overlay is instead
                        // refreshed by executeBindingsOn, which runs on every pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel expirationViewModel = mExpirationViewModel;
        com.dortavan.eid.ui.profile.ProfileViewModel viewModel = mViewModel;

        // 0xc is viewModel 0x4 plus full 0x8, and 0xa is expiration 0x2 plus 0x8;
        // setExpirationViewModel alone gives 0x2, which passes 0xa but not 0xc, so only the
        // expiration model is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setExpirationViewModel(expirationViewModel);
        }
        // Runs on every pass so that each include flushes its own pending bindings after receiving
        // new models.
        executeBindingsOn(mboundView0);
        executeBindingsOn(vProgressCentered);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vProgressCentered
        flag 1 (0x2L): expirationViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
