/*
 * Wraps the centered info screen layout and exposes its root and its header, message, submessage,
 * image, frame and nested button-group children as typed fields. Both inflate overloads end in
 * bind, which looks up each child by ID and throws as soon as one is absent.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

import app.reflect.SeedVault;
import app.reflect.ReflectiveCipherHelper;

public final class ActivityInfoCenteredBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Holds a nested binding built from the buttons_container child rather than the child view
	 * itself, so individual buttons are reached through that binding's fields.
	 */
	@NonNull
	public final InfoButtonsBinding buttonsContainer;

	@NonNull
	public final FrameLayout frame;

	@NonNull
	public final TextView headerText;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView messageText;

	@NonNull
	public final TextView submessageText;

	public ActivityInfoCenteredBinding(@NonNull ConstraintLayout rootView,
			@NonNull InfoButtonsBinding buttonsContainer, @NonNull FrameLayout frame,
			@NonNull TextView headerText, @NonNull ImageView imageView,
			@NonNull TextView messageText, @NonNull TextView submessageText) {
		this.rootView = rootView;
		this.buttonsContainer = buttonsContainer;
		this.frame = frame;
		this.headerText = headerText;
		this.imageView = imageView;
		this.messageText = messageText;
		this.submessageText = submessageText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityInfoCenteredBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityInfoCenteredBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given with attach false so the inflater can derive layout parameters from
		// it, while attaching happens below only on request; attachToParent true therefore
		// requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_info_centered, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityInfoCenteredBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores its ID in id before searching, so leaving this block, or skipping the
		// branch when buttons_container is absent, leaves id naming exactly the missing view.
		missingId: {
			id = R.id.buttons_container;
			View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
			if (buttonsContainer != null) {
				InfoButtonsBinding binding_buttonsContainer = InfoButtonsBinding.bind(buttonsContainer);
				id = R.id.frame;
				FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
				if (frame == null) {
					break missingId;
				}

				id = com.dramevik.mobileid.us.ms.R.id.header_text;
				TextView headerText = ViewBindings.findChildViewById(rootView, id);
				if (headerText == null) {
					break missingId;
				}

				id = com.dramevik.mobileid.us.ms.R.id.image_view;
				ImageView imageView = ViewBindings.findChildViewById(rootView, id);
				if (imageView == null) {
					break missingId;
				}

				id = com.dramevik.mid.unlock.R.id.message_text;
				TextView messageText = ViewBindings.findChildViewById(rootView, id);
				if (messageText == null) {
					break missingId;
				}

				id = com.dramevik.mobileid.us.ms.R.id.submessage_text;
				TextView submessageText = ViewBindings.findChildViewById(rootView, id);
				if (submessageText == null) {
					break missingId;
				}

				// The root is cast to ConstraintLayout, so a root of another type throws
				// ClassCastException rather than the missing-view exception.
				return new ActivityInfoCenteredBinding((ConstraintLayout) rootView, binding_buttonsContainer,
						frame, headerText, imageView, messageText, submessageText);
			}
		}
		// The failed ID's resource name is appended to a prefix from the helper, and the result is
		// thrown as a NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		int hash = SeedVault.getCachedHashCode();
		throw new NullPointerException(ReflectiveCipherHelper.unscrambleChars("", (short) (~31681 & hash | ~hash & 0x7bc1)).concat(missingId));
	}
}
