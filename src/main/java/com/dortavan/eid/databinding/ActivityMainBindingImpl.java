/*
 * Concrete main-screen binding that maps the activity_main views into five binding slots and
 * coordinates the two included overlay bindings. Changes reported by either overlay set bits in
 * mDirtyFlags; executeBindings clears those bits and runs the overlays' own pending bindings.
 * Handlers are stored without marking anything dirty.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.ui.NoSwipeViewPager;
import com.dortavan.eid.R;
import com.dortavan.eid.activity.MainActivity;

import app.reflect.CharReader;
import runtime.KeyTable;
import app.reflect.StateMixer;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.Transform;

public class ActivityMainBindingImpl extends ActivityMainBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Five slots in all: the root at 0, the two included overlays at 1 and 2, and the tab
		// layout and pager at 3 and 4, matching the indices the constructor reads.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		int hash = StateMixer.getCachedHashCode();
		String includedLayouts = NetUtil.decodeString("", (short) (~9115 & hash | ~hash & 0x239b));

		int hash3 = MixRandom.nextInt();
		short key = (short) (~-5527 & hash3 | ~hash3 & ~0x1596);
		// decode the obfuscated string character by character
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			Transform transform = Transform.forChar(ch);
			int value = transform.toValue(ch);
			short[] keys = KeyTable.keys;
			// Masks cycle through KeyTable.keys by position, so with a five-entry table the
			// character at index 7 uses keys[2]; the mask is XORed with twice key plus the index
			// before being added to the value.
			short mask = keys[index % keys.length];
			int shifted = key + key + index;
			codes[index] = transform.fromValue((mask ^ shifted) + value);
			index++;
		}
		String layout2Field = new String(codes, 0, index);
		// Included layout slots 1 and 2 are paired in order with the two names and the confirm and
		// progress overlay layouts.
		sIncludes.setIncludes(0, new String[] {includedLayouts, layout2Field},
				new int[] {1, 2},
				new int[] {R.layout.include_confirm_overlay,
						R.layout.include_progress_overlay});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v_tab_layout, 3);
		sViewsWithIds.put(R.id.v_pager, 4);
	}

	public long mDirtyFlags = -1L;

	public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// mapBindings fills a five-element array using sIncludes and sViewsWithIds, and the other
		// constructor then reads that array by slot.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 2 is the count of observed local fields, the two overlay bindings, whose IDs 0 and 1
		// onFieldChange handles.
		super(bindingComponent, view, 2
				, (IncludeConfirmOverlayBinding) bindings[1]
				, (RelativeLayout) bindings[0]
				, (NoSwipeViewPager) bindings[4]
				, (IncludeProgressOverlayBinding) bindings[2]
				, (TabLayout) bindings[3]
		);
		// Registering each included binding makes it part of this binding's lifecycle and
		// pending-binding checks.
		setContainedBinding(vConfirm);
		vLayout.setTag(null);
		setContainedBinding(vProgressCentered);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets a bit outside the two overlay flags, so hasPendingBindings reports true
				// until executeBindings clears it.
				mDirtyFlags = 0x8L;
		}
		vConfirm.invalidateAll();
		vProgressCentered.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending work exists if this binding has any dirty bit or either included overlay
			// still has bindings to run.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (vConfirm.hasPendingBindings()) {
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
		// Only variable ID 6 is accepted; its value is cast to MainActivity, so a different type
		// throws ClassCastException.
		if (6 == variableId) {
			setHandlers((MainActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHandlers(@Nullable MainActivity Handlers) {
		this.mHandlers = Handlers;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Only fieldId 0 from an overlay marks it dirty: bit 0x1 for the progress overlay, 0x2
			// for the confirm overlay.
			case 0 :
				return onChangeVProgressCentered((IncludeProgressOverlayBinding) object, fieldId);
			case 1 :
				return onChangeVConfirm((IncludeConfirmOverlayBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVProgressCentered(IncludeProgressOverlayBinding VProgressCentered, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVConfirm(IncludeConfirmOverlayBinding VConfirm, int fieldId) {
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
			// Flags are cleared under the lock before the overlays rebind, so a change arriving
			// meanwhile sets fresh bits for the next pass.
			mDirtyFlags = 0;
		}
		// Note: setHandlers does not require a rebind
		executeBindingsOn(vConfirm);
		executeBindingsOn(vProgressCentered);
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The owner is forwarded to both overlays so their observed data follows the same
		// lifecycle.
		vConfirm.setLifecycleOwner(lifecycleOwner);
		vProgressCentered.setLifecycleOwner(lifecycleOwner);
	}
	/* flag mapping
        flag 0 (0x1L): vProgressCentered
        flag 1 (0x2L): vConfirm
    flag mapping end*/
}
