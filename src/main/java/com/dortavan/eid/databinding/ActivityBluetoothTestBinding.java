/*
 * Binds a LinearLayout-rooted layout to four Buttons: sendMessage, startMdl, startMdlReader and
 * stopButton. inflate inflates activity_bluetooth_test without attaching it, adds it to the parent
 * when asked, and passes it to bind. bind looks the buttons up in that order and builds the
 * binding only when all of them are present. A missing button makes bind throw a
 * NullPointerException whose message ends with that button's resource name.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.StateMixer;
import app.reflect.SystemProbe;

public final class ActivityBluetoothTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button sendMessage;

  @NonNull
  public final Button startMdl;

  @NonNull
  public final Button startMdlReader;

  @NonNull
  public final Button stopButton;

  public ActivityBluetoothTestBinding(@NonNull LinearLayout rootView, @NonNull Button sendMessage,
      @NonNull Button startMdl, @NonNull Button startMdlReader, @NonNull Button stopButton) {
    this.rootView = rootView;
    this.sendMessage = sendMessage;
    this.startMdl = startMdl;
    this.startMdlReader = startMdlReader;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails in addView, because only the flag is
    // checked.
    View root = inflater.inflate(com.dortavan.eid.R.layout.activity_bluetooth_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothTestBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the id left after a break is the first one not
    // found. For example, if send_message and start_mdl exist but start_mdl_reader does not, the
    // message names start_mdl_reader.
    missingId: {
      id = R.id.send_message;
      Button sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.start_mdl;
      Button startMdl = ViewBindings.findChildViewById(rootView, id);
      if (startMdl == null) {
        break missingId;
      }

      id = R.id.start_mdl_reader;
      Button startMdlReader = ViewBindings.findChildViewById(rootView, id);
      if (startMdlReader == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActivityBluetoothTestBinding((LinearLayout) rootView, sendMessage, startMdl,
          startMdlReader, stopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    // The prefix comes from SystemProbe.decodeName, keyed by a cached seed XORed with 0x14f9 and
    // cut to 16 bits; the resource name is appended to it.
    throw new NullPointerException(SystemProbe.decodeName("",
        (short) (~5369 & (seed = StateMixer.getCachedHashCode()) | ~seed & 0x14f9)).concat(missingId));
  }
}
