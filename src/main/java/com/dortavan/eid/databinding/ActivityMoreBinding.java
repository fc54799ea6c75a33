/*
 * Binds the more screen layout, whose root view itself serves as its only named layout, so no
 * child lookups are needed. inflate creates the view and bind wraps it after a null check.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

import java.util.Objects;

import app.reflect.AppUtils;
import app.reflect.SeedRandom;

public final class ActivityMoreBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout layout;

	public ActivityMoreBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout layout) {
		this.rootView = rootView;
		this.layout = layout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_more, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityMoreBinding bind(@NonNull View rootView) {
		// id here holds a generator state value, not a resource ID; it only feeds the message
		// helper for the null check.
		int id = SeedRandom.nextIntState();
		Objects.requireNonNull(rootView, AppUtils.decodeWithTable("", (short) ((id | 0xffff8e0e) & (~id | ~-29170))));
		// The root itself is the layout, so both fields refer to the same view; a
		// non-ConstraintLayout root throws ClassCastException.
		ConstraintLayout layout = (ConstraintLayout) rootView;

		return new ActivityMoreBinding((ConstraintLayout) rootView, layout);
	}
}
