/*
 * Binds a layout whose root is a LinearLayout to its barcode AppCompatImageView. inflate always
 * hands the inflated view to bind, which finds the image view by id and exposes the root both as
 * rootView and as layout, so those two fields refer to the same view. When the image view is
 * missing, bind builds a message prefix character by character, appends the missing resource name
 * and throws a NullPointerException.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView barcodeImageView;

  @NonNull
  public final LinearLayout layout;

  public ActivityBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView barcodeImageView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.barcodeImageView = barcodeImageView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dortavan.eid.R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcodeImageView;
      AppCompatImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      // layout is the root itself, not a child lookup, so it cannot be missing; the cast requires
      // a LinearLayout root.
      LinearLayout layout = (LinearLayout) rootView;

      return new ActivityBarcodeBinding((LinearLayout) rootView, barcodeImageView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    int seed = SeedVault.getCachedHashCode();
    // base works out to the seed XORed with 0x6d71, and step to a second seed read XORed with
    // 0x3e06, both cut to 16 bits.
    short base = (short) (~28017 & seed | ~seed & 0x6d71);
    short step = (short) (SeedVault.getCachedHashCode() ^ 0x3e06);
    // Decodes the message prefix character by character.
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      Transform transform = Transform.forChar(ch);
      int code = transform.toCode(ch);
      short[] keys = KeyTable.keys;
      // The key table is reused cyclically; with four keys, index 5 takes keys[1].
      short key = keys[index % keys.length];
      int mix = index * step + base;
      // Each code is lowered by the key XORed with an offset that grows by step per index. It is
      // then converted back through the same transform chosen for that character.
      codes[index] = transform.fromCode(code - (~mix & key | ~key & mix));
      index++;
    }
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
