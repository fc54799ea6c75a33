/*
 * View binding for a layout with two InfoButtonView children under a ConstraintLayout root.
 * inflate builds the view tree without attaching it, adds it to the parent itself when asked, then
 * bind looks up both buttons by id. If either button is absent, bind throws a NullPointerException
 * whose message is a prefix decoded at run time followed by the resource name of the id that was
 * not found.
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

import com.dramevik.mid.error.R;
import com.dramevik.mobileid.view.InfoButtonView;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class ViewInfoHorizontalButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Primary button
  @NonNull
  public final InfoButtonView primaryButton;

  // Secondary button
  @NonNull
  public final InfoButtonView secondaryButton;

  public ViewInfoHorizontalButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoButtonView primaryButton, @NonNull InfoButtonView secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(com.dortavan.eid.R.layout.view_info_horizontal_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that failed.
    missingId: {
      id = R.id.primary_button;
      InfoButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      InfoButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewInfoHorizontalButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // the message prefix is stored encoded and decoded at run time
    int seed = RandomSource.next();
    // offset and key each mix a RandomSource value with a fixed constant through bit masks, then
    // narrow the result to short.
    short offset = (short) (~12324 & seed | ~seed & 0x3024);
    int keySeed = RandomSource.next();
    short key = (short) (~15172 & keySeed | ~keySeed & 0x3b44);
    // One int slot per char of the literal; index counts the slots filled, so new String below
    // uses only those.
    int[] decoded = new int["=Zef]c]\u0017j^kpeocc wkh{%}p|q*TPG.".length()];
    CharReader reader = new CharReader("=Zef]c]\u0017j^kpeocc wkh{%}p|q*TPG.");
    int index = 0;
    // Each char is decoded by its own Transform, shifted down by offset plus its position plus
    // key, and encoded again, so equal chars at different positions give different results.
    while (reader.hasNext()) {
      int encodedChar = reader.nextChar();
      Transform transform = Transform.forChar(encodedChar);
      int value = transform.decode(encodedChar);
      decoded[index] = transform.encode(value - (offset + index) - key);
      index++;
    }
    // The final message is the decoded prefix followed directly by missingId.
    String message = new String(decoded, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
