/*
 * Holds the frame root and header text view of the overlay_finger_capture_center layout. inflate
 * builds the tree without attaching it, optionally adds it to the parent, and then calls bind.
 * bind looks up the header by id and throws a NullPointerException naming that id if the header is
 * absent.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

import app.reflect.SeedVault;
import app.reflect.SystemProbe;

public final class OverlayFingerCaptureCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  public OverlayFingerCaptureCenterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFingerCaptureCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayFingerCaptureCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_finger_capture_center, parent, false);
    // parent must be non-null here, since the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayFingerCaptureCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails with ClassCastException
      // rather than with the missing-id error.
      return new OverlayFingerCaptureCenterBinding((FrameLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is stored encoded.
    int key = SeedVault.key();
    // Because 31415 is 0x7ab7, the short passed to the decoder is key XOR 0x7ab7, narrowed to 16
    // bits.
    throw new NullPointerException(SystemProbe.decode("",
        (short) (~31415 & key | ~key & 0x7ab7)).concat(missingId));
  }
}
