package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Holds direct references to the three text fields of the SSN input layout and its LinearLayout
 * root, so callers skip repeated view lookups. The inflate overloads build the view and hand it to
 * bind, which looks up each child by id. If any child is missing, bind throws a
 * NullPointerException whose message ends with that view's resource name.
 */
public final class SsnInputViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText ssnPartOne;

  @NonNull
  public final TextInputEditText ssnPartThree;

  @NonNull
  public final TextInputEditText ssnPartTwo;

  public SsnInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText ssnPartOne,
      @NonNull TextInputEditText ssnPartThree, @NonNull TextInputEditText ssnPartTwo) {
    this.rootView = rootView;
    this.ssnPartOne = ssnPartOne;
    this.ssnPartThree = ssnPartThree;
    this.ssnPartTwo = ssnPartTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsnInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsnInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attach false; attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ssn_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsnInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block at its first failure, so later ids are not
    // checked once one is missing.
    missingId: {
      // Views are looked up in the order one, three, two, and id always holds the most recently
      // tried id.
      id = R.id.ssn_part_one;
      TextInputEditText ssnPartOne = ViewBindings.findChildViewById(rootView, id);
      if (ssnPartOne == null) {
        break missingId;
      }

      id = R.id.ssn_part_three;
      TextInputEditText ssnPartThree = ViewBindings.findChildViewById(rootView, id);
      if (ssnPartThree == null) {
        break missingId;
      }

      id = R.id.ssn_part_two;
      TextInputEditText ssnPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (ssnPartTwo == null) {
        break missingId;
      }

      // The root is cast without a check, so the inflated layout's top view must be a
      // LinearLayout.
      return new SsnInputViewBinding((LinearLayout) rootView, ssnPartOne, ssnPartThree, ssnPartTwo
    );}
    // After a break, id is the first id whose view was absent, so this resource name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    int i = SeedVault.getCachedHashCode();
    short s = (short)((~i & 5465) | (~5465 & i));
    int i2 = SeedVault.getCachedHashCode();
    short s2 = (short)((~131 & i2) | (~i2 & 131));
    int[] iArr = new int["".length()];
    CharReader charReader = new CharReader("");
    int i3 = 0;
    // Decodes the obfuscated message prefix one character at a time
    while (charReader.hasNext()) {
      int nextChar = charReader.nextChar();
      Transform select = Transform.select(nextChar);
      int shifted = select.measure(nextChar) - ((s & i3) + (s | i3));
      iArr[i3] = select.decode((shifted & s2) + (shifted | s2));
      i3++;
    }
    // The built prefix is joined with the resource name to form the exception message.
    throw new NullPointerException(new String(iArr, 0, i3).concat(missingId));
  }
}
