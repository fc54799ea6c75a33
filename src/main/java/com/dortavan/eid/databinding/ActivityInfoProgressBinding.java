/*
 * Binds the progress info screen layout, giving typed access to its button group, guideline,
 * header and message texts and progress bar. Inflation and binding follow the same path as the
 * other view bindings: inflate creates the view tree, then bind resolves each child by ID and
 * throws with the missing view's resource name when a lookup fails.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;
import com.dramevik.mobileid.view.InfoButtonsView;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.Transform;

public final class ActivityInfoProgressBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * The button group is bound directly as a custom view class, not wrapped in a nested binding.
	 */
	@NonNull
	public final InfoButtonsView buttons;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final TextView headerText;

	@NonNull
	public final TextView messageText;

	@NonNull
	public final ProgressBar progress;

	public ActivityInfoProgressBinding(@NonNull ConstraintLayout rootView,
			@NonNull InfoButtonsView buttons, @NonNull Guideline guideline,
			@NonNull TextView headerText, @NonNull TextView messageText,
			@NonNull ProgressBar progress) {
		this.rootView = rootView;
		this.buttons = buttons;
		this.guideline = guideline;
		this.headerText = headerText;
		this.messageText = messageText;
		this.progress = progress;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to the explicit addView below, so attachToParent true requires a
		// non-null parent.
		View root = inflater.inflate(com.dortavan.eid.R.layout.activity_info_progress, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityInfoProgressBinding bind(@NonNull View rootView) {
		int id;
		// id is updated before every lookup, so after a break it holds the ID of the first child
		// that was not found.
		missingId: {
			id = R.id.buttons;
			InfoButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
			if (buttons == null) {
				break missingId;
			}

			id = com.dortavan.eid.R.id.guideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			id = R.id.header_text;
			TextView headerText = ViewBindings.findChildViewById(rootView, id);
			if (headerText == null) {
				break missingId;
			}

			id = com.dramevik.mid.unlock.R.id.message_text;
			TextView messageText = ViewBindings.findChildViewById(rootView, id);
			if (messageText == null) {
				break missingId;
			}

			id = com.dortavan.eid.R.id.progress;
			ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			// Casting the root means a layout whose root is not a ConstraintLayout fails with
			// ClassCastException here.
			return new ActivityInfoProgressBinding((ConstraintLayout) rootView, buttons, guideline,
					headerText, messageText, progress);
		}
		String missingId = rootView.getResources().getResourceName(id);
		int hash = MixRandom.nextInt();
		// offset and shift come from two separate MixRandom draws, so the message prefix depends
		// on that generator's state when the failure happens.
		short offset = (short) ((hash | 0xffffa376) & (~hash | ~-23690));
		short shift = (short) (MixRandom.nextInt() ^ 0xfffff9dd);
		// decode the obfuscated message prefix character by character
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		// Each character is turned into a number by the Transform chosen for it, lowered by offset
		// plus its position and raised by shift, then turned back; at index 3 with offset 10 and
		// shift 4, a value v becomes v - 9.
		while (reader.hasNext()) {
			int ch = reader.next();
			Transform transform = Transform.forChar(ch);
			int value = transform.toValue(ch) - (offset + index) + shift;
			codes[index] = transform.fromValue(value);
			index++;
		}
		// Only the first index entries of codes are used, one per character read.
		throw new NullPointerException(new String(codes, 0, index).concat(missingId));
	}
}
