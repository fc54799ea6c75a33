/*
 * Holds typed references to the item_more layout: a constraint root, a custom text view and a
 * divider view. inflate builds the tree and passes it to bind, which looks up both children by id.
 * When a child is missing, bind rebuilds a message prefix one character at a time from two
 * key-derived shorts and a shared short table. It then throws a NullPointerException with the
 * missing id's name appended.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;
import com.dortavan.eid.view.CustomTextView;

import app.reflect.CharReader;
import protection.KeyTable;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final View vItemDiv;

  public ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView tvItemName,
      @NonNull View vItemDiv) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.vItemDiv = vItemDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dortavan.eid.R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = com.dortavan.eid.R.id.v_item_div;
      View vItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (vItemDiv == null) {
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, tvItemName, vItemDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is stored encoded.
    int key = SeedRandom.key();
    // ~-27193 is 27192, which is 0x6a38, so base is (C & key) | (~key & ~C) with C = 0x6a38, which
    // is the complement of key XOR C narrowed to short; step is built the same way from 0x7b28.
    short base = (short) (~-27193 & key | ~key & ~0x6a38);
    int secondKey = SeedRandom.key();
    short step = (short) (~-31529 & secondKey | ~secondKey & ~0x7b28);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      int value = transform.decode(ch);
      short[] keys = KeyTable.keys;
      // The table is indexed modulo its length, so the masks repeat once index passes the table
      // size.
      short mask = keys[index % keys.length];
      int offset = index * step + base;
      // (mask | offset) & (~mask | ~offset) equals mask XOR offset, so each code is the
      // transform-decoded value minus mask ^ (index * step + base), re-encoded with the same
      // transform.
      codes[index] = transform.encode(value - ((mask | offset) & (~mask | ~offset)));
      // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is always a + b; for
      // index 2 it is 0 + 3 = 3.
      index = (index & 1) + (index | 1);
    }
    // index ends equal to the number of characters read, so the string is built from exactly the
    // filled codes.
    throw new NullPointerException(new String(codes, 0, index).concat(missingId));
  }
}
