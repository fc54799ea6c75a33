/*
 * Binds the enter-phone fragment layout, whose root is a ScrollView, to typed references for its
 * continue button, phone number input and two text views. The inflate overloads inflate the layout
 * without attaching it, add the root to the parent only when asked, and then pass it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. In that
 * case it throws a NullPointerException whose message ends with the resource name of that view.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;
import com.dortavan.eid.registration.ui.phonebinding.view.PhoneNumberInput;

import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  public final ScrollView rootView;

  public final Button btnContinue;

  public final PhoneNumberInput inputPhoneNumber;

  public final TextView tvThankYou;

  public final TextView tvVerifyPhone;

  public FragmentEnterPhoneBinding(ScrollView rootView, Button btnContinue,
      PhoneNumberInput inputPhoneNumber, TextView tvThankYou,
      TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inputPhoneNumber = inputPhoneNumber;
    this.tvThankYou = tvThankYou;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  public static FragmentEnterPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnterPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps one path for both choices;
    // attachToParent true needs a non-null parent because parent.addView is called directly.
    View root = inflater.inflate(com.dortavan.eid.R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnterPhoneBinding bind(View rootView) {
    // id always holds the last id tried, so after a break it names the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      PhoneNumberInput inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = com.dortavan.eid.R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = com.dortavan.eid.R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with ClassCastException.
      return new FragmentEnterPhoneBinding((ScrollView) rootView, btnContinue, inputPhoneNumber,
          tvThankYou, tvVerifyPhone);
    }
    // Reached only through a break: getResourceName turns the failing id into its name, which is
    // appended to the result of ReflectiveCipherHelper.decode keyed from RandomSource.seed().
    String missingId = rootView.getResources().getResourceName(id);
    int seed = RandomSource.seed();
    throw new NullPointerException(ReflectiveCipherHelper.decode("",
        (short) (~16912 & seed | ~seed & 0x4210)).concat(missingId));
  }
}
