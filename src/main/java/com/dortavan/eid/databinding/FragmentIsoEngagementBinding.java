/*
 * Binds the ISO engagement fragment layout, rooted at a FrameLayout, to its animated face view, QR
 * code image and subtitle text, and also exposes the root a second time as layout. Inflation goes
 * through bind exactly as in the other view bindings. bind checks the three child lookups in
 * order. On the first missing one it builds a message string character by character from a
 * CharReader and a seed-derived key, appends the resource name, and throws NullPointerException.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;
import com.dortavan.eid.view.CircularProfileAnimatedFace;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.Transform;

public final class FragmentIsoEngagementBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CircularProfileAnimatedFace faceImage;

  public final FrameLayout layout;

  public final ImageView qrcodeImage;

  public final TextView subtitleText;

  public FragmentIsoEngagementBinding(FrameLayout rootView,
      CircularProfileAnimatedFace faceImage, FrameLayout layout,
      ImageView qrcodeImage, TextView subtitleText) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.layout = layout;
    this.qrcodeImage = qrcodeImage;
    this.subtitleText = subtitleText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentIsoEngagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIsoEngagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dortavan.eid.R.layout.fragment_iso_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIsoEngagementBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.face_image;
      CircularProfileAnimatedFace faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // layout is the root itself cast to FrameLayout rather than a looked-up child, so it cannot
      // be missing and needs no null check.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.qrcode_image;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = com.dortavan.eid.R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentIsoEngagementBinding((FrameLayout) rootView, faceImage, layout,
          qrcodeImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    int seed = MersenneRandom.seed();
    // key comes from the seed by a fixed bitwise mix; only its use in the loop below matters.
    short key = (short) (~-6725 & seed | ~seed & ~0x1a44);
    // codes is sized by the source string's length, and each reader step fills exactly one slot.
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      // Each code point is mapped by its Transform to a value, shifted down, then mapped back by
      // the same Transform.
      Transform transform = Transform.of(c);
      int value = transform.toValue(c);
      // (a & a) + (a | a) equals 2a, and (doubled & key) + (doubled | key) equals doubled + key,
      // so the shift is 3*key + length; with key 5 at position 2 it is 15 + 2 = 17.
      int doubled = (key & key) + (key | key);
      codes[length] = transform.fromValue(value - ((doubled & key) + (doubled | key) + length));
      length++;
    }
    // Only the first length slots become the string, and the missing view's resource name follows
    // it.
    String message = new String(codes, 0, length).concat(missingId);
    throw new NullPointerException(message);
  }
}
