/*
 * Wires the welcome activity's layout to its binding. A static block builds the include table and
 * view-id map, which mapBindings uses to fill a five-slot bindings array before the constructor
 * passes those views to the base class. Two included child bindings, the splash background and the
 * progress overlay, receive every invalidate, pending check, execute and lifecycle call this
 * binding gets. setHandlers only stores the value and marks nothing dirty.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    /**
     * Attaches two included layouts to the root (index 0) at binding slots 1 and 2, each under a
     * tag string built in this block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        int seed;
        int localHash;
        {
            // Decode the tags of the two included layouts
            short decoded = (short)(((seed = MixRandom.nextInt()) | 0xffffeaff) & (~seed | ~-5377));
            short offset = (short)(((localHash = MixRandom.nextInt()) | 0xffffac8c) & (~localHash | ~-21364));
            // The array is sized by the string's char count, which can exceed its code-point
            // count, so each String is later built with index, not the array length.
            int[] codepoints = new int[
                    "".length()];
            CharReader charReader = new CharReader("");
            int index = 0;
            while (charReader.hasNext()) {
                final int codePoint = charReader.nextChar();
                Transform charOff = (Transform.select(codePoint));
                // Each code point is measured by its Transform, lowered by the running key decoded
                // + index and by offset, then mapped back through the same Transform.
                codepoints[index] =
                        charOff.decode(charOff.measure(codePoint) - ((decoded + index)) - offset);
                ++index;
            }
            // The second tag takes its keys from the cached hash and adds them instead of
            // subtracting.
            decoded = (short)(RandomSeeds.getCachedHash() ^ 0xfffffd44);
            short offset2 = (short)(RandomSeeds.getCachedHash() ^ 0xffffb659);
            int[] codepoints2 = new int[
                    "".length()];
            CharReader charReader2 = new CharReader("");
            int index2 = 0;
            while (charReader2.hasNext()) {
                final int codePoint2 = charReader2.nextChar();
                Transform charOff2 = (Transform.select(codePoint2));
                codepoints2[index2] =
                        charOff2.decode(charOff2.measure(codePoint2) + (decoded + index2) + offset2);
                ++index2;
            }
            // Five slots in all: the root, two includes and the two id-only views at 3 and 4.
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
            sIncludes.setIncludes(0,new String[] {new String(codepoints, 0, index),new String(codepoints2, 0, index2)},new int[] {1,2},new int[] {R.layout.layout_splash_background,R.layout.include_progress_overlay});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.v_splash_layout, 3);
            sViewsWithIds.put(R.id.tv_links, 4);
        }
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, the two children in onFieldChange; slots
        // are taken as 4, 1, 0, 2, 3.
        super(bindingComponent, root, 2
            , (com.dortavan.eid.view.CustomTextView) bindings[4]
            , (com.dortavan.eid.databinding.LayoutSplashBackgroundBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dortavan.eid.databinding.IncludeProgressOverlayBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Registering the children routes their changes and rebinds through this binding.
        setContainedBinding(this.vIncludedBackground);
        this.vLayout.setTag(null);
        setContainedBinding(this.vProgressCentered);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        vIncludedBackground.invalidateAll();
        vProgressCentered.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has dirty state; only this binding's own flags
        // are read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vIncludedBackground.hasPendingBindings()) {
            return true;
        }
        if (vProgressCentered.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the handlers variable id; any other id returns false.
        if (6 == variableId) {
            setHandlers((com.dortavan.eid.ui.welcome.WelcomeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.dortavan.eid.ui.welcome.WelcomeActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVIncludedBackground((com.dortavan.eid.databinding.LayoutSplashBackgroundBinding) object, fieldId);
            case 1 :
                return onChangeVProgressCentered((com.dortavan.eid.databinding.IncludeProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVIncludedBackground(LayoutSplashBackgroundBinding vIncludedBackground, int fieldId) {
        // Only field id 0 sets the bit; any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVProgressCentered(IncludeProgressOverlayBinding vProgressCentered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their execution
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vIncludedBackground);
        executeBindingsOn(vProgressCentered);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vIncludedBackground.setLifecycleOwner(lifecycleOwner);
        vProgressCentered.setLifecycleOwner(lifecycleOwner);
    }
}
