/*
 * Holds typed references to the views of the info_buttons layout: the frame root, which doubles as
 * the buttons container, and two buttons views looked up by id. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and hands it to bind. bind checks each
 * required child in turn. It throws a NullPointerException that names the first id it could not
 * find.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;
import com.dramevik.mobileid.view.InfoButtonsView;
import com.dortavan.eid.view.InfoHorizontalButtonsView;

import app.reflect.SecurityUtils;
import app.reflect.StateMixer;

public final class InfoButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InfoButtonsView buttons;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final InfoHorizontalButtonsView horizontalButtons;

  public InfoButtonsBinding(@NonNull FrameLayout rootView, @NonNull InfoButtonsView buttons,
      @NonNull FrameLayout buttonsContainer,
      @NonNull InfoHorizontalButtonsView horizontalButtons) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buttonsContainer = buttonsContainer;
    this.horizontalButtons = horizontalButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dortavan.eid.R.layout.info_buttons, parent, false);
    // The inflate call above never attaches, so attaching is done here by hand; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.buttons;
      InfoButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child, so no lookup can fail for it.
      FrameLayout buttonsContainer = (FrameLayout) rootView;

      id = R.id.horizontal_buttons;
      InfoHorizontalButtonsView horizontalButtons = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtons == null) {
        break missingId;
      }

      return new InfoButtonsBinding((FrameLayout) rootView, buttons, buttonsContainer,
          horizontalButtons);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is stored encoded.
    int key = SecurityUtils.key();
    // Because 20876 is 0x518c, the short passed to the decoder is key XOR 0x518c, narrowed to 16
    // bits.
    throw new NullPointerException(StateMixer.decode("",
        (short) (~20876 & key | ~key & 0x518c)).concat(missingId));
  }
}
