/*
 * Abstract data binding for the lockout banner layout. It holds the root banner frame, a prompt
 * text, a button row, and two choice frames, each with a label and a plain View. The factory
 * methods differ only in parent handling and in whether the default DataBindingComponent is used.
 * Each one goes through ViewDataBinding with include_lockout_banner.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.view.SemiBoldTextView;

public abstract class IncludeLockoutBannerBinding extends ViewDataBinding {
  public final SemiBoldTextView tvVerifyPrompt;

  public final SemiBoldTextView tvWithFace;

  public final SemiBoldTextView tvWithPin;

  public final FrameLayout vBanner;

  public final LinearLayout vButtons;

  public final FrameLayout vWithFace;

  public final View vWithFaceSelected;

  public final FrameLayout vWithPin;

  public final View vWithPinSelected;

  /**
   * The parameters follow field order, not slot order, and the concrete binding passes each slot
   * to the matching parameter.
   */
  public IncludeLockoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SemiBoldTextView tvVerifyPrompt, SemiBoldTextView tvWithFace, SemiBoldTextView tvWithPin,
      FrameLayout vBanner, LinearLayout vButtons, FrameLayout vWithFace, View vWithFaceSelected,
      FrameLayout vWithPin, View vWithPinSelected) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVerifyPrompt = tvVerifyPrompt;
    this.tvWithFace = tvWithFace;
    this.tvWithPin = tvWithPin;
    this.vBanner = vBanner;
    this.vButtons = vButtons;
    this.vWithFace = vWithFace;
    this.vWithFaceSelected = vWithFaceSelected;
    this.vWithPin = vWithPin;
    this.vWithPinSelected = vWithPinSelected;
  }

  public static IncludeLockoutBannerBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the deprecated overloads accept one explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLockoutBannerBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // Inflated with no parent and not attached, so the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_lockout_banner, null, false, dataBindingComponent);
  }

  public static IncludeLockoutBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLockoutBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // attachToRoot works as in LayoutInflater, so root must be non-null when it is true.
    return ViewDataBinding.<IncludeLockoutBannerBinding>inflateInternal(inflater, R.layout.include_lockout_banner, root, attachToRoot, dataBindingComponent);
  }

  public static IncludeLockoutBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLockoutBannerBinding bind(View view, Object dataBindingComponent) {
    // Looks up the binding for the view by this layout's id, then casts it to this type.
    return (IncludeLockoutBannerBinding)bind(dataBindingComponent, view, R.layout.include_lockout_banner);
  }
}
