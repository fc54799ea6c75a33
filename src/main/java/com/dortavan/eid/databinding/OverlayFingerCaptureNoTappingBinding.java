/*
 * Holds the constraint root, a second reference to that same root, and the header text view of the
 * overlay_finger_capture_no_tapping layout. bind fails only when the header is missing. In that
 * case it rebuilds the message prefix one character at a time from a key-derived short and throws
 * a NullPointerException with the missing id's name appended.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class OverlayFingerCaptureNoTappingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvHeader;

  public OverlayFingerCaptureNoTappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.root = root;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFingerCaptureNoTappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayFingerCaptureNoTappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_finger_capture_no_tapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayFingerCaptureNoTappingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root field is the root view itself, so it needs no lookup; the cast runs before any id
      // is assigned.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new OverlayFingerCaptureNoTappingBinding((ConstraintLayout) rootView, root, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is stored encoded.
    short base = (short) (SeedVault.key() ^ 0x46fc);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      int value = transform.decode(ch);
      int sum = base;
      int carry = index;
      // Adds index to base without the + operator: partial keeps the bits without carries, and
      // carry keeps the shifted carries, until no carry is left. For base 5 and index 3 the pairs
      // are (6,2), (4,4), (0,8) and (8,0), giving 8.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Each code is the transform-decoded value minus (base + index), re-encoded with the same
      // transform.
      codes[index] = transform.encode(value - sum);
      index++;
    }
    throw new NullPointerException(new String(codes, 0, index).concat(missingId));
  }
}
