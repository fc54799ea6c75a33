/*
 * Binds the ISO screen layout, whose only named child is a FrameLayout. inflate creates the views
 * and delegates to bind, which resolves that child and throws with its resource name if it is
 * missing.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

import app.reflect.NetUtil;
import app.reflect.MersenneRandom;

public final class ActivityIsoBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout frameLayout;

	public ActivityIsoBinding(@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout frameLayout) {
		this.rootView = rootView;
		this.frameLayout = frameLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityIsoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityIsoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done by the explicit addView below, so attachToParent true needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.activity_iso, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityIsoBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.frameLayout;
			FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameLayout == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout's root is not a
			// ConstraintLayout.
			return new ActivityIsoBinding((ConstraintLayout) rootView, frameLayout);
		}
		// id still holds the frameLayout ID here, the only lookup that can fail; its resource name
		// ends the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		int hash = MersenneRandom.computeSeed();
		throw new NullPointerException(NetUtil.decodeString("", (short) ((hash | 0xffff86d4) & (~hash | ~-31020))).concat(missingId));
	}
}
