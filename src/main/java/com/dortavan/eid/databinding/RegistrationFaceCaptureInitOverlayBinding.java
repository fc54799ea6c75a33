/*
 * Wraps the face-capture init overlay layout, whose root is a FrameLayout holding a
 * ConstraintLayout child with the id root. inflate builds the layout and passes it to bind. bind
 * either returns the binding or throws a NullPointerException whose message ends with the resource
 * name of the missing id.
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

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class RegistrationFaceCaptureInitOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  public RegistrationFaceCaptureInitOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFaceCaptureInitOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFaceCaptureInitOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when requested. This way
    // bind receives the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.registration_face_capture_init_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFaceCaptureInitOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // holding the id that failed.
    missingId: {
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new RegistrationFaceCaptureInitOverlayBinding((FrameLayout) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // decode the obfuscated message text
    short key = (short) (RandomSource.seed() ^ 0x17ae);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      Transform transform = Transform.forChar(c);
      int code = transform.codeOf(c);
      // Each output code is the reader character's code plus three times key plus its index,
      // mapped back through that character's Transform.
      codes[index] = transform.charOf(key + key + key + index + code);
      index++;
    }
    // index counts the codes written, so only those are used before the missing id's resource name
    // is appended.
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
