/*
 * Holds the linear root, a country code picker and a text input field of the phone_number_input
 * layout; bind finds both children by id after inflate builds the tree. If either child is
 * missing, bind rebuilds a message prefix from two key-derived shorts. It then throws a
 * NullPointerException with the missing id's name appended.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.dramevik.mobileid.us.ms.R;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText editText;

  public PhoneNumberInputBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dortavan.eid.R.layout.phone_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new PhoneNumberInputBinding((LinearLayout) rootView, ccp, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is stored encoded.
    int key = SeedRandom.key();
    // ~-186 is 185, which is 0xb9, so base is the complement of key XOR 0xb9 narrowed to short;
    // shift is built the same way from 0x115a.
    short base = (short) (~-186 & key | ~key & ~0xb9);
    int secondKey = SeedRandom.key();
    short shift = (short) (~-4443 & secondKey | ~secondKey & ~0x115a);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      int value = transform.decode(ch);
      // (a & b) + (a | b) equals a + b, so offset is base + index and the next line encodes value
      // + base + index - shift.
      int offset = (base & index) + (base | index);
      codes[index] = transform.encode((offset & value) + (offset | value) - shift);
      // Adds 1 to index with a carry loop; for index 1 it goes to sum 0 with carry 2, then to sum
      // 2 with carry 0, so index becomes 2.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // index ends equal to the number of characters read, so exactly the filled codes form the
    // string.
    throw new NullPointerException(new String(codes, 0, index).concat(missingId));
  }
}
